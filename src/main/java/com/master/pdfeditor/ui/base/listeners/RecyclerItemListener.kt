/*
 * Contract for handing a selected list item, of any type, to a listener.
 */
package com.master.pdfeditor.ui.base.listeners

interface RecyclerItemListener {
    fun onItemSelected(item: Any?)
}
