package callback3;

import rx.functions.Func1;

/**
 * Maps one value to a result, possibly of another type. Unlike Consumer, it returns a value.
 * It is the stream library's one-argument function, so streams can map through it.
 */
public interface Transformer<T, R> extends Func1<T, R> {

    /**
     * Performs an operation on the given argument.
     */
    R apply(T t);

    @Override
    default R call(T t) {
        return apply(t);
    }
}
