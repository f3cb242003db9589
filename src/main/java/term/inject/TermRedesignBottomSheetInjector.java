/*
 * Assigns the given IntentLauncher to the presenter field of a TermRedesignBottomSheet,
 * overwriting any earlier value.
 */
package term.inject;

import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;

import app.core.IntentLauncher;

public final class TermRedesignBottomSheetInjector {
    public static void injectCallback(
            TermRedesignBottomSheet termPage,
            IntentLauncher presenter
    ) {
        termPage.presenter = presenter;
    }
}
