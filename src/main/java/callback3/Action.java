package callback3;

import rx.functions.Action0;

/**
 * No-argument callback, such as showing or hiding a loading view when a request starts or stops.
 * It is the stream library's no-argument action, so it can be handed to its subscribers.
 */
public interface Action extends Action0 {
}
