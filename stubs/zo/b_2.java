package zo;

import rx.functions.Action1;

/**
 * Stands for the stream library's one-argument action (rxjava 1 {@code rx.functions.Action1}), whose
 * {@code call} is named {@code e} here.
 */
public interface b_2<T> extends Action1<T> {

    void e(T t);

    @Override
    default void call(T t) {
        e(t);
    }
}
