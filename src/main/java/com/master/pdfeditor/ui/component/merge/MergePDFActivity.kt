/*
 * Lets the user choose PDFs from the home screen's document list and merge them into one file.
 * initView filters HomeFragment.list down to PDFs and, when a "path" extra is given, preselects
 * that file and scrolls to it. Selection lives in each Document's isSelected flag; the adapter
 * calls back on every change so the count and the merge and reset buttons follow it. Merging asks
 * for a name, packs the selected paths and that name into ConvertData, shows the interstitial, and
 * then opens MergeResultActivity. Reset and onDestroy clear every flag in the list.
 */
package com.master.pdfeditor.ui.component.merge

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.master.pdfeditor.data.ConvertData
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.databinding.ActivityMergeBinding
import com.master.pdfeditor.ui.adapter.ListFileAdapter
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.CancelEditImageDialog
import com.master.pdfeditor.ui.component.dialog.MergeRenameDialog
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.utils.document.DocumentUtil
import com.master.pdfeditor.utils.toGone

class MergePDFActivity : BaseActivity<ActivityMergeBinding>() {

    private var adapter: ListFileAdapter? = null
    private var list: MutableList<Document>? = null

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
        // Loads the interstitial that showDialogMerge later shows under the same key.
        loadInter("Inter_Start_Merge")
    }

    override fun getViewBinding(): ActivityMergeBinding {
        return ActivityMergeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvFile.layoutManager = LinearLayoutManager(this)
        list = DocumentUtil.getList(HomeFragment.list, "pdf")
        var pos = 0
        // Without the extra, nothing is preselected and the list stays at the top.
        intent?.getStringExtra("path")?.let { path ->
            list?.forEach {
                if (it.path == path) {
                    it.isSelected = true
                    // Holds the index of a matching entry; for example, a path that matches the
                    // third PDF gives pos 2, which is scrolled to below.
                    pos = list!!.indexOf(it)
                }
            }
            // Runs before the adapter exists, so the count is correct on first display.
            updateCount(getSelectedSize())
        }

        adapter = ListFileAdapter(list!!, this).apply {
            callback = object : ListFileAdapter.ICallback {
                override fun onDataChange() {
                    val size = getSelectedSize()
                    updateCount(size)
                }
            }
        }
        binding.rvFile.adapter = adapter
        binding.rvFile.scrollToPosition(pos)
    }

    /**
     * Gives null only while list is null.
     */
    private fun getSelectedSize() = getSelectedList()?.size

    private fun getSelectedList() = list?.filter { it.isSelected }?.toMutableList()


    private fun updateCount(count: Int?) {
        binding.tvNumFile.text = "($count) Files Selected"
        // Only an exact 0 hides the buttons; a null count leaves them visible.
        if (count == 0) {
            binding.btReset.visibility = View.GONE
            binding.rlMerge.visibility = View.GONE
        } else {
            binding.btReset.visibility = View.VISIBLE
            binding.rlMerge.visibility = View.VISIBLE
        }
    }

    override fun addEvent() {
        binding.btBack.setOnClickListener {
            onBackPressed()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val key = s.toString().trim()
                if (key.isEmpty()) {
                    // Each key restores the full list before search is applied, and an empty key
                    // simply shows the full list.
                    adapter?.updateList(list!!)
                } else {
                    adapter?.updateList(list!!)
                    adapter?.search(key)
                }
            }

        })
        binding.btReset.setOnClickListener {
            resetAll()
            // The count is set directly rather than recounted, since resetAll has just cleared
            // every flag.
            updateCount(0)
        }
        binding.btMerge.setOnClickListener {
            showDialogMerge()
        }
    }

    private fun showDialogMerge() {
        MergeRenameDialog().apply {
            callback = object : MergeRenameDialog.ICallback {
                override fun onRename(newName: String) {
                    // Paths follow the order of the document list, not the order in which files
                    // were tapped.
                    val paths = getSelectedList()?.map {
                        it.path
                    }?.toMutableList() ?: mutableListOf()
                    val data = ConvertData(paths, newName)
                    // The result screen is opened only from the interstitial's callback, after the
                    // ad step ends.
                    showInter("Inter_Start_Merge") {
                        MergeResultActivity.start(this@MergePDFActivity, data)
                    }
                }

            }
        }.showDialog(this)
    }

    private fun resetAll() {
        list?.forEach {
            // The flags are cleared on the Document objects themselves, so the adapter needs the
            // list again to redraw.
            it.isSelected = false
        }
        adapter?.updateList(list!!)
        binding.rlMerge.toGone()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetAll()
    }

    override fun onBackPressed() {
        // The check uses the adapter's own selected list; an empty selection exits at once, and
        // any other case, including a missing adapter, asks through the cancel dialog first.
        if (adapter?.getSelectedList()?.isEmpty() == true) {
            finish()
        } else {
            CancelEditImageDialog().apply {
                callback = object : CancelEditImageDialog.ICallback {
                    override fun onExit() {
                        finish()
                    }
                }
            }.showDialog(this)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, path: String? = null) {
            context.startActivity(Intent(context, MergePDFActivity::class.java).apply {
                // A null path is stored as a null extra, which initView reads as no preselection.
                putExtra("path", path)
            })
        }

    }
}
