/*
 * Resolves the intent's Uri to a File and opens it in an OfficeView. Per-document state is kept in
 * Hawk under keys built from the path: whether the document is new, its page count and its current
 * page, which showPage saves on each change. Once the document is open, it asks DocumentViewModel
 * for the favourite state and the History entry, then adds or touches that entry once. The
 * favourite button writes through the view model and broadcasts the change so HomeFragment's lists
 * follow, and onPause writes the reading percentage into every category of HomeFragment.list. A
 * missing file, or one that fails to open, finishes the activity.
 */
package com.master.pdfeditor.ui.component.office

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.viewModels
import com.evtavo.office.OfficeView
import com.github.barteksc.pdfviewer.util.FileUtils
import com.master.pdfeditor.Banner_ViewPDF
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.data.MyHistory
import com.master.pdfeditor.databinding.ActivityOfficeBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.JumpDialog
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.document.DocumentUtil
import com.master.pdfeditor.utils.showToast
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Reads one document: its pages, favourite, sharing and printing; it keeps the document in History with
 * the page reached.
 */
@AndroidEntryPoint
class OfficeReaderActivity : BaseActivity<ActivityOfficeBinding>() {
    private val documentViewModel: DocumentViewModel by viewModels()
    private lateinit var officeView: OfficeView
    /**
     * Set only once the document has opened, so null means there is nothing to save, share or
     * mark.
     */
    private var file: File? = null
    private var isFavourite = false

    override fun getViewBinding(): ActivityOfficeBinding {
        return ActivityOfficeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBanner(Banner_ViewPDF, binding.frAds)
        officeView = OfficeView(this)
        binding.frDoc.addView(officeView)
        // A missing intent Uri, or one that open() cannot resolve, leaves document null and ends
        // the activity.
        val document = intent.data?.let { open(it) }
        if (document == null || !document.exists()) {
            showToast("File is not exist!")
            finish()
            return
        }
        try {
            // Any exception from opening ends the activity before file is set.
            officeView.open(document)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Can't open this file")
            finish()
            return
        }
        file = document
        val path = document.path
        binding.tvName.text = document.name
        binding.optionPdf.visibility = if (document.extension.equals("pdf", true)) View.VISIBLE else View.GONE
        // The Hawk keys are the path plus a suffix, for example "/x/a.pdf_current", so each
        // document gets its own entries.
        Hawk.put("${path}_new", false)
        Hawk.put("${path}_total", officeView.pageCount)
        officeView.onPageChanged = { showPage(it) }
        officeView.onZoomChanged = { binding.tvZoom.text = "$it%" }
        // goes on from the page reached last time
        officeView.goToPage(Hawk.get<Int>("${path}_current", 1))
        // Draws the page label and saves the page reached right away; a document never opened
        // before starts at page 1.
        showPage(officeView.currentPage)

        documentViewModel.favouriteLiveData.observe(this) {
            isFavourite = it
            showFavourite()
        }
        documentViewModel.checkFav(path)
        // Acts on the first value only: a null entry adds a new History row, and an existing one
        // gets lastSeen set to now. The observer then removes itself, so one write happens per
        // opening.
        documentViewModel.currentHistory.observe(this) { history ->
            if (history == null) {
                documentViewModel.addHistory(MyHistory(path, System.currentTimeMillis()))
            } else {
                history.lastSeen = System.currentTimeMillis()
                documentViewModel.updateHistory(history)
            }
            documentViewModel.currentHistory.removeObservers(this)
        }
        documentViewModel.getHistory(path)
    }

