/*
 * Writes the bottom sheet's ApiService and IntentLauncher directly into its fields, one static
 * setter each; a later call replaces the earlier value.
 */
package app.expense.injection;

import id.jurnal.mobile.views.expense.create.ExpenseCreateBottomSheet;

import app.restriction.ApiService;

import app.core.IntentLauncher;

/**
 * Field injection helpers for ExpenseCreateBottomSheet.
 */
public final class ExpenseCreateBottomSheetInjector {
    public static void injectApiService(ExpenseCreateBottomSheet target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void injectIntentLauncher(ExpenseCreateBottomSheet target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }
}
