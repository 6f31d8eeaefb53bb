/*
 * Lists recently opened documents using the DocumentViewModel shared with the host activity. Each
 * resume and each "action_load_db" broadcast asks the view model for the history, and the
 * historyListLiveData observer copies the result into a list the adapter shares, then shows the
 * empty view or ad container as needed. Item taps log an event and open the file in
 * OfficeReaderActivity, while favourite toggles are passed straight to the view model.
 */
package com.master.pdfeditor.ui.component.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.databinding.FragmentHistoryBinding
import com.master.pdfeditor.ui.adapter.DocumentAdapter
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    /**
     * Null until initView creates it, and stays null if no context exists then.
     */
    private var adapter: DocumentAdapter? = null
    /**
     * Lives from initView until onDestroy, and only triggers a history reload.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadHistory()
        }
    }

    /**
     * The result comes back asynchronously through historyListLiveData, not as a return value.
     */
    private fun loadHistory() {
        documentViewModel.getHistoryList()
    }

    /**
     * Shared by reference with the adapter, so it is mutated in place.
     */
    private val list: MutableList<Document> = ArrayList()
    /**
     * Activity-scoped, so favourite changes made here go to the same instance FavouriteFragment
     * observes.
     */
    private val documentViewModel: DocumentViewModel by activityViewModels()

    override fun getViewBinding(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun addObservers() {
        documentViewModel.historyListLiveData.observe(this) {
            // Replaces the old entries completely so repeated emissions do not duplicate rows.
            list.clear()
            list.addAll(it)
            adapter?.notifyDataSetChanged()
            if (list.isEmpty()) {
                binding.frEmpty.visibility = View.VISIBLE
            } else {
                binding.frEmpty.visibility = View.GONE
            }

            // Ads appear only from three items up, e.g. a history of two entries keeps the
            // container hidden.
            if (list.size >= 3) {
                binding.frAds.isVisible = true
            } else {
                binding.frAds.isVisible = false
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {

        loadNative("Native_Recently", binding.frAds)
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            IntentFilter("action_load_db"),
            ContextCompat.RECEIVER_EXPORTED
        )
        binding.rvDoc.layoutManager = LinearLayoutManager(context)
        // When context is null the adapter and all its setup below are skipped.
        adapter = context?.let {
            DocumentAdapter(list, it)
        }
        adapter?.isFromHistory = true
        adapter?.fm = childFragmentManager
        adapter?.callback = object : DocumentAdapter.ICallback {

            override fun onClickItem(item: Document) {
                logEvent("History_click_item")
                // Opening waits for showInter to invoke this callback.
                showInter("Inter_Open_File") {
                    context?.let {
                        OfficeReaderActivity.start(it, Uri.fromFile(File(item.path)))
                    }
                }
            }

            override fun addFavourite(myFavourite: MyFavourite) {
                // The view model handles persistence; no local list change happens here.
                documentViewModel.addFavourite(myFavourite)
            }

            override fun removeFavourite(myFavourite: MyFavourite) {
                documentViewModel.deleteFavourite(myFavourite)
            }

        }
        binding.rvDoc.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume keeps the list current after a file was opened and the user comes
        // back.
        loadHistory()
    }

    override fun addEvent() {
        binding.btMenu.setOnClickListener {
            // Only sends the broadcast; showing the menu is handled by whichever receiver listens
            // for it.
            context?.sendBroadcast(Intent("action_show_menu"))
        }


    }
}
