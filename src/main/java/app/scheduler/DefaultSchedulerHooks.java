/*
 * Single shared hook object: wrapAction hands back the same action unchanged, and getSubscriber
 * returns null instead of a scheduler.
 */
package app.scheduler;

import rx.Scheduler;

import rx.functions.Action0;

public class DefaultSchedulerHooks {

    public static final DefaultSchedulerHooks instance = new DefaultSchedulerHooks();

    public static DefaultSchedulerHooks getInstance() {
        return instance;
    }

    public Action0 wrapAction(Action0 action) {
        return action;
    }

    public Scheduler getSubscriber() {
        return null;
    }
}
