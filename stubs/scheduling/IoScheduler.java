package scheduling;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Stands for rxjava's I/O scheduler ({@code rx.schedulers.Schedulers.io()}) under a readable name.
 */
public final class IoScheduler {

    private IoScheduler() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}
