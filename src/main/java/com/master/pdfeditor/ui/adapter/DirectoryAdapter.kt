/*
 * RecyclerView adapter that shows Directory items by name and reports taps through an optional
 * callback. The base adapter holds the list and context; this class supplies view holder creation
 * and binding, and each bound row sets its own click listener.
 */
package com.master.pdfeditor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.data.Directory
import com.master.pdfeditor.databinding.ItemDirectoryBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseViewHolder

class DirectoryAdapter(mList: List<Directory>, context: Context) : BaseAdapter<Directory>(mList, context)  {

    /**
     * Stays null until a caller assigns it; taps are ignored while it is null.
     */
    var callback: ICallBack? = null
    interface ICallBack{
        fun onClickItem(directory: Directory?)
    }
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDirectoryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MyViewHolder).loadData(mList[position])
    }

    inner class MyViewHolder(binding: ItemDirectoryBinding) : BaseViewHolder<ItemDirectoryBinding>(binding) {

        override fun loadData(data: Any?) {
            val item = data as Directory
            binding.tvFileName.text = item.getName()
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener {
                callback?.onClickItem(item)
            }
        }
    }

}
