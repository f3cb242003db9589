package zo;

import rx.functions.Action0;

/**
 * Stands for the stream library's no-argument action (rxjava 1 {@code rx.functions.Action0}) under its
 * shortened name.
 */
public interface a_2 extends Action0 {
}
