/*
 * Holds a Context and marks it as NetworkConnectivity, adding nothing.
 */
package com.master.pdfeditor.utils

import android.content.Context

class Network(val context: Context) : NetworkConnectivity
