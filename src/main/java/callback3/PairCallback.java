package callback3;

import rx.functions.Action2;

/**
 * Two-argument callback that returns nothing, such as an error message with its action flag.
 * It is the stream library's two-argument action, so it can be handed to its subscribers.
 */
public interface PairCallback<T1, T2> extends Action2<T1, T2> {

    /**
     * Performs an operation on the given arguments.
     */
    void call(T1 t1, T2 t2);
}
