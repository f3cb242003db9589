package zo;

import rx.functions.Func0;

/**
 * Stands for the stream library's no-argument function (rxjava 1 {@code rx.functions.Func0}).
 */
public interface e_2<R> extends Func0<R> {
}
