/*
 * Stand-in for Google Mobile Ads' native ad media view (no fitting play-services-ads is served here): an
 * empty frame.
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
