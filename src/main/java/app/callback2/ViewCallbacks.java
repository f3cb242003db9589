package app.callback2;

/**
 * There are no default methods, so implementers must supply all three callbacks.
 */
public interface ViewCallbacks {
  void onDismissed();
  void onPrimaryAction2();
  void onSecondaryAction();
}
