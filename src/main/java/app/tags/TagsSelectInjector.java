package app.tags;

import id.jurnal.mobile.views.tags.select.TagsSelectActivity;

import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Each method sets exactly one activity field and returns. Nothing is validated, so a null
 * argument is stored as null. Check the assigned field, not the method name, when changing the
 * wiring.
 */
public final class TagsSelectInjector {

    public static void injectPresenter(TagsSelectActivity activity, UiUtils presenter) {
        activity.uiUtils = presenter;
    }

    public static void injectRouter(TagsSelectActivity activity, CurrencyFormatter router) {
        activity.currencyFormatter = router;
    }


    public static void injectNavigator(TagsSelectActivity activity, IntentLauncher navigator) {
        activity.intentLauncher = navigator;
    }

    public static void injectAnalytics(TagsSelectActivity activity, ConnectionChecker analytics) {
        activity.connectionChecker = analytics;
    }

    public static void injectTagsPresenter(TagsSelectActivity activity, TagsPresenter tagsPresenter) {
        activity.tagsPresenter = tagsPresenter;
    }

    public static void injectStore(TagsSelectActivity activity, LocalDataStore store) { activity.localDataStore = store;}
}
