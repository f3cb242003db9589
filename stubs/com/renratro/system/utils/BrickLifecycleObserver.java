// Stand-in for the engine module SDK's BrickLifecycleObserver: watches the lifecycle owners it is
// given and tells the registered callbacks when one is created and when one is destroyed.
package com.renratro.system.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import calratro.LifecycleCallback;

public final class BrickLifecycleObserver {
    private static final List<LifecycleCallback> callbacks = new ArrayList<>();

    private static final LifecycleEventObserver observer = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                for (LifecycleCallback callback : new ArrayList<>(callbacks)) callback.onCreate();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                List<LifecycleCallback> done = new ArrayList<>(callbacks);
                callbacks.clear();
                for (LifecycleCallback callback : done) callback.onDestroy();
            }
        }
    };

    private BrickLifecycleObserver() {
    }

    public static void addLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(observer);
    }

    public static void addLifecycleCallback(LifecycleCallback callback) {
        callbacks.add(callback);
    }
}
