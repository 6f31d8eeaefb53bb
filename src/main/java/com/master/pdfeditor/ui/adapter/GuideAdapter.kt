/*
 * Supplies the onboarding pager with one SlideFragment per Guide, passing both the guide and its
 * index; the page count equals the list size.
 */
package com.master.pdfeditor.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.master.pdfeditor.data.Guide
import com.master.pdfeditor.ui.component.onboard.fragment.SlideFragment

class GuideAdapter(fm: FragmentManager, var list: List<Guide> = arrayListOf()) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return SlideFragment.newInstance(list[position], position)
    }

    override fun getCount(): Int {
        return list.size
    }
}
