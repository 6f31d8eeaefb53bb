/*
 * Shows the user's favourite documents in a list backed by the DocumentViewModel shared with the
 * host activity. Reloads are requested on resume and whenever an "action_load_db" broadcast
 * arrives, and results come back only through favouriteListLiveData, whose observer refills the
 * list and toggles the empty view and ad container. The adapter reads the same list object the
 * observer mutates, and its callbacks route opening and favourite changes through the view model.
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
import com.master.pdfeditor.databinding.FragmentFavouriteBinding
import com.master.pdfeditor.ui.adapter.DocumentAdapter
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FavouriteFragment : BaseFragment<FragmentFavouriteBinding>() {

    /**
     * Stays null if no context is available when initView runs, and every adapter?. call is then
     * skipped.
     */
    private var adapter: DocumentAdapter? = null
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadFavourite()
        }
    }

    /**
     * Returns nothing itself; the refreshed list arrives later through the favouriteListLiveData
     * observer.
     */
    private fun loadFavourite(){
        documentViewModel.getFavouriteList()
    }

    /**
     * The adapter holds this exact object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val list: MutableList<Document> = ArrayList()
    /**
     * Scoped to the activity, so it is the same instance HistoryFragment and other fragments of
     * that activity use.
     */
    private val documentViewModel: DocumentViewModel by activityViewModels()

    override fun getViewBinding(): FragmentFavouriteBinding {
        return FragmentFavouriteBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun addObservers() {
        documentViewModel.favouriteListLiveData.observe(this) {
            // Clearing before adding keeps repeated emissions from piling up duplicates.
            list.clear()
            list.addAll(it)
            adapter?.notifyDataSetChanged()
            if (list.isEmpty()) {
                binding.frEmpty.visibility = View.VISIBLE
            } else {
                binding.frEmpty.visibility = View.GONE
            }

            // The ad container is shown only with at least three items, e.g. two favourites hide
            // it and three show it.
            if (list.size >= 3) {
                binding.frAds.isVisible = true
            } else {
                binding.frAds.isVisible = false
            }
        }
    }

    private fun loadNative() {
        loadNative("Native_Favorite", binding.frAds)
    }

    override fun initData() {

    }

    override fun initView() {
        loadNative()
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            IntentFilter("action_load_db"),
            ContextCompat.RECEIVER_EXPORTED
        )
        binding.rvDoc.layoutManager = LinearLayoutManager(context)
        // If the context is null here, the list displays nothing because the RecyclerView gets a
        // null adapter.
        adapter = context?.let {
            DocumentAdapter(list, it)
        }
        adapter?.isFromHistory = true
        adapter?.fm = childFragmentManager
        adapter?.callback = object : DocumentAdapter.ICallback {
            override fun onClickItem(item: Document) {
                // The reader is launched only from inside the callback handed to showInter.
                showInter("Inter_Open_File") {
                    context?.let {
                        OfficeReaderActivity.start(it, Uri.fromFile(File(item.path)))
                    }
                }
            }

            override fun addFavourite(myFavourite: MyFavourite) {
                // The list on screen updates only once a reload is triggered and the observer
                // fires.
                documentViewModel.addFavourite(myFavourite)
                logEvent("Favorite_click_file ")
            }

            override fun removeFavourite(myFavourite: MyFavourite) {
                documentViewModel.deleteFavourite(myFavourite)
                logEvent("Favorite_click_file ")
            }

        }
        binding.rvDoc.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list after returning from the reader or another screen.
        loadFavourite()
    }

    override fun addEvent() {
        binding.btMenu.setOnClickListener {
            // Only broadcasts the request; whatever shows the menu listens elsewhere.
            context?.sendBroadcast(Intent("action_show_menu"))
        }

    }
}
