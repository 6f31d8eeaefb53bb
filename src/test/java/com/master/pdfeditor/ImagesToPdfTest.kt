/*
 * Robolectric tests, with native graphics so bitmaps really encode and decode, of the
 * images-to-PDF flow. They cover picking, reordering and deleting pictures, cropping, drawing,
 * scanning with the camera, and converting into a PDF under Downloads. Test pictures are blue with
 * a red top-left quarter, so orientation after edits can be read from pixels. Each PDF page is
 * read back as its image size plus its rounded page width. convert drives the settings dialog into
 * ResultConvertActivity and waits for it to finish, while write calls ImageToPDF.convert directly
 * with an Outcome that records progress, success or failure. Some tests set the shared statics
 * EditListImageActivity.list and CropImageActivity.currentImage before starting a screen.
 */
package com.master.pdfeditor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelpers
import com.dalnono.rasmview.RasmView
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.ui.component.dialog.RenameDialog
import com.master.pdfeditor.ui.component.dialog.SettingImageToPdfDialog
import com.master.pdfeditor.ui.component.image2pdf.EditListImageActivity
import com.master.pdfeditor.ui.component.image2pdf.ResultConvertActivity
import com.master.pdfeditor.ui.component.image2pdf.SelectImageActivity
import com.master.pdfeditor.ui.component.image2pdf.crop.CropImageActivity
import com.master.pdfeditor.ui.component.image2pdf.crop.DrawImageDialog
import com.master.pdfeditor.ui.component.image2pdf.scan.CameraActivity
import com.master.pdfeditor.utils.document.image2pdf.ImageToPDF
import com.master.pdfeditor.utils.document.image2pdf.OnPDFCreatedInterface
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagesToPdfTest {
    /**
     * Converted PDFs land in the public Downloads directory, where every test looks for them.
     */
    private val downloads get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun setUp() = Robo.device()

    @After
    fun tearDown() = Robo.reset()

    /** A w x h picture, blue with a red top-left quarter. */
    private fun picture(w: Int, h: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        Canvas(bitmap).drawRect(0f, 0f, w / 2f, h / 2f, Paint().apply { color = Color.RED })
        return bitmap
    }

    private fun image(path: String, w: Int, h: Int, time: Long = 0): File {
        val file = Robo.file(path)
        // PNG is lossless and ignores the quality argument, so the pixels keep their exact
        // colours.
        file.outputStream().use { picture(w, h).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The offset fixes the picker's order, since a larger time counts as newer.
        file.setLastModified(1_700_000_000_000L + time)
        return file
    }

    /** Width x height of the image on each page, and each page's width. */
    private fun pages(file: File): List<String> = PDDocument.load(file).use { document ->
        document.pages.map { page ->
            val image = page.resources.xObjectNames.map { page.resources.getXObject(it) }.filterIsInstance<PDImageXObject>().single()
            "${image.width}x${image.height}@${page.mediaBox.width.roundToInt()}"
        }
    }

    /**
     * Loose thresholds, because scaling and JPEG compression blend colours near edges.
     */
    private fun isRed(color: Int) = Color.red(color) > 180 && Color.blue(color) < 90
    private fun isBlue(color: Int) = Color.blue(color) > 180 && Color.red(color) < 90

    /** Sets the name in the settings dialog and converts; returns the result screen. */
    private fun convert(edit: EditListImageActivity, name: String): ResultConvertActivity {
        edit.binding.btConvert.performClick()
        Robo.idle()
        val settings = edit.supportFragmentManager.fragments.filterIsInstance<SettingImageToPdfDialog>().single()
        val field = settings.requireView().findViewById<EditText>(R.id.import_file_file_name)
        // An empty name must be refused before a real name is accepted.
        field.setText("")
        settings.requireView().findViewById<View>(R.id.btn_convert).performClick()
        assertTrue("refuses an empty name", settings.isAdded && field.error != null)
        field.setText(name)
        settings.requireView().findViewById<View>(R.id.btn_convert).performClick()
        val result = Robo.next<ResultConvertActivity>(edit)
        // The result layout appears only when the background conversion ends.
        Robo.waitFor("the conversion") { result.binding.llResult.visibility == View.VISIBLE }
        assertEquals(100, result.binding.progress.getProgress())
        return result
    }

    @Test
    fun picksReordersAndConvertsImagesToAPdf() {
        // one.png is newest and three.png oldest, so the picker lists one, two, three.
        image("Pictures/one.png", 200, 100, 3)
        image("Pictures/two.png", 100, 300, 2)
        image("Pictures/three.png", 300, 300, 1)
        val main = Robo.launchMain()
        main.binding.main.layoutOpenMoreFunctionHome.fabMoreHome.performClick()
        main.binding.main.layoutOpenMoreFunctionHome.fabConvertPdf.performClick()
        val pick = Robo.next<SelectImageActivity>(main)
        // Four cells: the camera tile plus three pictures.
        Robo.waitFor("the pictures") { pick.binding.rvFile.adapter!!.itemCount == 4 }
        val cells = Robo.rows(pick.binding.rvFile)
        // The camera tile has view type 0, and its first child is the thumbnail view.
        assertEquals("the camera tile comes first", R.id.iv_thumb, (cells[0] as android.view.ViewGroup).getChildAt(0).id)
        assertEquals(0, pick.binding.rvFile.adapter!!.getItemViewType(0))
        cells.drop(1).forEach { it.performClick() }
        assertEquals("Import(3)", pick.binding.btImport.text.toString())

        pick.binding.btImport.performClick()
        val edit = Robo.next<EditListImageActivity>(pick)
        // File names in the shared list, in order; slot 0 holds null.
        fun order() = EditListImageActivity.list.map { it?.image?.let { path -> File(path).name } }
        assertEquals(listOf(null, "one.png", "two.png", "three.png"), order())
        // drag the second picture before the first, as ItemTouchHelpers does for a drag
        val list = edit.binding.rvFile
        // The returned rows are unused; the call comes first so the view holders exist when they
        // are looked up by position.
        Robo.rows(list)
        val callback = ItemTouchHelper_callback(list.getItemDecorationAt(0) as ItemTouchHelpers)
        // Moving from position 2 to 1 puts two.png before one.png; clearView then ends the drag as
        // a finished gesture would.
        callback.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(list, list.findViewHolderForAdapterPosition(1)!!)
        assertEquals(listOf(null, "two.png", "one.png", "three.png"), order())
        // Row 3 is three.png, and its delete button drops it from the list.
        Robo.rows(list)[3].findViewById<View>(R.id.bt_delete).performClick()
        assertEquals(listOf(null, "two.png", "one.png"), order())

        val result = convert(edit, "album")
        val album = File(downloads, "album.pdf")
        val a4 = PDRectangle.A4.width.roundToInt()
        // Pages follow the edited order, two.png then one.png, each image at its own pixel size on
        // an A4-wide page (595 points rounded).
        assertEquals(listOf("100x300@$a4", "200x100@$a4"), pages(album))
        assertEquals("album.pdf", result.binding.tvFileName.text.toString())

        result.binding.btOpen.performClick()
        assertEquals(Uri.fromFile(album), shadowOf(result).nextStartedActivity.data)
        result.binding.btShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).nextStartedActivity.action)
        // Robo.answer enters "photos" in the rename dialog; the file is renamed in Downloads and
        // keeps its .pdf extension.
        Robo.answer<RenameDialog>(result, result.binding.btRename, "photos")
        assertTrue(File(downloads, "photos.pdf").exists() && !album.exists())
        assertEquals("photos.pdf", result.binding.tvFileName.text.toString())
    }

    /** The callback an ItemTouchHelpers was made with. */
    private fun ItemTouchHelper_callback(helper: ItemTouchHelpers): ItemTouchHelpers.Callback {
        // getDeclaredField sees only fields declared on that exact class, so mCallback is looked
        // up on the androidx ItemTouchHelper that declares it, not on the subclass.
        val field = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback")
        field.isAccessible = true
        return field.get(helper) as ItemTouchHelpers.Callback
    }

    @Test
    fun cropRotateAndFlipChangeTheSavedImage() {
        val file = image("Pictures/one.png", 200, 100)
        // One MyImage is both the list's only item and the current image, so the crop result ends
        // up in item.imageCrop.
        val item = MyImage(1, file.path, true)
        EditListImageActivity.list = mutableListOf(item)
        CropImageActivity.currentImage = item
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, Intent().setData(Uri.fromFile(file))).setup().get()
        crop.binding.btRotate.performClick()
        crop.binding.btFlip.performClick()
        crop.binding.btCrop.performClick()
        Robo.idle()
        crop.binding.btDone.performClick()
        Robo.idle()
        assertTrue(crop.isFinishing)
        // Each 10% inset keeps 80% of a side: 100x200 becomes 80x160 after Crop, then 64x128 after
        // Done.
        val saved = BitmapFactory.decodeFile(item.imageCrop)
        // 100 x 200 once turned; the Crop button and Done each keep the frame 10% in from every side
        assertEquals("64x128", "${saved.width}x${saved.height}")
        // the red quarter, top-left at first, turns to the top right, then flips back to the left
        assertTrue(isRed(saved.getPixel(8, 8)))
        // After the turn and the flip, the red block spans x 0 to 50 and y 0 to 100 of the 100x200
        // image. With both insets, saved (8,8) sits near (26,44), inside that block, while (56,8)
        // sits near (74,44) and (8,120) near (26,156), both outside it.
        assertTrue(isBlue(saved.getPixel(56, 8)))
        assertTrue(isBlue(saved.getPixel(8, 120)))
    }

    @Test
    fun drawingAStrokeChangesTheCropViewsImage() {
        // wider than the screen, which the draw screen fits
        val file = image("Pictures/one.png", 1000, 1000)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, Intent().setData(Uri.fromFile(file))).setup().get()
        crop.binding.btDraw.performClick()
        // The draw screen opens asynchronously as a DrawImageDialog.
        Robo.waitFor("the draw screen") { crop.supportFragmentManager.fragments.any { it is DrawImageDialog } }
        Robo.idle()
        val draw = crop.supportFragmentManager.fragments.filterIsInstance<DrawImageDialog>().single().requireView()
        val canvas = draw.findViewById<RasmView>(R.id.rasmview)
        // The canvas is fitted to the screen width, which is smaller than the 1000-pixel picture.
        assertEquals(crop.resources.displayMetrics.widthPixels, canvas.layoutParams.width)
        // Laid out by hand so the canvas has a width and height before the touch events arrive.
        canvas.layout(0, 0, canvas.layoutParams.width, canvas.layoutParams.height)
        val time = SystemClock.uptimeMillis()
        val w = canvas.width.toFloat()
        // One stroke from 10% to 90% of the width at 75% of the height; all events share one
        // timestamp.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.9f, MotionEvent.ACTION_UP to 0.9f)) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, action, w * x, canvas.height * 0.75f, 0))
        }
        assertEquals("undo shows once there is a stroke", 1f, draw.findViewById<View>(R.id.bt_undo).alpha)
        draw.findViewById<View>(R.id.bt_done).performClick()
        Robo.idle()
        val image = crop.binding.cropImageView.croppedImage!!
        // the stroke crosses the lower (blue) half, 3/4 down, in the brush's first colour; the crop view
        // frames 10% to 90% of the drawn image
        val stroke = image.getPixel(image.width / 2, ((0.75f - 0.1f) / 0.8f * image.height).roundToInt())
        // The frame starts at 10% and spans 80% of the height, so the stroke at 75% lands at (0.75
        // - 0.1) / 0.8 = 0.8125 of the crop's height. The or sets full alpha so that only colour
        // is compared.
        assertEquals(Color.parseColor("#E53935"), stroke or 0xFF000000.toInt())
    }

    @Test
    fun scansAPageWithTheCameraAndConvertsIt() {
        shadowOf(Robo.context).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // what CameraView hands its listeners when a picture is taken
        fun take(data: ByteArray) {
            // PictureResult.Stub has a non-public constructor and fields, so it is built and
            // filled through reflection.
            val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            fun set(name: String, value: Any) = PictureResult.Stub::class.java.getDeclaredField(name).apply { isAccessible = true }.set(stub, value)
            set("data", data)
            set("size", Size(300, 200))
            set("format", PictureFormat.JPEG)
            // Takes CameraView's private callbacks object and calls dispatchOnPictureTaken on it,
            // which hands the picture to the listeners as a real capture would.
            val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera.binding.camera)
            callbacks.javaClass.getMethod("dispatchOnPictureTaken", PictureResult.Stub::class.java).apply { isAccessible = true }.invoke(callbacks, stub)
        }
        take("not a picture".toByteArray())
        // Waits until the app either shows a toast or starts an activity for result.
        Robo.waitFor("the picture to be handled") { ShadowToast.getTextOfLatestToast() != null || shadowOf(camera).peekNextStartedActivityForResult() != null }
        // Nothing was started, so bytes that are not a picture go no further.
        assertEquals("nothing to crop", null, shadowOf(camera).nextStartedActivityForResult)
        take(ByteArrayOutputStream().also { picture(300, 200).compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray())
        Robo.waitFor("the crop screen") { shadowOf(camera).peekNextStartedActivityForResult() != null }

        val request = shadowOf(camera).nextStartedActivityForResult
        // The crop screen is built from the very intent the camera activity sent.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, request.intent).setup().get()
        // a Pictures folder that can't be written to
        val pictures = Files.createSymbolicLink(File(Environment.getExternalStorageDirectory(), "Pictures").toPath(), Paths.get("/proc"))
        // With Pictures linked to /proc the save fails, and Done must keep the crop screen open.
        crop.binding.btDone.performClick()
        Robo.idle()
        assertFalse("a failed save stays on the crop screen", crop.isFinishing)
        // Removing the link makes Pictures writable again for the second Done.
        Files.delete(pictures)
        crop.binding.btDone.performClick()
        Robo.idle()
        val cropped = shadowOf(crop)
        assertEquals(Activity.RESULT_OK, cropped.resultCode)
        // The crop result is handed back to the camera activity as its activity result.
        shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, cropped.resultIntent)
        val edit = Robo.next<EditListImageActivity>(camera)
        // Two entries: the first slot plus the scanned page.
        assertEquals(2, EditListImageActivity.list.size)
        convert(edit, "scan")
        // Done keeps 80% of each side, so the 300x200 picture becomes 240x160, placed on an
        // A4-wide page.
        assertEquals(listOf("240x160@${PDRectangle.A4.width.roundToInt()}"), pages(File(downloads, "scan.pdf")))
    }

    @Test
    fun theCameraCellTakesAPhotoOnceTheCameraIsAllowed() {
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Registers an activity for ACTION_IMAGE_CAPTURE so that the capture intent resolves.
        shadowOf(Robo.context.packageManager).addResolveInfoForIntent(capture, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        val pick = Robolectric.buildActivity(SelectImageActivity::class.java).setup().get()
        // With no pictures on the device, the list holds only the camera cell.
        Robo.waitFor("the camera cell") { pick.binding.rvFile.adapter!!.itemCount == 1 }
        Robo.rows(pick.binding.rvFile)[0].performClick()
        val asked = shadowOf(pick).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(Robo.context).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand, since no system dialog exists to return it
        // here.
        pick.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(capture.action, shadowOf(pick).nextStartedActivityForResult?.intent?.action)
    }

    private class Outcome : OnPDFCreatedInterface {
        val progress = mutableListOf<Int>()
        var file: File? = null
        var failed = false
        override fun updateStatus(value: Int) { progress.add(value) }
        override fun createPdfFalse() { failed = true }
        override fun createPdfSuccess(file: File?) { this.file = file }
    }

    private fun write(images: List<String>, pageSize: String, numbers: String, name: String): Outcome {
        val outcome = Outcome()
        // "Maintain aspect ratio" is passed as a fixed option; the wait ends once success or
        // failure is reported.
        ImageToPDF.convert(images, name, pageSize, "Maintain aspect ratio", numbers, outcome)
        Robo.waitFor("the pdf") { outcome.file != null || outcome.failed }
        return outcome
    }

    @Test
    fun conversionKeepsTheOrderSkipsWhatIsNotAPictureAndNumbersPages() {
        val a = image("Pictures/a.png", 50, 20).path
        val b = image("Pictures/b.png", 20, 50).path
        val notes = Robo.file("notes.txt").path
        // The empty path and notes.txt are skipped; b then a keep their order on Letter pages,
        // which are 612 points wide.
        val outcome = write(listOf("", b, notes, a), "Letter", "Page X of N", "two.pdf")
        assertEquals(listOf("20x50@612", "50x20@612"), pages(outcome.file!!))
        // Two accepted pictures give two progress steps, 50 and 100.
        assertEquals(listOf(50, 100), outcome.progress)
        val text = PDDocument.load(outcome.file).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Page 1 of 2") && text.contains("Page 2 of 2"))

        // With empty numbering, the page carries no text at all.
        val plain = write(listOf(a), "A5", "", "plain.pdf")
        assertEquals(listOf("50x20@${PDRectangle.A5.width.roundToInt()}"), pages(plain.file!!))
        assertEquals("", PDDocument.load(plain.file).use { PDFTextStripper().getText(it) }.trim())

        // When no path is a picture, failure is reported and no file is left in Downloads.
        assertTrue("nothing to convert", write(listOf("", notes), "A4", "", "none.pdf").failed)
        assertFalse(File(downloads, "none.pdf").exists())
    }
}
