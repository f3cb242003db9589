/*
 * Static setters that give a WarehouseFragment its progress helper, navigator, connection checker,
 * presenter and session store by writing its public fields directly. Parameter names differ from
 * field names: progress becomes tracker, listener becomes navigator, chain becomes networkChecker
 * and loader becomes session.
 */
package warehouse;

import id.jurnal.mobile.views.products.warehouse.WarehouseFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class WarehouseFragmentInjector {
	public static void injectProgress(final WarehouseFragment fragment, final UiUtils progress) {
		fragment.tracker = progress;
	}
	
	public static void injectListener(final WarehouseFragment fragment, final IntentLauncher listener) {
		fragment.navigator = listener;
	}
	
	public static void injectChain(final WarehouseFragment fragment, final ConnectionChecker chain) {
		fragment.networkChecker = chain;
	}
	
	public static void injectPresenter(final WarehouseFragment fragment, final WarehousePresenter presenter) {
		fragment.presenter = presenter;
	}
	
	public static void injectLoader(final WarehouseFragment fragment, final LocalDataStore loader) {
		fragment.session = loader;
	}
}
