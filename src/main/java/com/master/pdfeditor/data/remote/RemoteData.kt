/*
 * Injectable RemoteDataSource implementation; takes no constructor arguments, adds no members.
 */
package com.master.pdfeditor.data.remote

import javax.inject.Inject

class RemoteData @Inject constructor() : RemoteDataSource
