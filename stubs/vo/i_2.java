package vo;

import rx.Subscriber;

/**
 * Stands for rxjava 1's {@code rx.Subscriber}: {@code a()} is {@code onCompleted}, {@code d(T)} is
 * {@code onNext}.
 */
public abstract class i_2<T> extends Subscriber<T> {

    public abstract void a();

    public abstract void d(T t);

    @Override
    public final void onCompleted() {
        a();
    }

    @Override
    public final void onNext(T t) {
        d(t);
    }
}
