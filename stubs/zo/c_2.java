package zo;

import rx.functions.Action2;

/**
 * Stands for the stream library's two-argument action (rxjava 1 {@code rx.functions.Action2}), whose
 * {@code call} is named {@code a} here.
 */
public interface c_2<T1, T2> extends Action2<T1, T2> {

    void a(T1 t1, T2 t2);

    @Override
    default void call(T1 t1, T2 t2) {
        a(t1, t2);
    }
}
