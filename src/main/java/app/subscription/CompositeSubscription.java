/*
 * Collects subscriptions in a lazily created set and unsubscribes them together. The volatile flag
 * is checked again inside the lock, so it flips only once. After it flips, the set is gone and any
 * later addition is unsubscribed at once.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

import rx.exceptions.Exceptions;

public final class CompositeSubscription implements Subscription {
  public Set<Subscription> subscriptions;

  public volatile boolean unsubscribed;

  @Override public boolean isUnsubscribed() {
    return unsubscribed;
  }

  @Override public void unsubscribe() {
    if (!unsubscribed) {
      Set<Subscription> tmp;
      synchronized (this) {
        if (unsubscribed) {
          return;
        }
        unsubscribed = true;
        tmp = subscriptions;
        // Members are taken out under the lock but unsubscribed outside it, so their code never
        // runs while this monitor is held.
        subscriptions = null;
      }
      // we will only get here once
      unsubscribeAll(tmp);
    }
  }

  public void add(final Subscription s) {
    if (s.isUnsubscribed()) {
      return;
    }
    if (!unsubscribed) {
      synchronized (this) {
        if (!unsubscribed) {
          Set<Subscription> s2 = subscriptions;
          if (s2 == null) {
            // Because this is a HashSet, adding the same subscription twice keeps a single entry.
            s2 = new HashSet<>(4);
            subscriptions = s2;
          }
          s2.add(s);
          return;
        }
      }
    }
    s.unsubscribe();
  }

  public void remove(final Subscription s) {
    if (!unsubscribed) {
      boolean unsubscribe;
      synchronized (this) {
        if (unsubscribed) {
          return;
        }
        Set<Subscription> s2 = subscriptions;
        if (s2 == null) {
          return;
        }
        // Only a subscription that was actually in the set gets unsubscribed.
        unsubscribe = s2.remove(s);
      }
      if (unsubscribe) {
        s.unsubscribe();
      }
    }
  }

  /**
   * Tries every member even when some throw, then raises the collected errors through
   * Exceptions.throwIfAny; nothing is thrown if none failed.
   */
  public static void unsubscribeAll(Collection<Subscription> subscriptions) {
    if (subscriptions == null) {
      return;
    }
    List<Throwable> es = null;
    for (Subscription s : subscriptions) {
      try {
        s.unsubscribe();
      } catch (Throwable e) {
        if (es == null) {
          es = new ArrayList<Throwable>();
        }
        es.add(e);
      }
    }
    Exceptions.throwIfAny(es);
  }
}
