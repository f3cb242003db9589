package actions;

/**
 * Dialog-style events. Actions gives a no-op default for each one.
 */
public interface ActionCallbacks {
    void onPrimaryAction();

    void onYes();

    void onLevelChanged(int level);

    void onNo();

    void onCancel();

    void onShow();

    void onDismiss();

    void onSecondaryAction();
}
