package app.expense.injection;

import id.jurnal.mobile.views.expense.create.ExpenseCreateBottomSheet;

import app.restriction.ApiService;

import app.core.IntentLauncher;

/**
 * Field injection helpers for ExpenseCreateBottomSheet.
 */
public final class ExpenseCreateBottomSheetInjector {
    /**
     * The field named navigator takes an ApiService and presenter takes an IntentLauncher; go by
     * the parameter types.
     */
    public static void injectApiService(ExpenseCreateBottomSheet target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void injectIntentLauncher(ExpenseCreateBottomSheet target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }
}
