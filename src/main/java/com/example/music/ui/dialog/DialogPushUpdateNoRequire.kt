/*
 * Shows a bottom-sheet update prompt that the user may skip, filled from the PushUpdate stored in
 * Hawk under PUSH_UPDATE. Callers create it through newInstance, which stores the callback in the
 * companion. While the sheet is shown it sets HomeFragment.isShowPopupUpdate, and dismiss clears
 * both that flag and the callback.
 */
package com.example.music.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.music.data.dto.config.PushUpdate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.master.pdfeditor.PUSH_UPDATE
import com.master.pdfeditor.databinding.DialogPushUpdateNoRequiredBinding
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.utils.viewPerformClick
import com.orhanobut.hawk.Hawk

class DialogPushUpdateNoRequire : BottomSheetDialogFragment() {
    private var binding: DialogPushUpdateNoRequiredBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPushUpdateNoRequiredBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on view creation and reset only in the dismiss override, so other code can read it
        // to tell that the prompt is up.
        HomeFragment.isShowPopupUpdate = true
        // Back presses and outside taps no longer close the sheet, leaving ivQuit and llUpdate as
        // the ways out.
        isCancelable = false
        // Falls back to a default PushUpdate when nothing is stored under PUSH_UPDATE.
        val mData: PushUpdate = Hawk.get(PUSH_UPDATE, PushUpdate())
        binding!!.tvTitle.text = mData.title
        binding!!.tvMessage.text = mData.message
        binding!!.tvVersion.text = mData.version_name
        // The callback must run before dismiss, because dismiss sets listener to null.
        binding!!.llUpdate.viewPerformClick {
            listener?.onClickUpdate()
            dismiss()
        }
        binding!!.ivQuit.viewPerformClick {
            dismiss()
        }
    }

    companion object {
        /**
         * Held in the companion, so the callback outlives this instance until dismiss; each
         * newInstance call replaces it.
         */
        var listener: ICallBack? = null
        fun newInstance(callback: ICallBack): DialogPushUpdateNoRequire {
            listener = callback
            // The arguments Bundle stays empty; everything displayed is read from Hawk in
            // onViewCreated.
            val args = Bundle()
            val fragment = DialogPushUpdateNoRequire()
            fragment.arguments = args
            return fragment
        }
    }

    override fun dismiss() {
        super.dismiss()
        HomeFragment.isShowPopupUpdate = false
        listener = null
    }

    interface ICallBack {
        fun onClickUpdate()
    }
}
