/*
 * Stand-in for the drawing view RasmView (com.dalnono.rasmview, not served here): shows its RasmContext's
 * bitmap with the strokes drawn on it, and draws a stroke along each touch.
 */
package com.dalnono.rasmview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class RasmView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val rasmContext = RasmContext(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = rasmContext.exportRasm() ?: return
        canvas.save()
        canvas.scale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val size = rasmContext.size() ?: return false
        val x = event.x * size.first / width
        val y = event.y * size.second / height
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> rasmContext.startStroke(x, y)
            MotionEvent.ACTION_MOVE -> rasmContext.extendStroke(x, y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rasmContext.endStroke()
        }
        invalidate()
        return true
    }
}
