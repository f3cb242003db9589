/*
 * Returns a new presenter with no view, handlers or dependencies yet.
 */
package app.dorsania;

import app.di.Provider;

public final class DorsaNiaPresenterFactory implements Provider {
	public static DorsaNiaPresenter newInstance() {
		return new DorsaNiaPresenter();
	}
}
