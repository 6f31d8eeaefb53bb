/*
 * Keeps a stack of Directory entries with the storage root at the bottom, and lists the top entry
 * through show(), which rereads that folder from disk each time. Opening a sub-folder saves the
 * first visible row in the current entry and pushes the new folder. Tapping a crumb in the path
 * bar pops back down to it, and an "action_back" broadcast pops one level or, at the root, sends
 * "action_home". Files open in OfficeReaderActivity through showInter. show() reads the stack's
 * last entry and both adapters, so initView must have run first.
 */
package com.master.pdfeditor.ui.component.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.R
import com.master.pdfeditor.data.Directory
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.FileModel
import com.master.pdfeditor.databinding.FragmentBrowseBinding
import com.master.pdfeditor.ui.adapter.DirectoryAdapter
import com.master.pdfeditor.ui.adapter.FileBrowseAdapter
import com.master.pdfeditor.ui.adapter.ListFileAdapter
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.document.DocumentUtil
import java.io.File

/**
 * The Browse tab: walks the folders of the device's storage, from its root, and opens a document.
 */
class BrowseFragment : BaseFragment<FragmentBrowseBinding>() {
    // the folders walked so far, the root first: the path bar
    private val directories = mutableListOf<Directory>()
    private var directoryAdapter: DirectoryAdapter? = null
    private var fileAdapter: FileBrowseAdapter? = null

    // MainActivity hands its back press on this tab over with "action_back"
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // More than one entry means there is a parent to return to; the root entry is never
            // popped here.
            if (directories.size > 1) {
                directories.removeAt(directories.size - 1)
                show()
            } else {
                // at the root, back leaves this tab for Home, where MainActivity's double back exits
                context.sendBroadcast(Intent("action_home"))
            }
        }
    }

    override fun getViewBinding(): FragmentBrowseBinding {
        return FragmentBrowseBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.rvDirectory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        directoryAdapter = DirectoryAdapter(directories, requireContext())
        directoryAdapter?.callback = object : DirectoryAdapter.ICallBack {
            override fun onClickItem(directory: Directory?) {
                // Looks up the Directory instance the path bar passes back; one not in the stack
                // gives -1 and is ignored.
                val index = directories.indexOf(directory)
                if (index < 0) return
                // Pops everything above the tapped crumb. For example, [root, A, B] with A tapped
                // leaves [root, A], and show() lists A at A's saved row.
                while (directories.size > index + 1) directories.removeAt(directories.size - 1)
                show()
            }
        }
        binding.rvDirectory.adapter = directoryAdapter

        binding.rvFile.layoutManager = LinearLayoutManager(context)
        fileAdapter = FileBrowseAdapter(listOf(), context)
        fileAdapter?.callBack = object : FileBrowseAdapter.ICallBack {
            override fun onClickItem(fileModel: FileModel) {
                if (fileModel.file.isDirectory) {
                    // Remembers where the parent list was scrolled, so coming back restores that
                    // row.
                    directories.lastOrNull()?.index = firstShown()
                    // A new entry starts with an empty list; show() fills it.
                    directories.add(Directory(fileModel.file, listOf()))
                    show()
                } else {
                    showInter("Inter_Open_File") {
                        context?.let { OfficeReaderActivity.start(it, Uri.fromFile(fileModel.file)) }
                    }
                }
            }
        }
        binding.rvFile.adapter = fileAdapter
        // The stack always starts from the root of external storage.
        directories.add(Directory(Environment.getExternalStorageDirectory(), listOf()))
        show()
        ContextCompat.registerReceiver(requireContext(), receiver, IntentFilter("action_back"), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
        // files may have come or gone meanwhile
        if (directories.isNotEmpty()) show()
    }

    /** Lists the last folder walked, at the place it was left. */
    private fun show() {
        // last() throws on an empty stack, which is why the callers either push the root first or
        // check the size.
        val directory = directories.last()
        // Rereads the folder on each call, so the list reflects the disk now rather than when the
        // folder was first opened.
        directory.data = listFolder(directory.currentDir)
        fileAdapter?.mList = directory.data
        fileAdapter?.notifyDataSetChanged()
        directoryAdapter?.notifyDataSetChanged()
        binding.rvDirectory.scrollToPosition(directories.size - 1)
        binding.tvCurrentDir.text = directory.currentDir.absolutePath
        binding.frEmpty.visibility = if (directory.data.isEmpty()) View.VISIBLE else View.GONE
        // Restores the first visible row saved when a sub-folder was opened from here.
        binding.rvFile.scrollToPosition(directory.index)
    }

    private fun firstShown(): Int {
        // findFirstVisibleItemPosition gives -1 when no row is shown; that is clamped to 0.
        return (binding.rvFile.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)
    }

    override fun addEvent() {
        binding.btMenu.setOnClickListener {
            context?.sendBroadcast(Intent("action_show_menu"))
        }
    }

    override fun addObservers() {
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    companion object {
        /**
         * A folder's visible sub-folders, then its documents, each by name.
         */
        fun listFolder(folder: File): List<FileModel> {
            // listFiles() is null when the folder cannot be read; orEmpty turns that into an empty
            // list instead of a failure.
            val entries = folder.listFiles().orEmpty().filter {
                // Hidden entries are dropped. A file stays only if its lower-cased extension is in
                // DOCUMENT_EXTENSIONS, so "Report.PDF" is checked as "pdf".
                !it.isHidden && (it.isDirectory || it.extension.lowercase() in DocumentUtil.DOCUMENT_EXTENSIONS)
            }
            // false sorts before true, so folders come first, then ties break on the lower-cased
            // name. For example, folder "b", file "A.pdf" and folder "a" sort as a, b, A.pdf.
            return entries.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() })).map {
                // Folders share one fixed icon; files get the icon for the media type
                // Document.convert gives them.
                val icon = if (it.isDirectory) R.drawable.ic_folder else ListFileAdapter.getResourceIcon(Document.convert(it).typeMedia)
                FileModel(it, it.name, AppUtils.formatDate(it.lastModified()), icon)
            }
        }
    }
}
