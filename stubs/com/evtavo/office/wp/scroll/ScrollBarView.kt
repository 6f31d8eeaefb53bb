/*
 * Stand-in for the office viewer's page scroll bar (com.evtavo.office, a document renderer not rebuilt here):
 * a plain view.
 */
package com.evtavo.office.wp.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScrollBarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
