/*
 * Hilt bindings that serve ErrorManager for every ErrorUseCase request and ErrorMapper for every
 * ErrorMapperSource request, each as one singleton instance shared across the app.
 */
package com.master.pdfeditor.di

import com.master.pdfeditor.data.error.mapper.ErrorMapper
import com.master.pdfeditor.data.error.mapper.ErrorMapperSource
import com.master.pdfeditor.usecase.errors.ErrorManager
import com.master.pdfeditor.usecase.errors.ErrorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorModule {

    @Singleton
    @Binds
    abstract fun provideErrorFactoryImpl(
        errorManager: ErrorManager
    ): ErrorUseCase

    @Singleton
    @Binds
    abstract fun provideErrorMapper(
        errorMapper: ErrorMapper
    ): ErrorMapperSource

}
