/*
 * A non-cancelable dialog asks the user to grant or deny a permission. Each button reports the
 * choice through the optional callback and then dismisses.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogPermissionBinding
import com.master.pdfeditor.ui.base.BaseDialog

class PermissionDialog : BaseDialog<DialogPermissionBinding>() {

    var callback: ICallback?=null

    override fun getViewBinding(): DialogPermissionBinding {
        return DialogPermissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Back-press and outside-tap dismissal are blocked, so the dialog closes only through one
        // of the two buttons.
        isCancelable = false
    }

    override fun addAction() {
        binding.btGrant.setOnClickListener {
            callback?.onGrant()
            dismiss()
        }
        binding.btDeny.setOnClickListener {
            callback?.onDeny()
            dismiss()
        }
    }

    interface ICallback{
        fun onGrant()
        fun onDeny()
    }


}
