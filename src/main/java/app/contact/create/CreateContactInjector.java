/*
 * Assigns each collaborator of a CreateContactActivity by writing the argument straight into a
 * public field of the target, with no null check. Several field names do not follow the type:
 * DateUtils goes to flowHelper, IntentLauncher to transactionRouter, CurrencyFormatter to
 * dataHolder and LocalDataStore to companyContext, so look for them under those names in the
 * activity.
 */
package app.contact.create;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.create.CreateContactActivity;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class CreateContactInjector {

    public static void injectPresenter(final CreateContactActivity target, final CreateContactPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectDateUtils(final CreateContactActivity target, final DateUtils dateUtils) {
        target.flowHelper = dateUtils;
    }

    public static void injectUiUtils(final CreateContactActivity target, final UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectIntentLauncher(final CreateContactActivity target, final IntentLauncher intentLauncher) {
        target.transactionRouter = intentLauncher;
    }

    public static void injectCurrencyFormatter(final CreateContactActivity target, final CurrencyFormatter currencyFormatter) {
        target.dataHolder = currencyFormatter;
    }

    public static void injectLocalDataStore(final CreateContactActivity target, final LocalDataStore localDataStore) {
        target.companyContext = localDataStore;
    }
}
