package vo;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Stands for rxjava 1's {@code rx.Single} under its shortened name.
 */
public class g_2<T> extends Single<T> {

    protected g_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public static <T> g_2<T> from(final Single<T> source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        return new g_2<T>(subscriber -> source.subscribe(subscriber));
    }

    /** {@code fromCallable}. */
    public static <T> g_2<T> d(Callable<? extends T> callable) {
        return from(Single.fromCallable(callable));
    }

    /** {@code map}. */
    public <R> g_2<R> e(Func1<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    /** {@code flatMapObservable}. */
    public <R> c_2<R> c(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return c_2.from(flatMapObservable(mapper));
    }

    /** {@code flatMapObservable}, under its readable name. */
    public <R> c_2<R> chain(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return c(mapper);
    }

    /** {@code observeOn}. */
    public g_2<T> f(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** {@code subscribeOn}. */
    public g_2<T> i(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** {@code subscribe}. */
    public j_2 h(Subscriber<? super T> subscriber) {
        return j_2.of(subscribe(subscriber));
    }
}
