/*
 * Prompts for a new file name, prefilled from the "name" argument, checks it, and hands the
 * cleaned name to the callback. A shared companion flag is set in initView and cleared by three
 * teardown callbacks.
 */
package com.master.pdfeditor.ui.component.dialog

import android.os.Bundle
import com.master.pdfeditor.databinding.DialogRenameBinding
import com.master.pdfeditor.ui.base.BaseDialog
import com.master.pdfeditor.utils.AppUtils

class RenameDialog :BaseDialog<DialogRenameBinding>(){

    var callback:ICallback?=null
    override fun getViewBinding(): DialogRenameBinding {
        return DialogRenameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isCancelable = false
        fromRenameDialog = true
    }

    override fun addAction() {
        val name = arguments?.getString("name")
        binding.edtInput.setText(name)
        binding.btRename.setOnClickListener {
            val rename = binding.edtInput.text.toString().trim()
            if(rename.isEmpty()){
                binding.edtInput.error = "Field Name is not empty!"
                return@setOnClickListener
            }
            // This removes every ".pdf" occurrence, so "report.pdf" becomes "report" and
            // "a.pdf.pdf" becomes "a".
            val text = rename.replace(".pdf","")
            // The check runs on the stripped text, so an input of only ".pdf" yields an empty name,
            // which checkInValid refuses.
            if(AppUtils.checkInValid(text)){
                binding.edtInput.error = "Field Name has special character!"
                return@setOnClickListener
            }
            // The dialog dismisses only after a valid name is delivered. A failed check keeps it
            // open with the error shown on the field.
            callback?.onRename(text)
            dismiss()
        }
        binding.btCancel.setOnClickListener {
            dismiss()
        }
    }

    interface ICallback{
        fun onRename(newName:String)
    }

    companion object{
        /**
         * Build instances here so the current name travels in the arguments Bundle that addAction
         * reads.
         */
        fun newInstance(name:String) : RenameDialog{
            val args = Bundle()
            args.putString("name",name)
            val fragment = RenameDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * The flag lives in the companion, so all instances share it and one dialog's teardown
         * clears it for any other.
         */
        var fromRenameDialog:Boolean = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fromRenameDialog = false
    }

    override fun onDestroy() {
        super.onDestroy()
        fromRenameDialog = false
    }

    override fun onDetach() {
        super.onDetach()
        fromRenameDialog = false
    }
}
