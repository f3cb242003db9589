/*
 * Keeps one process-wide Scheduler for the main thread and builds it on first use. It is the
 * scheduler from the SchedulerProvider hook's getSubscriber when that is not null, and otherwise a
 * HandlerScheduler on the main Looper.
 */
package app.scheduler2;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import app.scheduler.SchedulerProvider;

import rx.Scheduler;

public final class MainThreadSchedulers {

    public final Scheduler scheduler;
    public static final AtomicReference<MainThreadSchedulers> instance = new AtomicReference<MainThreadSchedulers>();

    public MainThreadSchedulers() {
        Scheduler schedulerFromHook = SchedulerProvider.getInstance().getScheduler().getSubscriber();

        if (schedulerFromHook != null) {
            scheduler = schedulerFromHook;
        } else {
            Scheduler scheduler2 = new HandlerScheduler(Looper.getMainLooper());
            scheduler = scheduler2;
        }
    }

    public static Scheduler getScheduler() {
        return getInstance().scheduler;
    }

    public static MainThreadSchedulers getInstance() {
        for (;;) {
            MainThreadSchedulers current = instance.get();
            if (current != null) {
                return current;
            }
            current = new MainThreadSchedulers();
            // Racing threads may each build an instance, but only the first compareAndSet stores
            // one, and the others loop and return the stored instance.
            if (instance.compareAndSet(null, current)) {
                return current;
            }
        }
    }
}
