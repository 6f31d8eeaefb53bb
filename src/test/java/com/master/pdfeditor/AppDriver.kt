package com.master.pdfeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.splash.SplashActivity
import com.master.pdfeditor.utils.AppUtils
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app headless, as a device would: its media store, storage access granted and two documents on it,
 * then the launcher's intent to the splash screen, on to the main screen. It prints what the screen shows and
 * saves it to target/app-screen.png. Not a *Test class, so `mvn test` skips it; run it with
 * `mvn -B -Prun-app test -DskipTests`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppDriver {
    /**
     * Runs after every test so the next starts from Robo's reset state.
     */
    @After
    fun tearDown() = Robo.reset()

    @Test
    fun drive() {
        Robo.device()
        Robo.file("Documents/Report.pdf", "%PDF-1.4")
        Robo.file("Documents/Notes.txt", "Things to read")
        // isFirstOpenApp reports false during the run.
        AppUtils.disableFirstOpenApp(Robo.context)

        // ACTION_MAIN is the intent the launcher sends.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The splash finishes once it hands over. Its last started intent becomes the main
        // screen's intent below.
        Robo.waitFor("the splash screen") { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Robo.idle()

        val root: View = main.window.decorView
        // 720 × 1280 pixels is the 360 × 640 dp of the qualifiers at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        println("APP title: " + main.title)
        // Tab order Home, Favorite, History, Browse, the pages BrowseTest checks as 0 and 3.
        println("APP tab: " + listOf("Home", "Favorite", "History", "Browse")[main.binding.main.vpMain.currentItem])
        println("APP categories: " + HomeFragment.list.map { "${it.name} (${it.list.size})" })
        println("APP documents: " + HomeFragment.list.firstOrNull()?.list?.map { "${it.name} ${it.sizeFormat} ${it.dateFormat}" })
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory of the test run.
        val out = File("target/app-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("APP screenshot: " + out.absolutePath)
    }
}
