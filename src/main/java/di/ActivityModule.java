/*
 * Holds the Activity passed in at construction in a public final field.
 */
package di;

import android.app.Activity;

public class ActivityModule {
   public final Activity activity;

   public ActivityModule(Activity activity) {
      this.activity = activity;
   }
}
