/*
 * Room row in myfavourites storing a path and a last-seen value.
 */
package com.master.pdfeditor.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "myfavourites")
class MyFavourite(var path: String, var lastSeen: Long = 0L) {
    /**
     * Id 0 lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
