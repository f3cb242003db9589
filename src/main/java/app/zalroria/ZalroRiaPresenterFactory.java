package app.zalroria;

import javax.inject.Provider;

public final class ZalroRiaPresenterFactory implements c_2 {
    /**
     * Returns a new presenter on every call.
     */
    public static ZalroRiaPresenter createPresenter() {
        return new ZalroRiaPresenter();
    }
}
