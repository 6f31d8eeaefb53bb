package com.master.pdfeditor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The splash screen's horizontal bar, running while the documents load.
 */
class ProgressCustom(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        // Runs without progress values; nothing sets a position.
        isIndeterminate = true
    }
}
