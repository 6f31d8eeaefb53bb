/*
 * Holds an app update notice read from JSON with Moshi and passed between Android components as a
 * Parcelable. Moshi's generated adapter maps the snake_case keys and uses the constructor defaults
 * for missing fields. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, because a Parcel stores values without names.
 */
package com.example.music.data.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushUpdate(
    @Json(name = "status")
    val status: Boolean = false,
    @Json(name = "required")
    val required: Boolean = false,
    @Json(name = "version_code")
    val version_code: Int = 0,
    @Json(name = "version_name")
    val version_name: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "message")
    val message: String = "",
    @Json(name = "version_code_required")
    val version_code_required: List<Int> = listOf(),
    @SerializedName("new_package")
    @Json(name = "new_package")
    val newPackage: String = ""
) : Parcelable {

    /**
     * Booleans are written as 1 or 0, and the list as its size followed by each code, so [5, 7]
     * becomes 2, 5, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(version_code)
        parcel.writeString(version_name)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(version_code_required.size)
        for (code in version_code_required) {
            parcel.writeInt(code)
        }
        parcel.writeString(newPackage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelable objects through a static field named CREATOR, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<PushUpdate> {
        override fun createFromParcel(parcel: Parcel): PushUpdate {
            // Any nonzero int reads back as true, matching the 1 or 0 written above.
            val status = parcel.readInt() != 0
            val required = parcel.readInt() != 0
            val versionCode = parcel.readInt()
            // The !! holds because writeToParcel writes these strings from non-null properties.
            val versionName = parcel.readString()!!
            val title = parcel.readString()!!
            val message = parcel.readString()!!
            // The stored size presizes the list and bounds the loop, so the list comes back with
            // the same length and order.
            val size = parcel.readInt()
            val versionCodeRequired = ArrayList<Int>(size)
            for (i in 0 until size) {
                versionCodeRequired.add(parcel.readInt())
            }
            val newPackage = parcel.readString()!!
            return PushUpdate(status, required, versionCode, versionName, title, message, versionCodeRequired, newPackage)
        }

        override fun newArray(size: Int): Array<PushUpdate?> {
            return arrayOfNulls(size)
        }
    }

}
