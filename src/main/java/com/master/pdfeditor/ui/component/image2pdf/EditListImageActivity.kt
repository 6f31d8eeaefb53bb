/*
 * Shows the images in the companion list in a two-column grid that can be reordered by dragging,
 * and turns them into a PDF job. The companion list outlives this activity. initView drops any
 * null entries, puts one null entry at index 0, and binds the list to the adapter and a touch
 * helper. Convert opens a settings dialog with default options, and submitting it calls onSubmit.
 * onSubmit builds a ConvertData from the list, clears the list, then starts ResultConvertActivity.
 * Back asks for confirmation before clearing the list and closing.
 */
package com.master.pdfeditor.ui.component.image2pdf

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelpers
import com.master.pdfeditor.data.ConvertData
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.databinding.ActivityEditListImageBinding
import com.master.pdfeditor.ui.adapter.EditImageAdapter
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.CancelEditImageDialog
import com.master.pdfeditor.ui.component.dialog.SettingImageToPdfDialog
import com.master.pdfeditor.utils.document.image2pdf.ImageToPDFOptions
import com.master.pdfeditor.utils.document.image2pdf.ImageToPdfConstants
import java.util.Random

class EditListImageActivity : BaseActivity<ActivityEditListImageBinding>() {

    private var adapter: EditImageAdapter? = null

    override fun onResume() {
        super.onResume()
        // The shared list can change while this screen is hidden, so the whole grid is redrawn
        // each time it returns.
        adapter?.notifyDataSetChanged()
    }

    private var simpleItemTouchHelperCallback: EditImageAdapter.SimpleItemTouchHelperCallback? = null

    override fun getViewBinding(): ActivityEditListImageBinding {
        return ActivityEditListImageBinding.inflate(layoutInflater)
    }

    private var fromCam = false
    override fun initView() {
        loadBanner("Banner_Convert", binding.frAds)
        fromCam = intent?.getBooleanExtra("fromCam", false)!!
        // Removing nulls before the insert below keeps exactly one placeholder, however many times
        // the screen is opened on the same list.
        list.removeAll { it == null }

        // null entry at the head of the list is the slot for the "add more" item
        list.add(0, null)

        binding.rvFile.layoutManager = GridLayoutManager(this, 2)
        adapter = EditImageAdapter(list, this).apply {
            callback = object : EditImageAdapter.ICallBack {
                override fun addMore() {
                    // The placeholder is taken out before closing, so the list goes back holding
                    // only real images.
                    list.removeAll { it == null }
                    finish()
                }

            }
        }
        binding.rvFile.adapter = adapter
        val itemTouchListener = object : EditImageAdapter.ItemTouchListener {
            override fun onMoveFinish() {
                adapter?.notifyDataSetChanged()
            }

            override fun onMove(first: Int, end: Int) {
                // A move that starts or ends at index 0 is ignored, so the placeholder stays
                // first: dragging from 3 to 0 changes nothing.
                if (first != 0 && end != 0)
                    adapter?.onMove(first, end)
            }

            override fun swipe(first: Int, end: Int) {

            }

        }
        simpleItemTouchHelperCallback = EditImageAdapter.SimpleItemTouchHelperCallback(itemTouchListener)
        val itemTouchHelper = ItemTouchHelpers(simpleItemTouchHelperCallback!!)
        itemTouchHelper.attachToRecyclerView(binding.rvFile)
        fetchDefaultOption()
    }

    override fun addEvent() {
        binding.btBack.setOnClickListener {
            onBackPressed()
        }
        binding.btConvert.setOnClickListener {
            val options = ImageToPDFOptions().apply {
                // The suffix is a random number from 0 to 9999, giving names such as "Image to
                // pdf-4821.pdf".
                outFileName = "Image to pdf-" + Random().nextInt(10000) + ".pdf"
                pageNumStyle = ""
                imageScaleType = ImageToPdfConstants.SCALE_TYPE[0]
                pageSize = ImageToPdfConstants.PAGE_SIZE_TYPE[0]
            }
            if (list.size > 0) {
                val dialog = SettingImageToPdfDialog()
                dialog.setMOptions(options)
                dialog.setCallback(object : SettingImageToPdfDialog.OnDialogSubmit {
                    override fun submitForm(options: ImageToPDFOptions?) {
                        onSubmit(options)
                    }
                })
                dialog.show(supportFragmentManager, dialog.tag)
            }
        }
    }

    /**
     * Expects non-null options with a non-null outFileName and pageSize, because the !! checks
     * throw otherwise.
     */
    fun onSubmit(options: ImageToPDFOptions?) {
        logEvent("Convert_export_ad")
        // Each entry uses its cropped path when set, else its original path. A null entry, such as
        // the placeholder, becomes an empty string.
        val data = ConvertData(
            list.map { it?.imageCrop ?: it?.image ?: "" }.toMutableList(),
            options?.outFileName!!,
            options.pageSize!!,
            options.imageScaleType,
            options.pageNumStyle
        )
        // Every image's selection flag is reset before the references are dropped from the list.
        list.forEach {
            it ?: return@forEach
            it.isSelected = false
        }
        // Clearing is safe here because map built a separate list for ConvertData, so the job
        // keeps its paths.
        list.clear()
        showInter("Inter_Start_Convert") {
            ResultConvertActivity.start(this@EditListImageActivity, data)
            finish()
        }
    }

    override fun onBackPressed() {
        CancelEditImageDialog().apply {
            callback = object : CancelEditImageDialog.ICallback {
                override fun onExit() {
                    list.forEach {
                        it ?: return@forEach
                        it.isSelected = false
                    }
                    list.clear()
                    finish()
                }
            }
        }.showDialog(this)
    }

    private fun fetchDefaultOption() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, fromCam: Boolean = false) {
            val intent = Intent(context, EditListImageActivity::class.java)
            intent.putExtra("fromCam", fromCam)
            context.startActivity(intent)
        }

        /**
         * Shared, mutable image list that this screen reads, reorders and clears. Index 0 holds
         * null while the grid is shown.
         */
        var list: MutableList<MyImage?> = mutableListOf()
    }

}
