/*
 * Confirmation dialog for a deletion: Delete runs the callback's onDelete before dismissing, and
 * Cancel dismisses without any callback.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogDeleteBinding
import com.master.pdfeditor.ui.base.BaseDialog

class DeleteDialog : BaseDialog<DialogDeleteBinding>() {
    /**
     * When nothing is assigned, Delete just closes the dialog with no notification.
     */
    var callback: ICallback? = null
    override fun getViewBinding(): DialogDeleteBinding {
        return DialogDeleteBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun addAction() {
        binding.btDelete.setOnClickListener {
            callback?.onDelete()
            dismiss()
        }
        binding.btCancel.setOnClickListener {
            dismiss()
        }
    }

    interface ICallback {
        fun onDelete()
    }
}
