/*
 * Provider of the IntentLauncher made by ServiceModule.provideRouter. Each get calls the module
 * again, with no caching here.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.IntentLauncher;

public final class UserRepositoryFactory implements Provider<IntentLauncher> {
   public final ServiceModule module;

   public UserRepositoryFactory(ServiceModule module) {
      this.module = module;
   }

   public static UserRepositoryFactory create(ServiceModule module) {
      return new UserRepositoryFactory(module);
   }

   public static IntentLauncher provideRouter(ServiceModule module) {
      // A null result from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideRouter());
   }

   @Override
   public IntentLauncher get() {
      return provideRouter(this.module);
   }
}
