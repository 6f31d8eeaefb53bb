package com.master.pdfeditor.di;

import com.master.pdfeditor.db.MyRoomDatabase;
import com.master.pdfeditor.db.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the database first, then asks the module for the history DAO; the database provider
 * decides whether that database is shared.
 */
public final class AppModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final AppModule module;

  private final Provider<MyRoomDatabase> appDatabaseProvider;

  public AppModule_ProvideHistoryDaoFactory(AppModule module,
      Provider<MyRoomDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HistoryDao get() {
    return provideHistoryDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideHistoryDaoFactory create(AppModule module,
      Provider<MyRoomDatabase> appDatabaseProvider) {
    return new AppModule_ProvideHistoryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Null from the module is turned into an immediate failure, so consumers never receive a null
   * DAO.
   */
  public static HistoryDao provideHistoryDao(AppModule instance, MyRoomDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDao(appDatabase));
  }
}
