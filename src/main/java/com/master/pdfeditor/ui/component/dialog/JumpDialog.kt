/*
 * Asks for a page number to jump to, shows the range 1..totalPage in the title, and passes the
 * parsed number to the callback's onJump before closing.
 */
package com.master.pdfeditor.ui.component.dialog

import android.os.Bundle
import com.master.pdfeditor.databinding.DialogJumpBinding
import com.master.pdfeditor.ui.base.BaseDialog

class JumpDialog : BaseDialog<DialogJumpBinding>() {
    var callback: ICallback? = null
    /**
     * Used only for the title text, which initView builds once.
     */
    var totalPage = 0
    override fun getViewBinding(): DialogJumpBinding {
        return DialogJumpBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvTitle.text ="Input page number (from 1 to $totalPage)"

    }

    override fun addAction() {
        // Prefills the field with the "name" argument from newInstance; with no arguments the
        // field starts empty.
        binding.edtInput.setText(arguments?.getString("name"))
        binding.btRename.setOnClickListener {

            val input: String = binding.edtInput.text.toString().trim()

            // Empty input falls back to page 1 instead of raising an error.
            var output: Int = 1
            if(input.length!=0) {
                // Text that is not an int is refused here; the reader keeps other values within
                // 1..totalPage.
                output = input.toIntOrNull() ?: run {
                    // Text such as "abc" shows the title's range text as the error and keeps the
                    // dialog open.
                    binding.edtInput.error = binding.tvTitle.text
                    return@setOnClickListener
                }
            }

            callback?.onJump(output)
            dismiss()
        }
        binding.btCancel.setOnClickListener {
            dismiss()
        }

    }

    interface ICallback {
        fun onJump(page: Int)
    }

    companion object {
        fun newInstance(name: String): JumpDialog {
            val args = Bundle()
            args.putString("name", name)
            val dialog = JumpDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
