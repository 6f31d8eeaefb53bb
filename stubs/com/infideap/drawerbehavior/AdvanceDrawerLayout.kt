/*
 * Stand-in for drawer-behavior's AdvanceDrawerLayout (not served here): a DrawerLayout that, while a drawer
 * opens, shrinks the content to the scale set for that side and raises the drawer to the elevation set.
 */
package com.infideap.drawerbehavior

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

class AdvanceDrawerLayout(context: Context, attrs: AttributeSet? = null) : DrawerLayout(context, attrs) {
    private val scales = mutableMapOf<Int, Float>()
    private val elevations = mutableMapOf<Int, Float>()

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val side = side((drawerView.layoutParams as LayoutParams).gravity)
                val scale = 1f - (1f - (scales[side] ?: 1f)) * slideOffset
                drawerView.elevation = elevations[side] ?: 0f
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child !== drawerView) {
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                }
            }
        })
    }

    fun setViewScale(gravity: Int, scale: Float) {
        scales[side(gravity)] = scale
    }

    fun setViewElevation(gravity: Int, elevation: Float) {
        elevations[side(gravity)] = elevation
    }

    private fun side(gravity: Int) =
        GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
}
