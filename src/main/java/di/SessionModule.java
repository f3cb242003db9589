/*
 * Creates the session's LocalDataStore once Realm storage has been set up with the held Context.
 */
package di;

import android.content.Context;
import core.LocalDataStore;
import app.core.RealmStorageSetup;

public class SessionModule implements SessionComponent {
   public final Context context;

   public SessionModule(Context context) {
      this.context = context;
   }

   /**
    * Realm setup runs on every call before the store is built, and each call returns a new
    * LocalDataStore.
    */
   public LocalDataStore createSession() {
      (new RealmStorageSetup(this.context)).initRealm();
      return new LocalDataStore();
   }
}
