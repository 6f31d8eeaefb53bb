/*
 * Holds one document's metadata as a Parcelable value, along with display fields for date, size
 * and icon. A Document comes either from a File through convert, which infers the media type from
 * the extension and fills the display fields, or from a Parcel, whose read order must match
 * writeToParcel field by field.
 */
package com.master.pdfeditor.data

import android.os.Parcel
import android.os.Parcelable
import com.master.pdfeditor.ui.adapter.ListFileAdapter
import com.master.pdfeditor.utils.AppUtils
import java.io.File

data class Document(
    val idDocument: Int,
    val idFolder: Int,
    var name: String,
    var uri: String,
    var path: String,
    var pathFolder: String,
    var typeMedia: String,
    var typeMediaDetail: String,
    var isNew: Boolean = false,
    var isFavorite: Boolean = true,
    var numberPage: Int = -1,
    var size: Long = 0,
    var timeCreated: Long,
    var timeModified: Long,
    var existed: Boolean = true,
    var isSelected: Boolean = false,

    var percentPage: Int = 0,
    var dateFormat: String = "",
    var sizeFormat: String = "",
    var iconFile: Int = 0
) : Parcelable {
    /**
     * Booleans travel as ints, with any nonzero value read as true; the string slots are non-null
     * because writeToParcel only writes non-null String properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * This write order is the wire format, so adding or reordering a property needs the same
     * change in the Parcel constructor, or later fields land in the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idDocument)
        parcel.writeInt(idFolder)
        parcel.writeString(name)
        parcel.writeString(uri)
        parcel.writeString(path)
        parcel.writeString(pathFolder)
        parcel.writeString(typeMedia)
        parcel.writeString(typeMediaDetail)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(numberPage)
        parcel.writeLong(size)
        parcel.writeLong(timeCreated)
        parcel.writeLong(timeModified)
        parcel.writeInt(if (existed) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(percentPage)
        parcel.writeString(dateFormat)
        parcel.writeString(sizeFormat)
        parcel.writeInt(iconFile)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * convert stores one of these keys in typeMedia based on the extension; it never produces
     * PICTURE.
     */
    companion object {

        const val EXCEL: String = "excel"
        const val PICTURE: String = "picture"
        const val POWERPOINT: String = "powerpoint"
        const val PDF: String = "pdf"
        const val WORD: String = "word"
        const val TEXT: String = "txt"
        const val ALL: String = "all"



        /**
         * The extension is the text after the last dot of the whole path, matched exactly; for
         * example "/storage/report.xlsx" splits into ["/storage/report", "xlsx"], giving detail
         * "xlsx" and EXCEL, and any unlisted extension maps to ALL.
         */
        fun convert(file: File): Document {
            var typeMedia = PDF
            var typeMediaDetail = PDF
            val fileExtensionSplits: List<String> = file.path.split(".")
            if (fileExtensionSplits.isNotEmpty()) {
                typeMediaDetail = fileExtensionSplits[fileExtensionSplits.size - 1].trim()
                when (typeMediaDetail) {
                    "doc", "docx" -> typeMedia = WORD
                    "xls", "xlsx", "csv" -> typeMedia = EXCEL
                    "ppt", "pptx" -> typeMedia = POWERPOINT
                    "txt" -> typeMedia = TEXT
                    "pdf" -> typeMedia = PDF
                    else -> typeMedia = ALL
                }
            }
            // uri and path both take the absolute path, and the folder falls back to an empty
            // string when there is no parent. Creation time reuses lastModified because
            // java.io.File exposes no creation time.
            val document = Document(
                0,
                0,
                file.name,
                file.absolutePath,
                file.absolutePath,
                file.parent?:"",
                typeMedia,
                typeMediaDetail,
                isFavorite = false,
                size = file.length(),
                timeCreated = file.lastModified(),
                timeModified = file.lastModified()
            )
            document.isNew = true
            document.percentPage = 0
            // Display values are derived from the stored time, size and media type, so they
            // reflect the file only as of this call.
            document.dateFormat = AppUtils.formatDate(document.timeCreated)
            document.sizeFormat = AppUtils.formatFileSize(document.size)
            document.iconFile = ListFileAdapter.getResourceIcon(document.typeMedia)
            return document
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(parcel)
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}
