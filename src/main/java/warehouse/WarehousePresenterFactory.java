package warehouse;

/**
 * Returns a new presenter on every call. Its dependencies stay null until injected.
 */
public final class WarehousePresenterFactory implements af.c_2 {
	public static WarehousePresenter createPresenter() {
		return new WarehousePresenter();
	}
}
