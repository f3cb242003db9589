/*
 * Static hooks that take an ActionCallbacks, plus a level for applyLevel. Every body is empty, so
 * each call returns at once without touching the callbacks object or reading the level.
 */
package actions;

/**
 * Empty default implementations for {@link ActionCallbacks}.
 */
public final class Actions {
    public static void applyLevel(ActionCallbacks callbacks, final int level) {
    }

    public static void applyPrimaryAction(ActionCallbacks callbacks) {
    }

    public static void applyYes(ActionCallbacks callbacks) {
    }

    public static void applyNo(ActionCallbacks callbacks) {
    }

    public static void applyCancel(ActionCallbacks callbacks) {
    }

    public static void applyDismiss(ActionCallbacks callbacks) {
    }

    public static void applyShow(ActionCallbacks callbacks) {
    }

    public static void applySecondaryAction(ActionCallbacks callbacks) {
    }

    public static void defaultOnActionDone(ActionCallbacks callbacks) {
    }
}
