package callback3;

/**
 * Maps one value to a result, possibly of another type. Unlike Consumer, it returns a value.
 */
public interface Transformer<T, R> {

    /**
     * Performs an operation on the given argument.
     */
    R apply(T t);
}
