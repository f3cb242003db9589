/*
 * Factory that returns a new SalesReturnDetailPresenter on each call; its repository stays unset
 * until injected.
 */
package app.salesreturn.detail;

import app.di.Provider;

public final class SalesReturnDetailPresenterProvider implements Provider {
   public static SalesReturnDetailPresenter create() {
      return new SalesReturnDetailPresenter();
   }
}
