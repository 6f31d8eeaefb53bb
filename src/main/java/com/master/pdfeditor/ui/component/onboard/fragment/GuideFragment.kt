/*
 * Shows three fixed guide slides in a ViewPager and advances through them when a local broadcast
 * arrives. initView records through AppUtils that the first open has happened, then builds the
 * slide list of asset image path, title and text and hands it to GuideAdapter. addObservers
 * registers a receiver for ACTION_NEXT_ONBOARD, which each SlideFragment sends from its Next
 * button. The receiver moves the pager forward or finishes the host activity on the last slide.
 * onDestroy unregisters the receiver.
 */
package com.master.pdfeditor.ui.component.onboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.master.pdfeditor.data.Guide
import com.master.pdfeditor.databinding.FragmentGuideBinding
import com.master.pdfeditor.ui.adapter.GuideAdapter
import com.master.pdfeditor.ui.base.BaseFragment
import com.master.pdfeditor.utils.AppUtils

class GuideFragment : BaseFragment<FragmentGuideBinding>() {
    companion object{
        /**
         * The same string is used by this fragment's IntentFilter and by SlideFragment's
         * broadcast, so changing it in only one place stops the Next button from doing anything.
         */
        const val ACTION_NEXT_ONBOARD = "action_next_onboard"
    }

    override fun getViewBinding(): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(layoutInflater)
    }


    override fun initData() {

    }

    override fun initView() {
        context?.let { AppUtils.disableFirstOpenApp(it) }
        val data = mutableListOf<Guide>(
            Guide(
                "slide/slide3.webp",
                "Read PDF File",
                "With the PDF Reader, a reader can easily view any document in PDF format. Plus, there are two PDF view options for a reader to choose from, vertical or horizontal page scrolling."
            )
        )

        data.add(
            Guide(
                "slide/slide2.webp",
                "Read Multiple Formats ",
                "PDF Viewer can open a PDF file of photos, notes, receipts, and documents. The PDF Reader runs smoothly and fast, even on a slow machine."
            )
        )

        data.add(
            Guide(
                "slide/slide1.webp",
                "Dark Mode",
                "PDF reading modes: light mode and dark mode. Dark mode can help you read PDF files at night. If a viewer wants to save battery, using the dark mode built-in would help."
            )
        )

        val adapter = GuideAdapter(childFragmentManager, data)
        // With exactly three slides, a limit of 3 keeps every slide page alive once it is created
        // instead of rebuilding it on each swipe.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter
    }

    override fun addEvent() {

    }

    override fun addObservers() {
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            IntentFilter(ACTION_NEXT_ONBOARD),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    // Advances to the next slide, or closes onboarding after the last one
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Index 2 is the last of the three slides built in initView. For example, a broadcast
            // on slide 0 moves to slide 1, and a broadcast on slide 2 finishes the activity. This
            // constant must change if slides are added or removed.
            if (binding.viewPager.currentItem >= 2) {
                activity?.finish()
            } else binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the registration made in addObservers. The safe call skips unregistering when the
        // fragment no longer has a context.
        context?.unregisterReceiver(receiver)
    }

}
