/*
 * Robolectric tests that drive the home screen's All page, Favourites tab, History tab and per-row
 * options sheet through real clicks and touch events. setUp creates a.pdf and a b.txt whose
 * last-modified time is 0, then launches MainActivity. With those times, row 0 of the All page is
 * a.pdf and row 1 is b.txt. Each test checks both the visible lists and the shared
 * HomeFragment.list categories. Where the app fills lists asynchronously, the tests poll with
 * Robo.waitFor. Robo.reset runs after every test.
 */
package com.master.pdfeditor

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.ui.component.dialog.DeleteDialog
import com.master.pdfeditor.ui.component.dialog.OptionFileSheetFragment
import com.master.pdfeditor.ui.component.dialog.RenameDialog
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.FavouriteFragment
import com.master.pdfeditor.ui.component.home.fragment.HistoryFragment
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.home.fragment.MyDocumentFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.utils.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FavouriteHistorySheetTest {
    private lateinit var main: MainActivity
    /**
     * The PDF made in setUp; the rename test checks that it no longer exists after the rename.
     */
    private lateinit var a: File

    @Before
    fun setUp() {
        Robo.device()
        a = Robo.pdf("Documents/a.pdf", 1)
        // A time of 0 makes b.txt older than a.pdf, so a.pdf stays at row 0 and b.txt at row 1 of
        // the All page.
        Robo.file("Documents/b.txt").setLastModified(0)
        main = Robo.launchMain()
        Robo.idle()
    }

    @After
    fun tearDown() = Robo.reset()

    /**
     * Returns the one fragment of type T among MainActivity's top-level fragments; single throws
     * if there is none or more than one.
     */
    private inline fun <reified T> tab() = main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * HomeFragment holds one MyDocumentFragment per type, told apart only by the "type" argument;
     * "all" picks the page that lists every document.
     */
    private fun allPage(): MyDocumentFragment = tab<HomeFragment>().childFragmentManager.fragments
        .filterIsInstance<MyDocumentFragment>().single { it.arguments?.getString("type") == "all" }

    private fun names(list: RecyclerView) = Robo.rowTexts(list).map { it[0] }

    /** Presses the row of the All page long and lets go; returns its options sheet. */
    private fun sheet(row: Int): OptionFileSheetFragment {
        val view = Robo.rows(allPage().binding.rvFile)[row]
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Advancing the main looper past the system long-press timeout lets the pending long-press
        // callback fire before the finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
        // The UP event ends the gesture; if the row treated it as a tap it would start the reader,
        // which the check below rules out.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        Robo.idle()
        // nextStartedActivity also removes the recorded start, so later checks in the same test
        // see only new starts.
        assertNull("letting go opens nothing", shadowOf(main).nextStartedActivity)
        // The sheet lives in the All page's child fragment manager, not in the activity's.
        return allPage().childFragmentManager.fragments.filterIsInstance<OptionFileSheetFragment>().single()
    }

    @Test
    fun starredDocumentsAreOnTheFavouritesTab() {
        val favourites = tab<FavouriteFragment>().binding
        assertEquals(View.VISIBLE, favourites.frEmpty.visibility)
        Robo.rows(allPage().binding.rvFile).forEach { it.findViewById<View>(R.id.iv_fav).performClick() }
        // The Favourites list fills asynchronously, so the test polls instead of asserting at
        // once.
        Robo.waitFor("two favourites") { names(favourites.rvDoc).size == 2 }
        // This tab shows full names with extensions, while the All page shows "a" and "b".
        assertEquals(setOf("a.pdf", "b.txt"), names(favourites.rvDoc).toSet())
        assertEquals(View.GONE, favourites.frEmpty.visibility)
        // Starring also sets the flag in the shared list; category 0 holds both documents.
        assertTrue(HomeFragment.list[0].list.all { it.isFavorite })

        Robo.rows(favourites.rvDoc).first { Robo.texts(it)[0] == "b.txt" }.findViewById<View>(R.id.iv_fav).performClick()
        Robo.waitFor("one favourite") { names(favourites.rvDoc) == listOf("a.pdf") }
        // Category 5 must hold exactly one document here, b.txt, with its flag now cleared.
        assertFalse(HomeFragment.list[5].list.single().isFavorite)
    }

    @Test
    fun aDocumentOpenedInTheReaderIsOnTheHistoryTab() {
        val history = tab<HistoryFragment>().binding
        assertEquals(View.VISIBLE, history.frEmpty.visibility)
        // The click only records a start of the reader; the reader runs once Robo.start launches
        // it from main.
        Robo.rows(allPage().binding.rvFile)[0].performClick()
        Robo.main!!.pause()
        val reader = Robo.start<OfficeReaderActivity>(main)
        // The reader records history in the "pdf_reader" database; the wait ends when myhistories
        // has exactly one row.
        Robo.waitFor("the history entry") { Robo.context.openOrCreateDatabase("pdf_reader", 0, null).use {
            it.rawQuery("select path from myhistories", null).use { c -> c.count == 1 } } }
        reader.pause().stop().destroy()
        // The History row is expected only after the reader is destroyed and main has resumed.
        Robo.main!!.resume()
        Robo.waitFor("the history row") { names(history.rvDoc) == listOf("a.pdf") }
        assertEquals(View.GONE, history.frEmpty.visibility)
    }

    @Test
    fun theSheetRenamesAndDeletes() {
        sheet(0).binding.btRename.performClick()
        Robo.idle()
        val rename = allPage().childFragmentManager.fragments.filterIsInstance<RenameDialog>().single()
        val input = rename.requireView().findViewById<android.widget.EditText>(R.id.edt_input)
        // The field opens with the name without its extension.
        assertEquals("a", input.text.toString())
        // An empty name and a name with a slash are both refused: the dialog stays added and the
        // field shows an error.
        for (bad in listOf("", "a/b")) {
            input.setText(bad)
            rename.requireView().findViewById<View>(R.id.bt_rename).performClick()
            assertTrue("refuses '$bad'", rename.isAdded && input.error != null)
        }
        // The extension is kept, so "report" turns a.pdf into report.pdf in the same folder.
        input.setText("report")
        rename.requireView().findViewById<View>(R.id.bt_rename).performClick()
        Robo.idle()
        val report = File(a.parentFile, "report.pdf")
        assertTrue(report.exists() && !a.exists())
        assertEquals("report", names(allPage().binding.rvFile)[0])
        assertEquals(report.path, HomeFragment.list[1].list.single().path)

        // Row 0 is now report.pdf; its delete is confirmed through DeleteDialog.
        sheet(0).binding.btDelete.performClick()
        Robo.idle()
        allPage().childFragmentManager.fragments.filterIsInstance<DeleteDialog>().single()
            .requireView().findViewById<View>(R.id.bt_delete).performClick()
        Robo.idle()
        // The file is gone from disk, from the All page and from category 1.
        assertFalse(report.exists())
        assertEquals(listOf("b"), names(allPage().binding.rvFile))
        assertTrue(HomeFragment.list[1].list.isEmpty())
    }

    @Test
    fun theSheetSharesUploadsAndPrints() {
        // Share opens a chooser wrapping an ACTION_SEND whose stream is a content URI under the
        // app's provider authority.
        sheet(0).binding.btShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("com.master.pdfeditor.provider", uri.authority)
        // Reading the URI through the content resolver gives the file's text, so the URI points at
        // a.pdf.
        assertEquals(a.readText(), main.contentResolver.openInputStream(uri)!!.reader().readText())

        // Upload sends the same URI straight to one fixed package, without a chooser.
        sheet(0).binding.btUpload.performClick()
        val drive = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, drive.action)
        assertEquals("com.google.android.apps.docs", drive.`package`)
        assertEquals(uri, drive.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))

        val again = sheet(0)
        again.binding.btPrint.performClick()
        // The print job is confirmed only by a log entry under the PrintManager tag.
        assertTrue("the print manager got the job", ShadowLog.getLogsForTag("PrintManager").isNotEmpty())
        Robo.idle()
        // The same sheet instance must open its dialog again when shown a second time.
        again.show(allPage().childFragmentManager)
        Robo.idle()
        assertTrue("the same sheet shows again", again.dialog!!.isShowing)
        again.dismiss()
        // Row 1 is b.txt, and its sheet hides Print.
        assertEquals("a text file can't be printed", View.GONE, sheet(1).binding.btPrint.visibility)
    }

    @Test
    fun fileNamesWithSpecialCharactersAreInvalid() {
        // checkInValid is false for names with spaces, dashes, parentheses, underscores or
        // non-ASCII letters, and true for empty or blank names and any name containing / : * ? " <
        // > | or \.
        for (name in listOf("report", "Merge to pdf-12.pdf", "bản (1)_x.pdf")) assertFalse(name, AppUtils.checkInValid(name))
        for (name in listOf("", "  ", "a/b", "a:b", "a*b", "a?b", "a\"b", "a<b>", "a|b", "a\\b")) assertTrue(name, AppUtils.checkInValid(name))
    }
}
