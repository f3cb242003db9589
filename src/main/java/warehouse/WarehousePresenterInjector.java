/*
 * Static setters for a WarehousePresenter's public fields; disposables must be set before
 * loadWarehouses or detachView, both of which use it without a null check.
 */
package warehouse;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;

public final class WarehousePresenterInjector {
	public static void injectApi(final WarehousePresenter presenter, final ApiService api) {
		presenter.api = api;
	}
	
	public static void injectSubscriptions(final WarehousePresenter presenter, final CancelUtils subscriptions) {
		presenter.disposables = subscriptions;
	}
	
	public static void injectLoader(final WarehousePresenter presenter, final LocalDataStore loader) {
		presenter.loader = loader;
	}
}
