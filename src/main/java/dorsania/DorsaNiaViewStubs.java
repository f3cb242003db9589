/*
 * Static handlers, one for each DorsaNiaView result callback. Each ignores its view and response
 * and does nothing.
 */
package dorsania;

import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;

public final class DorsaNiaViewStubs {
   public static void ignoreClosedQuotes(DorsaNiaView view, DorsaNiaResponse response) {
   }

   public static void ignoreOpenQuotes(DorsaNiaView view, DorsaNiaResponse response) {
   }

   public static void ignoreQuotes(DorsaNiaView view, DorsaNiaResponse response) {
   }
}
