/*
 * Factory that returns a new DateFilterPicker on each call, with none of its fields filled.
 */
package app.balancesheet.filter;

import app.di.Provider;

public final class DateFilterProvider implements Provider {
   public static DateFilterPicker create() {
      return new DateFilterPicker();
   }
}
