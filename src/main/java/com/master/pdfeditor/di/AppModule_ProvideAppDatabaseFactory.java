package com.master.pdfeditor.di;

import android.content.Context;

import com.master.pdfeditor.db.MyRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the database through the module's provider method; each get() call invokes that method
 * again, so any single shared instance depends on scoping applied where this factory is wrapped.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<MyRoomDatabase> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MyRoomDatabase get() {
    return provideAppDatabase(module, appContextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  /**
   * Static form lets callers build the database without a factory; a null result fails here rather
   * than later.
   */
  public static MyRoomDatabase provideAppDatabase(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
