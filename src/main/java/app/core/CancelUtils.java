/*
 * Unsubscribes an RxJava subscription if it is still active, ignoring a null subscription.
 */
package app.core;

import rx.Subscription;

public final class CancelUtils {

    public void cancelIfNotDone(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
