/*
 * Seven static entry points that each take a StateListener. As written, none of them reads or
 * calls the listener, so calling them in any order has no effect.
 */
package app.state;

public final class StateTransitions {

  public static void showLoading(StateListener listener) {
  }

  public static void hideLoading(StateListener listener) {
  }

  public static void enableInput(StateListener listener) {
  }

  public static void disableInput(StateListener listener) {
  }

  public static void resetState(StateListener listener) {
  }

  public static void moveToStart(StateListener listener) {
  }

  public static void moveToEnd(StateListener listener) {
  }
}
