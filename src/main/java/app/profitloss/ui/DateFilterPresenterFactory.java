package app.profitloss.ui;

import app.di.Provider;

/**
 * Creates a new {@link DateFilterPresenter} instance.
 */
public final class DateFilterPresenterFactory implements Provider {

    /**
     * Returns a new presenter whose fields are null until injected.
     */
    public static DateFilterPresenter createPresenter() {
        return new DateFilterPresenter();
    }

}
