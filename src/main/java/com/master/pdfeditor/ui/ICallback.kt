/*
 * Single-method callback that hands back any value, including null.
 */
package com.master.pdfeditor.ui

interface ICallback {
    fun onCallback(item: Any?)
}
