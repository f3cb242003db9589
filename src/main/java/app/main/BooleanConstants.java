package app.main;

/**
 * Shared boxed boolean constants.
 */
public final class BooleanConstants {

    /**
     * Autoboxed, so these are the same objects as Boolean.FALSE and Boolean.TRUE.
     */
    public static final Boolean BOOLEAN_FALSE = false;
    public static final Boolean BOOLEAN_TRUE = true;

}
