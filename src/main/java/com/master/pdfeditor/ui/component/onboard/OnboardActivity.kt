/*
 * Hosts the onboarding flow: initView places PickTypeFragment into the fr_content container, and
 * start launches this activity from any Context. Back presses do not call super. They start the
 * launcher home screen with a new-task intent, so the activity is not finished and onboarding
 * resumes when the user returns.
 */
package com.master.pdfeditor.ui.component.onboard

import android.content.Context
import android.content.Intent

import com.master.pdfeditor.R
import com.master.pdfeditor.databinding.ActivityOnboardBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.onboard.fragment.PickTypeFragment
import com.master.pdfeditor.utils.replaceFragment

class OnboardActivity : BaseActivity<ActivityOnboardBinding>() {

    override fun getViewBinding(): ActivityOnboardBinding {
        return ActivityOnboardBinding.inflate(layoutInflater)
    }

    override fun addEvent() {

    }

    override fun initView() {
        replaceFragment(R.id.fr_content, PickTypeFragment(), false)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardActivity::class.java))
        }
    }

    // Back from onboarding sends the user to the home screen instead of closing it
    override fun onBackPressed() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
