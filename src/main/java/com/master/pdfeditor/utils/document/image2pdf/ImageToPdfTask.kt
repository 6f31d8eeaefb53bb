/*
 * Builds a PDF with pdfbox from a list of image paths. execute starts a thread that runs write,
 * and posts progress and the outcome through a main-looper Handler. Each image becomes a JPEG on a
 * page of the chosen size, placed inside the margins and optionally numbered. The whole document
 * is encrypted, if asked, before it is saved.
 */
package com.master.pdfeditor.utils.document.image2pdf

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.File
import java.io.IOException

/**
 * Writes one page per image of options.imagesUri, in list order, to outFile. The work runs on its own thread;
 * progress and the outcome reach callback on the main thread. Entries that are not image files are skipped.
 */
class ImageToPdfTask(
    private val options: ImageToPDFOptions,
    private val outFile: File,
    private val callback: OnPDFCreatedInterface
) {
    private val main = Handler(Looper.getMainLooper())

    fun execute() {
        Thread {
            // Any exception from write ends in createPdfFalse, including the ones write throws
            // itself; progress already posted stays delivered.
            val done = try {
                write()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Posted after every updateStatus post on the same looper, so the outcome arrives
            // last.
            main.post { if (done) callback.createPdfSuccess(outFile) else callback.createPdfFalse() }
        }.start()
    }

    private fun write() {
        val images = options.imagesUri.orEmpty().filter { isImage(it) }
        // With no readable image, nothing is written and the caller gets createPdfFalse.
        if (images.isEmpty()) throw IOException("No image to convert")
        outFile.parentFile?.mkdirs()
        // use closes the document even when a page throws. Since save comes last, a failing page
        // means outFile is not saved.
        PDDocument().use { document ->
            images.forEachIndexed { index, path ->
                val page = PDPage(pageSize(options.pageSize))
                document.addPage(page)
                // isImage only read the bounds; this full decode can still return null, which
                // fails the whole task.
                val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("Can't read $path")
                val image = JPEGFactory.createFromImage(document, bitmap)
                PDPageContentStream(document, page).use { content ->
                    val box = page.mediaBox
                    val left = options.marginLeft.toFloat()
                    val bottom = options.marginBottom.toFloat()
                    // Drawing area in points. An A4 box is about 595 by 842, so margins of 20 give
                    // about 555 by 802, starting at (20, 20).
                    val width = box.width - left - options.marginRight
                    val height = box.height - bottom - options.marginTop
                    if (options.imageScaleType == ImageToPdfConstants.SCALE_STRETCH) {
                        content.drawImage(image, left, bottom, width, height)
                    } else {
                        // Fit uses the smaller ratio so both sides stay inside. A 1000x500 image
                        // in 555x802 gets min(0.555, 1.604) = 0.555, which is 555x277.5, centred
                        // with about 262 points above and below.
                        val scale = minOf(width / image.width, height / image.height)
                        val w = image.width * scale
                        val h = image.height * scale
                        content.drawImage(image, left + (width - w) / 2, bottom + (height - h) / 2, w, h)
                    }
                    val style = options.pageNumStyle.orEmpty()
                    if (style.isNotEmpty()) {
                        // On page 2 of 5, "Page X of N" becomes "Page 2 of 5".
                        val text = style.replace("X", "${index + 1}").replace("N", "${images.size}")
                        val font = PDType1Font.HELVETICA
                        content.beginText()
                        content.setFont(font, 12f)
                        // getStringWidth is in thousandths of the font size, so /1000*12 gives the
                        // width at 12 points. The text is centred, with its baseline 12 points
                        // above the page bottom.
                        content.newLineAtOffset((box.width - font.getStringWidth(text) / 1000 * 12) / 2, 12f)
                        content.showText(text)
                        content.endText()
                    }
                }
                // Integer percent of pages drawn: for 3 images, the pages give 33, 66 and 100. The
                // last update is sent before the file is saved.
                val percent = (index + 1) * 100 / images.size
                main.post { callback.updateStatus(percent) }
            }
            if (options.isPasswordProtected) {
                // The same password serves as owner and user password, and a default
                // AccessPermission grants every permission.
                document.protect(StandardProtectionPolicy(options.password, options.password, AccessPermission()))
            }
            document.save(outFile)
        }
    }

    private fun isImage(path: String): Boolean {
        // A cheap check that decodes only the header; a file that isn't an image leaves width and
        // height non-positive.
        if (path.isEmpty() || !File(path).isFile) return false
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        return bounds.outWidth > 0 && bounds.outHeight > 0
    }

    /**
     * Null and unknown names fall back to A4, which also covers the "A4" entry of PAGE_SIZE_TYPE.
     */
    private fun pageSize(name: String?): PDRectangle = when (name) {
        "A3" -> PDRectangle.A3
        "A5" -> PDRectangle.A5
        "Letter" -> PDRectangle.LETTER
        "Legal" -> PDRectangle.LEGAL
        else -> PDRectangle.A4
    }
}
