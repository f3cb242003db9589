/*
 * Static helpers that give a TagsSelectActivity its collaborators by writing directly to its
 * fields, so those fields must be visible to this package. The methods are independent and can run
 * in any order.
 */
package app.tags;

import id.jurnal.mobile.views.tags.select.TagsSelectActivity;

import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Each method sets exactly one activity field and returns. Nothing is validated, so a null
 * argument is stored as null.
 */
public final class TagsSelectInjector {

    public static void injectUiUtils(TagsSelectActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void injectCurrencyFormatter(TagsSelectActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }


    public static void injectIntentLauncher(TagsSelectActivity activity, IntentLauncher intentLauncher) {
        activity.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(TagsSelectActivity activity, ConnectionChecker connectionChecker) {
        activity.connectionChecker = connectionChecker;
    }

    /**
     * Only stores the presenter; attachView is not called, so the presenter's request handlers do
     * not exist yet after this.
     */
    public static void injectTagsPresenter(TagsSelectActivity activity, TagsPresenter tagsPresenter) {
        activity.tagsPresenter = tagsPresenter;
    }

    public static void injectLocalDataStore(TagsSelectActivity activity, LocalDataStore localDataStore) { activity.localDataStore = localDataStore;}
}
