/*
 * Shows one category of the shared HomeFragment.list, chosen by the type argument set in
 * newInstance. refresh() rereads that category through DocumentUtil.getList and pushes it into the
 * DocumentAdapter. HomeFragment calls it after each change to the shared list, and onResume calls
 * it too. Taps open the document in OfficeReaderActivity, and favourite toggles go to the
 * activity-scoped DocumentViewModel.
 */
package com.master.pdfeditor.ui.component.home.fragment

import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.databinding.FragmentDocumentBinding
import com.master.pdfeditor.ui.adapter.DocumentAdapter
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.ui.base.BaseFragment.Companion.withArgs
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import com.master.pdfeditor.utils.document.DocumentUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * One page of the Home tab: the documents of one category of HomeFragment.list.
 */
@AndroidEntryPoint
class MyDocumentFragment : BaseFragment<FragmentDocumentBinding>() {
    private val documentViewModel: DocumentViewModel by activityViewModels()
    private var adapter: DocumentAdapter? = null
    private var type = ""

    override fun getViewBinding(): FragmentDocumentBinding {
        return FragmentDocumentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing argument gives an empty type, which is passed on to getList as it is.
        type = arguments?.getString(TYPE) ?: ""
    }

    override fun initView() {
        binding.rvFile.layoutManager = LinearLayoutManager(context)
        // The adapter starts with the list as it is when the view is created; refresh() replaces
        // it later.
        adapter = DocumentAdapter(documents(), requireContext())
        adapter?.fm = childFragmentManager
        adapter?.callback = object : DocumentAdapter.ICallback {
            override fun onClickItem(item: Document) {
                showInter("Inter_Open_File") {
                    context?.let {
                        OfficeReaderActivity.start(it, Uri.fromFile(File(item.path)))
                    }
                }
            }

            override fun addFavourite(myFavourite: MyFavourite) {
                documentViewModel.addFavourite(myFavourite)
            }

            override fun removeFavourite(myFavourite: MyFavourite) {
                documentViewModel.deleteFavourite(myFavourite)
            }
        }
        binding.rvFile.adapter = adapter
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // the reader may have changed a document's progress
        refresh()
    }

    /**
     * Shows the category's list as it is now in HomeFragment.list.
     */
    fun refresh() {
        // HomeFragment can call this before the view exists or after it is gone, when binding is
        // not usable.
        if (view == null) return
        val documents = documents()
        adapter?.updateList(documents)
        binding.frEmpty.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Read fresh on each call, so a replaced HomeFragment.list is picked up.
     */
    private fun documents() = DocumentUtil.getList(HomeFragment.list, type)

    override fun addEvent() {
    }

    override fun addObservers() {
    }

    companion object {
        private const val TYPE = "type"

        /**
         * Stores type under TYPE for initData to read back, including after the fragment is
         * recreated.
         */
        fun newInstance(type: String) = MyDocumentFragment().withArgs { putString(TYPE, type) }
    }
}
