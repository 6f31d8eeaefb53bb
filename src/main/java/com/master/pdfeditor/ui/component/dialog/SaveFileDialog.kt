/*
 * Asks whether to save edits. The btDelete button calls onSave and btCancel calls onDeny, and both
 * dismiss afterward.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogSaveFileEditBinding
import com.master.pdfeditor.ui.base.BaseDialog

class SaveFileDialog :BaseDialog<DialogSaveFileEditBinding>(){

    var callback:ICallback?=null

    override fun getViewBinding(): DialogSaveFileEditBinding {
        return DialogSaveFileEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun addAction() {
        binding.btDelete.setOnClickListener {
            callback?.onSave()
            dismiss()
        }

        binding.btCancel.setOnClickListener {
            // Cancel is reported through onDeny instead of dismissing silently, so callers get a
            // callback for either button.
            callback?.onDeny()
            dismiss()
        }
    }


    interface ICallback{
        fun onSave()
        fun onDeny()
    }
}
