/*
 * Shows a live camera preview and turns each shot into a cropped page for the image-to-PDF flow. A
 * tap takes a picture, the result is scaled to a bitmap no larger than 1000 by 1000, written as a
 * JPEG in the app's files directory on the IO dispatcher, and then handed to the crop screen. When
 * the crop succeeds, its output path is added to the gallery and the edit list screen opens. The
 * isSaving flag is shared by the capture button and the camera listener so that only one capture
 * runs at a time. The shared EditListImageActivity.list drives the page count here and is cleared
 * when leaving with back.
 */
package com.master.pdfeditor.ui.component.image2pdf.scan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.master.pdfeditor.databinding.ActivityCameraBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.image2pdf.EditListImageActivity
import com.master.pdfeditor.ui.component.image2pdf.SelectImageActivity
import com.master.pdfeditor.ui.component.image2pdf.crop.CropImageActivity
import com.master.pdfeditor.utils.FileUtilsEditor
import com.master.pdfeditor.utils.showToast
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraActivity : BaseActivity<ActivityCameraBinding>() {
    /**
     * True from a capture tap until the picture is saved or the camera reports an error; taps in
     * between are ignored.
     */
    private var isSaving: Boolean = false

    override fun onResume() {
        super.onResume()
        // The list is read on every resume, so pages added on the crop or gallery screens show up
        // in the count when the user returns.
        val list = EditListImageActivity.list
        binding.btConvert.isVisible = list.isNotEmpty()
        binding.tvPage.text = list.size.toString()
    }

    override fun getViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(object : CameraListener() {

            override fun onPictureTaken(result: PictureResult) {
                // The bitmap arrives in a callback, so writing the file is moved to the IO
                // dispatcher and only the UI changes go back to Main.
                result.toBitmap(1000, 1000) { bitmap ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        val file = saveBitmap(bitmap)
                        // This is reset before the Main switch, so a tap is accepted again even if
                        // the toast or crop start is delayed.
                        isSaving = false
                        withContext(Dispatchers.Main) {
                            binding.progress.visibility = View.GONE
                            if (file == null) showToast("Can't save the picture!")
                            else CropImageActivity.startForResult(this@CameraActivity, Uri.fromFile(file))
                        }
                    }
                }
            }

            override fun onCameraError(exception: CameraException) {
                // The capture that was waiting will not come, so taps are taken again.
                isSaving = false
                binding.progress.visibility = View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed crop leaves the user on the camera with the list unchanged.
        if (resultCode != RESULT_OK) return
        val path = data?.getStringExtra("output")
        Log.d("TAG", "onActivityResult: ${path}")
        // The gallery is only told about the file when the crop result carries an "output" extra,
        // but the edit list opens either way.
        path?.let { FileUtilsEditor(this@CameraActivity).addPhotoToGallery(it) }
        EditListImageActivity.start(this@CameraActivity, true)
    }

    /**
     * Returns null when the picture could not be written.
     */
    private fun saveBitmap(bitmap: Bitmap?): File? {
        // The time suffix gives each capture its own name, apart from the saved crops.
        val fileName = "Capture-Image-" + System.nanoTime() + ".jpg"

        val file = File(this.filesDir, fileName)
        // A leftover file with the same name is removed before the new JPEG is written.
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            // With a null bitmap nothing is written, and no file is returned.
            val written = bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out) == true
            out.flush()
            out.close()
            // Flush and close run before this check, so the stream is closed even when compress
            // reports failure.
            if (!written) return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        // Asks the media scanner to index the new file before its File is returned to the caller.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(file)
        intent.data = contentUri
        sendBroadcast(intent)
        return file
    }

    override fun addEvent() {
        binding.btCapture.setOnClickListener {
            logEvent("Camera_click_button")
            if (isSaving) return@setOnClickListener
            isSaving = true
            binding.camera.takePicture()
            // The spinner stays until onPictureTaken or onCameraError hides it.
            binding.progress.visibility = View.VISIBLE
        }

        binding.btBack.setOnClickListener {
            logEvent("Camera_click_back")
            onBackPressed()
        }

        binding.btGallery.setOnClickListener {
            logEvent("Camera_click_gallery")
            SelectImageActivity.start(this, true)
        }

        binding.btConvert.setOnClickListener {
            logEvent("Camera_click_convert")
            EditListImageActivity.start(this, true)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving with back discards every page collected so far from the shared list.
        EditListImageActivity.list.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the camera, which was bound to this activity's lifecycle in initView.
        binding.camera.destroy()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CameraActivity::class.java))
        }
    }
}
