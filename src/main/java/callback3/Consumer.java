package callback3;

import rx.functions.Action1;

/**
 * Single-argument callback. The sign-up presenter uses it to receive a successful response.
 * It is the stream library's one-argument action, so it can be handed to its subscribers.
 */
public interface Consumer<T> extends Action1<T> {

    /**
     * Performs an operation on the given argument.
     */
    void accept(T t);

    @Override
    default void call(T t) {
        accept(t);
    }
}
