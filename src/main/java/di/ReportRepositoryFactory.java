/*
 * Provider of the PredicateFactory made by ServiceModule.provideSync. Every get calls the module
 * again, and this class keeps no instance of its own.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import filter.PredicateFactory;

public final class ReportRepositoryFactory implements Provider<PredicateFactory> {
   public final ServiceModule module;

   public ReportRepositoryFactory(ServiceModule module) {
      this.module = module;
   }

   public static ReportRepositoryFactory create(ServiceModule module) {
      return new ReportRepositoryFactory(module);
   }

   public static PredicateFactory provideSync(ServiceModule module) {
      // Throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(module.provideSync());
   }

   @Override
   public PredicateFactory get() {
      return provideSync(this.module);
   }
}
