package app.balancesheet;

import javax.inject.Provider;

public final class BalanceSheetPresenterFactory implements c_2
{
	/**
	 * Returns a presenter with no fields set; the binders must fill them.
	 */
	public static BalanceSheetPresenter newInstance()
	{
		return new BalanceSheetPresenter();
	}
}
