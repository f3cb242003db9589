package app.zalroria;

import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Static field setters used for dependency injection. They require the target fields to be
 * non-private.
 */
public final class ZalroRiaFragmentInjector {
    public static void injectFragmentComponent(ZalroRiaFragment instance, UiUtils fragmentComponent) {
        instance.uiUtils = fragmentComponent;
    }

    public static void injectScopeProvider(ZalroRiaFragment instance, IntentLauncher scopeProvider) {
        instance.intentLauncher = scopeProvider;
    }

    public static void injectNetworkObserver(ZalroRiaFragment instance, ConnectionChecker networkObserver) {
        instance.networkObserver = networkObserver;
    }

    public static void injectAppComponent(ZalroRiaFragment instance, LocalDataStore appComponent) {
        instance.localDataStore = appComponent;
    }

    public static void injectPresenter(ZalroRiaFragment instance, ZalroRiaPresenter presenter) {
        instance.presenter = presenter;
    }
}
