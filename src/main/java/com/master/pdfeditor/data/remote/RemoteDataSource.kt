package com.master.pdfeditor.data.remote

/**
 * Declares no members; implementations add their own remote calls.
 */
interface RemoteDataSource
