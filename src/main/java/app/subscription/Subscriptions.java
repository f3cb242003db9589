/*
 * create returns a fresh ActionSubscription. empty returns one shared instance that always reports
 * unsubscribed and ignores unsubscribe.
 */
package app.subscription;

import rx.Subscription;

public final class Subscriptions {
  public static final EmptySubscription EMPTY = new EmptySubscription();

  public static Subscription create() {
    return ActionSubscription.create();
  }

  public static Subscription empty() {
    return EMPTY;
  }

  public static final class EmptySubscription implements Subscription {
    @Override public boolean isUnsubscribed() {
      return true;
    }

    @Override public void unsubscribe() {
    }
  }
}
