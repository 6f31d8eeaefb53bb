/*
 * Bottom sheet of actions for one file. It shows the document's name, creation date, type icon and
 * favorite state. Each button forwards its action to the callback and then dismisses, and the
 * sheet performs none of the actions itself. The caller fills in the document and callback fields.
 * initData reads document to build the header and to decide which buttons appear.
 */
package com.master.pdfeditor.ui.component.dialog

import android.view.View
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.databinding.LayoutSheetFillterBinding
import com.master.pdfeditor.ui.adapter.ListFileAdapter
import com.master.pdfeditor.ui.base.BaseBottomSheetFragment
import com.master.pdfeditor.utils.AppUtils

class OptionFileSheetFragment : BaseBottomSheetFragment<LayoutSheetFillterBinding>() {
    var callback: ICallback? = null
    /**
     * May be null: the header then shows the date for time 0, the icon for an empty type, and
     * favorite as off.
     */
    var document: Document? = null
    override fun getViewBinding(): LayoutSheetFillterBinding {
        return LayoutSheetFillterBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.tvName.text = document?.name
        binding.tvDate.text = AppUtils.formatDate(document?.timeCreated ?: 0)
        binding.ivThumb.setImageResource(
            ListFileAdapter.getResourceIcon(document?.typeMedia ?: "")
        )
        // The button's selected state and its label both follow the stored flag, so the label
        // names what a tap would do.
        binding.btFav.isSelected = document?.isFavorite ?: false
        if (document?.isFavorite == true) {
            binding.tvFav.text = "Remove from Favorite"
        } else {
            binding.tvFav.text = "Add to Favorite"

        }
        // PDF detection uses only the path's case-sensitive suffix, so a null document or a path
        // like "a.PDF" counts as non-PDF and Print and Merge are hidden.
        val isPdf: Boolean = document?.path?.endsWith(".pdf") == true
        if (isPdf) {
            binding.btPrint.visibility = View.VISIBLE
            binding.btMerge.visibility = View.VISIBLE
        } else {
            binding.btPrint.visibility = View.GONE
            binding.btMerge.visibility = View.GONE
        }
    }

    override fun addEvent() {
        // Every handler dismisses even when callback is null, so with no callback a tap just
        // closes the sheet.
        binding.btFav.setOnClickListener {
            callback?.onClickFav()
            dismiss()
        }
        binding.btPrint.setOnClickListener {
            callback?.onClickPrint()
            dismiss()
        }
        binding.btUpload.setOnClickListener {
            callback?.onClickUpload()
            dismiss()
        }
        binding.btDelete.setOnClickListener {
            callback?.onClickDelete()
            dismiss()
        }
        binding.btRename.setOnClickListener {
            callback?.onClickRename()
            dismiss()
        }
        binding.btShare.setOnClickListener {
            callback?.onClickShare()
            dismiss()
        }
        binding.btSplit.setOnClickListener {
            callback?.onClickSplit()
            dismiss()
        }
        binding.btMerge.setOnClickListener {
            callback?.onClickMerge()
            dismiss()
        }

    }

    override fun addObservers() {

    }


    interface ICallback {
        fun onClickFav()
        fun onClickUpload()
        fun onClickDelete()
        fun onClickRename()
        fun onClickShare()
        fun onClickSplit()
        fun onClickMerge()
        fun onClickPrint()
    }
}
