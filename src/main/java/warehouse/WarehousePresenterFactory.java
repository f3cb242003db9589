/*
 * Supplies a new, unconfigured WarehousePresenter on every call; dependencies are injected
 * separately.
 */
package warehouse;

import app.di.Provider;

public final class WarehousePresenterFactory implements Provider {
	public static WarehousePresenter createPresenter() {
		return new WarehousePresenter();
	}
}
