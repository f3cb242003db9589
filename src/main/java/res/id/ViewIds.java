/*
 * Holds three integer view identifiers as compile-time constants.
 */
package res.id;

/**
 * View identifiers.
 */
public final class ViewIds {
public static final int firstViewId = 2131296899;
public static final int secondViewId = 2131298167;
public static final int thirdViewId = 2131299723;
}
