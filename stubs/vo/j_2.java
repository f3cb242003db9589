package vo;

import rx.Subscription;

/**
 * Stands for rxjava 1's {@code rx.Subscription}: {@code b()} is {@code isUnsubscribed}, {@code c()} is
 * {@code unsubscribe}.
 */
public interface j_2 extends Subscription {

    default boolean b() {
        return isUnsubscribed();
    }

    default void c() {
        unsubscribe();
    }

    /** The library's subscription under this type. */
    static j_2 of(final Subscription subscription) {
        if (subscription instanceof j_2) {
            return (j_2) subscription;
        }
        return new j_2() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }
}
