package app.zalroria;

import af.c_2;

public final class ZalroRiaPresenterFactory implements c_2 {
    /**
     * Returns a new presenter on every call.
     */
    public static ZalroRiaPresenter createPresenter() {
        return new ZalroRiaPresenter();
    }
}
