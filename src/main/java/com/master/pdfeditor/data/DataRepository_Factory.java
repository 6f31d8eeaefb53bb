package com.master.pdfeditor.data;

import com.master.pdfeditor.data.local.LocalData;
import com.master.pdfeditor.data.remote.RemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<LocalData> localRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // Arguments are resolved in constructor order: remote, local, then the IO coroutine context.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider, ioDispatcherProvider);
  }

  // Constructs directly without providers, matching the DataRepository constructor's parameter
  // order.
  public static DataRepository newInstance(RemoteData remoteRepository, LocalData localRepository,
      CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, localRepository, ioDispatcher);
  }
}
