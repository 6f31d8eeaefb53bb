/*
 * Shows a bottom-sheet update prompt with no skip control, filled from the PushUpdate stored in
 * Hawk under PUSH_UPDATE, or from a default one. Callers obtain it through newInstance, which
 * keeps the callback in the companion. onViewCreated sets HomeFragment.isShowPopupUpdate, and
 * dismiss clears it along with the callback.
 */
package com.example.music.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.music.data.dto.config.PushUpdate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.master.pdfeditor.PUSH_UPDATE
import com.master.pdfeditor.databinding.DialogPushUpdateRequireBinding
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.utils.viewPerformClick
import com.orhanobut.hawk.Hawk

class DialogPushUpdateRequire : BottomSheetDialogFragment() {
    private var binding: DialogPushUpdateRequireBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPushUpdateRequireBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeFragment.isShowPopupUpdate = true
        // With cancelling off and no quit button bound, tapping llUpdate is the only path in this
        // class that closes the sheet.
        isCancelable = false
        val mData: PushUpdate = Hawk.get(PUSH_UPDATE, PushUpdate())
        binding!!.tvTitle.text = mData.title
        binding!!.tvMessage.text = mData.message
        binding!!.tvVersion.text = mData.version_name
        // Order matters here: dismiss nulls listener, so calling it first would drop the update
        // callback.
        binding!!.llUpdate.viewPerformClick {
            listener?.onClickUpdate()
            dismiss()
        }
    }

    companion object {
        /**
         * Static callback, overwritten by each newInstance call and cleared on dismiss.
         */
        var listener: ICallBack? = null
        fun newInstance(callback: ICallBack): DialogPushUpdateRequire {
            listener = callback
            val args = Bundle()
            val fragment = DialogPushUpdateRequire()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resets the shared flag read through HomeFragment; since listener is static, clearing it here
     * keeps a finished dialog's callback from lingering.
     */
    override fun dismiss() {
        super.dismiss()
        HomeFragment.isShowPopupUpdate = false
        listener = null
    }

    interface ICallBack {
        fun onClickUpdate()
    }
}
