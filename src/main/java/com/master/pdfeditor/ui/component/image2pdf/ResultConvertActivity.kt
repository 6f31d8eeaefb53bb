/*
 * Runs the image-to-PDF conversion described by the ConvertData in the intent and shows the
 * result. initView starts ImageToPDF.convert with a callback. Progress values drive the circular
 * bar. A failure hides the progress and shows a toast. Success stores the file, puts it at the
 * front of the home lists and calls updateUI. The Open and Share buttons act only while isSelected
 * is true: addEvent clears the flag and updateUI sets it. Rename moves the file on disk, updates
 * the home entries and the view, then replaces the stored file.
 */
package com.master.pdfeditor.ui.component.image2pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.master.pdfeditor.data.ConvertData
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.databinding.ActivityResultConvertBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.RenameDialog
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.document.DocumentUtil.renameInAll
import com.master.pdfeditor.utils.document.image2pdf.ImageToPDF
import com.master.pdfeditor.utils.document.image2pdf.OnPDFCreatedInterface
import com.master.pdfeditor.utils.showToast
import java.io.File

class ResultConvertActivity : BaseActivity<ActivityResultConvertBinding>() {
    override fun getViewBinding(): ActivityResultConvertBinding {
        return ActivityResultConvertBinding.inflate(layoutInflater)
    }

    private var file: File? = null
    override fun initView() {
        loadNative("Native_Success", binding.frAds)
        binding.progress.setClockWise(true)
        // Requires a ConvertData under "data". If the extra is missing, the cast throws, and the
        // !! checks below throw if pageSize, pageScaleType or pageNumStyle is null.
        val data = intent?.getSerializableExtra("data") as ConvertData
        ImageToPDF.convert(data.datas, data.fileName, data.pageSize!!, data.pageScaleType!!, data.pageNumStyle!!, object : OnPDFCreatedInterface {
            override fun updateStatus(value: Int) {
                Log.d("TAG", "updateStatus: $value")
                binding.progress.setProgress(value)
            }

            override fun createPdfFalse() {
                logEvent("Convert_fail")
                Log.d("TAG", "createPdfFalse")
                binding.llProgress.visibility = View.GONE
                showToast("Convert failed!")
            }

            override fun createPdfSuccess(file: File) {
                logEvent("Convert_success")
                // Kept in a field because Open, Share and Rename all act on it later.
                this@ResultConvertActivity.file = file
                // Puts the new file at the head of the first two home categories. The index can
                // fail when that list is not filled, and the try keeps that from stopping the
                // result display.
                try {
                    HomeFragment.list[0].list.add(0,Document.convert(file))
                    HomeFragment.list[1].list.add(0,Document.convert(file))
                }catch (e:Exception){
                    e.printStackTrace()
                }
                updateUI(file)
            }

        })
    }

    /**
     * Used both after conversion and after a rename. It shows the name and folder, turns on Open
     * and Share, and replaces the progress block with the result block.
     */
    fun updateUI(file: File) {
        binding.tvFileName.text = file.name
        binding.tvParentFile.text = file.parentFile?.absolutePath
        binding.btOpen.isSelected = true
        binding.btShare.isSelected = true
        binding.llResult.visibility = View.VISIBLE
        binding.llProgress.visibility = View.GONE
        // Asks the media scanner to index the new file so other apps can find it.
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(file)
            sendBroadcast(this)
        }
    }

    override fun addEvent() {

        // Open and Share start turned off, so their clicks do nothing until updateUI turns them
        // on.
        binding.btOpen.isSelected = false
        binding.btShare.isSelected = false
        binding.btOpen.setOnClickListener {
            if (binding.btOpen.isSelected) {
                logEvent("Convert_open_ad")
                OfficeReaderActivity.start(this, Uri.fromFile(file))
            }
        }
        binding.btShare.setOnClickListener {
            if (binding.btShare.isSelected) {
                logEvent("Convert_Share")
                AppUtils.shareFile(this, file, file?.name)
            }
        }
        binding.btBack.setOnClickListener {
            finish()
        }
        binding.btRename.setOnClickListener {
            RenameDialog.newInstance(file?.name ?: "").apply {
                callback = object : RenameDialog.ICallback {
                    override fun onRename(newName: String) {
                        // The new file stays in the same folder and always gets a .pdf extension:
                        // "report" becomes "report.pdf".
                        val newFile = File(file?.parentFile, "$newName.pdf")
                        // A failed rename leaves the entries and the view as they are.
                        if (!AppUtils.renameFile(this@ResultConvertActivity, file, newFile)) return
                        // Every category that holds the file gets the new path and name.
                        HomeFragment.list.renameInAll(file?.absolutePath, newFile)
                        updateUI(newFile)
                        // Updating the field makes later Open, Share and Rename use the renamed
                        // path instead of the old one.
                        file = newFile
                    }
                }
            }.show(supportFragmentManager, "")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, convertData: ConvertData) {
            // ConvertData is sent as a Serializable extra and read back with getSerializableExtra
            // in initView.
            val intent = Intent(context, ResultConvertActivity::class.java).putExtra("data", convertData)
            context.startActivity(intent)
        }
    }
}
