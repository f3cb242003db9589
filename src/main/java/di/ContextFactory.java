/*
 * Provider that hands out the Application from ApplicationModule as a Context. Each get call reads
 * it from the module again.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class ContextFactory implements Provider<Context> {
   public final ApplicationModule module;

   public ContextFactory(ApplicationModule module) {
      this.module = module;
   }

   public static ContextFactory create(ApplicationModule module) {
      return new ContextFactory(module);
   }

   public static Context provideContext(ApplicationModule module) {
      // Throws NullPointerException if the module holds a null Application, so no caller gets a
      // null Context.
      return Preconditions.checkNotNullFromProvides(module.getContext());
   }

   @Override
   public Context get() {
      return provideContext(this.module);
   }
}
