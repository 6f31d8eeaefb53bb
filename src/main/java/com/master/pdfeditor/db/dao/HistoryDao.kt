/*
 * Room DAO for the myhistories table: read all rows, look up or delete by path, insert through add
 * and clear the table.
 */
package com.master.pdfeditor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.master.pdfeditor.data.MyHistory

@Dao
interface HistoryDao {

    @Query("Select * from myhistories")
    fun getList(): List<MyHistory>

    /**
     * Returns null when no row has this path; if several rows share it, Room returns the first.
     */
    @Query("Select * from myhistories where path = :path")
    fun getObj(path: String): MyHistory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(history: MyHistory)

    @Update
    fun update(history: MyHistory)

    @Query("DELETE FROM myhistories WHERE path = :path")
    fun delete(path: String)

    @Query("DELETE FROM myhistories")
    fun deleteAll()
}
