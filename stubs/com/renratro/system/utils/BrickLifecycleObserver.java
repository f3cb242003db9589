// Stand-in for the engine module SDK's BrickLifecycleObserver: watches the lifecycle owners it is
// given and tells the callbacks registered after an owner when that owner is created and when it
// is destroyed.
package com.renratro.system.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calratro.LifecycleCallback;

public final class BrickLifecycleObserver {
    private static final Map<LifecycleOwner, List<LifecycleCallback>> callbacks = new HashMap<>();
    private static LifecycleOwner lastOwner;

    private static final LifecycleEventObserver observer = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                List<LifecycleCallback> list = callbacks.get(source);
                if (list != null) for (LifecycleCallback callback : new ArrayList<>(list)) callback.onCreate();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                if (lastOwner == source) lastOwner = null;
                List<LifecycleCallback> list = callbacks.remove(source);
                if (list != null) for (LifecycleCallback callback : list) callback.onDestroy();
            }
        }
    };

    private BrickLifecycleObserver() {
    }

    public static void addLifecycle(LifecycleOwner owner) {
        lastOwner = owner;
        if (!callbacks.containsKey(owner)) {
            callbacks.put(owner, new ArrayList<>());
            owner.getLifecycle().addObserver(observer);
        }
    }

    /** Registers the callback with the owner last given to addLifecycle. */
    public static void addLifecycleCallback(LifecycleCallback callback) {
        List<LifecycleCallback> list = callbacks.get(lastOwner);
        if (list != null) list.add(callback);
    }
}
