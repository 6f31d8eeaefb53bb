package com.master.pdfeditor.di;

import android.content.Context;

import com.master.pdfeditor.data.local.LocalData;
import com.master.pdfeditor.db.dao.FavouriteDao;
import com.master.pdfeditor.db.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines a context with both DAOs into the local data object; every dependency is pulled fresh
 * from its provider on each get().
 */
public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  private final Provider<FavouriteDao> favouriteDaoProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<HistoryDao> historyDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.favouriteDaoProvider = favouriteDaoProvider;
  }

  @Override
  public LocalData get() {
    // Arguments are resolved left to right: context, then history DAO, then favourites DAO,
    // matching the module method's parameter order.
    return provideLocalRepository(module, contextProvider.get(), historyDaoProvider.get(), favouriteDaoProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<HistoryDao> historyDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider, historyDaoProvider, favouriteDaoProvider);
  }

  /**
   * Static path for callers already holding the dependencies; a null result from the module fails
   * immediately.
   */
  public static LocalData provideLocalRepository(AppModule instance, Context context,
      HistoryDao historyDao, FavouriteDao favouriteDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context, historyDao, favouriteDao));
  }
}
