/*
 * Returns a fresh presenter whose dependency fields stay null until bound.
 */
package app.balancesheet;

import app.di.Provider;

public final class BalanceSheetPresenterFactory implements Provider {
	public static BalanceSheetPresenter newInstance()
	{
		return new BalanceSheetPresenter();
	}
}
