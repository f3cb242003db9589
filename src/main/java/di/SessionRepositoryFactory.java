/*
 * Provider of the ConnectionChecker made by ServiceModule.provideConnectivity. Each get calls the
 * module again, with no caching in this class.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.ConnectionChecker;

public final class SessionRepositoryFactory implements Provider<ConnectionChecker> {
   public final ServiceModule module;

   public SessionRepositoryFactory(ServiceModule module) {
      this.module = module;
   }

   public static SessionRepositoryFactory create(ServiceModule module) {
      return new SessionRepositoryFactory(module);
   }

   public static ConnectionChecker provideConnectivity(ServiceModule module) {
      // A null result from the module is turned into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideConnectivity());
   }

   @Override
   public ConnectionChecker get() {
      return provideConnectivity(this.module);
   }
}
