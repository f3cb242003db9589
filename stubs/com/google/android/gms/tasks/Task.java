// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task): the outcome of an
// asynchronous call, handed to listeners once it is known (at once when they are added later).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnCompleteListener<T>> completeListeners = new ArrayList<>();

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) failureListeners.add(listener);
        }
        if (now && exception != null) listener.onFailure(exception);
        return this;
    }

    /**
     * Listeners run at once on the thread that adds them or completes the task, unlike Play
     * services, which posts them to the main thread.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) completeListeners.add(listener);
        }
        if (now) listener.onComplete(this);
        return this;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    private void finish(Object result, Exception exception) {
        List<OnFailureListener> failures;
        List<OnCompleteListener<T>> completes;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
            failures = new ArrayList<>(failureListeners);
            completes = new ArrayList<>(completeListeners);
            failureListeners.clear();
            completeListeners.clear();
        }
        if (exception != null) {
            for (OnFailureListener listener : failures) listener.onFailure(exception);
        }
        for (OnCompleteListener listener : completes) listener.onComplete(this);
    }
}
