/*
 * Stand-in for unmaterialtabs' RoundTabLayout (not served here): a row of tabs showing the page titles of a
 * ViewPager; a tap shows that page and the tab of the page shown is selected.
 */
package com.ruslankishai.unmaterialtab.tabs

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * Builds one tab per page title of the pager given to setupWithViewPager, rebuilds them when the
 * adapter reports a change, and marks the tab of the shown page selected, bold and fully opaque.
 */
class RoundTabLayout(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    private val tabs = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = populate()
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabs)
    }

    fun setupWithViewPager(pager: ViewPager) {
        viewPager = pager
        pager.adapter?.registerDataSetObserver(observer)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        populate()
    }

    private fun populate() {
        val pager = viewPager ?: return
        val adapter = pager.adapter ?: return
        tabs.removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (i in 0 until adapter.count) {
            tabs.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setPadding(padding, padding / 2, padding, padding / 2)
                setBackgroundResource(android.R.drawable.list_selector_background)
                setOnClickListener { pager.currentItem = i }
            })
        }
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTypeface(null, if (i == position) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            tab.alpha = if (i == position) 1f else 0.6f
        }
    }
}
