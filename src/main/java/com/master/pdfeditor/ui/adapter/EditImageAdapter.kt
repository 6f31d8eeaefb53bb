/*
 * A RecyclerView adapter for arranging images before they are turned into a PDF. Null entries in
 * the list are drawn as an "add more" tile, which calls callback.addMore(). Every other entry is
 * an image card with delete and crop buttons. SimpleItemTouchHelperCallback turns long-press drags
 * into ItemTouchListener.onMove calls, which the host is expected to route back to this adapter's
 * onMove so that the list and the view move together.
 */
package com.master.pdfeditor.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelpers
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.databinding.ItemImageEditBinding
import com.master.pdfeditor.databinding.ItemSelectMoreBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseViewHolder
import com.master.pdfeditor.ui.component.image2pdf.crop.CropImageActivity
import java.io.File
import java.util.Collections

class EditImageAdapter(mList : MutableList<MyImage?>, context: Context):
    BaseAdapter<MyImage?>(mList, context) {

    var callback: ICallBack? = null

    companion object {
        const val TYPE_SELECT_MORE = 0
        const val TYPE_IMAGE = 1
    }
    /**
     * The view type is chosen by nullness alone, so any number of null entries each render as an
     * add-more tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList[position] == null) TYPE_SELECT_MORE else TYPE_IMAGE
    }
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SELECT_MORE) AddMoreViewHolder(
            ItemSelectMoreBinding.inflate(LayoutInflater.from(context), parent, false))
        else ImageViewHolder(
            ItemImageEditBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
         if (viewHolder is ImageViewHolder){
             val data = mList[position]
             data?.let {
                 viewHolder.loadData(data)
             }
         }else if (viewHolder is AddMoreViewHolder){
             viewHolder.loadData(Any())
         }
    }

    /**
     * Adjacent swaps make every item in between shift by one. Moving 1 to 3 swaps (1,2) and then
     * (2,3): the item from 1 lands at 3, and the old 2 and 3 move up to 1 and 2.
     */
    fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(mList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(mList, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * direction is ignored, and the row at position is simply removed.
     */
    fun swipe(position: Int,direction: Int){
        (mList as MutableList).removeAt(position)
        notifyItemRemoved(position)
    }

    class SimpleItemTouchHelperCallback(private val mListener: ItemTouchListener) :
        ItemTouchHelpers.Callback() {

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun onMovedFinish() {
            mListener.onMoveFinish()
        }
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder): Int {
            // The row at position 0 gets no drag or swipe flags, so it can never be moved or
            // swiped.
            return if (viewHolder.adapterPosition == 0) makeMovementFlags(0,0)
            else
            makeMovementFlags(
                ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder): Boolean {
            mListener.onMove(viewHolder.adapterPosition, target.adapterPosition)
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }


    interface ItemTouchListener {
        fun onMove(oldPosition: Int, newPosition: Int)
        fun onMoveFinish()
        fun swipe(position: Int, direction: Int)
    }

    inner class ImageViewHolder(binding: ItemImageEditBinding):
        BaseViewHolder<ItemImageEditBinding>(binding){
        override fun loadData(data: Any?) {
            val item = data as MyImage
            // The label is the item's index in mList at bind time, so it counts any null entries
            // that come before it.
            binding.tvPage.text = mList.indexOf(item).toString()
            Glide.with(context).asBitmap()
                .load(if (item.imageCrop == null)  item.image else item.imageCrop)
                .into(binding.ivThumb)
            binding.btDelete.setOnClickListener {
                item.isSelected = false
                // The index is looked up before remove(), since after removal it would no longer
                // be found.
                notifyItemRemoved(mList.indexOf(item))
                (mList as MutableList).remove(item)
            }
            binding.btCrop.setOnClickListener {
                // The image is handed over through a static field, not the intent. The crop always
                // starts from the original file, not from an earlier crop.
                CropImageActivity.currentImage = item
                val source = Uri.fromFile(File(item.image))
                CropImageActivity.start(context, source)
            }
        }
    }

    inner class AddMoreViewHolder(binding: ItemSelectMoreBinding):
        BaseViewHolder<ItemSelectMoreBinding>(binding){
        override fun loadData(data: Any?) {
            itemView.setOnClickListener{
                callback?.addMore()
            }
        }
    }

    interface ICallBack{
        fun addMore()
    }
}
