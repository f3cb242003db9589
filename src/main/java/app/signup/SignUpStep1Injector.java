/*
 * Assigns dependencies straight into a SignUpStep1Activity's fields, with one static method per
 * field: UI helpers, the intent launcher stored as router, the sign-up presenter, the local data
 * store and the predicate factory. Each method overwrites the field it names, so a second call
 * replaces the earlier value. The methods may be called in any order.
 */
package app.signup;

import core.LocalDataStore;

import id.jurnal.mobile.views.signup.step1.SignUpStep1Activity;

import app.core.UiUtils;
import app.core.IntentLauncher;

import filter.PredicateFactory;

public final class SignUpStep1Injector {

    public static void injectUiUtils(SignUpStep1Activity instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectRouter(SignUpStep1Activity instance, IntentLauncher router) {
        instance.router = router;
    }

    public static void injectPresenter(SignUpStep1Activity instance, SignUpPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocalDataStore(SignUpStep1Activity instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }

    public static void injectPredicateFactory(SignUpStep1Activity instance, PredicateFactory predicateFactory) {
        instance.predicateFactory = predicateFactory;
    }
}
