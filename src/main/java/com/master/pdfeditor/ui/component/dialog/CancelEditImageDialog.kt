/*
 * Confirmation dialog shown before leaving image editing: Exit calls the callback's onExit and
 * then closes, while Cancel only closes.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogCancelEditImageBinding
import com.master.pdfeditor.ui.base.BaseDialog

class CancelEditImageDialog: BaseDialog<DialogCancelEditImageBinding>() {
    /**
     * When left null, Exit still closes the dialog but notifies no one.
     */
    var callback: ICallback?=null
    override fun getViewBinding(): DialogCancelEditImageBinding {
        return DialogCancelEditImageBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun addAction() {
        binding.btExit.setOnClickListener {
            callback?.onExit()
            dismiss()
        }
        binding.btCancel.setOnClickListener {
            dismiss()
        }

    }
    interface ICallback{
        fun onExit()
    }
}
