/*
 * Provider of the DateValidator made by ServiceModule.provideSettings. Each get calls the module
 * again, with no caching here.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.DateValidator;

public final class TaxRepositoryFactory implements Provider<DateValidator> {
   public final ServiceModule module;

   public TaxRepositoryFactory(ServiceModule module) {
      this.module = module;
   }

   public static TaxRepositoryFactory create(ServiceModule module) {
      return new TaxRepositoryFactory(module);
   }

   public static DateValidator provideSettings(ServiceModule module) {
      // Throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(module.provideSettings());
   }

   @Override
   public DateValidator get() {
      return provideSettings(this.module);
   }
}
