/*
 * Runs RxJava actions on a Looper's thread by posting them as Handler messages. Each worker tags
 * its messages with itself, so unsubscribing the worker removes all of its pending actions at
 * once. Each action is also wrapped in a ScheduledRunnable that can be cancelled alone. Actions
 * pass through the SchedulerProvider hook before they are posted. An exception thrown while an
 * action runs goes to the RxJava error handler and then to the thread's uncaught exception
 * handler.
 */
package app.scheduler2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.scheduler.DefaultSchedulerHooks;
import app.scheduler.SchedulerProvider;

import app.subscription.Subscriptions;

import rx.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaPlugins;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;

public class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public Scheduler.Worker createWorker() {
        // All workers share the scheduler's one Handler, and unsubscribing a worker removes only
        // the messages tagged with that worker.
        return new HandlerWorker(handler);
    }

    public static class HandlerWorker extends Scheduler.Worker {

        public final Handler handler;
        public final DefaultSchedulerHooks schedulerHook;
        /**
         * Volatile, so an unsubscribe on one thread is seen by schedule on another.
         */
        public volatile boolean unsubscribed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
            schedulerHook = SchedulerProvider.getInstance().getScheduler();
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            // Removes every pending message whose obj token is this worker, which is why schedule
            // sets message.obj.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        public Subscription schedule(Action0 action,
                                     long delayTime,
                                     TimeUnit unit) {

            // A worker that is already unsubscribed posts nothing and returns an empty
            // subscription.
            if (unsubscribed) {
                return Subscriptions.empty();
            }

            Action0 decorated = schedulerHook.wrapAction(action);

            ScheduledRunnable scheduledAction =
                    new ScheduledRunnable(decorated, handler);

            Message message =
                    Message.obtain(handler, scheduledAction);

            // Tags the message with the worker so the worker's unsubscribe can find it.
            message.obj = this;

            // The delay is converted to milliseconds, so a delay of 2 in SECONDS posts after 2000
            // ms.
            handler.sendMessageDelayed(
                    message,
                    unit.toMillis(delayTime)
            );

            // If unsubscribe ran between the first check and the send, its sweep missed this
            // message, so the message is removed here.
            if (unsubscribed) {
                handler.removeCallbacks(scheduledAction);
                return Subscriptions.empty();
            }

            return scheduledAction;
        }
    }

    public static final class ScheduledRunnable
            implements Runnable, Subscription {

        public final Action0 action;
        public final Handler handler;

        public volatile boolean unsubscribed;

        public ScheduledRunnable(Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                action.call();
            } catch (Throwable e) {

                IllegalStateException ise;

                if (e instanceof OnErrorNotImplementedException) {
                    ise = new IllegalStateException(
                            "Exception thrown on Scheduler.Worker thread. Add `onError` handling.",
                            e);
                } else {
                    ise = new IllegalStateException(
                            "Fatal Exception thrown on Scheduler.Worker thread.", e);
                }

                RxJavaPlugins.getInstance().getErrorHandler().handleError(ise);

                // After the plugin handler, the current thread's uncaught exception handler
                // receives the same exception.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler()
                        .uncaughtException(thread, ise);
            }
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            // Removes only the messages whose callback is this runnable and leaves the worker's
            // other actions queued.
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
