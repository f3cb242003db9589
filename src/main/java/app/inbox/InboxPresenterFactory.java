/*
 * newInstance returns a new InboxPresenter on each call, with repository and cancelUtils not yet
 * set.
 */
package app.inbox;

import app.di.Provider;

public final class InboxPresenterFactory implements Provider {
  public static InboxPresenter newInstance() {
    return new InboxPresenter();
  }
}
