/*
 * Tests the app's outer shell: onboarding on first open, the storage-access gate in front of the
 * main tabs, the navigation drawer, the floating action menu and the double back press to exit.
 * Each test sets up the device first and then launches the app through the splash screen. It reads
 * which activities were started from the Robolectric shadows instead of running them, and builds
 * an activity itself when the test must drive it. Drawer changes are checked only after animate()
 * has advanced the clock and drawn frames. The teardown resets static state between tests.
 */
package com.master.pdfeditor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import com.master.pdfeditor.ui.component.dialog.PermissionDialog
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.image2pdf.SelectImageActivity
import com.master.pdfeditor.ui.component.image2pdf.scan.CameraActivity
import com.master.pdfeditor.ui.component.merge.MergePDFActivity
import com.master.pdfeditor.ui.component.onboard.OnboardActivity
import com.master.pdfeditor.ui.component.onboard.fragment.GuideFragment
import com.master.pdfeditor.ui.component.onboard.fragment.PickTypeFragment
import com.master.pdfeditor.ui.component.onboard.fragment.SlideFragment
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @After
    fun tearDown() = Robo.reset()

    /**
     * Class names of the activities the splash screen started, in start order; reading them also
     * empties the shadow's queue.
     */
    private fun launch() = Robo.started(Robo.launch()).map { it.component!!.className }

    @Test
    fun firstOpenGoesThroughOnboardingOnce() {
        Robo.device()
        // On first open, Main starts before Onboard, so onboarding sits on top of it.
        assertEquals(listOf(MainActivity::class.java.name, OnboardActivity::class.java.name), launch())
        // The shadow only records the intent, so the onboarding screen is built and run here.
        val controller = Robolectric.buildActivity(OnboardActivity::class.java).setup()
        val onboard = controller.get()
        val pick = onboard.supportFragmentManager.fragments.filterIsInstance<PickTypeFragment>().single()
        // Choosing PDF selects only that button, and Next stores the choice under "mode" in Hawk
        // before the guide shows.
        pick.binding.btPdf.performClick()
        assertTrue(pick.binding.btPdf.isSelected && !pick.binding.btAllDoc.isSelected)
        pick.binding.btNext.performClick()
        Robo.idle()
        assertEquals("pdf", Hawk.get("mode", ""))
        val guide = onboard.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().single()
        // The pager keeps neighbouring slides alive as fragments, so the slide is the one whose
        // "position" argument matches the current page.
        fun slide() = guide.childFragmentManager.fragments.filterIsInstance<SlideFragment>()
            .single { it.arguments?.getInt("position") == guide.binding.viewPager.currentItem }
        // Two taps on Next move the pager from 0 to 1 to 2, and the third slide's button reads
        // "Start".
        for (i in 0..1) {
            assertEquals("Next", slide().binding.btNext.text.toString())
            slide().binding.btNext.performClick()
            Robo.idle()
            assertEquals(i + 1, guide.binding.viewPager.currentItem)
        }
        assertEquals("Start", slide().binding.btNext.text.toString())
        // Back on the last slide sends the user to the launcher through a CATEGORY_HOME intent; it
        // does not finish onboarding.
        onboard.onBackPressed()
        val home = shadowOf(onboard).nextStartedActivity
        assertTrue("back goes to the launcher", home.hasCategory(Intent.CATEGORY_HOME))
        // Start finishes onboarding, and that also marks first open as done for the launch below.
        slide().binding.btNext.performClick()
        Robo.idle()
        assertTrue(onboard.isFinishing)
        controller.pause().stop().destroy()

        assertEquals("a second open skips onboarding", listOf(MainActivity::class.java.name), launch())
    }

    @Test
    fun tabsNeedStorageAccessWhichSettingsGrant() {
        // Storage access is refused, so the main screen must ask for it.
        Robo.device(storage = false)
        Robo.file("Documents/a.pdf")
        val main = Robo.launchMain()
        Robo.idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        // Denying leaves the permission banner on screen.
        dialog.requireView().findViewById<View>(R.id.bt_deny).performClick()
        Robo.idle()
        assertEquals(View.VISIBLE, main.binding.main.llPermission.visibility)
        // A tab tap without access stays on page 0 and brings the permission dialog back.
        main.binding.main.btFav.performClick()
        Robo.idle()
        assertEquals("no tab without access", 0, main.binding.main.vpMain.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is PermissionDialog })

        main.binding.main.btSettingPermission.performClick()
        // The settings button starts the system's all-files access screen for a result, with the
        // app's package as its data.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        assertEquals("package:com.master.pdfeditor", settings.intent.data.toString())
        // Access is granted before the result arrives, as if the user had allowed it in settings;
        // the main screen then scans and fills the All File list with a.pdf.
        Robo.device(storage = true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        Robo.waitFor("the documents") { HomeFragment.list.isNotEmpty() && HomeFragment.list[0].list.size == 1 }
        assertEquals(View.GONE, main.binding.main.llPermission.visibility)

        // Each tab maps to a pager page: Favourite 1, History 2, Browse 3 and Home 0. Home comes
        // last so the switch back to the first page is checked too.
        for ((tab, page) in listOf(main.binding.main.btFav to 1, main.binding.main.btHistory to 2, main.binding.main.btBrowse to 3, main.binding.main.btHome to 0)) {
            tab.performClick()
            assertEquals(page, main.binding.main.vpMain.currentItem)
            assertTrue(tab.isSelected)
        }
    }

    /** Lets the screen's animations run: time passes and the screen draws, frame by frame. */
    private fun animate(activity: Activity) {
        val screen = activity.window.decorView
        // createBitmap rejects a zero width or height, so each side is at least 1 pixel even
        // before the screen is laid out.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888))
        // 40 frames of 20 ms advance the clock by 800 ms, and each frame is drawn so the drawer
        // moves.
        repeat(40) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            screen.draw(canvas)
        }
    }

    @Test
    fun drawerFabAndBackExit() {
        Robo.device()
        // Camera permission is granted beforehand, and with it the scanner item starts
        // CameraActivity.
        shadowOf(Robo.context).grantPermissions(Manifest.permission.CAMERA)
        val main = Robo.launchMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.btMenu.performClick()
        animate(main)
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        main.binding.navView.getHeaderView(0).findViewById<View>(R.id.bt_close).performClick()
        animate(main)
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        val menu = main.binding.navView.menu
        // The menu listener is called directly instead of tapping the drawer rows.
        main.onNavigationItemSelected(menu.findItem(R.id.nav_pdf_merge))
        assertEquals(MergePDFActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.onNavigationItemSelected(menu.findItem(R.id.nav_pdf_scanner))
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.onNavigationItemSelected(menu.findItem(R.id.nav_pdf_split))
        // Split is not available and only shows a toast.
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast())

        val fab = main.binding.main.layoutOpenMoreFunctionHome
        // Opening the menu shows its content layer and makes convert clickable. A tap on that
        // layer hides it and makes convert unclickable again.
        fab.fabMoreHome.performClick()
        assertEquals(View.VISIBLE, fab.contentFab.visibility)
        assertTrue(fab.fabConvertPdf.isClickable)
        fab.contentFab.performClick()
        assertEquals(View.GONE, fab.contentFab.visibility)
        assertFalse(fab.fabConvertPdf.isClickable)
        fab.fabMoreHome.performClick()
        // Convert starts image selection and closes the menu.
        fab.fabConvertPdf.performClick()
        assertEquals(SelectImageActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(View.GONE, fab.contentFab.visibility)

        // The first back press shows the rate prompt and the exit toast but does not finish.
        main.onBackPressed()
        assertNotNull("the rate prompt", ShadowDialog.getLatestDialog())
        assertEquals(main.getString(R.string.click_back_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // 2500 ms passes, which is longer than the exit window, so the next press only arms the
        // exit again, and a press inside the window finishes.
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS)
        main.onBackPressed()
        assertFalse("a press after 2 s arms the exit again", main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
