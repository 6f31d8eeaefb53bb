/*
 * Holds image, title and subtitle strings; Serializable lets Java serialization write and restore
 * instances.
 */
package com.master.pdfeditor.data

import java.io.Serializable

class Guide(var image: String, var title: String, var sub: String) :
    Serializable {
}
