/*
 * Plain holder for a media id, image string, selection flag and nullable imageCrop.
 */
package com.master.pdfeditor.data

class MyImage(var mediaId: Int = 0, var image: String, var isSelected: Boolean = false,  var imageCrop: String? = null)
