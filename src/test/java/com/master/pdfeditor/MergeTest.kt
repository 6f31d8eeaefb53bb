/*
 * Robolectric tests of PDF merging, both through MergePDFActivity's picker and rename dialog into
 * MergeResultActivity, and through PDFMerger.mergePDFs directly. Each source PDF is made of blank
 * pages of a single paper size. The rounded widths of the merged pages therefore show which source
 * each page came from and in what order. Outcome records the progress, success and failure
 * reports. Results are read from Downloads and from the shared HomeFragment.list.
 */
package com.master.pdfeditor

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import com.master.pdfeditor.data.ConvertData
import com.master.pdfeditor.ui.component.dialog.MergeRenameDialog
import com.master.pdfeditor.ui.component.dialog.RenameDialog
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.merge.MergePDFActivity
import com.master.pdfeditor.ui.component.merge.MergeResultActivity
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.utils.document.image2pdf.OnPDFCreatedInterface
import com.master.pdfeditor.utils.document.merge.PDFMerger
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.File
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MergeTest {
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun setUp() = Robo.device()

    @After
    fun tearDown() = Robo.reset()

    /** A PDF of pages pages, each of the size given, so the merged pages tell their source. */
    private fun pdf(name: String, pages: Int, size: PDRectangle): File {
        val file = Robo.file("Documents/$name")
        // The pages are blank, so the page size is the only thing that tells one source from
        // another.
        PDDocument().use { document -> repeat(pages) { document.addPage(PDPage(size)) }; document.save(file) }
        return file
    }

    private fun pageWidths(file: File) = PDDocument.load(file).use { document -> document.pages.map { it.mediaBox.width.roundToInt() } }

    @Test
    fun mergesThePickedPdfsIntoDownloads() {
        // Modification times run from newest to oldest: one, two, three, which is the picker's
        // order.
        pdf("one.pdf", 1, PDRectangle.LETTER).setLastModified(3_000_000)
        pdf("two.pdf", 2, PDRectangle.A5).setLastModified(2_000_000)
        pdf("three.pdf", 3, PDRectangle.A3).setLastModified(1_000_000)
        val main: MainActivity = Robo.launchMain()
        main.binding.main.layoutOpenMoreFunctionHome.fabMoreHome.performClick()
        main.binding.main.layoutOpenMoreFunctionHome.fabMergePdf.performClick()
        val merge = Robo.next<MergePDFActivity>(main)
        val rows = Robo.rows(merge.binding.rvFile)
        assertEquals(listOf("one", "two", "three"), rows.map { Robo.texts(it)[0] })
        rows[0].performClick()
        rows[1].performClick()
        assertEquals("(2) Files Selected", merge.binding.tvNumFile.text.toString())

        merge.binding.btMerge.performClick()
        Robo.idle()
        // Merge opens MergeRenameDialog for the output name; an empty name and a name with a colon
        // are refused.
        val dialog = merge.supportFragmentManager.fragments.filterIsInstance<MergeRenameDialog>().single()
        val input = dialog.requireView().findViewById<EditText>(R.id.edt_input)
        for (bad in listOf("", "a:b")) {
            input.setText(bad)
            dialog.requireView().findViewById<View>(R.id.bt_rename).performClick()
            assertTrue("refuses '$bad'", dialog.isAdded && input.error != null)
        }
        input.setText("joined")
        dialog.requireView().findViewById<View>(R.id.bt_rename).performClick()
        val result = Robo.next<MergeResultActivity>(merge)
        Robo.waitFor("the merge") { result.binding.llResult.visibility == View.VISIBLE }

        val joined = File(downloads, "joined.pdf")
        // one.pdf's Letter page (612 points) comes first, then two.pdf's two A5 pages (about 420
        // points each).
        assertEquals(listOf(612, 420, 420), pageWidths(joined))
        assertEquals(100, result.binding.progress.getProgress())
        assertEquals("joined.pdf", result.binding.tvFileName.text.toString())
        assertEquals(downloads.absolutePath, result.binding.tvParentFile.text.toString())
        // The merged file becomes the first entry of categories 0 and 1.
        assertEquals(joined.path, HomeFragment.list[0].list[0].path)
        assertEquals(joined.path, HomeFragment.list[1].list[0].path)

        result.binding.btOpen.performClick()
        val open = shadowOf(result).nextStartedActivity
        assertEquals(OfficeReaderActivity::class.java.name, open.component?.className)
        assertEquals(Uri.fromFile(joined), open.data)
        result.binding.btShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).nextStartedActivity.action)
        val taken = Robo.file("Download/taken.pdf", "kept")
        // Renaming to a name already in use leaves both that file and the current name untouched.
        Robo.answer<RenameDialog>(result, result.binding.btRename, "taken")
        assertEquals("a name already taken is refused", "kept", taken.readText())
        assertEquals("joined.pdf", result.binding.tvFileName.text.toString())
        Robo.answer<RenameDialog>(result, result.binding.btRename, "final")
        val final = File(downloads, "final.pdf")
        assertTrue(final.exists())
        assertFalse(joined.exists())
        assertEquals("final.pdf", result.binding.tvFileName.text.toString())
        // A successful rename updates the first entry of both categories.
        assertEquals(listOf(final.path, final.path), HomeFragment.list.take(2).map { it.list[0].path })
    }

    private class Outcome : OnPDFCreatedInterface {
        val progress = mutableListOf<Int>()
        var failed = false
        var created: File? = null
        override fun updateStatus(value: Int) { progress.add(value) }
        override fun createPdfFalse() { failed = true }
        override fun createPdfSuccess(file: File?) { created = file }
    }

    @Test
    fun mergeKeepsTheSourceOrderAndReportsProgress() {
        val a = pdf("a.pdf", 2, PDRectangle.A5)
        val b = pdf("b.pdf", 1, PDRectangle.A3)
        val c = pdf("c.pdf", 1, PDRectangle.LETTER)
        val outcome = Outcome()
        // The checks below follow without any wait, so they expect the file and all reports to
        // exist once mergePDFs returns.
        PDFMerger.mergePDFs(listOf(c, a, b), "abc.pdf", outcome)
        // Pages follow the list order c, a, b, not the order of the names.
        assertEquals(listOf(PDRectangle.LETTER, PDRectangle.A5, PDRectangle.A5, PDRectangle.A3).map { it.width.roundToInt() }, pageWidths(File(downloads, "abc.pdf")))
        // One report per source file: 33, 66, then 100 for the third.
        assertEquals(listOf(33, 66, 100), outcome.progress)
        assertEquals(File(downloads, "abc.pdf"), outcome.created)
        assertFalse(outcome.failed)
    }

    @Test
    fun aSourceThatIsNotAPdfFailsTheMerge() {
        val a = pdf("a.pdf", 1, PDRectangle.A5)
        val text = Robo.file("Documents/notes.pdf", "not a pdf")
        // The second source has a .pdf name but text content.
        val data = ConvertData(mutableListOf(a.path, text.path), "bad2.pdf")
        val intent = Intent(Robo.context, MergeResultActivity::class.java).putExtra("data", data)
        val result = Robolectric.buildActivity(MergeResultActivity::class.java, intent).setup().get()
        // isDone is polled because the merge ends asynchronously.
        Robo.waitFor("the merge to end") { result.isDone }
        Robo.idle()
        assertEquals("the result screen shows no file", View.GONE, result.binding.llResult.visibility)
        assertEquals("nor the progress", View.GONE, result.binding.llProgress.visibility)
        // A failed merge adds nothing to the shared list.
        assertTrue(HomeFragment.list.isEmpty())

        val outcome = Outcome()
        PDFMerger.mergePDFs(listOf(a, text), "bad.pdf", outcome)
        // Failure is reported, and createPdfSuccess is never called after it.
        assertTrue(outcome.failed)
        assertEquals("no success after a failure", null, outcome.created)
    }
}
