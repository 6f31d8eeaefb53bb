/*
 * Dialog base that inflates a subclass's binding in onCreateView, gives the dialog window a
 * transparent background with no title, and returns the binding root. Once the view exists,
 * onViewCreated runs initView and then addAction.
 */
package com.master.pdfeditor.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<T : ViewBinding> : DialogFragment() {
    protected lateinit var binding: T

    abstract fun getViewBinding(): T
    protected abstract fun initView()
    protected abstract fun addAction()

    fun showDialog(activity: FragmentActivity) {
        show(activity.supportFragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh binding is built on every onCreateView call, unlike the bottom sheet, which
        // reuses its first one.
        binding = getViewBinding()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must be called before the window receives content, which is why it
            // runs here and not in onViewCreated.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned the binding, so both hooks can read views safely.
        initView()
        addAction()
    }
}
