package app.scheduler;

import vo.f_2;

import zo.a_2;

public class DefaultSchedulerHooks {

    public static final DefaultSchedulerHooks instance = new DefaultSchedulerHooks();

    public static DefaultSchedulerHooks getInstance() {
        return instance;
    }

    /**
     * Returns the action unchanged.
     */
    public a_2 wrapAction(a_2 action) {
        return action;
    }

    /**
     * Always null, so callers must handle that.
     */
    public f_2 getSubscriber() {
        return null;
    }
}
