/*
 * Lists documents with name, size, creation date and a type icon, and lets the user tick them.
 * Ticks live in each Document's isSelected flag, so they survive when the list is replaced. search
 * and updateList swap the backing list and redraw every row. Each tap toggles one flag, redraws
 * that row and calls onDataChange so the host can read getSelectedList.
 */
package com.master.pdfeditor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.master.pdfeditor.R
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.databinding.ItemListFileBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseViewHolder
import com.master.pdfeditor.utils.AppUtils

class ListFileAdapter(mList: List<Document>, context: Context) :
    BaseAdapter<Document>(mList, context) {
    companion object {
        /**
         * Any type other than the four listed, including an empty or unexpected string, gets the
         * text-file icon.
         */
        fun getResourceIcon(type: String): Int {
            return when (type) {
                "pdf" -> {
                    R.drawable.ic_file_pdf
                }

                "word" -> {
                    R.drawable.ic_file_doc
                }

                "excel" -> {
                    R.drawable.ic_file_xls
                }

                "powerpoint" -> {
                    R.drawable.ic_file_ppt
                }

                else -> {
                    R.drawable.ic_file_txt
                }
            }
        }
    }

    var callback: ICallback? = null
    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as MyDocumentViewHolder
        viewHolder.loadData(mList[position])
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListFileBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyDocumentViewHolder(binding)
    }

    fun search(text: String) {
        // Filters the current list rather than an earlier one, so successive searches only narrow
        // it; matching is case-sensitive, and empty text keeps every entry.
        updateList(mList.filter {
            it.name.contains(text)
        }.toMutableList())
    }

    fun updateList(list: MutableList<Document>) {
        mList = list
        notifyDataSetChanged()
    }

    fun getSelectedList(): MutableList<Document> {
        return mList.filter { it.isSelected }.toMutableList()
    }

    interface ICallback {
        fun onDataChange()
    }

    inner class MyDocumentViewHolder(binding: ItemListFileBinding) :
        BaseViewHolder<ItemListFileBinding>(binding) {
        override fun loadData(data: Any?) {
            val doc = data as Document
            // A missing document keeps its position but its row is hidden, so counts and
            // getSelectedList still include it.
            if (!doc.existed) {
                itemView.visibility = View.GONE
                return
            }
            // Rows are recycled, so visibility has to be restored here after the view was hidden
            // for a missing document.
            itemView.visibility = View.VISIBLE
            binding.tvName.text = doc.name
            binding.tvSize.text = AppUtils.formatFileSize(
                doc.size
            )
            binding.tvDate.text = AppUtils.formatDate(
                doc.timeCreated
            )
            binding.ivThumb.setImageResource(getResourceIcon(doc.typeMedia))
            // Both icons are set explicitly so that a recycled row never keeps a stale check mark.
            if (doc.isSelected) {
                binding.btCheck.setImageResource(R.drawable.ic_checked)
            } else {
                binding.btCheck.setImageResource(R.drawable.ic_unchecked)
            }
            itemView.setOnClickListener {
                doc.isSelected = !doc.isSelected
                notifyItemChanged(mList.indexOf(doc))
                callback?.onDataChange()
            }
        }

    }
}
