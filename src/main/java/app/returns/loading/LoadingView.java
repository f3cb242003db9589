/*
 * Contract for a host that can show or hide loading and show an error.
 */
package app.returns.loading;

public interface LoadingView {

	void showLoading();

	void hideLoading();

	void showError();

}
