/*
 * Shows a list of files as rows with name, display date and icon, and passes a tapped file to
 * whoever set callBack. The base adapter holds the list and context; this class inflates one row
 * layout per item and binds the entry at each position into it.
 */
package com.master.pdfeditor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.master.pdfeditor.data.FileModel
import com.master.pdfeditor.databinding.ItemFileBrowseBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseViewHolder

/**
 * The context must be non-null: it is forced with !!, so a null one throws during construction.
 */
class FileBrowseAdapter(mList: List<FileModel>, context: Context?) :
    BaseAdapter<FileModel>(mList, context!!) {
    /**
     * Left null, taps on rows are ignored.
     */
    var callBack: ICallBack? = null
    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as FileViewHolder
        viewHolder.loadData(mList[position])
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFileBrowseBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FileViewHolder(binding)
    }

    interface ICallBack {
        fun onClickItem(fileModel: FileModel)
    }

    private inner class FileViewHolder(binding: ItemFileBrowseBinding) :
        BaseViewHolder<ItemFileBrowseBinding>(binding) {
        override fun loadData(data: Any?) {
            val media = data as FileModel
            binding.tvFileName.text = media.fileName
            binding.tvDate.text = media.fileDateShow
            binding.ivIconFile.setImageResource(media.fileIcon)
            itemView.tag = data
            // The listener is replaced on every bind, so a recycled row always reports the file it
            // currently shows.
            itemView.setOnClickListener {
                callBack?.onClickItem(media)
            }
        }

    }
}
