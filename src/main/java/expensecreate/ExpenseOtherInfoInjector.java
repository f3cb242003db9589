/*
 * Static setters that give ExpenseOtherInfoActivity its dialog helper, router, attachment
 * presenter and local data store. Each setter writes one field and nothing else, so they can run
 * in any order.
 */
package expensecreate;

import uploader.AttachmentPresenter;

import id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;


/**
 * Writes the activity's fields directly, with no null check.
 */
public final class ExpenseOtherInfoInjector {

    /**
     * The UiUtils instance is stored in the activity field named dialogs.
     */
    public static void setDialogs(ExpenseOtherInfoActivity activity, UiUtils dialogs) {
        activity.dialogs = dialogs;
    }

    /**
     * The IntentLauncher is stored in the activity field named router.
     */
    public static void setRouter(ExpenseOtherInfoActivity activity, IntentLauncher router) {
        activity.router = router;
    }

    public static void setPresenter(ExpenseOtherInfoActivity activity, AttachmentPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setLocalDataStore(ExpenseOtherInfoActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;
    }
}
