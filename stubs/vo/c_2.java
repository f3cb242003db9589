package vo;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Stands for rxjava 1's {@code rx.Observable} under its shortened name; the operators the code calls by
 * their shortened names hand on to the library's.
 */
public class c_2<T> extends Observable<T> {

    protected c_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Gives the library's stream as this type, subscribing to it when this one is subscribed. */
    public static <T> c_2<T> from(final Observable<T> source) {
        if (source instanceof c_2) {
            return (c_2<T>) source;
        }
        return new c_2<T>(subscriber -> source.unsafeSubscribe(subscriber));
    }

    /** {@code just}: one value, then completion. */
    public static <T> c_2<T> e(T value) {
        return from(Observable.just(value));
    }

    /** {@code error}: fails at once with the given error. */
    public static <T> c_2<T> c(Throwable error) {
        return from(Observable.<T>error(error));
    }

    /** {@code flatMap}. */
    public <R> c_2<R> d(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return from(flatMap(mapper));
    }

    /** {@code map}. */
    public <R> c_2<R> g(Func1<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    /** {@code flatMap}, under its readable name. */
    public <R> c_2<R> transform(Func1<? super T, ? extends Observable<? extends R>> mapper) {
        return d(mapper);
    }

    /** {@code observeOn}, under its readable name. */
    public c_2<T> deliverOn(Scheduler scheduler) {
        return i(scheduler);
    }

    /** {@code subscribeOn}, under its readable name. */
    public c_2<T> workOn(Scheduler scheduler) {
        return n(scheduler);
    }

    /** {@code subscribe}, under its readable name. */
    public j_2 listen(Subscriber<? super T> subscriber) {
        return l(subscriber);
    }

    /** {@code observeOn}. */
    public c_2<T> i(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** {@code subscribeOn}. */
    public c_2<T> n(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** {@code subscribe}. */
    public j_2 l(Subscriber<? super T> subscriber) {
        return j_2.of(subscribe(subscriber));
    }
}
