/*
 * Converts between JSON objects and PushUpdate values with Moshi, reading eight named fields and
 * writing them back under the same names. fromJson tracks which names it saw in a bitmask. When
 * all eight arrived it calls the primary constructor. Otherwise it goes through Kotlin's synthetic
 * defaults constructor, found by reflection once and cached in constructorRef, so missing fields
 * take their declared defaults. toJson writes all eight fields in a fixed order.
 */
package com.example.music.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<PushUpdate>() {
    /**
     * The index order here decides the selectName results handled in fromJson: position 0 is
     * status and position 7 is new_package, so adding or reordering a name means changing the
     * matching branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "required", "version_code", "version_name", "title", "message",
            "version_code_required", "new_package")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "version_code")

    /**
     * One adapter is shared by version_name, title, message and new_package, just as
     * booleanAdapter serves both status and required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "version_name")

    /**
     * The element type is the boxed Integer, since a generic List cannot hold primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "version_code_required")

    /**
     * Filled on the first fromJson call that has a missing field and reused afterwards; concurrent
     * first calls may each look the constructor up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PushUpdate>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PushUpdate").append(')')
    }

    override fun fromJson(reader: JsonReader): PushUpdate {
        // Primitive slots start at false and 0 rather than null so the reflective call can pass
        // them as primitives even when their name never appeared.
        var booleanValue: Boolean? = false
        var booleanValue1: Boolean? = false
        var intValue: Int? = 0
        // Starts with every bit set, and each field read clears its own bit (status 0x1 up to
        // new_package 0x80), so a bit still set marks a field that was absent.
        var mask0 = -1
        var stringValue: String? = null
        var stringValue1: String? = null
        var stringValue2: String? = null
        var listOfIntValue: List<Int>? = null
        var stringValue3: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with both the property and JSON names instead of
                    // being stored; a repeated name just overwrites the earlier value.
                    booleanValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    booleanValue1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    intValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version_code", "version_code", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    stringValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version_name", "version_name", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    stringValue1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    stringValue2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    listOfIntValue = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version_code_required", "version_code_required", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // The two error names differ here: the Kotlin property is newPackage while the
                    // JSON key is new_package.
                    stringValue3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPackage", "new_package", reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 4294967040 as Int is -256, every bit set except the low eight, so this holds only when
        // all eight bits were cleared; without new_package, bit 0x80 stays set, mask0 is -128 and
        // the else branch runs.
        if (mask0 == 4294967040L.toInt()) {
            // All parameters are in order and non-null
            return PushUpdate(
                status = booleanValue!!,
                required = booleanValue1!!,
                version_code = intValue!!,
                version_name = stringValue!!,
                title = stringValue1!!,
                message = stringValue2!!,
                version_code_required = listOfIntValue!!,
                newPackage = stringValue3!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PushUpdate> = this.constructorRef ?:
                    PushUpdate::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            List::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed as the defaults bitmask: each set bit makes that parameter take its
            // declared default, so the nulls or zeros passed for absent fields are not used.
            return localConstructor.newInstance(
                booleanValue,
                booleanValue1,
                intValue,
                stringValue,
                stringValue1,
                stringValue2,
                listOfIntValue,
                stringValue3,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushUpdate?) {
        // Null is refused rather than written as JSON null; every name is always written, in the
        // same order as options.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("version_code")
        intAdapter.toJson(writer, value_.version_code)
        writer.name("version_name")
        stringAdapter.toJson(writer, value_.version_name)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("version_code_required")
        listOfIntAdapter.toJson(writer, value_.version_code_required)
        writer.name("new_package")
        stringAdapter.toJson(writer, value_.newPackage)
        writer.endObject()
    }
}
