/*
 * Page state made Parcelable by hand: only message and htmlSource are written, so a restored copy
 * gets the default flags, isLoading true and isImageData false.
 */
package com.master.pdfeditor.data

import android.os.Parcel
import android.os.Parcelable

data class PageData(
    var message: String = "",
    var htmlSource: String? = null,
    var isLoading: Boolean = true,
    var isImageData: Boolean = false
) : Parcelable {

    /**
     * Reads in writeToParcel's order; a null message becomes the text "null".
     */
    constructor(parcel: Parcel) : this() {
        message = parcel.readString().toString()
        htmlSource = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(message)
        parcel.writeString(htmlSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PageData> = object : Parcelable.Creator<PageData> {
            override fun createFromParcel(parcel: Parcel): PageData {
                return PageData(parcel)
            }

            override fun newArray(size: Int): Array<PageData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
