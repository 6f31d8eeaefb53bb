/*
 * Shows the shared HomeFragment.list with one pager page per category, and keeps every page in
 * step with it. The list is replaced whenever DocumentViewModel publishes a scan, and edited in
 * place when another screen broadcasts a favourite change or a deletion. Each of these paths ends
 * in refreshPages(), which hands the pager a copy and tells every MyDocumentFragment to reread its
 * category. Sorting applies the chosen mode to each category's list and refreshes the same way. On
 * view creation it also reads the stored update config and may show an update prompt.
 */
package com.master.pdfeditor.ui.component.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.activityViewModels
import com.example.music.data.dto.config.PushUpdate
import com.example.music.ui.dialog.DialogPushUpdateNoRequire
import com.example.music.ui.dialog.DialogPushUpdateRequire
import com.master.pdfeditor.PUSH_UPDATE
import com.master.pdfeditor.data.CategoryDocument
import com.master.pdfeditor.databinding.FragmentListFileBinding
import com.master.pdfeditor.ui.adapter.FragmentDocumentAdapter
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.ui.component.dialog.FilterDialog
import com.master.pdfeditor.ui.component.search.SearchActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.document.DocumentUtil
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Home tab: the device's documents by type, one page per category of list.
 */
@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentListFileBinding>() {
    /**
     * Activity-scoped, so this is the same view model that the activity's other fragments use.
     */
    private val documentViewModel: DocumentViewModel by activityViewModels()
    private var adapter: FragmentDocumentAdapter? = null
    // the scan lists the newest documents first
    private var sortMode = FilterDialog.SORT_DATE_ZA

    // keeps list in step with what other screens change
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val path = intent.getStringExtra("path")
            with(DocumentUtil) {
                when (intent.action) {
                    ACTION_ADD_FAV -> list.addFavInAll(path)
                    ACTION_REMOVE_FAV -> list.removeFavInAll(path)
                    ACTION_DELETE -> list.removeFileInAll(path)
                    // A reload edits nothing here; the new list arrives through documentLiveData
                    // in addObservers, which refreshes again.
                    ACTION_LOAD_FILE -> documentViewModel.loadAllDocument()
                }
            }
            // Runs for every matching action, so the pages show the change at once.
            refreshPages()
        }
    }

    override fun getViewBinding(): FragmentListFileBinding {
        return FragmentListFileBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        // The pager gets a copy of list; later changes reach it only through refreshPages().
        adapter = FragmentDocumentAdapter(childFragmentManager, list.toList())
        binding.viewPager.adapter = adapter
        // With five pages kept on either side, all six category pages stay alive, so
        // refreshPages() can reach each of them through childFragmentManager.
        binding.viewPager.offscreenPageLimit = 5
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val filter = IntentFilter(ACTION_ADD_FAV)
        filter.addAction(ACTION_REMOVE_FAV)
        filter.addAction(ACTION_DELETE)
        filter.addAction(ACTION_LOAD_FILE)
        ContextCompat.registerReceiver(requireContext(), receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        showUpdate()
    }

    override fun addEvent() {
        binding.btSearch.setOnClickListener {
            context?.let { SearchActivity.start(it) }
        }
        binding.btSort.setOnClickListener {
            FilterDialog().apply {
                // The sort dialog opens with the last chosen mode marked.
                currentMode = sortMode
                callback = object : FilterDialog.ICallback {
                    override fun onSort(mode: Int) {
                        sortMode = mode
                        // Sorts each category's list in place, so HomeFragment.list itself stays
                        // sorted for the other screens that read it.
                        with(DocumentUtil) { list.forEach { it.list.sortList(mode) } }
                        refreshPages()
                    }
                }
            }.showDialog(requireActivity())
        }
        binding.btMenu.setOnClickListener {
            context?.sendBroadcast(Intent("action_show_menu"))
        }
    }

    override fun addObservers() {
        documentViewModel.documentLiveData.observe(this) {
            // A mutable copy of the published list becomes the shared list that every screen
            // reads.
            list = it.toMutableList()
            refreshPages()
        }
    }

    private fun refreshPages() {
        // a copy: another start of the app may clear the shared list while this pager is in the back
        adapter?.list = list.toList()
        adapter?.notifyDataSetChanged()
        // Only pages the pager has already created are found here; later pages read the list when
        // their view is built.
        childFragmentManager.fragments.filterIsInstance<MyDocumentFragment>().forEach { it.refresh() }
    }

    /**
     * Offers a newer version of the app from the stored remote config: the required prompt when the app's
     * version has to go, else the optional one.
     */
    private fun showUpdate() {
        val context = context ?: return
        // Falls back to a default PushUpdate when nothing is stored.
        val update: PushUpdate = Hawk.get(PUSH_UPDATE, PushUpdate())
        // getLongVersionCode gives the long version code on both older and newer platform
        // versions.
        val versionCode = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        // Stops if a prompt is already up, the config is off, or the offered version is not newer;
        // for example, installed 12 and offered 12 shows nothing.
        if (isShowPopupUpdate || !update.status || update.version_code <= versionCode) return
        // An empty newPackage means the store page of this same app.
        val store = update.newPackage.ifEmpty { context.packageName }
        // The prompt is required when the config says so or this build's code is in the required
        // list. For example, with version_code_required = [10, 11] and version 11 installed, the
        // required prompt is shown.
        if (update.required || versionCode.toInt() in update.version_code_required) {
            DialogPushUpdateRequire.newInstance(object : DialogPushUpdateRequire.ICallBack {
                override fun onClickUpdate() = AppUtils.openStore(context, store)
            }).show(childFragmentManager, null)
        } else {
            DialogPushUpdateNoRequire.newInstance(object : DialogPushUpdateNoRequire.ICallBack {
                override fun onClickUpdate() = AppUtils.openStore(context, store)
            }).show(childFragmentManager, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    companion object {
        const val ACTION_ADD_FAV = "action_add_fav"
        const val ACTION_REMOVE_FAV = "action_remove_fav"
        const val ACTION_DELETE = "action_delete"
        const val ACTION_LOAD_FILE = "action_load_file"

        /**
         * The documents by category, in this order: all, pdf, word, excel, powerpoint, txt.
         */
        var list: MutableList<CategoryDocument> = mutableListOf()

        /**
         * True while an update prompt is up.
         */
        var isShowPopupUpdate = false
    }
}
