/*
 * Sets the CancelUtils that ContactPresenter.detachView uses to cancel its subscription.
 */
package app.contact.presenter;

import app.core.CancelUtils;

public final class ContactPresenterModelInjector {
  public static void injectCancelUtils(ContactPresenter target, CancelUtils cancelUtils) {
    target.cancelUtils = cancelUtils;
  }
}
