package zo;

import rx.functions.Func1;

/**
 * Stands for the stream library's one-argument function (rxjava 1 {@code rx.functions.Func1}), whose
 * {@code call} is named {@code e} here.
 */
public interface f_2<T, R> extends Func1<T, R> {

    R e(T t);

    @Override
    default R call(T t) {
        return e(t);
    }
}
