package app.inbox;

import javax.inject.Provider;

/**
 * Creates a presenter without dependencies. InboxPresenterInjector sets repository and tracker.
 */
public final class InboxPresenterFactory implements c_2 {
  public static InboxPresenter newInstance() {
    return new InboxPresenter();
  }
}
