/*
 * Supplies the main pager with four fixed pages (home, favourites, history and browse), and
 * getItem creates a new fragment for each position.
 */
package com.master.pdfeditor.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.master.pdfeditor.ui.component.home.fragment.BrowseFragment
import com.master.pdfeditor.ui.component.home.fragment.FavouriteFragment
import com.master.pdfeditor.ui.component.home.fragment.HistoryFragment
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> FavouriteFragment()
            2 -> HistoryFragment()
            else -> BrowseFragment()
        }
    }

    override fun getCount() = 4
}
