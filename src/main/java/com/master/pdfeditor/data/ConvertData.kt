/*
 * Serializable holder of string items and a file name, with three optional page settings that
 * default to null.
 */
package com.master.pdfeditor.data

import java.io.Serializable

class ConvertData(
     var datas: MutableList<String>,
     var fileName: String,
     var pageSize: String? = null,
     var pageScaleType: String? = null,
     var pageNumStyle: String? = null
):Serializable
