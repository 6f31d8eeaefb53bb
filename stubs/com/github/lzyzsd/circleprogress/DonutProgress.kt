/*
 * Stand-in for circleprogress' DonutProgress (the served 1.1.0 has no setClockWise): a ring that fills with
 * the progress given, clockwise or not, and shows it as a percentage.
 */
package com.github.lzyzsd.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * This stub reads none of its XML attributes, unlike circleprogress's DonutProgress, which takes
 * colours, stroke widths and text size from them; here they are fixed.
 */
class DonutProgress(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    private var clockWise = true
    private val stroke = 10 * resources.displayMetrics.density
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 24 * resources.displayMetrics.density
        color = Color.parseColor("#212121")
    }
    private val oval = RectF()

    fun getProgress() = progress

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setClockWise(clockWise: Boolean) {
        this.clockWise = clockWise
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        oval.set(stroke, stroke, width - stroke, height - stroke)
        ring.color = Color.parseColor("#E0E0E0")
        canvas.drawArc(oval, 0f, 360f, false, ring)
        ring.color = Color.parseColor("#1565C0")
        val sweep = progress * 360f / 100
        canvas.drawArc(oval, -90f, if (clockWise) sweep else -sweep, false, ring)
        canvas.drawText("$progress%", width / 2f, height / 2f - (label.ascent() + label.descent()) / 2, label)
    }
}
