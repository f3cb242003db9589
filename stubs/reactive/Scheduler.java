package reactive;

import java.util.concurrent.TimeUnit;

import callback3.Action;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Stands for rxjava 1's {@code rx.Scheduler} under its readable name: its workers schedule the code's
 * {@link Action}, and any of them can be handed to the library's streams.
 */
public abstract class Scheduler extends rx.Scheduler {

    @Override
    public abstract Worker createWorker();

    /** {@code rx.Scheduler.Worker}. */
    public abstract static class Worker extends rx.Scheduler.Worker {

        public abstract Subscription schedule(Action action);

        public abstract Subscription schedule(Action action, long delayTime, TimeUnit unit);

        @Override
        public final Subscription schedule(final Action0 action) {
            return schedule((Action) action::call);
        }

        @Override
        public final Subscription schedule(final Action0 action, long delayTime, TimeUnit unit) {
            return schedule((Action) action::call, delayTime, unit);
        }
    }
}
