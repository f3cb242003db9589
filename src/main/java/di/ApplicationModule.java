package di;

import android.app.Application;
import android.content.Context;

/**
 * Wraps the Application and hands it out as the Context that ContextFactory supplies.
 */
public class ApplicationModule {
   public final Application application;

   public ApplicationModule(Application application) {
      this.application = application;
   }

   /**
    * Returns the same Application object, typed as Context.
    */
   public Context getContext() {
      return this.application;
   }
}
