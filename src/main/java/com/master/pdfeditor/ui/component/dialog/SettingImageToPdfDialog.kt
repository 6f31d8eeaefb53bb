/*
 * Holds one ImageToPDFOptions object in mOptions and shows its page size, scale type and
 * page-number style. Each of these can be picked from a nested OptionListDialog, whose choice is
 * written straight into mOptions and redrawn. Convert checks the typed name, makes it end in .pdf,
 * stores it and hands the same options object to the callback, then closes. The options object is
 * changed in place, so a caller that passed its own instance sees every pick, even when the dialog
 * is cancelled.
 */
package com.master.pdfeditor.ui.component.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.master.pdfeditor.databinding.DialogDataOptionBinding
import com.master.pdfeditor.databinding.DialogSettingImageToPdfBinding
import com.master.pdfeditor.databinding.ItemDataOptionBinding
import com.master.pdfeditor.ui.base.BaseAdapter
import com.master.pdfeditor.ui.base.BaseDialog
import com.master.pdfeditor.ui.base.BaseViewHolder
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.document.image2pdf.ImageToPDFOptions
import com.master.pdfeditor.utils.document.image2pdf.ImageToPdfConstants

/**
 * Edits the options of an images-to-PDF conversion: file name, page size, scale type and page numbers.
 * Set the options and the callback before showing it.
 */
class SettingImageToPdfDialog : BaseDialog<DialogSettingImageToPdfBinding>() {
    /**
     * A fresh options object until setMOptions runs; after that it is the caller's instance
     * itself, not a copy.
     */
    private var mOptions = ImageToPDFOptions()
    private var callback: OnDialogSubmit? = null

    fun setMOptions(options: ImageToPDFOptions) {
        mOptions = options
    }

    fun setCallback(callback: OnDialogSubmit) {
        this.callback = callback
    }

    override fun getViewBinding(): DialogSettingImageToPdfBinding {
        return DialogSettingImageToPdfBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // initView reads mOptions once, so options set after the view is built do not reach the
        // name field.
        binding.importFileFileName.setText(mOptions.outFileName)
        // the conversion (ConvertData) carries no watermark, so none is asked for
        binding.importFileAddWatermark.visibility = View.GONE
        showOptions()
    }

    private fun showOptions() {
        binding.importFilePageSize.text = "Page size: ${mOptions.pageSize}"
        binding.importFileScaleType.text = "Scale type: ${mOptions.imageScaleType}"
        // A null or empty style shows as None; for example, pageNumStyle = "" shows "Page number:
        // None".
        binding.importFilePageNumber.text = "Page number: ${mOptions.pageNumStyle.orEmpty().ifEmpty { NO_NUMBER }}"
    }

    override fun addAction() {
        // Each picker gets the current value, so the list opens with that value marked, and a
        // setter that writes the pick into mOptions.
        binding.importFilePageSize.setOnClickListener {
            chooseOption("Page size", ImageToPdfConstants.PAGE_SIZE_TYPE, mOptions.pageSize) { mOptions.pageSize = it }
        }
        binding.importFileScaleType.setOnClickListener {
            chooseOption("Scale type", ImageToPdfConstants.SCALE_TYPE, mOptions.imageScaleType) { mOptions.imageScaleType = it }
        }
        binding.importFilePageNumber.setOnClickListener {
            chooseOption("Page number", ImageToPdfConstants.PAGE_NUMBER_STYLE, mOptions.pageNumStyle) { mOptions.pageNumStyle = it }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConvert.setOnClickListener {
            // The name is trimmed first, so a name of only spaces counts as empty.
            var name = binding.importFileFileName.text.toString().trim()
            if (name.isEmpty()) {
                binding.importFileFileName.error = "Field Name is not empty!"
                return@setOnClickListener
            }
            // The suffix is added before the special-character check, so the check sees the final
            // name. For example, "report" becomes "report.pdf", while "report.PDF" fails the
            // case-sensitive test and becomes "report.PDF.pdf".
            if (!name.endsWith(".pdf")) name = "$name.pdf"
            if (AppUtils.checkInValid(name)) {
                binding.importFileFileName.error = "Field Name has special character!"
                return@setOnClickListener
            }
            mOptions.outFileName = name
            // Passes the mutated options object itself; with no callback set, the dialog just
            // closes.
            callback?.submitForm(mOptions)
            dismiss()
        }
    }

    private fun chooseOption(title: String, items: List<String>, current: String?, onChosen: (String) -> Unit) {
        val dialog = OptionListDialog()
        dialog.title = title
        dialog.items = items
        // A null value is looked up as an empty string; a value not found gives -1, which is
        // clamped to 0 so the first item is marked.
        dialog.selected = items.indexOf(current.orEmpty()).coerceAtLeast(0)
        // Wraps the setter so the summary texts are redrawn right after a pick.
        dialog.onChosen = {
            onChosen(it)
            showOptions()
        }
        // Shown on childFragmentManager, so it belongs to this dialog.
        dialog.show(childFragmentManager, null)
    }

    interface OnDialogSubmit {
        fun submitForm(options: ImageToPDFOptions?)
    }

    /**
     * A list of choices, one of them marked; OK reports the marked one.
     */
    class OptionListDialog : BaseDialog<DialogDataOptionBinding>() {
        /**
         * These are set by chooseOption before show; initView and the adapter read them when the
         * view is built.
         */
        var title = ""
        var items: List<String> = listOf()
        /**
         * Index into items of the marked entry: row clicks move it and OK reads it.
         */
        var selected = 0
        var onChosen: ((String) -> Unit)? = null

        override fun getViewBinding(): DialogDataOptionBinding {
            return DialogDataOptionBinding.inflate(layoutInflater)
        }

        override fun initView() {
            binding.nameDataOption.text = title
            binding.dataOptionList.layoutManager = LinearLayoutManager(context)
            binding.dataOptionList.adapter = OptionAdapter()
        }

        override fun addAction() {
            binding.btnOk.setOnClickListener {
                // Needs a non-empty items list, since selected indexes it directly.
                onChosen?.invoke(items[selected])
                dismiss()
            }
            binding.btnCancel.setOnClickListener {
                dismiss()
            }
        }

        /**
         * An inner class, so it reads items and selected of the enclosing dialog; requireContext()
         * holds because it is built in initView.
         */
        private inner class OptionAdapter : BaseAdapter<String>(items, requireContext()) {
            override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return OptionViewHolder(ItemDataOptionBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            /**
             * Passes the position, not the item, as loadData's data; the holder looks the text up
             * in mList.
             */
            override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
                (viewHolder as OptionViewHolder).loadData(position)
            }

            inner class OptionViewHolder(binding: ItemDataOptionBinding) : BaseViewHolder<ItemDataOptionBinding>(binding) {
                override fun loadData(data: Any?) {
                    val position = data as Int
                    // An empty item shows as None, matching the summary text in showOptions.
                    binding.itemNameView.text = mList[position].ifEmpty { NO_NUMBER }
                    binding.itemCheckboxView.isChecked = position == selected
                    // A row click only moves the mark and redraws all rows; nothing is reported
                    // until OK.
                    itemView.setOnClickListener {
                        selected = position
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        private const val NO_NUMBER = "None"
    }
}
