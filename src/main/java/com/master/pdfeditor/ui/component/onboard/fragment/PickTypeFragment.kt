/*
 * Lets the user choose a document type before the guide, and starts loading ads for the onboarding
 * screens. The six type buttons act as one radio group: a click clears all of them with resetAll,
 * selects the clicked one and sets mode. Next saves mode in Hawk under "mode" and replaces the
 * content with GuideFragment. initView shows one native ad in frAds and preloads three more into
 * companion fields, one per guide slide. Because they live in the companion, these fields and
 * their loading flags outlive this fragment, and SlideFragment reads them by slide position.
 */
package com.master.pdfeditor.ui.component.onboard.fragment

import com.google.ads.pro.base.NativeAds
import com.master.pdfeditor.R
import com.master.pdfeditor.databinding.FragmentPickTypeDocBinding
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.utils.replaceFragment
import com.orhanobut.hawk.Hawk

class PickTypeFragment : BaseFragment<FragmentPickTypeDocBinding>() {
    /**
     * The default "all" matches btAllDoc being preselected. Whatever reads the Hawk "mode" key
     * must expect exactly these strings: all, pdf, excel, word, powerpoint, txt.
     */
    var mode="all"
    companion object{
        /**
         * Each flag starts true and is cleared by the callback of its matching preload.
         * SlideFragment uses the flag to decide whether to show shimmer.
         */
        var loading1 = true
        var loading2 = true
        var loading3 = true
        var native1: NativeAds<*>? = null
        var native2: NativeAds<*>? = null
        var native3: NativeAds<*>? = null
    }
    override fun addEvent() {
        binding.btNext.setOnClickListener{
            // Saved before navigating, because this fragment is replaced and its mode field is
            // lost after that.
            Hawk.put("mode",mode)
            activity?.let { act ->
                replaceFragment(
                    act,
                    R.id.fr_content,
                    GuideFragment(),
                    false,
                    true
                )
            }

        }

        binding.btAllDoc.apply {
            isSelected=true
            setOnClickListener{
                resetAll()
                it.isSelected = true
                mode="all"
            }


        }

        binding.btPdf.setOnClickListener{
            resetAll()
            it.isSelected = true
            mode="pdf"
        }

        binding.btXls.setOnClickListener{
            resetAll()
            it.isSelected = true
            mode="excel"
        }

        binding.btDoc.setOnClickListener{
            resetAll()
            it.isSelected = true
            mode="word"
        }

        binding.btPpt.setOnClickListener{
            resetAll()
            it.isSelected = true
            mode="powerpoint"
        }

        binding.btTxt.setOnClickListener{
            resetAll()
            it.isSelected = true
            mode="txt"
        }
    }

    /**
     * Clears all six buttons so that, after the click handler selects one, exactly one appears
     * selected.
     */
    private fun resetAll(){
        binding.btAllDoc.isSelected = false
        binding.btPdf.isSelected = false
        binding.btXls.isSelected = false
        binding.btDoc.isSelected = false
        binding.btPpt.isSelected = false
        binding.btTxt.isSelected = false
    }

    override fun addObservers() {

    }

    override fun initView() {
        loadNative("Native_Splash",binding.frAds)

        // Preload one native ad per guide slide
        native1 = loadPreNative("Native_Instruction") {
            // Set from loadPreNative's callback for native1. SlideFragment reads it for position
            // 0.
            loading1 = false

        }

        native2 = loadPreNative("Native_Instruction") {
            loading2 = false

        }

        native3 = loadPreNative("Native_Instruction") {
            loading3 = false

        }
    }

    override fun initData() {

    }

    override fun getViewBinding(): FragmentPickTypeDocBinding {
        return FragmentPickTypeDocBinding.inflate(layoutInflater)
    }

}
