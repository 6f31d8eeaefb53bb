/*
 * Generic RecyclerView adapter over a plain list that hands view-holder creation and binding to
 * two subclass hooks. Item count comes straight from mList.
 */
package com.master.pdfeditor.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.utils.FirebaseUtils

abstract class BaseAdapter<T>(
    var mList: List<T>,
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is passed through unchanged, so subclasses decide how to handle multiple row
        // types.
        return viewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        onBindView(viewHolder, position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    protected abstract fun viewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    protected abstract fun onBindView(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    )

    fun logEvent(value: String) {
        FirebaseUtils.logEvent(context, value)
    }
}
