/*
 * Contract for views that show items of type T, show and hide loading, report errors, and can be
 * detached.
 */
package app.base;

public interface MvpView<T> extends DetachableView {
  void showItems(T items, boolean alwaysCache);
  void showLoading5();
  void hideLoading5();
  void showError(String error, Boolean isSuccess);
}
