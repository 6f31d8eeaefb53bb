/*
 * Hilt module installed in the singleton component that builds the app-wide Room database named
 * pdf_reader, hands out its two DAOs and assembles LocalData from them. It also supplies
 * Dispatchers.IO as the injected CoroutineContext and Network as the NetworkConnectivity
 * implementation. Dagger resolves the chain from database to DAOs to LocalData, so the database is
 * built the first time any of these is injected.
 */
package com.master.pdfeditor.di

import android.content.Context
import androidx.room.Room
import com.master.pdfeditor.data.local.LocalData
import com.master.pdfeditor.db.MyRoomDatabase
import com.master.pdfeditor.db.dao.FavouriteDao
import com.master.pdfeditor.db.dao.HistoryDao
import com.master.pdfeditor.utils.Network
import com.master.pdfeditor.utils.NetworkConnectivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): MyRoomDatabase {
        // With destructive fallback, raising the version in MyRoomDatabase without a migration
        // drops and recreates the tables, erasing stored history and favourites.
        return Room.databaseBuilder(appContext, MyRoomDatabase::class.java, "pdf_reader")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Not scoped itself, but every call reads from the singleton database, so all DAO instances
     * work on the same database.
     */
    @Provides
    fun provideHistoryDao(appDatabase: MyRoomDatabase): HistoryDao {
        return appDatabase.historyDao()
    }

    @Provides
    fun provideFavouriteDao(appDatabase: MyRoomDatabase): FavouriteDao {
        return appDatabase.favouriteDao()
    }

    @Singleton
    @Provides
    fun provideLocalRepository(
        @ApplicationContext context: Context,
        historyDao: HistoryDao,
        favouriteDao: FavouriteDao
    ): LocalData {
        // LocalData receives its DAOs through property assignment after construction, so they stay
        // unset until this apply block runs.
        return LocalData(context).apply {
            this.historyDao = historyDao
            this.favouriteDao = favouriteDao
        }
    }

    @Singleton
    @Provides
    fun provideCoroutineContext(): CoroutineContext {
        return Dispatchers.IO
    }

    @Singleton
    @Provides
    fun provideNetworkConnectivity(
        @ApplicationContext context: Context
    ): NetworkConnectivity {
        return Network(context)
    }
}
