/*
 * Checks what the splash screen does at launch. It checks which activities it starts, depending on
 * first open and on storage access. It also checks how it fills HomeFragment.list with six typed
 * document lists from the files on storage. MainActivity is built from the recorded intent when a
 * test needs its views.
 */
package com.master.pdfeditor

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.master.pdfeditor.ui.component.dialog.PermissionDialog
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.onboard.OnboardActivity
import com.master.pdfeditor.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = Robo.reset()

    /**
     * The intents the splash screen started, oldest first.
     */
    private fun launch() = Robo.started(Robo.launch())

    @Test
    fun launchEndsOnHomeWithTheScannedDocuments() {
        Robo.device()
        // Only the a.pdf in Documents and the b.docx in Download exist. The scan lists both under
        // All File, a under PDF and b under Word, with names shown without extensions.
        Robo.file("Documents/a.pdf")
        Robo.file("Download/b.docx")
        AppUtils.disableFirstOpenApp(Robo.context)

        val started = launch()
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component?.className })
        assertEquals(listOf("All File", "PDF", "Word", "Excel", "PPT", "TXT"), HomeFragment.list.map { it.name })
        assertEquals(setOf("a", "b"), HomeFragment.list[0].list.map { it.name }.toSet())
        assertEquals(listOf("a"), HomeFragment.list[1].list.map { it.name })
        assertEquals(listOf("b"), HomeFragment.list[2].list.map { it.name })

        // With access allowed, main opens on tab 0 with Home selected and no permission prompt.
        val main = Robolectric.buildActivity(MainActivity::class.java, started[0]).setup().get()
        assertEquals(0, main.binding.main.vpMain.currentItem)
        assertTrue(main.binding.main.btHome.isSelected)
        assertTrue("no permission prompt", main.supportFragmentManager.fragments.none { it is PermissionDialog })
    }

    @Test
    fun secondStartLeavesTheMainScreenUnderneathWhole() {
        Robo.device()
        Robo.file("Documents/a.pdf")
        Robo.launchMain()
        // The first main screen is stopped while a second launch runs, and on its return its pager
        // must still give all six titles.
        val first = Robo.main!!.pause().stop()

        launch()
        first.restart().resume()
        val pager = first.get().findViewById<ViewPager>(R.id.view_pager)
        // a layout pass is where the pager checks its adapter's count
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        val adapter = pager.adapter!!
        assertEquals(listOf("All File", "PDF", "Word", "Excel", "PPT", "TXT"), (0 until adapter.count).map { adapter.getPageTitle(it) })
    }

    @Test
    fun firstOpenShowsOnboardingOnTop() {
        Robo.device()
        // First open has not been marked done here, so onboarding is the last activity started.
        val started = launch()
        assertEquals(OnboardActivity::class.java.name, started.last().component?.className)
    }

    @Test
    fun withoutStorageAccessMainAsksForIt() {
        // Storage access is refused, so main shows the permission dialog once the looper has run.
        Robo.device(storage = false)
        AppUtils.disableFirstOpenApp(Robo.context)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()[0]).setup().get()
        Robo.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is PermissionDialog })
    }
}
