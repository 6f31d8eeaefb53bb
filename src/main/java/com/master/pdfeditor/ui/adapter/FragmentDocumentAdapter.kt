/*
 * Supplies a pager with one document page per category, each a MyDocumentFragment built from that
 * category's type and titled with its name; the page count follows the list size, so an empty list
 * gives no pages.
 */
package com.master.pdfeditor.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.master.pdfeditor.data.CategoryDocument
import com.master.pdfeditor.ui.component.home.fragment.MyDocumentFragment

class FragmentDocumentAdapter(fm: FragmentManager, var list: List<CategoryDocument> = arrayListOf()) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return MyDocumentFragment.newInstance(list[position].type)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return list[position].name
    }
}
