/*
 * Runs a PDF merge over the file paths in the ConvertData extra and shows its progress, then
 * switches to a result screen with open, share and rename actions. PDFMerger works on an IO
 * coroutine, and its callbacks move back to the main thread before touching any view. On success
 * the merged file is kept in file, added to the front of the first two home lists and shown by
 * updateUI. isDone decides whether back exits at once or asks for confirmation first. Open and
 * share act only after updateUI has marked them selected.
 */
package com.master.pdfeditor.ui.component.merge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.master.pdfeditor.data.ConvertData
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.databinding.ActivityMergeResultBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.CancelEditImageDialog
import com.master.pdfeditor.ui.component.dialog.RenameDialog
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.document.DocumentUtil.renameInAll
import com.master.pdfeditor.utils.document.image2pdf.OnPDFCreatedInterface
import com.master.pdfeditor.utils.document.merge.PDFMerger
import com.master.pdfeditor.utils.showToast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MergeResultActivity : BaseActivity<ActivityMergeResultBinding>() {

    override fun getViewBinding(): ActivityMergeResultBinding {
        return ActivityMergeResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadNative("Native_Success", binding.frAds)

        binding.progress.setClockWise(true)
        // If the extra is absent, the null result of getSerializableExtra fails this non-null cast
        // and throws before any merge starts.
        val data = intent?.getSerializableExtra("data") as ConvertData
        lifecycleScope.launch(Dispatchers.IO) {
            PDFMerger.mergePDFs(data.datas.map { File(it) }.toMutableList(), data.fileName,
                object : OnPDFCreatedInterface {
                    override fun updateStatus(percent: Int) {
                        Log.d("TAG", "updateStatus: $percent")
                        // updateStatus is called from the merge coroutine off the main thread, so
                        // the progress view is only set inside a main-thread launch.
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.progress.setProgress(percent)
                        }
                    }

                    override fun createPdfFalse() {
                        // Set before any UI work so back navigation exits without the cancel
                        // dialog; on failure no result view is shown, only the error.
                        isDone = true
                        logEvent("Merge_fail")
                        Log.d("TAG", "createPdfFalse")
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.llProgress.visibility = View.GONE
                            showToast("Merge failed!")
                        }
                    }

                    override fun createPdfSuccess(file: File) {
                        // Set on the calling thread before the main-thread block runs, so a back
                        // press between success and the result view still exits without the
                        // dialog.
                        isDone = true
                        lifecycleScope.launch(Dispatchers.Main) {
                            logEvent("Merge_success")
                            try {
                                // Both lists are assumed to exist at indices 0 and 1. If either
                                // access throws, the catch logs it and the result view below still
                                // appears. If list 0 succeeds and list 1 fails, only the first
                                // list gains the entry.
                                HomeFragment.list[0].list.add(0, Document.convert(file))
                                HomeFragment.list[1].list.add(0, Document.convert(file))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            this@MergeResultActivity.file = file
                            updateUI(file)
                        }
                    }

                })
        }
    }

    /**
     * False while merging; each merge callback sets it to true, and onBackPressed reads it.
     */
    var isDone = false
    /**
     * Null until the merge succeeds; open, share and rename all read it, and rename replaces it.
     */
    var file: File? = null

    /**
     * Called after a successful merge and again after each rename. Selecting the buttons is what
     * lets their click handlers act. The scan broadcast asks the media scanner to index the file
     * at its current path.
     */
    fun updateUI(file: File) {
        binding.tvFileName.text = file.name
        binding.tvParentFile.text = file.parentFile?.absolutePath
        binding.btOpen.isSelected = true
        binding.btShare.isSelected = true
        binding.llResult.visibility = View.VISIBLE
        binding.llProgress.visibility = View.GONE
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(file)
        scanIntent.data = contentUri
        sendBroadcast(scanIntent)
    }

    override fun addEvent() {
        // Starts both buttons unselected, so taps do nothing while merging or after a failure,
        // because only updateUI selects them.
        binding.btOpen.isSelected = false
        binding.btShare.isSelected = false
        binding.btOpen.setOnClickListener {
            if (binding.btOpen.isSelected) {
                logEvent("Convert_open_ad")

                OfficeReaderActivity.start(
                    this, Uri.fromFile(file)
                )
            }
        }

        binding.btShare.setOnClickListener {
            if (binding.btShare.isSelected) {
                logEvent("Convert_Share")
                AppUtils.shareFile(this, file, file?.name)
            }
        }

        binding.btBack.setOnClickListener {
            onBackPressed()
        }
        // Unlike open and share, rename is not gated by selection. The dialog is given the current
        // file name, or an empty string while no file exists yet.
        binding.btRename.setOnClickListener {
            val dialog = RenameDialog.newInstance(
                file?.name ?: ""
            )
            dialog.callback = object : RenameDialog.ICallback {
                override fun onRename(newName: String) {
                    val newFile = File(file?.parentFile, "$newName.pdf")
                    // A failed rename leaves the list entries and the view as they are.
                    if (!AppUtils.renameFile(this@MergeResultActivity, file, newFile)) return
                    // Matches on the old absolute path, so this must run before file is reassigned
                    // below; every home list that holds the file is updated.
                    HomeFragment.list.renameInAll(file?.absolutePath, newFile)
                    updateUI(newFile)
                    file = newFile
                }
            }
            dialog.show(supportFragmentManager, "")
        }
    }

    override fun onBackPressed() {
        // Before any merge result, back shows a confirmation dialog, and only its onExit finishes
        // the activity.
        if (isDone) {
            finish()
        } else {
            val dialog = CancelEditImageDialog()
            dialog.callback = object : CancelEditImageDialog.ICallback {
                override fun onExit() {
                    finish()
                }

            }
            dialog.showDialog(this)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, convertData: ConvertData) {
            context.startActivity(
                Intent(context, MergeResultActivity::class.java).putExtra(
                    "data", convertData
                )
            )
        }
    }
}
