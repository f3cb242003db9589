/*
 * Sets the ApiService and IntentLauncher fields of a TermBottomSheet from outside it, one static
 * method per field, each overwriting the field with the value given.
 */
package term.inject;

import id.jurnal.mobile.views.base.term.TermBottomSheet;

import app.restriction.ApiService;

import app.core.IntentLauncher;

public final class TermBottomSheetInjector {
    public static void injectApiService(TermBottomSheet termPage, ApiService apiService) {
        termPage.apiService = apiService;
    }

    public static void injectIntentLauncher(TermBottomSheet termPage, IntentLauncher intentLauncher) {
        termPage.intentLauncher = intentLauncher;
    }
}
