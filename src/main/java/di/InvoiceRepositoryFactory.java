/*
 * Provider of the CancelUtils made by ServiceModule.provideReport. Each get calls the module
 * again, with no caching in this class.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.CancelUtils;

public final class InvoiceRepositoryFactory implements Provider<CancelUtils> {
   public final ServiceModule module;

   public InvoiceRepositoryFactory(ServiceModule module) {
      this.module = module;
   }

   public static InvoiceRepositoryFactory create(ServiceModule module) {
      return new InvoiceRepositoryFactory(module);
   }

   public static CancelUtils provideReport(ServiceModule module) {
      // A null result from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideReport());
   }

   @Override
   public CancelUtils get() {
      return provideReport(this.module);
   }
}
