/*
 * Process-wide holder that installs the shared DefaultSchedulerHooks instance into an atomic
 * reference on first use, then returns whatever it holds.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerProvider {

    public static final SchedulerProvider instance = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return instance;
    }

    public final AtomicReference<DefaultSchedulerHooks> schedulerRef = new AtomicReference<>();

    public DefaultSchedulerHooks getScheduler() {
        if (schedulerRef.get() == null) {
            // compareAndSet installs the default only if the slot is still empty, so a value
            // stored by another thread in the meantime is kept.
            schedulerRef.compareAndSet(null, DefaultSchedulerHooks.getInstance());
        }

        return schedulerRef.get();
    }
}
