/*
 * Assigns each injectable field of ZalroRiaFragment from a supplied instance, with one static
 * setter per field. It lives in the fragment's package because all of those fields except
 * presenter are package-private.
 */
package app.zalroria;

import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ZalroRiaFragmentInjector {
    public static void injectUiUtils(ZalroRiaFragment instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectIntentLauncher(ZalroRiaFragment instance, IntentLauncher intentLauncher) {
        instance.intentLauncher = intentLauncher;
    }

    public static void injectNetworkObserver(ZalroRiaFragment instance, ConnectionChecker networkObserver) {
        instance.networkObserver = networkObserver;
    }

    public static void injectLocalDataStore(ZalroRiaFragment instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }

    public static void injectPresenter(ZalroRiaFragment instance, ZalroRiaPresenter presenter) {
        instance.presenter = presenter;
    }
}
