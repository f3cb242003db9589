package filter;

/**
 * Single-method check that decides whether an object matches a filter.
 */
public interface Predicate<T> {
    /**
     * Tests the specified object.
     *
     * @param t the object to test
     *
     * @return {@code true} if the specified object matches
     */
    boolean test(T t);
}
