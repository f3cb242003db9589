/*
 * Holds the attached ContactView and, on detach, cancels the stored subscription through
 * cancelUtils before dropping the view.
 */
package app.contact.presenter;

import app.core.CancelUtils;

import rx.Subscription;

public class ContactPresenter {
  public Subscription subscription;

  public ContactView view;

  public CancelUtils cancelUtils;

  public void attachView(ContactView view) {
    this.view = view;
  }

  public void detachView() {
    // cancelUtils is dereferenced here, so it must be injected before detachView runs.
    cancelUtils.cancelIfNotDone(subscription);
    this.view = null;
  }
}
