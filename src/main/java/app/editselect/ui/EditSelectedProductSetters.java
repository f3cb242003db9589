/*
 * Static helpers that each write one dependency into a field of EditSelectedProductActivity. They
 * only assign: they check nothing for null and need no particular call order, so each field holds
 * the last value passed. One UiUtils type fills both dataSource and dialogHelper, and a
 * CurrencyFormatter fills the field named dependencies. The fields are assigned directly from this
 * class, so they must stay visible to this package.
 */
package app.editselect.ui;

import selverix.SelveRixPresenter;


import core.LocalDataStore;

import id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity;

import app.core.UiUtils;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;

/**
 * Assigns injected dependencies to the fields of {@link EditSelectedProductActivity}.
 */
public final class EditSelectedProductSetters {
    public static void injectDataSource(EditSelectedProductActivity activity, UiUtils dataSource) {
        activity.dataSource = dataSource;
    }

    public static void injectDialogHelper(EditSelectedProductActivity activity, UiUtils dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void injectDependencies(EditSelectedProductActivity activity, CurrencyFormatter dependencies) {
        activity.dependencies = dependencies;
    }

    public static void injectNavigator(EditSelectedProductActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void injectPresenter(EditSelectedProductActivity activity, SelveRixPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectSession(EditSelectedProductActivity activity, LocalDataStore session) {
        activity.session = session;
    }
}
