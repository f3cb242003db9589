package expensecreate;

import uploader.AttachmentPresenter;

import id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;


/**
 * Writes the activity's fields directly, with no null check. Each body, not the method name, shows
 * which field receives the value.
 */
public final class ExpenseOtherInfoInjector {

    public static void setPreferences(ExpenseOtherInfoActivity activity, UiUtils value) {
        activity.dialogs = value;
    }

    public static void setResources(ExpenseOtherInfoActivity activity, IntentLauncher value) {
        activity.router = value;
    }

    public static void setToaster(ExpenseOtherInfoActivity activity, AttachmentPresenter value) {
        activity.presenter = value;
    }

    public static void setRouter(ExpenseOtherInfoActivity activity, LocalDataStore value) {
        activity.localDataStore = value;
    }
}
