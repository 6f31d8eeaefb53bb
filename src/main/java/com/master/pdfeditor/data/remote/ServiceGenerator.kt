/*
 * Prepares an OkHttp client builder for injection as a singleton. Every request gets JSON headers,
 * and full bodies are logged. Connect and read timeouts are 30 seconds. A private Moshi builder is
 * also set up, with custom adapter factories.
 */
package com.master.pdfeditor.data.remote

import com.master.pdfeditor.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import com.master.pdfeditor.data.remote.moshiFactories.MyStandardJsonAdapters
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * time out
 * */
private const val timeoutConnect = 30
private const val timeoutRead = 30

/**
 * const header request
 * */
private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"

@Singleton
class ServiceGenerator @Inject constructor() {

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    /**
     * Rebuilds each outgoing request with JSON Content-Type and Accept headers, keeping the
     * original method and body, then hands it on down the chain.
     */
    private val headerInterceptor = Interceptor { chain ->
        val original = chain.request()

        val request = original.newBuilder()
            .addHeader(contentType, contentTypeValue)
            .addHeader("Accept", "application/json")
            .method(original.method, original.body)
            .build()

        chain.proceed(request)
    }

    init {
        okHttpBuilder.addInterceptor(headerInterceptor)
        // Interceptors run in the order added, so the logger sees the request after the JSON
        // headers were attached.
        okHttpBuilder.addInterceptor(getLogger())
        // Timeouts are kept as Int seconds and widened to Long for the builder.
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.build()
    }

    private fun getLogger(): HttpLoggingInterceptor {
        // BODY level logs headers plus full request and response bodies.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    private fun getMoshi(): Moshi {
        // Factories are consulted in the order added, so MyKotlinJsonAdapterFactory is tried
        // before the standard adapters.
        return Moshi.Builder()
            .add(MyKotlinJsonAdapterFactory())
            .add(MyStandardJsonAdapters.FACTORY)
            .build()
    }
}
