package com.master.pdfeditor.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {
    private const val PREFS = "app_prefs"
    private const val FIRST_OPEN_APP = "first_open_app"

    // Letters and digits of any script, space, dot, underscore, hyphen and brackets make a valid file name.
    private val INVALID_NAME = Regex("[^\\p{L}\\p{N} ._()\\-]")

    /**
     * A new SimpleDateFormat is made on every call because SimpleDateFormat is not thread-safe.
     * The date is formatted in the device's locale and time zone.
     */
    fun formatDate(time: Long): String {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))
    }

    /**
     * Uses binary units, 1 KB being 1024 B. For example 512 gives "512 B", 1536 gives "1.5 KB" and
     * 1048576 gives "1.0 MB".
     */
    fun formatFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        // The unit stops at TB so the index stays inside units. A size of 2048 TB prints "2048.0
        // TB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Locale.US keeps the decimal separator a dot whatever the device language.
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /**
     * Renames file to target. A name already taken is refused, as renameTo would replace that file;
     * when the rename can't be made the user is told and false is returned.
     */
    fun renameFile(context: Context, file: File?, target: File): Boolean {
        // renameTo is tried only when target does not exist yet. A null file counts as a failed
        // rename.
        if (!target.exists() && file?.renameTo(target) == true) return true
        context.showToast("Can't rename to this name!")
        return false
    }

    /**
     * Sends the file through a content uri of the app's FileProvider: to the app of packageName when one is given,
     * else through the system chooser.
     */
    fun shareFile(context: Context, file: File?, name: String?, packageName: String? = null) {
        if (file == null || !file.exists()) {
            context.showToast("File is not exist!")
            return
        }
        // getUriForFile throws IllegalArgumentException for a file outside the paths the provider
        // shares.
        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val send = Intent(Intent.ACTION_SEND).apply {
            setType(type)
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, name ?: file.name)
            // The read grant lets the receiving app open the content uri without storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A package that can't take the intent ends in ActivityNotFoundException, which is caught
        // below.
        val intent = if (packageName != null) send.setPackage(packageName) else Intent.createChooser(send, name ?: file.name)
        // A context that is not an Activity can start an activity only into a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.showToast("No app can receive this file")
        }
    }

    /**
     * True when the name is empty or holds a character that a file name should not have.
     */
    fun checkInValid(name: String): Boolean {
        // isBlank also refuses names made only of spaces. "a/b" is refused because of the slash.
        return name.isBlank() || INVALID_NAME.containsMatchIn(name)
    }

    /**
     * Asks the user to rate the app; Rate opens the app's page in the store.
     */
    fun showRate(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Rate us")
            .setMessage("Do you enjoy the app? Please rate it in the store.")
            .setPositiveButton("Rate") { _, _ -> openStore(activity, activity.packageName) }
            .setNegativeButton("Later", null)
            .show()
    }

    /**
     * Opens the store page of packageName, in the store app when there is one.
     */
    fun openStore(context: Context, packageName: String) {
        try {
            // The market: scheme needs an installed store app. Without one the same page opens on
            // the web.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Stays true until disableFirstOpenApp has run once.
     */
    fun isFirstOpenApp(context: Context): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(FIRST_OPEN_APP, true)
    }

    fun disableFirstOpenApp(context: Context) {
        // apply saves in the background. A read right after still sees false.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(FIRST_OPEN_APP, false).apply()
    }
}
