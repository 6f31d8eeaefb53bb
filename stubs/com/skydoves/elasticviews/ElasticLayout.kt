/*
 * Stand-in for elasticviews' ElasticLayout (not served here): a clickable frame that shrinks a little while
 * pressed; its selected state passes to its children.
 */
package com.skydoves.elasticviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ElasticLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        isClickable = true
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        val scale = if (pressed) 0.9f else 1f
        scaleX = scale
        scaleY = scale
    }
}
