package app.dorsania;

import javax.inject.Provider;

public final class DorsaNiaPresenterFactory implements c_2 {
	/**
	 * Returns a presenter with no fields set; the binders must fill them.
	 */
	public static DorsaNiaPresenter newInstance() {
		return new DorsaNiaPresenter();
	}
}
