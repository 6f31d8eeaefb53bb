/*
 * Bottom sheet base that builds its view binding once and then keeps it, reusing the same root
 * view each time the sheet is shown again. Subclass hooks run only on that first build, in the
 * order initData, initView, addEvent, addObservers. Both show overloads use the fixed tag "TAG",
 * and the sheet uses the SheetDialog style.
 */
package com.master.pdfeditor.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.master.pdfeditor.R
import com.master.pdfeditor.utils.FirebaseUtils

abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    lateinit var binding: T
    /**
     * Cleared in onDetach so the sheet does not keep a reference to its host once it is detached.
     */
    var mListener: ItemClickListener? = null

    abstract fun initData()
    abstract fun initView()
    abstract fun addEvent()
    abstract fun getViewBinding(): T
    abstract fun addObservers()

    interface ItemClickListener {
        fun onItemClick(item: String?)
    }

    fun logEvent(value: String) {
        // context is null while the fragment is not attached; in that case the event is silently
        // dropped.
        context?.let { FirebaseUtils.logEvent(it, value) }
    }

    fun show(activity: AppCompatActivity) {
        // Uses the companion's fixed TAG, so every subclass shares the same fragment tag.
        show(activity.supportFragmentManager, TAG)
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call has no binding yet, so reading binding.root throws and the catch branch
        // builds the view; later calls reuse the same root, taken out of the previous dialog.
        return try {
            binding.root.also { (it.parent as? ViewGroup)?.removeView(it) }
        } catch (e: Exception) {
            e.printStackTrace()

            // Runs only when no binding exists yet; initData is called before initView, so data is
            // ready when views are populated.
            binding = getViewBinding()
            initData()
            initView()
            addEvent()
            addObservers()
            binding.root
        }
    }

    override fun getTheme(): Int = R.style.SheetDialog

    override fun onDetach() {
        super.onDetach()
        // Drops the listener on every detach, so a reused sheet needs its listener set again
        // before it is shown.
        mListener = null
    }

    companion object {
        const val TAG = "TAG"
    }
}
