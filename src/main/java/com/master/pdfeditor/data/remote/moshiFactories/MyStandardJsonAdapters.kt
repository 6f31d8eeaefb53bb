/*
 * Serves the built-in adapters of a plain Moshi instance for Boolean, Int, Long and Double,
 * primitive or boxed, and for String, all through FACTORY. Any request that carries annotations,
 * or asks for any other type, gets null, so Moshi moves on to its next factory.
 */
package com.master.pdfeditor.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Adapters of the primitive types and String, taken from Moshi's own.
 */
object MyStandardJsonAdapters {
    private val standard = Moshi.Builder().build()
    private val types = setOf(
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java
    )

    @JvmField
    val FACTORY = JsonAdapter.Factory { type, annotations, _ ->
        if (annotations.isEmpty() && type in types) standard.adapter<Any>(type) else null
    }
}
