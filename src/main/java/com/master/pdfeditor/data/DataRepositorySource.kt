/*
 * Declares suspend operations for history, favourites and document or image loading; lists and
 * history lookups come back as Flows, while the favourite lookup and favourite check return their
 * result directly.
 */
package com.master.pdfeditor.data

import kotlinx.coroutines.flow.Flow

interface DataRepositorySource {
    suspend fun getHistoryList(): Flow<List<Document>>
    suspend fun getHistory(path: String): Flow<MyHistory?>
    suspend fun addHistory(history: MyHistory)
    suspend fun updateHistory(history: MyHistory)
    suspend fun deleteHistory(history: MyHistory)
    suspend fun getFavouriteList(): Flow<List<Document>>
    suspend fun getFavourite(path: String): MyFavourite?
    suspend fun addFavourite(myFavourite: MyFavourite)
    suspend fun updateFavourite(myFavourite: MyFavourite)
    suspend fun deleteFavourite(myFavourite: MyFavourite)
    suspend fun loadAllDocument(): Flow<List<CategoryDocument>>
    suspend fun loadImages(): Flow<List<MyImage>>
    suspend fun isFavourite(path: String): Boolean
}
