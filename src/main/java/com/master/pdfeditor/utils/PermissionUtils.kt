package com.master.pdfeditor.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Results come back in onRequestPermissionsResult with this request code.
     */
    const val REQUEST_PERMISSION = 100
    // SelectImageActivity checks the permission again when the settings screen returns with this code
    const val REQUEST_SETTINGS = 123

    val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * From Android R the app reads every document through all-files access; before it, through the storage
     * permissions.
     */
    fun isStoragePermissionGranted(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All-files access is granted in system settings. requestPermission can't grant it.
            Environment.isExternalStorageManager()
        } else {
            // Every permission in the list must be granted. One denial makes this false.
            PERMISSIONS_STORAGE.all { permissionGranted(activity, it) }
        }
    }

    fun permissionGranted(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Activity, vararg permissions: String) {
        // The permissions are requested in one system dialog under REQUEST_PERMISSION.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION)
    }

    /**
     * Shown once the system no longer asks: leads to the app's settings screen.
     */
    fun showDefaultPermissionDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Permission required")
            .setMessage("Allow the permission in the app's settings to use this feature.")
            .setPositiveButton("Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: uri picks this app's page among the app details screens.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                // Started for a result so the activity learns when the user comes back from
                // settings.
                activity.startActivityForResult(intent, REQUEST_SETTINGS)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
