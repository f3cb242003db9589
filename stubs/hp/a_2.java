package hp;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Stands for rxjava's {@code rx.schedulers.Schedulers}: {@code b()} is its I/O scheduler.
 */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
