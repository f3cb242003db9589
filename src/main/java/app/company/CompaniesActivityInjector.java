/*
 * Static setters that assign collaborators straight into a CompaniesActivity's fields, with no
 * checks. setRouter stores the UiUtils in dialogFactory, setListener stores the IntentLauncher in
 * router, setPresenter stores the presenter, and setRepository stores the LocalDataStore in
 * navigator.
 */
package app.company;

import id.jurnal.mobile.views.options.companies.CompaniesActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class CompaniesActivityInjector {
    public static void setRouter(
        CompaniesActivity activity,
        UiUtils dialog
    ) {
        activity.dialogFactory = dialog;
    }
    public static void setListener(
        CompaniesActivity activity,
        IntentLauncher router
    ) {
        activity.router = router;
    }

    public static void setPresenter(
        CompaniesActivity activity,
        CompaniesPresenter presenter
    ) {
        activity.presenter = presenter;
    }

    public static void setRepository(
        CompaniesActivity activity,
        LocalDataStore navigator
    ) {
        activity.navigator = navigator;
    }
}
