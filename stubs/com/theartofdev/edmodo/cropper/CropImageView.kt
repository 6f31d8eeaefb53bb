/*
 * Stand-in for Android-Image-Cropper's CropImageView (not served here). It shows an image with a crop frame
 * the user drags by its edges (10% in from each side at first), rotates by steps of 90 degrees, flips
 * horizontally, and saves the framed part to a uri, reporting it, or the error that stopped the save, to its
 * complete-listener. setImageBitmap keeps the horizontal flip, as the crop screen expects; a new uri starts
 * unrotated and unflipped.
 */
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows the rotated and flipped image scaled to fit, shades everything outside a crop frame kept
 * in image pixels, lets touches drag the frame's edges or the whole frame, and crops that frame
 * out of the shown image.
 */
class CropImageView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class CropResult(val uri: Uri?, val bitmap: Bitmap?, val error: Exception? = null) {
        val isSuccessful get() = error == null
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private var base: Bitmap? = null
    private var image: Bitmap? = null
    private var degreesRotated = 0
    var isFlippedHorizontally = false
        private set
    private val frame = RectF()
    private var listener: OnCropImageCompleteListener? = null
    private val main = Handler(Looper.getMainLooper())

    private val shade = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val border = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density }
    private val shown = RectF()
    private val slop = 24 * resources.displayMetrics.density
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var lastX = 0f
    private var lastY = 0f

    /** The framed part of the image as shown, or null without an image. */
    val croppedImage: Bitmap?
        get() {
            val img = image ?: return null
            val left = frame.left.roundToInt().coerceIn(0, img.width - 1)
            val top = frame.top.roundToInt().coerceIn(0, img.height - 1)
            val right = frame.right.roundToInt().coerceIn(left + 1, img.width)
            val bottom = frame.bottom.roundToInt().coerceIn(top + 1, img.height)
            return Bitmap.createBitmap(img, left, top, right - left, bottom - top)
        }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    /**
     * The image is decoded on the calling thread before this returns, unlike
     * Android-Image-Cropper, which loads it in the background and reports the result through its
     * own listener.
     */
    fun setImageUriAsync(uri: Uri?) {
        val bitmap = uri?.let { load(it) } ?: return
        isFlippedHorizontally = false
        setBase(bitmap)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        setBase(bitmap)
    }

    fun rotateImage(degrees: Int) {
        val img = image ?: return
        val turns = ((degrees / 90) % 4 + 4) % 4
        var w = img.width.toFloat()
        var h = img.height.toFloat()
        repeat(turns) {
            // a quarter turn clockwise takes (x, y) to (h - y, x)
            frame.set(h - frame.bottom, frame.left, h - frame.top, frame.right)
            val t = w; w = h; h = t
        }
        // the shown image turns clockwise; under a flip that is the base turning the other way
        degreesRotated = (degreesRotated + (if (isFlippedHorizontally) -turns else turns) * 90 + 360) % 360
        render()
    }

    fun flipImageHorizontally() {
        val img = image ?: return
        frame.set(img.width - frame.right, frame.top, img.width - frame.left, frame.bottom)
        isFlippedHorizontally = !isFlippedHorizontally
        render()
    }

    /**
     * Writes the framed part as a JPEG to uri, then tells the complete-listener.
     */
    fun saveCroppedImageAsync(uri: Uri) {
        // Cropping, compressing and writing all run on the calling thread here, and only the
        // listener call is posted to the main thread, unlike Android-Image-Cropper, which does the
        // crop and write in a background task.
        val cropped = croppedImage
        val error = try {
            if (cropped != null) {
                if (uri.scheme == "file") uri.path?.let { File(it).parentFile?.mkdirs() }
                context.contentResolver.openOutputStream(uri)?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            null
        } catch (e: Exception) {
            e
        }
        main.post { listener?.onCropImageComplete(this, CropResult(uri, cropped, error)) }
    }

    private fun load(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun setBase(bitmap: Bitmap) {
        base = bitmap
        degreesRotated = 0
        render()
        val img = image ?: return
        frame.set(img.width * PADDING, img.height * PADDING, img.width * (1 - PADDING), img.height * (1 - PADDING))
        invalidate()
    }

    // the image as shown: the base bitmap rotated, then flipped
    private fun render() {
        val src = base ?: return
        val matrix = Matrix()
        matrix.postRotate(degreesRotated.toFloat())
        if (isFlippedHorizontally) matrix.postScale(-1f, 1f)
        image = if (matrix.isIdentity) src else Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        invalidate()
    }

    private fun scale(): Float {
        val img = image ?: return 1f
        return minOf(width.toFloat() / img.width, height.toFloat() / img.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val img = image ?: return
        val s = scale()
        val left = (width - img.width * s) / 2
        val top = (height - img.height * s) / 2
        shown.set(left, top, left + img.width * s, top + img.height * s)
        canvas.drawBitmap(img, null, shown, null)
        val f = RectF(left + frame.left * s, top + frame.top * s, left + frame.right * s, top + frame.bottom * s)
        canvas.drawRect(shown.left, shown.top, shown.right, f.top, shade)
        canvas.drawRect(shown.left, f.bottom, shown.right, shown.bottom, shade)
        canvas.drawRect(shown.left, f.top, f.left, f.bottom, shade)
        canvas.drawRect(f.right, f.top, shown.right, f.bottom, shade)
        canvas.drawRect(f, border)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val img = image ?: return false
        val s = scale()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x - shown.left
                val y = event.y - shown.top
                dragLeft = abs(x - frame.left * s) < slop
                dragRight = abs(x - frame.right * s) < slop
                dragTop = abs(y - frame.top * s) < slop
                dragBottom = abs(y - frame.bottom * s) < slop
                if (!(dragLeft || dragRight || dragTop || dragBottom)) {
                    // inside the frame: move it whole
                    val inside = frame.contains(x / s, y / s)
                    dragLeft = inside; dragRight = inside; dragTop = inside; dragBottom = inside
                }
                lastX = event.x
                lastY = event.y
                return dragLeft || dragRight || dragTop || dragBottom
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - lastX) / s
                val dy = (event.y - lastY) / s
                lastX = event.x
                lastY = event.y
                val min = MIN_FRAME
                if (dragLeft && dragRight) frame.offset(dx.coerceIn(-frame.left, img.width - frame.right), 0f)
                else if (dragLeft) frame.left = (frame.left + dx).coerceIn(0f, frame.right - min)
                else if (dragRight) frame.right = (frame.right + dx).coerceIn(frame.left + min, img.width.toFloat())
                if (dragTop && dragBottom) frame.offset(0f, dy.coerceIn(-frame.top, img.height - frame.bottom))
                else if (dragTop) frame.top = (frame.top + dy).coerceIn(0f, frame.bottom - min)
                else if (dragBottom) frame.bottom = (frame.bottom + dy).coerceIn(frame.top + min, img.height.toFloat())
                invalidate()
            }
        }
        return true
    }

    private companion object {
        const val PADDING = 0.1f
        const val MIN_FRAME = 32f
        const val MAX_SIZE = 2048
    }
}
