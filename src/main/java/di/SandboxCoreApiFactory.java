/*
 * Supplies the sandbox ApiService from NetworkModule.createSandboxCoreApi, resolving a Context and
 * a LocalDataStore on every get. The client authenticates with the API key like core, and its host
 * also yields to the api.host property.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.restriction.ApiService;
import core.LocalDataStore;

public final class SandboxCoreApiFactory implements Provider<ApiService> {
   public final NetworkModule module;
   public final Provider<Context> contextProvider;
   public final Provider<LocalDataStore> localDataStoreProvider;

   public SandboxCoreApiFactory(NetworkModule module, Provider<Context> contextProvider, Provider<LocalDataStore> localDataStoreProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.localDataStoreProvider = localDataStoreProvider;
   }

   public static SandboxCoreApiFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<LocalDataStore> localDataStoreProvider) {
      return new SandboxCoreApiFactory(module, contextProvider, localDataStoreProvider);
   }

   public static ApiService provideSandboxCoreApi(NetworkModule module, Context context, LocalDataStore localDataStore) {
      // checkNotNullFromProvides makes a null module result fail with NullPointerException instead
      // of reaching callers.
      return Preconditions.checkNotNullFromProvides(module.createSandboxCoreApi(context, localDataStore));
   }

   @Override
   public ApiService get() {
      return provideSandboxCoreApi(this.module, this.contextProvider.get(), this.localDataStoreProvider.get());
   }
}
