/*
 * Renders one guide slide from the arguments set by newInstance: the Guide stored under "data" and
 * the slide index under "position". initView selects the dot that matches the index and labels the
 * last slide's button Start. It then shows the matching preloaded native ad from
 * PickTypeFragment's companion and loads the shared background and the slide image from assets
 * with Glide. The Next button only sends ACTION_NEXT_ONBOARD. GuideFragment decides whether to
 * advance the pager or finish, so this fragment never touches the pager.
 */
package com.master.pdfeditor.ui.component.onboard.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ads.pro.base.NativeAds
import com.master.pdfeditor.data.Guide
import com.master.pdfeditor.databinding.FragmentSlideBinding
import com.master.pdfeditor.ui.base.BaseFragment

class SlideFragment : BaseFragment<FragmentSlideBinding>() {

    override fun initData() {

    }

    override fun addObservers() {

    }

    override fun getViewBinding(): FragmentSlideBinding {
        return FragmentSlideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Requires creation through newInstance: if "data" is absent, casting null to the non-null
        // Guide type throws.
        val guide = arguments?.getSerializable("data") as Guide
        // pos is a nullable Int. If "position" is missing, no branch matches, so no dot is
        // selected and no ad is shown.
        var pos = arguments?.getInt("position")

        if (pos == 2) {

            binding.btNext.text = "Start"
            binding.dot3.isSelected = true
            loadNativeAd(PickTypeFragment.native3, PickTypeFragment.loading3)

        } else if (pos == 1) {
            binding.dot2.isSelected = true
            loadNativeAd(PickTypeFragment.native2, PickTypeFragment.loading2)

        } else if (pos == 0) {
            binding.dot1.isSelected = true
            loadNativeAd(PickTypeFragment.native1, PickTypeFragment.loading1)
        }
        // The background goes through a custom target because it is set as the view's background
        // drawable rather than an ImageView source.
        Glide.with(this).load("file:///android_asset/slide/bg.webp")
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.image.setBackgroundDrawable(resource)
                }
            })
        // guide.image is an asset-relative path such as "slide/slide3.webp", turned into an
        // android_asset URI here.
        Glide.with(this).load("file:///android_asset/${guide.image}").into(binding.ivThumb)
        binding.tvTitle.text = guide.title
        binding.tvSub.text = guide.sub
    }

    // Shows the preloaded ad, with shimmer while it is still loading
    private fun loadNativeAd(ads: NativeAds<*>?, isLoading: Boolean) {
        // Clearing frAds first keeps ad views from stacking when initView runs again for the same
        // slide.
        binding.frAds.removeAllViews()
        ads?.showAds(binding.frAds)
        // isLoading is the flag value copied at the time of the call, so shimmer is chosen only at
        // that moment.
        if (isLoading) ads?.enableShimmer()
    }

    override fun addEvent() {
        binding.btNext.setOnClickListener{
            context?.sendBroadcast(Intent(GuideFragment.ACTION_NEXT_ONBOARD))
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones initView reads back.
         */
        fun newInstance(guide: Guide, position: Int): Fragment {
            val args = Bundle()
            args.putSerializable("data", guide)
            args.putInt("position", position)
            val fragment = SlideFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
