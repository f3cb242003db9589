/*
 * BaseActivity calls onDetach from onDestroy, before unbinding its views.
 */
package app.base;

public interface DetachableView {
  void onDetach();
}
