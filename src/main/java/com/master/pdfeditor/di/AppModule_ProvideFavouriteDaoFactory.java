package com.master.pdfeditor.di;

import com.master.pdfeditor.db.MyRoomDatabase;
import com.master.pdfeditor.db.dao.FavouriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the database first, then asks the module for the favourites DAO; the database provider
 * decides whether that database is shared.
 */
public final class AppModule_ProvideFavouriteDaoFactory implements Factory<FavouriteDao> {
  private final AppModule module;

  private final Provider<MyRoomDatabase> appDatabaseProvider;

  public AppModule_ProvideFavouriteDaoFactory(AppModule module,
      Provider<MyRoomDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavouriteDao get() {
    return provideFavouriteDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFavouriteDaoFactory create(AppModule module,
      Provider<MyRoomDatabase> appDatabaseProvider) {
    return new AppModule_ProvideFavouriteDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Null from the module is turned into an immediate failure, so consumers never receive a null
   * DAO.
   */
  public static FavouriteDao provideFavouriteDao(AppModule instance, MyRoomDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteDao(appDatabase));
  }
}
