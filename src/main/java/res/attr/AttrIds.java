/*
 * Holds three integer attribute identifiers as compile-time constants.
 */
package res.attr;

/**
 * Attribute identifiers.
 */
public final class AttrIds {
public static final int primaryAttr = 2130968620;
public static final int secondaryAttr = 2130968996;
public static final int tertiaryAttr = 2130969167;
}
