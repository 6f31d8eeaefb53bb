/*
 * Robolectric tests of the home screen: its type tabs, the order of documents, the sort dialog,
 * search, and the broadcasts that edit the shared HomeFragment.list. setUp writes four files of
 * 10, 20, 30 and 40 bytes with modification times one day (86,400,000 ms) apart. It then launches
 * MainActivity and keeps its single HomeFragment. Row names are the first text of each row on the
 * MyDocumentFragment page chosen by its "type" argument. sortModes calls DocumentUtil.sortList
 * directly on Document objects, without any UI.
 */
package com.master.pdfeditor

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.ui.component.dialog.FilterDialog
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.home.fragment.MyDocumentFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.component.search.SearchActivity
import com.master.pdfeditor.utils.document.DocumentUtil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        Robo.device()
        // sizes 10, 20, 30, 40 bytes; newest first: b, notes, a, c
        listOf("Documents/a.pdf" to 1, "Documents/b.docx" to 3, "Download/c.xlsx" to 0, "notes.txt" to 2).forEachIndexed { i, (path, day) ->
            Robo.file(path, "x".repeat(10 * (i + 1))).setLastModified(1_699_963_200_000L + day * 86_400_000L)
        }
        // Launched only after the files exist, so the first load sees all four.
        main = Robo.launchMain()
        Robo.idle()
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @After
    fun tearDown() = Robo.reset()

    /**
     * Pages differ only by their "type" argument; single throws if two pages share a type.
     */
    private fun page(type: String): RecyclerView {
        val page = home.childFragmentManager.fragments.filterIsInstance<MyDocumentFragment>()
            .single { it.arguments?.getString("type") == type }
        return page.binding.rvFile
    }

    private fun names(type: String) = Robo.rowTexts(page(type)).map { it[0] }

    @Test
    fun homeListsTheDocumentsByTypeAndOpensOne() {
        assertEquals(listOf("All File", "PDF", "Word", "Excel", "PPT", "TXT"), Robo.texts(home.binding.tabLayout))
        // Newest first: b (day 3), notes (day 2), a (day 1), c (day 0); rows show names without
        // extensions.
        assertEquals(listOf("b", "notes", "a", "c"), names("all"))
        assertEquals(listOf("a"), names("pdf"))
        assertEquals(listOf("b"), names("word"))
        assertEquals(listOf("c"), names("excel"))
        // The PPT page is empty because none of the four files is a presentation.
        assertEquals(listOf<String>(), names("powerpoint"))
        assertEquals(listOf("notes"), names("txt"))
        val a = Robo.rowTexts(page("pdf"))[0]
        // a.pdf was the first file written, so it has 10 bytes and its row shows "10 B" next to
        // its date.
        assertTrue("size and date of a.pdf: $a", a.contains("10 B") && a.contains("15/11/2023"))

        Robo.rows(page("pdf"))[0].performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(OfficeReaderActivity::class.java.name, open.component?.className)
        // The reader is opened with a file URI to the document's absolute path.
        assertEquals(Uri.fromFile(File(android.os.Environment.getExternalStorageDirectory(), "Documents/a.pdf")), open.data)
    }

    @Test
    fun sortingFromTheFilterDialogOrdersEveryTab() {
        home.binding.btSort.performClick()
        Robo.idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FilterDialog>().single()
        // Name, then descending, gives Z to A: notes, c, b, a.
        dialog.requireView().findViewById<android.view.View>(R.id.bt_sort_name).performClick()
        dialog.requireView().findViewById<android.view.View>(R.id.bt_desc).performClick()
        dialog.requireView().findViewById<android.view.View>(R.id.bt_ok).performClick()
        Robo.idle()
        assertEquals(listOf("notes", "c", "b", "a"), names("all"))
        home.binding.btSort.performClick()
        Robo.idle()
        val again = main.supportFragmentManager.fragments.filterIsInstance<FilterDialog>().single()
        // Reopening the dialog shows the last mode chosen, SORT_NAME_ZA.
        assertEquals("the dialog shows the mode chosen", FilterDialog.SORT_NAME_ZA, again.currentMode)
        again.requireView().findViewById<android.view.View>(R.id.bt_sort_size).performClick()
        again.requireView().findViewById<android.view.View>(R.id.bt_asc).performClick()
        again.requireView().findViewById<android.view.View>(R.id.bt_ok).performClick()
        Robo.idle()
        // Ascending size orders by 10, 20, 30, 40 bytes: a, b, c, notes.
        assertEquals(listOf("a", "b", "c", "notes"), names("all"))
    }

    @Test
    fun sortModes() {
        fun doc(name: String, size: Long, time: Long) = Document(0, 0, name, "", name, "", "pdf", "pdf", size = size, timeCreated = time, timeModified = time)
        val list = mutableListOf(doc("Beta", 3, 20), doc("alpha", 1, 30), doc("Gamma", 2, 10))
        // Name order ignores case: "alpha" comes before "Beta" even though 'B' comes before 'a' by
        // character code. DATE_ZA is newest first (30, 20, 10) and DATE_AZ oldest first.
        val expected = mapOf(
            FilterDialog.SORT_NAME_AZ to "alpha Beta Gamma", FilterDialog.SORT_NAME_ZA to "Gamma Beta alpha",
            FilterDialog.SORT_SIZE_AZ to "alpha Gamma Beta", FilterDialog.SORT_SIZE_ZA to "Beta Gamma alpha",
            FilterDialog.SORT_DATE_ZA to "alpha Beta Gamma", FilterDialog.SORT_DATE_AZ to "Gamma Beta alpha"
        )
        // mapOf keeps insertion order and the list is sorted in place, so each mode must produce
        // its order from whatever order the previous mode left.
        for ((mode, order) in expected) {
            with(DocumentUtil) { list.sortList(mode) }
            assertEquals("mode $mode", order, list.joinToString(" ") { it.name })
        }
        list.add(doc("", 4, 0))
        with(DocumentUtil) { list.sortList(FilterDialog.SORT_NAME_AZ) }
        // The empty name has the largest size and the oldest time, yet it still leads under name A
        // to Z.
        assertEquals("an empty name sorts first", "", list[0].name)
    }

    @Test
    fun searchFiltersAllDocumentsByName() {
        home.binding.btSearch.performClick()
        val search = Robo.next<SearchActivity>(main)
        // "NO" matches only "notes", so the match ignores case.
        search.binding.edtSearch.setText("NO")
        assertEquals(listOf("notes"), Robo.rowTexts(search.binding.rvFile).map { it[0] })
        search.binding.edtSearch.setText("")
        assertEquals(4, Robo.rows(search.binding.rvFile).size)
    }

    @Test
    fun broadcastsKeepTheSharedListCurrent() {
        val a = File(android.os.Environment.getExternalStorageDirectory(), "Documents/a.pdf").path
        // The broadcast carries the absolute path; every entry with that path, in every category,
        // gets starred.
        main.sendBroadcast(Intent(HomeFragment.ACTION_ADD_FAV).putExtra("path", a))
        Robo.idle()
        assertTrue(HomeFragment.list.all { category -> category.list.filter { it.path == a }.all { it.isFavorite } })
        main.sendBroadcast(Intent(HomeFragment.ACTION_REMOVE_FAV).putExtra("path", a))
        Robo.idle()
        // Category 1 holds only a.pdf at this point.
        assertFalse(HomeFragment.list[1].list[0].isFavorite)
        main.sendBroadcast(Intent(HomeFragment.ACTION_DELETE).putExtra("path", a))
        Robo.idle()
        // ACTION_DELETE removes the path from every category and from the pages.
        assertTrue(HomeFragment.list.none { category -> category.list.any { it.path == a } })
        assertEquals(listOf("b", "notes", "c"), names("all"))
        assertEquals(listOf<String>(), names("pdf"))

        // ACTION_DELETE left a.pdf on disk, so the reload lists it again next to new.pdf.
        Robo.file("Documents/new.pdf")
        main.sendBroadcast(Intent(HomeFragment.ACTION_LOAD_FILE))
        // The reload is asynchronous; the wait ends when category 1 holds two entries, and the
        // idle afterwards lets the pages redraw.
        Robo.waitFor("the documents to load again") { HomeFragment.list[1].list.size == 2 }
        Robo.idle()
        assertEquals(listOf("a", "new"), names("pdf").sorted())
    }
}
