/*
 * Runs an image-editing screen around a CropImageView. It loads the Uri from the launching intent,
 * lets the user crop, rotate, flip, draw or reset, and writes a jpg when Done is pressed. Interim
 * crops and the final save both go through the view's async crop-save, so the one completion
 * listener uses clickDone to tell them apart. The fromCam extra, set by the two start functions,
 * picks the output folder and decides whether the path is returned as a result and appended to
 * EditListImageActivity.list. A selected btReset marks unsaved edits and makes leaving ask for
 * confirmation.
 */
package com.master.pdfeditor.ui.component.image2pdf.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.databinding.ActivityCropImageBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.CancelEditImageDialog
import com.master.pdfeditor.ui.component.image2pdf.EditListImageActivity
import com.master.pdfeditor.utils.showToast
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropImageActivity : BaseActivity<ActivityCropImageBinding>() {
    /**
     * Set only by Done and cleared when that save fails; the crop listener reads it to tell a
     * final save from an interim crop.
     */
    private var clickDone = false
    private var fromCam = false

    companion object {
        /**
         * Shared static that callers fill in before opening the screen; after a successful Done
         * its imageCrop gets the saved path, and nothing is recorded when it is null.
         */
        var currentImage: MyImage? = null

        @JvmStatic
        fun start(context: Context, uri: Uri) {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.data = uri
            intent.putExtra("fromCam", false)
            context.startActivity(intent)
        }

        /**
         * Uses request code 1 with fromCam true, so the caller gets RESULT_OK with the saved path
         * under "output".
         */
        fun startForResult(context: Activity, uri: Uri) {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.data = uri
            intent.putExtra("fromCam", true)
            context.startActivityForResult(intent, 1)
        }
    }

    private var newFile: File? = null

    override fun getViewBinding(): ActivityCropImageBinding {
        return ActivityCropImageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBanner("Banner_edit_image", binding.frAds)
        // A missing extra or a missing intent counts as not from the camera.
        fromCam = intent?.getBooleanExtra("fromCam", false) ?: false
        binding.btReset.isSelected = false
        loadImage()
    }

    private fun loadImage() {
        binding.cropImageView.setImageUriAsync(intent?.data)
        // Registered once; it fires for both the Crop button's temp save and Done's final save.
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            if (clickDone) {
                // A failed save keeps the screen open, and no path to a missing file is handed on.
                if (!result.isSuccessful) {
                    clickDone = false
                    showToast("Can't save the image!")
                    return@setOnCropImageCompleteListener
                }
                currentImage?.imageCrop = newFile?.absolutePath
                if (!fromCam) {
                    finish()
                } else {
                    // Builds a MyImage with id 0 from the saved path, and the list receives it
                    // even when it is null.
                    val image = newFile?.absolutePath?.let { MyImage(0, it, true) }
                    EditListImageActivity.list.add(image)
                    val intent = intent
                    // Reuses the launching intent, so the result carries the original data Uri
                    // beside the output path.
                    intent.putExtra("output", newFile?.absolutePath)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                // Interim crop: the cropped temp file replaces the shown image, so later rotate,
                // flip or draw steps work on the cropped version.
                binding.cropImageView.setImageUriAsync(result.uri)
            }
        }
    }

    override fun addEvent() {
        binding.btCrop.setOnClickListener {
            resetAll()
            binding.btCrop.isSelected = true
            binding.tvTitle.text = "Crop"
            try {
                // The nanoTime prefix gives each temp file its own name in filesDir. On
                // IOException the view is unchanged, but btReset is still marked as edited.
                val tempFile = File.createTempFile(System.nanoTime().toString(), ".jpg", filesDir)
                binding.cropImageView.saveCroppedImageAsync(Uri.fromFile(tempFile))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            binding.btReset.isSelected = true
        }
        binding.btRotate.setOnClickListener {
            resetAll()
            binding.btRotate.isSelected = true
            binding.tvTitle.text = "Rotate"
            binding.btReset.isSelected = true
            binding.cropImageView.rotateImage(90)
        }
        binding.btFlip.setOnClickListener {
            resetAll()
            binding.btFlip.isSelected = true
            binding.tvTitle.text = "Reflect"
            binding.cropImageView.flipImageHorizontally()
            binding.btReset.isSelected = true
        }
        binding.btReset.setOnClickListener {
            resetAll()
            binding.tvTitle.text = "Crop"
            // Reloading from the original Uri drops every edit, including earlier crops; it
            // happens only when edits exist.
            if (binding.btReset.isSelected) {
                binding.cropImageView.setImageUriAsync(intent?.data)
                binding.btReset.isSelected = false
            }
        }
        binding.btDraw.setOnClickListener {
            resetAll()
            binding.btDraw.isSelected = true
            showDrawScreen()
            binding.btReset.isSelected = true
        }
        binding.btBack.setOnClickListener {
            onBackPressed()
        }
        binding.btDone.setOnClickListener {
            clickDone = true
            // Camera results go to the public Pictures directory, others to private filesDir; the
            // time suffix keeps earlier saved images, and an existing file with that name is
            // deleted and overwritten.
            val file = File(
                if (fromCam) Environment.getExternalStoragePublicDirectory("Pictures") else filesDir,
                "Capture-Image-${System.nanoTime()}.jpg"
            )
            if (file.exists()) {
                file.delete()
            }
            newFile = file
            binding.cropImageView.saveCroppedImageAsync(Uri.fromFile(file))
        }
    }

    override fun onBackPressed() {
        // Only pending edits trigger the confirmation dialog; its exit path also returns
        // RESULT_CANCELED.
        if (binding.btReset.isSelected) {
            CancelEditImageDialog().apply {
                callback = object : CancelEditImageDialog.ICallback {
                    override fun onExit() {
                        this@CropImageActivity.setResult(Activity.RESULT_CANCELED)
                        this@CropImageActivity.finish()
                    }
                }
            }.showDialog(this)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Clears the tool highlights only; btReset keeps its edited state.
     */
    private fun resetAll() {
        binding.btDraw.isSelected = false
        binding.btCrop.isSelected = false
        binding.btRotate.isSelected = false
        binding.btFlip.isSelected = false
    }

    private fun showDrawScreen() {
        // The bitmap is read on the IO dispatcher, and the dialog is shown on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = getBitmap()
            withContext(Dispatchers.Main) {
                DrawImageDialog().apply {
                    this.bitmap = bitmap
                    callback = object : ICallBack {
                        override fun onResult(bitmap: Bitmap) {
                            val activityBinding = this@CropImageActivity.binding
                            activityBinding.cropImageView.setImageBitmap(bitmap)
                            // The drawn bitmap comes from croppedImage, so clearing a leftover
                            // flip keeps the flip from being applied a second time.
                            if (activityBinding.cropImageView.isFlippedHorizontally) {
                                activityBinding.cropImageView.flipImageHorizontally()
                            }
                        }
                    }
                }.showDialog(this@CropImageActivity)
            }
        }
    }

    /**
     * Returns null on any exception, and the draw dialog is then opened with a null bitmap.
     */
    private fun getBitmap(): Bitmap? {
        return try {
            binding.cropImageView.croppedImage
        } catch (e: Exception) {
            null
        }
    }

}
