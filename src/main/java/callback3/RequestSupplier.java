package callback3;

/**
 * Creates the request stream each time a load runs, so a reload sends a new request.
 */
public interface RequestSupplier<R> extends zo.e_2<R> {
}
