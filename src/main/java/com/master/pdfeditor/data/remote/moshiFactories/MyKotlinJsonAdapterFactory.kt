package com.master.pdfeditor.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Gives the Kotlin models marked @JsonClass(generateAdapter = true) their adapter class, XJsonAdapter(Moshi),
 * which sits beside the model.
 */
class MyKotlinJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Parameterized and other non-Class types fall through to the next factory.
        val rawType = type as? Class<*> ?: return null
        // Qualified uses and models without a generated adapter are left to later factories.
        if (annotations.isNotEmpty() || rawType.getAnnotation(JsonClass::class.java)?.generateAdapter != true) return null
        // The adapter is found by its class name at runtime. If that class is renamed or removed,
        // this throws ClassNotFoundException.
        return Class.forName(rawType.name + "JsonAdapter").getConstructor(Moshi::class.java)
            .newInstance(moshi) as JsonAdapter<*>
    }
}
