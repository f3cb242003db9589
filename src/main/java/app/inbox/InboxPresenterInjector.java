/*
 * Assigns the two dependencies of an InboxPresenter: the ApiService that fetchCount's request uses
 * and the CancelUtils that detachView calls.
 */
package app.inbox;

import app.restriction.ApiService;

import app.core.CancelUtils;

public final class InboxPresenterInjector {
  public static void injectRepository(InboxPresenter instance, ApiService repository) {
    instance.repository = repository;
  }

  public static void injectCancelUtils(InboxPresenter instance, CancelUtils cancelUtils) {
    instance.cancelUtils = cancelUtils;
  }
}
