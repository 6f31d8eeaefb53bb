/*
 * Lets the drawing dialog return its exported, edited bitmap to the caller.
 */
package com.master.pdfeditor.ui.component.image2pdf.crop

import android.graphics.Bitmap

interface ICallBack {
    fun onResult(bitmap: Bitmap)
}
