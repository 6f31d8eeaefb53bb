/*
 * Room DAO for the myfavourites table, where every lookup and the single-row delete match on the
 * path column; the calls are plain blocking functions, so callers must run them off the main
 * thread.
 */
package com.master.pdfeditor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.master.pdfeditor.data.MyFavourite

@Dao
interface FavouriteDao {

    @Query("Select * from myfavourites")
    fun getList(): List<MyFavourite>

    @Query("Select * from myfavourites where path = :path")
    fun getObj(path: String): MyFavourite?

    // True when at least one favourite row has this path
    @Query("Select (Select count(*) AS id from myfavourites where path = :path) as id")
    fun isFavourite(path: String): Boolean

    /**
     * REPLACE means adding a favourite whose primary key already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(favourite: MyFavourite)

    @Update
    fun update(favourite: MyFavourite)

    @Query("DELETE FROM myfavourites WHERE path = :path")
    fun delete(path: String)

    @Query("DELETE FROM myfavourites")
    fun deleteAll()
}
