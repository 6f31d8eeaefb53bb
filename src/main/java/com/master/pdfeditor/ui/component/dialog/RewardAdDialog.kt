/*
 * Offers a reward-ad action and a close button. The reward button notifies the callback and
 * dismisses, while the close button only dismisses.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogRewardBinding
import com.master.pdfeditor.ui.base.BaseDialog

class RewardAdDialog :BaseDialog<DialogRewardBinding>(){

    var callback:ICallback?=null

    var enable = true

    override fun getViewBinding(): DialogRewardBinding {
        return DialogRewardBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun addAction() {
        // The enable flag is copied once here, so changing it afterward does not update the
        // button.
        binding.btRewardAd.isEnabled = enable
        binding.btRewardAd.setOnClickListener {
            callback?.onClickReward()
            dismiss()
        }
        binding.btCloseReward.setOnClickListener {
            dismiss()
        }
    }

    interface ICallback{
        fun onClickReward()
    }
}
