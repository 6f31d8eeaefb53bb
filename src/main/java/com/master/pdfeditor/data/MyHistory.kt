/*
 * Room row in myhistories: path, last-seen value and favourite flag.
 */
package com.master.pdfeditor.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "myhistories")
class MyHistory(var path: String, var lastSeen: Long = 0L, var isFav: Boolean = false) {

    /**
     * Default 0 means Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
