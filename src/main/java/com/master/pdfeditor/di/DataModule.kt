/*
 * Hilt binding that makes DataRepository the single app-wide instance injected wherever
 * DataRepositorySource is requested.
 */
package com.master.pdfeditor.di

import com.master.pdfeditor.data.DataRepository
import com.master.pdfeditor.data.DataRepositorySource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {

    @Singleton
    @Binds
    abstract fun provideDataRepository(
        dataRepository: DataRepository
    ): DataRepositorySource

}
