/*
 * Defines the Room database holding the MyHistory and MyFavourite tables at schema version 2 and
 * exposes one DAO for each; Room generates the implementation and writes no schema export files.
 */
package com.master.pdfeditor.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.data.MyHistory
import com.master.pdfeditor.db.dao.FavouriteDao
import com.master.pdfeditor.db.dao.HistoryDao

@Database(
    entities = [MyHistory::class, MyFavourite::class],
    version = 2, exportSchema = false
)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun favouriteDao(): FavouriteDao
}
