package callback3;

/**
 * Single-argument callback. The sign-up presenter uses it to receive a successful response.
 */
public interface Consumer<T> {

    /**
     * Performs an operation on the given argument.
     */
    void accept(T t);
}
