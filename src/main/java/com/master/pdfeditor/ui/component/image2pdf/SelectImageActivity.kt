/*
 * Lets the user pick gallery images, or take a camera photo, and passes the chosen ones to
 * EditListImageActivity. The activity and ImageAdapter share one list, which is refilled from
 * DocumentViewModel's imagesLiveData. Unless the screen was opened with fromCam, a null
 * placeholder for the camera cell is put at index 0. Adapter callbacks either run the camera
 * permission check or refresh the Import button. Answers from the permission dialog or the
 * settings screen lead back to loadImages, and a captured photo is added to the list already
 * selected.
 */
package com.master.pdfeditor.ui.component.image2pdf

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.databinding.ActivitySelectImageBinding
import com.master.pdfeditor.ui.adapter.ImageAdapter
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import com.master.pdfeditor.utils.FileUtilsEditor
import com.master.pdfeditor.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SelectImageActivity : BaseActivity<ActivitySelectImageBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, fromCam: Boolean = false) {
            val starter = Intent(context, SelectImageActivity::class.java)
            starter.putExtra("fromCam", fromCam)
            context.startActivity(starter)
        }
    }

    private var adapter: ImageAdapter? = null
    /**
     * ImageAdapter gets this same instance, so every change made here must be followed by
     * notifyDataSetChanged. A null entry stands for the camera cell.
     */
    private val list: MutableList<MyImage?> = ArrayList()
    private val documentViewModel: DocumentViewModel by viewModels()

    /**
     * Set by createImageFile just before the camera launches, and read in onActivityResult to add
     * the captured file.
     */
    private var currentPhotoPath: String? = null
    private var fromCam = false
    override fun getViewBinding(): ActivitySelectImageBinding =
        ActivitySelectImageBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
        loadInter("Inter_Start_Convert")
    }

    override fun initView() {
        loadBanner("Banner_Import_Convert", binding.frAds)
        fromCam = intent.getBooleanExtra("fromCam", false)
        initList()
        observe()
    }

    private fun initList() {
        // The button stays disabled until updateStatus counts at least one selected image.
        binding.btImport.isEnabled = false
        binding.rvFile.layoutManager = GridLayoutManager(this, 3)
        adapter = ImageAdapter(list, this)
        adapter!!.callback = object : ImageAdapter.ICallBack {
            override fun onSelectCam() {
                if (PermissionUtils.permissionGranted(
                        this@SelectImageActivity, Manifest.permission.CAMERA
                    )
                ) {
                    takePhoto()
                } else {
                    PermissionUtils.requestPermission(
                        this@SelectImageActivity,
                        Manifest.permission.CAMERA
                    )
                }
            }

            override fun onUpdateSelect() {
                updateStatus()
            }
        }
        binding.rvFile.adapter = adapter
    }

    private fun updateStatus() {
        // With no adapter the count is 0. With two images selected the button is enabled and reads
        // "Import(2)".
        val count = adapter?.getSelectedList()?.size ?: 0
        binding.btImport.isEnabled = count > 0
        binding.btImport.text = "Import($count)"
    }

    private fun takePhoto() {
        logEvent("Convert_select_camera")
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no installed app handles image capture, so nothing is launched.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // If the file could not be created, no capture is started. The authority passed to
            // getUriForFile must match a FileProvider declared for this package, or the call
            // throws IllegalArgumentException.
            if (photoFile != null) {
                try {
                    val photoUri = FileProvider.getUriForFile(
                        this,
                        packageName + ".provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(takePictureIntent, 1)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Locale.US keeps the digits ASCII whatever the device locale is. createTempFile adds its
        // own random part to the prefix, so two photos taken in the same second get different
        // names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "image_" + timeStamp
        // This is the app-specific external pictures directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen is answered here instead of in onRequestPermissionsResult. The
        // gallery is reloaded only if read access is now granted.
        if (requestCode == PermissionUtils.REQUEST_SETTINGS) {
            if (PermissionUtils.permissionGranted(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                documentViewModel.loadImages()
            }
            return
        }
        // Only a successful capture from takePhoto is handled here. A cancelled capture leaves the
        // list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            currentPhotoPath?.let { FileUtilsEditor(this).addPhotoToGallery(it) }
            // Insert right after the camera cell; append when the list is too short
            try {
                // add(1, …) throws IndexOutOfBoundsException when the list is empty, which can
                // happen with fromCam and no gallery images. The fallback then appends the photo
                // at index 0.
                list.add(1, currentPhotoPath?.let { MyImage(image = it, isSelected = true) })
            } catch (e: Exception) {
                list.add(currentPhotoPath?.let { MyImage(image = it, isSelected = true) })
            }
            adapter?.notifyDataSetChanged()
            updateStatus()
        }
    }

    private fun observe() {
        documentViewModel.imagesLiveData.observe(this) {
            // The list is rebuilt from scratch on each emission, so photos inserted earlier remain
            // only if the new load contains them.
            list.clear()
            list.addAll(it)
            // A null entry at the top is the camera cell
            if (!fromCam) list.add(0, null)
            updateStatus()
            adapter?.notifyDataSetChanged()
        }
        // Up to Android 10 (API 29) read access is checked or requested first. On newer versions
        // loadImages runs directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (PermissionUtils.permissionGranted(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                documentViewModel.loadImages()
            } else {
                PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            documentViewModel.loadImages()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted camera takes the photo the camera cell asked for; any other answer is
        // checked for storage access, which reloads images or shows the dialog.
        if (Manifest.permission.CAMERA in permissions && PermissionUtils.permissionGranted(this, Manifest.permission.CAMERA)) {
            takePhoto()
            return
        }
        if (PermissionUtils.permissionGranted(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            documentViewModel.loadImages()
        } else {
            // The default permission dialog is shown only from API 23, where runtime permissions
            // exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.showDefaultPermissionDialog(this)
            }
        }
    }

    override fun addEvent() {
        binding.btBack.setOnClickListener { onBackPressed() }
        binding.btImport.setOnClickListener {
            // The static list is filled before the next screen starts, so that screen reads the
            // current selection. With no adapter it gets an empty list.
            EditListImageActivity.list =
                adapter?.getSelectedList() ?: arrayListOf()
            EditListImageActivity.start(this)
            logEvent("Convert_import")
        }
    }

    override fun onBackPressed() {
        // Back clears the shared static list, except when the screen was opened with fromCam,
        // where the list is kept.
        if (!fromCam) {
            EditListImageActivity.list.clear()
        }
        super.onBackPressed()
    }
}
