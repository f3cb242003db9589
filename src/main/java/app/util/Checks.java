package app.util;

/**
 * Every check reports failure with IllegalArgumentException.
 */
public final class Checks {

    /**
     * Checks a validation predicate and returns the given value, or throws {@link IllegalArgumentException}
     * with the state identifier if the predicate is false.
     *
     * @param sState               State identifier
     * @param o                    Value to return
     * @param bValidationPredicate Validation predicate
     * @param <T>                  Type of the value
     * @return Returns the value with the same state it had on input
     * @see IllegalArgumentException
     */
    public static <T> T requireStateValue(final String sState, final T o, final boolean bValidationPredicate) {
        // The caller evaluates the predicate before this call. The value is returned unchanged
        // only when the check passes.
        requireState(sState, bValidationPredicate);
        return o;
    }

    /**
     * Checks the validity of some state, if invalid it throws {@link IllegalArgumentException}.
     *
     * @param sState               State identifier
     * @param bValidationPredicate Validation predicate
     */
    public static void requireState(final String sState, final boolean bValidationPredicate) {
        if (!bValidationPredicate) {
            // For example, the identifier "open" produces the message "state should be: open".
            throw new IllegalArgumentException("state should be: " + sState);
        }
    }

    /**
     * Checks that a reference is not null.
     *
     * @param sRef   Reference identifier
     * @param oState Reference to check
     * @param <T>    Type of the reference
     * @return Returns the reference if it is not null, otherwise throws {@link IllegalArgumentException}.
     */
    public static <T> T requireNonNull(final String sRef, final T oState) {
        if (oState == null) {
            // This throws IllegalArgumentException, not the NullPointerException that
            // Objects.requireNonNull throws. The message is the identifier followed by "can not be
            // null".
            throw new IllegalArgumentException(sRef + " can not be null");
        }
        return oState;
    }

}
