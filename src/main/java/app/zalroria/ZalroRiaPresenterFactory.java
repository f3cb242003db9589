/*
 * Returns a new ZalroRiaPresenter on each call; its interactor stays null until injected.
 */
package app.zalroria;

import app.di.Provider;

public final class ZalroRiaPresenterFactory implements Provider {
    public static ZalroRiaPresenter createPresenter() {
        return new ZalroRiaPresenter();
    }
}
