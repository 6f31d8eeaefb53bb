/*
 * Shows a grid of images that may include a camera tile, and tracks which images the user has
 * picked. Each entry's view type decides its holder. Tapping an image flips that entry's
 * isSelected flag in place, redraws its row and notifies the callback, which can then read
 * getSelectedList for the current picks.
 */
package com.master.pdfeditor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.databinding.ItemCameraBinding
import com.master.pdfeditor.databinding.ItemImageBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseViewHolder

class ImageAdapter(mList: List<MyImage?>, context: Context) :
    BaseAdapter<MyImage?>(mList, context) {
    companion object {
        const val TYPE_CAM = 0
        const val TYPE_IMAGE = 1
    }

    /**
     * Receives camera-tile taps and every selection change; if it is left null, taps still toggle
     * selection but nothing is notified.
     */
    var callback: ICallBack? = null

    // A null entry stands for the camera tile
    override fun getItemViewType(position: Int): Int {
        return if (mList[position] == null) TYPE_CAM else TYPE_IMAGE
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CAM) {
            val binding =
                ItemCameraBinding.inflate(LayoutInflater.from(context), parent, false)
            CameraViewHolder(binding)
        } else {
            val binding =
                ItemImageBinding.inflate(LayoutInflater.from(context), parent, false)
            ImageViewHolder(binding)
        }
    }

    fun getSelectedList(): MutableList<MyImage?> {
        // Null entries such as the camera tile are dropped, so for [null, a(selected), b] this
        // returns [a].
        return mList.filter { it != null && it.isSelected }.toMutableList()
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ImageViewHolder) {
            mList[position]?.let {
                viewHolder.loadData(it)
            }
        } else if (viewHolder is CameraViewHolder) {
            // The camera holder ignores its argument, so any placeholder object serves.
            viewHolder.loadData(Any())
        }
    }

    interface ICallBack {
        fun onSelectCam()

        fun onUpdateSelect()
    }

    inner class CameraViewHolder(binding: ItemCameraBinding) :
        BaseViewHolder<ItemCameraBinding>(binding) {
        override fun loadData(data: Any?) {
            itemView.setOnClickListener {
                callback?.onSelectCam()
            }
        }

    }

    inner class ImageViewHolder(binding: ItemImageBinding) :
        BaseViewHolder<ItemImageBinding>(binding) {
        override fun loadData(data: Any?) {
            val myImage = data as MyImage
            Glide.with(context).load(myImage.image).into(binding.ivThumb)
            binding.frChecked.isVisible = myImage.isSelected
            itemView.setOnClickListener {
                logEvent("Convert_select_item_import")
                myImage.isSelected = !myImage.isSelected
                // indexOf finds the row by equality, so for [null, a, b] tapping a redraws
                // position 1 and its checked overlay follows the new flag.
                notifyItemChanged(mList.indexOf(myImage))
                callback?.onUpdateSelect()
            }
        }
    }
}
