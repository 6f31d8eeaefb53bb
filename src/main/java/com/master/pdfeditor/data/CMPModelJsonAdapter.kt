/*
 * Reads and writes a CMPModel as a JSON object with two boolean fields, matching names through a
 * prebuilt options table and handing each value to Moshi's boolean adapter. Reading starts both
 * fields at false, overwrites a field whenever its name appears and skips unknown names, so
 * {"status":true,"x":1} yields status true and status_dialog false. A JSON null for either field
 * throws instead of falling back to false. Writing emits both fields every time and rejects a null
 * model.
 */
package com.master.pdfeditor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val moshi = Moshi.Builder().build()
 * val cMPModelJsonAdapter = CMPModelJsonAdapter(moshi)
 * ```
 */
@Suppress("unused", "NullableProblems")
class CMPModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMPModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_dialog")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CMPModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CMPModel {
        // Absent fields keep the model's default of false
        var status = false
        var status_dialog = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, 0 or 1, or -1 for any other name; a
            // repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> status_dialog = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status_dialog", "status_dialog", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMPModel(
            status = status,
            status_dialog = status_dialog
        )
    }

    override fun toJson(writer: JsonWriter, value_: CMPModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("status_dialog")
        booleanAdapter.toJson(writer, value_.status_dialog)
        writer.endObject()
    }
}
