/*
 * Provider of the KeyboardHider made by ServiceModule.provideNavigation. Every get calls the
 * module again, and this class keeps no instance of its own.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.KeyboardHider;

public final class ContextRepositoryFactory implements Provider<KeyboardHider> {
   public final ServiceModule module;

   public ContextRepositoryFactory(ServiceModule module) {
      this.module = module;
   }

   public static ContextRepositoryFactory create(ServiceModule module) {
      return new ContextRepositoryFactory(module);
   }

   public static KeyboardHider provideNavigation(ServiceModule module) {
      // A null result from the module becomes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.provideNavigation());
   }

   @Override
   public KeyboardHider get() {
      return provideNavigation(this.module);
   }
}
