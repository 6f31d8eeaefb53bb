package com.master.pdfeditor

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.splash.SplashActivity
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.ui.component.image2pdf.EditListImageActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import host.MediaStoreProvider
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * What the device does for the app under test: its media store, storage access, and the state one run of the
 * app leaves in memory.
 */
object Robo {
    val context: App get() = RuntimeEnvironment.getApplication() as App

    /** The device's media store and, when granted, all-files access. */
    fun device(storage: Boolean = true) {
        // Media store queries made by the app reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // the user's primary storage volume, which all-files access is checked on
        ShadowEnvironment.addExternalDir("emulated")
        // the public folders (Download, Pictures...) are on that storage
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val appOps = context.getSystemService(AppOpsManager::class.java)
        // With storage false the app sees all-files access refused.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName,
            if (storage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /** A file under external storage. */
    fun file(path: String, text: String = "content"): File {
        // The path is relative to external storage. Missing folders are made, and an existing file
        // is overwritten.
        val file = File(android.os.Environment.getExternalStorageDirectory(), path)
        file.parentFile?.mkdirs()
        file.writeText(text)
        return file
    }

    /** A PDF of pages pages under external storage. */
    fun pdf(path: String, pages: Int): File {
        val file = file(path)
        PDDocument().use { document ->
            repeat(pages) { document.addPage(PDPage()) }
            document.save(file)
        }
        return file
    }

    /** Puts json where the remote config stand-in reads it, and starts the app again so that it does. */
    fun remoteConfig(json: String) {
        File(context.filesDir, FirebaseRemoteConfig.FILE_NAME).writeText(json)
        // Runs onCreate again on the same application object.
        context.onCreate()
        idle()
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Runs the main looper until condition holds, for work that ends on other threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Gives up after 20 s with an IllegalStateException. Each round runs the main looper, then
        // sleeps 10 ms so that other threads can progress.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** The activity started last, created and shown. */
    inline fun <reified T : Activity> next(from: Activity): T = start<T>(from).get()

    inline fun <reified T : Activity> start(from: Activity): ActivityController<T> {
        // nextStartedActivity removes the intent it returns, so a second call sees the activity
        // started before it.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        check(intent.component?.className == T::class.java.name) { "started ${intent.component?.className}, not ${T::class.java.name}" }
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    /** The main screen's controller, for leaving it and coming back. */
    var main: ActivityController<MainActivity>? = null

    /** Starts the app as the launcher does; returns the splash screen once it has moved on. */
    fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        waitFor("the splash screen to move on") { splash.isFinishing }
        return splash
    }

    /** The intents the activity started, in order. */
    fun started(from: Activity): List<Intent> = generateSequence { shadowOf(from).nextStartedActivity }.toList().reversed()

    /** Opens the app through the splash screen and returns its main screen. */
    fun launchMain(): MainActivity {
        AppUtils.disableFirstOpenApp(context)
        // Marks the first open as done, so the splash screen goes to the main screen and not to
        // onboarding.
        return start<MainActivity>(launch()).also { main = it }.get()
    }

    /** Taps button, then types text into the dialog of type T that it opened, and confirms. */
    inline fun <reified T : Fragment> answer(activity: FragmentActivity, button: View, text: String) {
        button.performClick()
        idle()
        // last() takes the most recently added dialog of type T. That dialog must contain
        // edt_input and bt_rename.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()
        dialog.findViewById<EditText>(R.id.edt_input).setText(text)
        dialog.findViewById<View>(R.id.bt_rename).performClick()
        idle()
    }

    /** The rows a RecyclerView shows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        // Width is exactly 1080 and height at most 4000. Only rows that fit in that height are
        // laid out and returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        // The height is kept at least 1 so that an empty list still gets a layout pass.
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts of each row of a RecyclerView. */
    fun rowTexts(list: RecyclerView): List<List<String>> = rows(list).map { texts(it) }

    /**
     * Texts are collected depth first, in child order. An EditText counts, since it is a TextView.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Clears what a run of the app keeps in static state. */
    fun reset() {
        // Static fields outlive a test, so without this the next test would see this one's lists
        // and main screen.
        main = null
        HomeFragment.list = mutableListOf()
        HomeFragment.isShowPopupUpdate = false
        EditListImageActivity.list = mutableListOf()
        // Lets the next test's application start Firebase again.
        FirebaseApp.clearInstancesForTest()
        // FileProvider keeps the storage roots of the first run it saw
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