    /**
     * The file behind uri; a document another app shares is first copied to the cache, keeping its name.
     */
    private fun open(uri: Uri): File? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path?.let { File(it) }
        // Uses the provider's display name, falling back to the Uri's last segment; with neither,
        // the result is null.
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        // File(name).name keeps only the last path element, so "a/b.pdf" becomes "b.pdf" in
        // cacheDir; an earlier copy with the same name is overwritten.
        val copy = File(cacheDir, File(name).name)
        return try {
            // A null stream returns null; read or write errors are caught below and also give
            // null.
            contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showPage(page: Int) {
        // Does nothing before file is set, so pages reported earlier are not saved.
        val path = file?.path ?: return
        binding.tvPage.text = "$page/${officeView.pageCount}"
        binding.tvScrollPage.text = "$page"
        // Saved on every page change, so reopening the document carries on from here.
        Hawk.put("${path}_current", page)
    }

    private fun showFavourite() {
        binding.btFav.isSelected = isFavourite
        binding.tvFav.text = if (isFavourite) "Remove from Favorite" else "Add to Favorite"
    }

    override fun addEvent() {
        binding.btBack.setOnClickListener {
            finish()
        }
        binding.btJump.setOnClickListener {
            JumpDialog().apply {
                totalPage = officeView.pageCount
                callback = object : JumpDialog.ICallback {
                    override fun onJump(page: Int) {
                        officeView.goToPage(page)
                    }
                }
            }.showDialog(this)
        }
        binding.btDarkMode.setOnClickListener {
            officeView.toggleDarkMode()
            binding.btDarkMode.isSelected = officeView.isDarkMode
        }
        binding.btSwipe.setOnClickListener {
            officeView.toggleSwipe()
            binding.btSwipe.isSelected = officeView.isHorizontal
        }
        binding.btMore.setOnClickListener {
            binding.llMore.visibility = if (binding.llMore.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.btFav.setOnClickListener {
            // acts once the document's favourite state is known
            if (documentViewModel.favouriteLiveData.value == null) return@setOnClickListener
            val path = file?.path ?: return@setOnClickListener
            // Flipped locally first, so the button and the toast follow at once, without waiting
            // for the LiveData.
            isFavourite = !isFavourite
            if (isFavourite) {
                documentViewModel.addFavourite(MyFavourite(path, System.currentTimeMillis()))
                showToast("Successfully added to Favorite")
            } else {
                documentViewModel.deleteFavourite(MyFavourite(path))
                showToast("Successfully removed from Favorite")
            }
            // Tells HomeFragment to mark or unmark this path in every category; "action_load_db"
            // is sent as well, for any receiver of that action.
            sendBroadcast(Intent(if (isFavourite) HomeFragment.ACTION_ADD_FAV else HomeFragment.ACTION_REMOVE_FAV).putExtra("path", path))
            sendBroadcast(Intent("action_load_db"))
            showFavourite()
        }
        binding.btShare.setOnClickListener {
            AppUtils.shareFile(this, file, file?.name)
        }
        binding.btAddGgDrive.setOnClickListener {
            // The same share, with one target app package passed as the fourth argument.
            AppUtils.shareFile(this, file, file?.name, "com.google.android.apps.docs")
        }
        binding.btPrint.setOnClickListener {
            file?.let { FileUtils.printPdfFile(this, it.path, null) }
        }
    }

    override fun onPause() {
        super.onPause()
        // the lists show how far the document has been read
        val path = file?.path ?: return
        val total = officeView.pageCount
        // Percent of pages read, using integer division: page 3 of 8 gives 37, and an empty
        // document gives 0 instead of dividing by zero.
        val progress = if (total == 0) 0 else officeView.currentPage * 100 / total
        // Updates the entry in each category, so every Home page shows the same progress.
        with(DocumentUtil) { HomeFragment.list.forEach { it.list.updateProgress(path, progress) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // officeView is lateinit; this check covers an activity that is destroyed before initView
        // creates it.
        if (::officeView.isInitialized) officeView.close()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, uri: Uri) {
            val intent = Intent(context, OfficeReaderActivity::class.java)
            intent.data = uri
            // Lets the reader open a content Uri that the caller can read.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A context that is not an Activity has no task to start in, so a new task is
            // requested.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
