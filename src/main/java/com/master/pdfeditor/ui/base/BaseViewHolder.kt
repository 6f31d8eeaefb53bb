/*
 * Holds a RecyclerView row's view binding and leaves binding untyped data to subclasses' loadData.
 */
package com.master.pdfeditor.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : ViewBinding>(protected var binding: T) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun loadData(data: Any?)
}
