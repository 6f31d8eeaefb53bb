/*
 * Gives one access point to on-device data. Document and image lists come from scans through
 * DocumentUtil. History and favourite records are read and written through two DAOs, keyed by file
 * path. Both DAOs are lateinit fields rather than constructor arguments, so each must be assigned
 * before its methods run, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.master.pdfeditor.data.local

import android.content.Context
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.MyFavourite
import com.master.pdfeditor.data.MyHistory
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.db.dao.FavouriteDao
import com.master.pdfeditor.db.dao.HistoryDao
import com.master.pdfeditor.utils.document.DocumentUtil
import javax.inject.Inject

class LocalData @Inject constructor(val context: Context) {

    fun loadAllDocument(): MutableList<Document> {
        // Nothing is cached here; every call goes back to DocumentUtil.
        return DocumentUtil.scanData(context)
    }

    fun loadImages(): MutableList<MyImage> {
        return DocumentUtil.scanImage(context)
    }

    lateinit var historyDao: HistoryDao

    fun getHistoryList(): List<MyHistory> {
        return historyDao.getList()
    }

    fun updateHistory(history: MyHistory) {
        historyDao.update(history)
    }

    fun deleteHistory(history: MyHistory) {
        // Only the path is passed, so the record is matched by path, not by the whole object.
        historyDao.delete(history.path)
    }

    fun addHistory(history: MyHistory) {
        historyDao.add(history)
    }

    fun getHistory(path: String): MyHistory? {
        // Nullable because the DAO may hold no record for this path.
        return historyDao.getObj(path)
    }

    lateinit var favouriteDao: FavouriteDao

    fun getFavouriteList(): List<MyFavourite> {
        return favouriteDao.getList()
    }

    fun updateFavourite(favourite: MyFavourite) {
        favouriteDao.update(favourite)
    }

    fun deleteFavourite(favourite: MyFavourite) {
        // Like history deletion, the favourite is removed by its path alone.
        favouriteDao.delete(favourite.path)
    }

    fun addFavourite(favourite: MyFavourite) {
        favouriteDao.add(favourite)
    }

    fun getFavourite(path: String): MyFavourite? {
        return favouriteDao.getObj(path)
    }

    fun isFavourite(path: String): Boolean {
        return favouriteDao.isFavourite(path)
    }
}
