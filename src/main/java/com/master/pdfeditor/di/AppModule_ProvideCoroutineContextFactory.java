package com.master.pdfeditor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the module's coroutine context; nothing is cached, so every get() calls the module
 * again.
 */
public final class AppModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  /**
   * A null from the module method is rejected at once instead of handed to consumers.
   */
  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
