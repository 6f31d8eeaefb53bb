@file:JvmName("ServiceGeneratorKt")

package com.master.pdfeditor.data.remote

/**
 * time out
 * */
private const val timeoutConnect = 30
/**
 * Same 30 as the second-based timeouts ServiceGenerator sets.
 */
private const val timeoutRead = 30

/**
 * const header request
 * */
private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"
