package app.signup;

import core.LocalDataStore;

import id.jurnal.mobile.views.signup.step1.SignUpStep1Activity;

import app.core.UiUtils;
import app.core.IntentLauncher;

import filter.PredicateFactory;

/**
 * Each method assigns one activity field and replaces any earlier value; the body, not the method
 * name, shows which field is set.
 */
public final class SignUpStep1Injector {

    public static void injectValidator(SignUpStep1Activity instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectSession(SignUpStep1Activity instance, IntentLauncher activityRouter) {
        instance.router = activityRouter;
    }

    public static void injectPresenter(SignUpStep1Activity instance, SignUpPresenter signUpPresenter) {
        instance.presenter = signUpPresenter;
    }

    public static void injectNavigator(SignUpStep1Activity instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }

    public static void injectRouter(SignUpStep1Activity instance, PredicateFactory predicateFactory) {
        instance.predicateFactory = predicateFactory;
    }
}
