package term.inject;

import id.jurnal.mobile.views.base.term.TermBottomSheet;

import app.restriction.ApiService;

import app.core.IntentLauncher;

/**
 * Static setters for the sheet's fields; a later call replaces the earlier value.
 */
public final class TermBottomSheetInjector {
    public static void injectListener(TermBottomSheet termPage, ApiService termTracker) {
        termPage.apiService = termTracker;
    }

    public static void injectCallback(TermBottomSheet termPage, IntentLauncher termPresenter) {
        termPage.intentLauncher = termPresenter;
    }
}
