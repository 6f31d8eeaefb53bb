/*
 * Small helpers for short toasts, swapping fragments and handling views. Each receiver form hands
 * its work to a plain function, or the reverse, so both forms share one body.
 */
package com.master.pdfeditor.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Both showToast forms compile to a static showToast(Context, String); this JVM name keeps them
 * from clashing.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

/**
 * Passes false, so this form never animates.
 */
fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
    replaceFragment(this, containerId, fragment, addToBackStack, false)
}

/**
 * Puts fragment in containerId, fading between the two when animate is true.
 */
fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, animate: Boolean) {
    val transaction = activity.supportFragmentManager.beginTransaction()
    if (animate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
    transaction.replace(containerId, fragment)
    // With a null name, a later Back pops just this replace.
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.viewPerformClick(action: () -> Unit) {
    setOnClickListener { action() }
}
