package callback3;

import rx.functions.Func0;

/**
 * Creates the request stream each time a load runs, so a reload sends a new request.
 */
public interface RequestSupplier<R> extends Func0<R> {
}
