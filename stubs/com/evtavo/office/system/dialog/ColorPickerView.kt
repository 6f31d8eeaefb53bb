/*
 * Stand-in for the office viewer's colour picker (com.evtavo.office, a document renderer not rebuilt here):
 * a plain view.
 */
package com.evtavo.office.system.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ColorPickerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
