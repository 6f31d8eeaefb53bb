/*
 * Lets the user choose between pdf and doc output and reports the choice. It then swaps the form
 * for a progress view while the dialog stays open.
 */
package com.master.pdfeditor.ui.component.dialog

import android.view.View
import com.master.pdfeditor.databinding.DialogPickTypeBinding
import com.master.pdfeditor.ui.base.BaseDialog

class PickTypeDialog : BaseDialog<DialogPickTypeBinding>(){

    var callback:ICallback?=null

    override fun getViewBinding(): DialogPickTypeBinding {
        return DialogPickTypeBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun addAction() {
        binding.btOk.setOnClickListener {
            // Any state other than the pdf radio being checked maps to "doc".
            callback?.onPickType(if(binding.rdPdf.isChecked) "pdf" else "doc")
            binding.llContent.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE
        }
    }

    interface ICallback{
        fun onPickType(type:String)
    }
}
