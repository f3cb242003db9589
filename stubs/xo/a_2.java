package xo;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Stands for rxandroid's {@code AndroidSchedulers}: {@code b()} is its main-thread scheduler.
 */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
