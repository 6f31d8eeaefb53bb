/*
 * Stand-in for the office viewer's document view (com.evtavo.office, a document renderer not rebuilt here).
 * It shows a PDF's pages through pdfbox-android's renderer, a text file's text, and for any other format a
 * plain page with the file's name. Pages scroll vertically, or horizontally once swipe is switched; dark mode
 * inverts them; a pinch zooms from 100% to 300%.
 */
package com.evtavo.office

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File

class OfficeView(context: Context) : FrameLayout(context) {
    private val pages = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context)
    private var document: PDDocument? = null
    private var renderer: PDFRenderer? = null
    private var file: File? = null
    private var text: String? = null

    var pageCount = 0
        private set
    var currentPage = 1
        private set
    var zoom = 100
        private set
    var isDarkMode = false
        private set
    var isHorizontal = false
        private set
    var onPageChanged: ((Int) -> Unit)? = null
    var onZoomChanged: ((Int) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (pages.scaleX * detector.scaleFactor).coerceIn(1f, 3f)
            pages.scaleX = scale
            pages.scaleY = scale
            zoom = (scale * 100).toInt()
            onZoomChanged?.invoke(zoom)
            return true
        }
    })

    init {
        pages.layoutManager = layoutManager
        pages.adapter = PageAdapter()
        pages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // a layout reports no movement: the page goToPage went to stays current
                if (dx == 0 && dy == 0) return
                val atEnd = if (isHorizontal) !recyclerView.canScrollHorizontally(1) else !recyclerView.canScrollVertically(1)
                val first = layoutManager.findFirstVisibleItemPosition()
                if (atEnd) setCurrent(pageCount) else if (first >= 0) setCurrent(first + 1)
            }
        })
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Opens the file; an unreadable PDF throws.
     */
    fun open(file: File) {
        close()
        this.file = file
        when (file.extension.lowercase()) {
            "pdf" -> {
                val doc = PDDocument.load(file)
                document = doc
                renderer = PDFRenderer(doc)
                pageCount = doc.numberOfPages
            }
            "txt" -> {
                text = file.readText()
                pageCount = 1
            }
            else -> pageCount = 1
        }
        currentPage = 1
        pages.adapter?.notifyDataSetChanged()
        onPageChanged?.invoke(currentPage)
    }

    /** Shows page, kept within 1..pageCount. */
    fun goToPage(page: Int) {
        if (pageCount == 0) return
        val target = page.coerceIn(1, pageCount)
        layoutManager.scrollToPositionWithOffset(target - 1, 0)
        setCurrent(target)
    }

    fun toggleDarkMode() {
        isDarkMode = !isDarkMode
        pages.adapter?.notifyDataSetChanged()
    }

    fun toggleSwipe() {
        isHorizontal = !isHorizontal
        layoutManager.orientation = if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        goToPage(currentPage)
    }

    fun close() {
        document?.close()
        document = null
        renderer = null
        text = null
        pageCount = 0
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        return ev.pointerCount > 1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return true
    }

    private fun setCurrent(page: Int) {
        if (page == currentPage) return
        currentPage = page
        onPageChanged?.invoke(page)
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pageCount

        override fun getItemViewType(position: Int) = if (renderer != null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = if (viewType == 0) {
                ImageView(context).apply { adjustViewBounds = true }
            } else {
                TextView(context).apply { setPadding(32, 32, 32, 32) }
            }
            view.layoutParams = RecyclerView.LayoutParams(
                if (isHorizontal) parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT else LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            view.setBackgroundColor(if (isDarkMode) Color.BLACK else Color.WHITE)
            if (view is ImageView) {
                val pdf = renderer ?: return
                val pageWidth = document?.getPage(position)?.mediaBox?.width ?: 1f
                val scale = if (width > 0) width / pageWidth else 1f
                view.setImageBitmap(pdf.renderImage(position, scale))
                view.colorFilter = if (isDarkMode) ColorMatrixColorFilter(INVERT) else null
            } else if (view is TextView) {
                view.text = text ?: file?.name
                view.gravity = if (text == null) Gravity.CENTER else Gravity.START
                view.setTextColor(if (isDarkMode) Color.WHITE else Color.BLACK)
            }
        }
    }

    private companion object {
        val INVERT = ColorMatrix(floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        ))
    }
}
