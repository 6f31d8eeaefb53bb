/*
 * Tests the document reader screen under Robolectric. Each test fakes a device with all-files
 * access, writes a three-page PDF under external storage and opens the reader with that file's Uri
 * as the intent data. It then drives the reader through its buttons and the jump dialog. It checks
 * the views, the progress keys kept in Hawk and the rows of the app's SQLite tables. History and
 * favourite writes are awaited by polling the main looper, since that work ends off the main
 * thread. The teardown clears the static lists and caches one run leaves behind, so tests do not
 * see each other's documents.
 */
package com.master.pdfeditor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.office.OfficeView
import com.master.pdfeditor.ui.component.dialog.JumpDialog
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.FavouriteFragment
import com.master.pdfeditor.ui.component.home.fragment.HistoryFragment
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.component.splash.SplashActivity
import com.master.pdfeditor.utils.AppUtils
import com.orhanobut.hawk.Hawk
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    /**
     * The three-page PDF most tests open; written again before each test.
     */
    private lateinit var doc: File

    @Before
    fun setUp() {
        // The media store provider and storage access are set up before any file is written or the
        // reader opens.
        Robo.device()
        doc = Robo.pdf("Documents/doc.pdf", 3)
    }

    @After
    fun tearDown() = Robo.reset()

    /**
     * setup() takes the reader through create, start and resume, and draining the looper lets the
     * posted loading finish before any assertion reads the page counter.
     */
    private fun read(uri: Uri = Uri.fromFile(doc)): ActivityController<OfficeReaderActivity> =
        Robolectric.buildActivity(OfficeReaderActivity::class.java, Intent().setData(uri)).setup().also { Robo.idle() }

    private fun favourite(reader: OfficeReaderActivity, expected: String) {
        // The tap waits until the label shows a state, so it toggles from a known one; expected is
        // the label after the toggle, e.g. "Remove from Favorite" right after adding.
        Robo.waitFor("the favourite state") { reader.binding.tvFav.text.isNotEmpty() }
        reader.binding.btFav.performClick()
        Robo.idle()
        assertEquals(expected, reader.binding.tvFav.text.toString())
    }

    private fun jump(reader: OfficeReaderActivity, page: String) = Robo.answer<JumpDialog>(reader, reader.binding.btJump, page)

    /**
     * Opens the app's database directly and counts the rows of table; both the database and the
     * cursor are closed by use.
     */
    private fun rows(table: String): Int = Robo.context.openOrCreateDatabase("pdf_reader", 0, null).use {
        it.rawQuery("select path from $table", null).use { c -> c.count }
    }

    @Test
    fun readsADocumentAndKeepsItInHistoryWithItsProgress() {
        val main: MainActivity = Robo.launchMain()
        // Main is paused as if the reader were on top of it, and resumed later so it reloads its
        // lists from what the reader stored.
        Robo.main!!.pause()
        var controller = read()
        var reader = controller.get()
        assertEquals("doc.pdf", reader.binding.tvName.text.toString())
        assertEquals("1/3", reader.binding.tvPage.text.toString())
        assertEquals(View.VISIBLE, reader.binding.optionPdf.visibility)
        jump(reader, "3")
        assertEquals("3/3", reader.binding.tvPage.text.toString())
        // A page past the last one leaves the counter at the last page: 9 of 3 stays "3/3".
        jump(reader, "9")
        assertEquals("3/3", reader.binding.tvPage.text.toString())
        // 99999999999 does not fit in an Int, so the dialog stays open with an error on its input,
        // which is why the last JumpDialog is looked up.
        jump(reader, "99999999999")
        assertTrue("refuses a number past Int", reader.supportFragmentManager.fragments.filterIsInstance<JumpDialog>().last().requireView().findViewById<EditText>(R.id.edt_input).error != null)
        Robo.waitFor("the history entry") { rows("myhistories") == 1 }
        controller.pause().stop().destroy()

        // A second open of the same file starts at the page the first open reached.
        controller = read()
        reader = controller.get()
        assertEquals("goes on at the page reached", "3/3", reader.binding.tvPage.text.toString())
        favourite(reader, "Remove from Favorite")
        Robo.waitFor("the favourite entry") { rows("myfavourites") == 1 }
        controller.pause().stop().destroy()
        Robo.main!!.resume()
        val history = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single().binding.rvDoc
        Robo.waitFor("the history row") { Robo.rowTexts(history).size == 1 }
        // Reaching page 3 of 3 counts as complete, so the history row reads "Complete" and the PDF
        // tab's entry (index 1) holds percentPage 100.
        assertEquals(listOf("doc.pdf", "Complete"), Robo.rowTexts(history)[0].filter { it == "doc.pdf" || it == "Complete" })
        assertEquals(100, HomeFragment.list[1].list.single().percentPage)
        val favourites = main.supportFragmentManager.fragments.filterIsInstance<FavouriteFragment>().single().binding.rvDoc
        Robo.waitFor("the favourite row") { Robo.rowTexts(favourites).map { it[0] } == listOf("doc.pdf") }

        Robo.main!!.pause()
        controller = read()
        // The same toggle now removes the favourite, and the label goes back to "Add to Favorite".
        favourite(controller.get(), "Add to Favorite")
        Robo.waitFor("no favourite entry") { rows("myfavourites") == 0 }
        controller.pause().stop().destroy()
        Robo.main!!.resume()
        Robo.waitFor("no favourite row") { Robo.rowTexts(favourites).isEmpty() }
        assertFalse(HomeFragment.list[1].list.single().isFavorite)
        // Three opens of one path still leave a single history row.
        assertEquals("one history row for the document", 1, rows("myhistories"))
    }

    @Test
    fun openingStoresTheProgressKeys() {
        val path = doc.path
        assertEquals(true, Hawk.get("${path}_new", true))
        val reader = read().get()
        assertEquals(false, Hawk.get("${path}_new", true))
        assertEquals(3, Hawk.get<Int>("${path}_total", 0))
        assertEquals(1, Hawk.get<Int>("${path}_current", 0))
        jump(reader, "2")
        assertEquals(2, Hawk.get<Int>("${path}_current", 0))
        // Page 0 is below the range and goes to page 1.
        jump(reader, "0")
        assertEquals("a page below 1 goes to the first", "1/3", reader.binding.tvPage.text.toString())
    }

    @Test
    @Config(qualifiers = "w320dp-h900dp")
    fun theLastPageShorterThanTheScreenBecomesCurrent() {
        val reader = read(Uri.fromFile(Robo.pdf("Documents/four.pdf", 4))).get()
        // The page list is the first child of the OfficeView, which is itself the first child of
        // frDoc.
        val pages = (reader.binding.frDoc.getChildAt(0) as OfficeView).getChildAt(0) as RecyclerView
        Robo.idle()
        jump(reader, "4")
        assertEquals("4/4", reader.binding.tvPage.text.toString())
        jump(reader, "1")
        pages.scrollBy(0, 100_000)
        Robo.idle()
        assertEquals("scrolled to the end", "4/4", reader.binding.tvPage.text.toString())
    }

    @Test
    fun aTextFileShowsItsText() {
        val notes = Robo.file("notes.txt", "Buy milk\nCall Anna")
        val reader = read(Uri.fromFile(notes)).get()
        val pages = (reader.binding.frDoc.getChildAt(0) as OfficeView).getChildAt(0) as RecyclerView
        assertEquals(listOf(listOf("Buy milk\nCall Anna")), Robo.rowTexts(pages))
        assertEquals("1/1", reader.binding.tvPage.text.toString())
        assertEquals(View.GONE, reader.binding.optionPdf.visibility)
    }

    @Test
    fun aDocumentSharedByAnotherAppOpensThroughTheSplashScreen() {
        // First open is marked done so the splash screen goes to the reader instead of onboarding.
        AppUtils.disableFirstOpenApp(Robo.context)
        // A content Uri from the app's own FileProvider stands for a document that another app
        // shares through ACTION_VIEW.
        val uri = FileProvider.getUriForFile(Robo.context, "com.master.pdfeditor.provider", doc)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        Robo.waitFor("the splash screen to move on") { splash.isFinishing }
        val reader = Robo.next<OfficeReaderActivity>(splash)
        Robo.idle()
        assertEquals("doc.pdf", reader.binding.tvName.text.toString())
        assertEquals("1/3", reader.binding.tvPage.text.toString())
        // The reader works on a copy in the cache directory under the file's name, with the same
        // bytes as the shared file.
        assertEquals(File(Robo.context.cacheDir, "doc.pdf").readBytes().toList(), doc.readBytes().toList())
    }
}
