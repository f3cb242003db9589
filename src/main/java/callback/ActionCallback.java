/*
 * Callback contract with two argument-less actions, primary and secondary.
 */
package callback;

public interface ActionCallback {

  void onPrimaryAction();

  void onSecondaryAction();

}
