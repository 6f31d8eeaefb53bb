/*
 * Two flags that Moshi reads under the JSON names status and status_dialog, both false when
 * absent; Parcelize makes the model Parcelable.
 */
package com.master.pdfeditor.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CMPModel(
    @Json(name = "status") val status: Boolean = false,
    @Json(name = "status_dialog") val status_dialog: Boolean = false
): Parcelable
