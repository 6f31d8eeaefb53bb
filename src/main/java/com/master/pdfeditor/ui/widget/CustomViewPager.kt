/*
 * Gates ViewPager's own touch handling on one flag. When paging is off, onInterceptTouchEvent and
 * onTouchEvent both return false without calling the superclass, so no drag starts and child views
 * keep their touches. The flag starts on, so the pager swipes like a plain ViewPager until
 * setPagingEnabled(false) is called.
 */
package com.master.pdfeditor.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
class CustomViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }
}
