/*
 * Robolectric tests of file browsing. One drives MainActivity's browse tab through folders on
 * external storage, opens a document and goes back out. The other calls BrowseFragment.listFolder
 * directly to check which entries it keeps and in what order. Robo.reset runs after each test.
 */
package com.master.pdfeditor

import android.net.Uri
import android.os.Environment
import android.view.View
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.BrowseFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @After
    fun tearDown() = Robo.reset()

    @Test
    fun walksTheFoldersAndOpensADocument() {
        Robo.device()
        val a = Robo.file("Documents/a.pdf")
        Robo.file("Documents/Reports/q1.docx")
        // A folder with nothing in it, used later to check the empty view.
        File(Environment.getExternalStorageDirectory(), "Empty").mkdirs()
        val main: MainActivity = Robo.launchMain()
        main.binding.main.btBrowse.performClick()
        Robo.idle()
        // Index 3 of the pager is the browse page.
        assertEquals(3, main.binding.main.vpMain.currentItem)
        val browse = main.supportFragmentManager.fragments.filterIsInstance<BrowseFragment>().single().binding
        // The first text of each row is taken as the entry's name.
        fun names() = Robo.rowTexts(browse.rvFile).map { it[0] }
        fun open(name: String) = Robo.rows(browse.rvFile).single { Robo.texts(it)[0] == name }.performClick()

        assertTrue(names().containsAll(listOf("Documents", "Empty")))
        open("Documents")
        // Inside a folder, subfolders are listed before documents.
        assertEquals(listOf("Reports", "a.pdf"), names())
        // The breadcrumb list ends with the folder just opened.
        assertEquals("Documents", Robo.rowTexts(browse.rvDirectory).last()[0])
        assertTrue(browse.tvCurrentDir.text.endsWith("/Documents"))
        open("Reports")
        assertEquals(listOf("q1.docx"), names())
        // Back inside a subfolder climbs one level instead of leaving the tab.
        main.onBackPressed()
        Robo.idle()
        assertEquals(listOf("Reports", "a.pdf"), names())
        open("a.pdf")
        val reader = shadowOf(main).nextStartedActivity
        assertEquals(OfficeReaderActivity::class.java.name, reader.component?.className)
        // A document opens in OfficeReaderActivity, with a file uri of its path as data.
        assertEquals(Uri.fromFile(a), reader.data)

        // The first breadcrumb returns to the root, which has entries, so the empty view is
        // hidden.
        Robo.rows(browse.rvDirectory).first().performClick()
        assertEquals(View.GONE, browse.frEmpty.visibility)
        open("Empty")
        assertEquals(View.VISIBLE, browse.frEmpty.visibility)
        // Two Backs: from Empty up to the root, then from the root out to Home.
        main.onBackPressed()
        Robo.idle()
        main.onBackPressed()
        Robo.idle()
        assertEquals("back at the root leaves for Home", 0, main.binding.main.vpMain.currentItem)
    }

    @Test
    fun aFolderListsItsFoldersThenItsDocumentsByName() {
        val folder = File(Robo.context.filesDir, "folder")
        // Files with upper-case names or extensions, a photo, a dot-file and a file with no
        // extension.
        listOf("b.PDF", "A.txt", "c.docx", "photo.jpg", ".hidden.pdf", "notes").forEach { File(folder, it).apply { parentFile?.mkdirs(); writeText("x") } }
        listOf("zeta", "Alpha", ".cache").forEach { File(folder, it).mkdirs() }
        val entries = BrowseFragment.listFolder(folder)
        // Folders come first, then files, each sorted by name. The dot-entries, photo.jpg and
        // notes are left out, and an upper-case .PDF is kept.
        assertEquals(listOf("Alpha", "zeta", "A.txt", "b.PDF", "c.docx"), entries.map { it.fileName })
        assertEquals(listOf(R.drawable.ic_folder, R.drawable.ic_folder, R.drawable.ic_file_txt, R.drawable.ic_file_txt, R.drawable.ic_file_doc),
            entries.map { it.fileIcon })
    }
}
