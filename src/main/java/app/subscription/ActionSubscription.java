/*
 * Holds an Action atomically, with EMPTY_ACTION marking the unsubscribed state. unsubscribe swaps
 * that marker in and runs the previous action at most once.
 */
package app.subscription;

import java.util.concurrent.atomic.AtomicReference;

import callback3.Action;

import rx.Subscription;

public final class ActionSubscription implements Subscription {

  public static final Action EMPTY_ACTION = new Action() {
    @Override public void call() {
    }
  };

  public final AtomicReference<Action> action = new AtomicReference<>();

  public static ActionSubscription create() {
    return new ActionSubscription();
  }

  @Override public boolean isUnsubscribed() {
    return action.get() == EMPTY_ACTION;
  }

  @Override public void unsubscribe() {
    Action a = action.get();
    if (a != EMPTY_ACTION) {
      // getAndSet lets only one concurrent caller get the old action. A null action, which create
      // leaves in place, is skipped.
      a = action.getAndSet(EMPTY_ACTION);
      if (a != null && a != EMPTY_ACTION) {
        a.call();
      }
    }
  }
}
