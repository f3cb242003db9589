package di;

import injection.Preconditions;
import injection.Provider;
import android.content.Context;
import app.restriction.ApiService;
import core.LocalDataStore;
import provider.InstanceProvider;

/**
 * Each get() builds a fresh ApiService with its own HTTP client from the current Context and
 * LocalDataStore.
 */
public final class JwtApiFactory implements Provider<ApiService> {
   public final NetworkModule module;
   public final InstanceProvider<Context> contextProvider;
   public final InstanceProvider<LocalDataStore> localDataStoreProvider;

   public JwtApiFactory(NetworkModule module, InstanceProvider<Context> contextProvider, InstanceProvider<LocalDataStore> localDataStoreProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.localDataStoreProvider = localDataStoreProvider;
   }

   public static JwtApiFactory create(NetworkModule module, InstanceProvider<Context> contextProvider, InstanceProvider<LocalDataStore> localDataStoreProvider) {
      return new JwtApiFactory(module, contextProvider, localDataStoreProvider);
   }

   public static ApiService provideJwtApi(NetworkModule module, Context context, LocalDataStore localDataStore) {
      return Preconditions.checkNotNullFromProvides(module.createJwtApi(context, localDataStore));
   }

   @Override
   public ApiService get() {
      // Both providers are read on every call, so nothing from an earlier call is reused.
      return provideJwtApi(this.module, this.contextProvider.get(), this.localDataStoreProvider.get());
   }
}
