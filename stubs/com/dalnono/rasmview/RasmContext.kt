/*
 * Stand-in for RasmView's drawing state (com.dalnono.rasmview, not served here): a bitmap, the strokes drawn
 * on it with the brush colour and size of their time, undo, and the drawing exported as one bitmap.
 */
package com.dalnono.rasmview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class RasmContext internal constructor(private val view: View) {
    private class Stroke(val path: Path, val color: Int, val width: Float)

    private var rasm: Bitmap? = null
    private var brushColor = Color.BLACK
    private val strokes = mutableListOf<Stroke>()
    private var current: Stroke? = null
    private val state = RasmState()
    val brushConfig = BrushConfig()

    fun setRasm(bitmap: Bitmap) {
        rasm = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        strokes.clear()
        state.changed()
        view.invalidate()
    }

    fun setBrushColor(color: Int) {
        brushColor = color
    }

    fun getState(): RasmState = state

    /** The bitmap with every stroke drawn on it. */
    fun exportRasm(): Bitmap? {
        val out = rasm?.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        for (stroke in strokes + listOfNotNull(current)) {
            paint.color = stroke.color
            paint.strokeWidth = stroke.width
            canvas.drawPath(stroke.path, paint)
        }
        return out
    }

    internal fun size() = rasm?.let { it.width to it.height }

    internal fun startStroke(x: Float, y: Float) {
        val bitmap = rasm ?: return
        // a size of 1 draws a line a fifth of the bitmap's shorter side wide
        val width = brushConfig.strokeSize * minOf(bitmap.width, bitmap.height) / 5
        current = Stroke(Path().apply { moveTo(x, y); lineTo(x, y) }, brushColor, maxOf(width, 1f))
    }

    internal fun extendStroke(x: Float, y: Float) {
        current?.path?.lineTo(x, y)
    }

    internal fun endStroke() {
        current?.let { strokes.add(it) }
        current = null
        state.changed()
    }

    inner class RasmState {
        private val listeners = mutableListOf<OnStateChangedListener>()

        fun canCallUndo(): Boolean = strokes.isNotEmpty()

        fun undo() {
            if (strokes.isEmpty()) return
            strokes.removeAt(strokes.size - 1)
            changed()
            view.invalidate()
        }

        fun addOnStateChangedListener(listener: OnStateChangedListener) {
            listeners.add(listener)
        }

        internal fun changed() = listeners.forEach { it.onStateChanged(this) }
    }

    fun interface OnStateChangedListener {
        fun onStateChanged(state: RasmState)
    }

    class BrushConfig {
        var strokeSize = 0.1f
            private set

        fun setSize(size: Float) {
            strokeSize = size
        }
    }
}
