/*
 * Static setters that fill a CSATBottomSheet's fields. setRatingListener stores the UiUtils in
 * progressDialogFactory, and setSubmitListener stores the LocalDataStore in session.
 */
package app.feedback;

import core.LocalDataStore;

import app.core.UiUtils;

import id.jurnal.mobile.views.bottomsheet.csat.CSATBottomSheet;

public final class CSATBottomSheetSetters {
    public static void setRatingListener(
        CSATBottomSheet csatBottomSheet,
        UiUtils progressDialog
    ) {
        csatBottomSheet.progressDialogFactory = progressDialog;
    }

    public static void setSubmitListener(
        CSATBottomSheet csatBottomSheet,
        LocalDataStore roleHolder
    ) {
        csatBottomSheet.session = roleHolder;
    }
}
