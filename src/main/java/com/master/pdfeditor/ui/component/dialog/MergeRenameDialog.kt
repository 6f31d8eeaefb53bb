/*
 * Asks for the file name of a merged PDF, prefilled with a random default, and hands a checked
 * name ending in .pdf to the callback's onRename.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogMergeRenameBinding
import com.master.pdfeditor.ui.base.BaseDialog
import com.master.pdfeditor.utils.AppUtils
import java.util.Random

class MergeRenameDialog : BaseDialog<DialogMergeRenameBinding>() {
    var callback: ICallback? = null
    override fun getViewBinding(): DialogMergeRenameBinding {
        return DialogMergeRenameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Cancelling is turned off here, and each of the two buttons calls dismiss itself.
        this.setCancelable(false)
    }

    override fun addAction() {
        // nextInt(10000) gives 0 to 9999 with no padding, so a default could be "Merge to
        // pdf-42.pdf".
        val suffix: String = Random().nextInt(10000).toString()
        val defName: String = "Merge to pdf-" + suffix + ".pdf"
        binding.edtInput.setText(defName)
        binding.btRename.setOnClickListener {

            var input: String = binding.edtInput.text.toString().trim()
            if (input.length == 0) {
                binding.edtInput.error = "Field Name is not empty!"
                return@setOnClickListener
            }
            // The suffix check is case-sensitive: "report" becomes "report.pdf", but "Report.PDF"
            // becomes "Report.PDF.pdf".
            if (!input.endsWith(".pdf")) {
                input = "$input.pdf"
            }
            // This check runs on the name after the extension is added and after the empty check.
            if (AppUtils.checkInValid(input)) {
                binding.edtInput.error = "Field Name has special character!"
                return@setOnClickListener
            }
            callback?.onRename(input)
            dismiss()
        }
        binding.btCancel.setOnClickListener {
            dismiss()
        }

    }

    interface ICallback {
        fun onRename(newName: String)
    }

}
