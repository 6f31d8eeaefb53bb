/*
 * Lets the user pick a sort order for a file list from two button groups, a key (name, size or
 * date) and a direction (ascending or descending). The choice is held only in each button's
 * isSelected flag. initView seeds those flags from currentMode, and the click handlers keep at
 * most one key and one direction selected. OK folds the two choices back into one of the six SORT_
 * constants and passes it to the callback.
 */
package com.master.pdfeditor.ui.component.dialog

import com.master.pdfeditor.databinding.DialogFilterBinding
import com.master.pdfeditor.ui.base.BaseDialog

class FilterDialog : BaseDialog<DialogFilterBinding>() {
    /**
     * initView reads this once, so changing it after the view is set up does not move the buttons;
     * the default is date ascending (5).
     */
    var currentMode = SORT_DATE_AZ
    var callback: ICallback? = null
    override fun getViewBinding(): DialogFilterBinding {
        return DialogFilterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (currentMode == SORT_SIZE_AZ) {
            binding.btSortSize.isSelected = true
            binding.btAsc.isSelected = true
        }
        if (currentMode == SORT_SIZE_ZA) {
            binding.btSortSize.isSelected = true
            binding.btDesc.isSelected = true
        }
        if (currentMode == SORT_DATE_AZ) {
            binding.btSortDate.isSelected = true
            binding.btAsc.isSelected = true
        }
        if (currentMode == SORT_DATE_ZA) {
            binding.btSortDate.isSelected = true
            binding.btDesc.isSelected = true
        }
        if (currentMode == SORT_NAME_AZ) {
            binding.btSortName.isSelected = true
            binding.btAsc.isSelected = true
        }
        if (currentMode == SORT_NAME_ZA) {
            binding.btSortName.isSelected = true
            binding.btDesc.isSelected = true
        }

    }

    override fun addAction() {
        binding.btOk.setOnClickListener {
            // Starts from currentMode, so if no key button is selected, for example because
            // currentMode held a value outside the six constants, the old mode is passed on
            // unchanged. If a key is selected but no direction is, the descending variant wins.
            // For example, Size with Desc gives SORT_SIZE_ZA (3), and Name with Asc gives 0.
            var mode = currentMode
            if (binding.btSortName.isSelected) {
                mode = if (binding.btAsc.isSelected) SORT_NAME_AZ else SORT_NAME_ZA
            }
            if (binding.btSortDate.isSelected) {
                mode = if (binding.btAsc.isSelected) SORT_DATE_AZ else SORT_DATE_ZA
            }
            if (binding.btSortSize.isSelected) {
                mode = if (binding.btAsc.isSelected) SORT_SIZE_AZ else SORT_SIZE_ZA
            }
            callback?.onSort(mode)
            dismiss()
        }
        binding.btCancel.setOnClickListener {
            dismiss()
        }

        binding.btAsc.setOnClickListener {
            unselectRank()
            binding.btAsc.isSelected=true
        }
        binding.btDesc.setOnClickListener {
            unselectRank()
            binding.btDesc.isSelected=true
        }

        binding.btSortDate.setOnClickListener {
            unselectAll()
            binding.btSortDate.isSelected=true
        }
        binding.btSortName.setOnClickListener {
            unselectAll()
            binding.btSortName.isSelected=true
        }
        binding.btSortSize.setOnClickListener {
            unselectAll()
            binding.btSortSize.isSelected=true
        }
    }

    /**
     * Clears only the key group and leaves the direction buttons as they are.
     */
    private fun unselectAll() {
        binding.btSortSize.isSelected=false
        binding.btSortName.isSelected=false
        binding.btSortDate.isSelected=false
    }

    /**
     * Clears only the direction group and leaves the key buttons as they are.
     */
    private fun unselectRank() {
        binding.btAsc.isSelected=false
        binding.btDesc.isSelected=false
    }

    interface ICallback {
        fun onSort(mode: Int)
    }

    /**
     * AZ pairs with btAsc and ZA with btDesc; for date the values run ZA=4 then AZ=5, the reverse
     * of name and size.
     */
    companion object {
        const val SORT_NAME_AZ = 0
        const val SORT_NAME_ZA = 1
        const val SORT_SIZE_AZ = 2
        const val SORT_SIZE_ZA = 3
        const val SORT_DATE_ZA = 4
        const val SORT_DATE_AZ = 5
    }
}
