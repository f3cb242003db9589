/*
 * Static setters that each place one dependency into a field of PurchasePaymentsFragment, with no
 * checks. Several field names differ from the parameter names.
 */
package purchase.payments;

import id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Assigns the dependencies to the fields of {@link PurchasePaymentsFragment}.
 */
public final class PurchasePaymentsFragmentBinder {
  public static void injectPresenter(PurchasePaymentsFragment fragment,
      PurchasePaymentsPresenter presenter) {
    fragment.presenter = presenter;
  }

  /**
   * The session store goes into the fragment's field named helper.
   */
  public static void injectSessionService(PurchasePaymentsFragment fragment, LocalDataStore sessionService) {
    fragment.helper = sessionService;
  }

  /**
   * The empty-state utility is stored in the field named listener.
   */
  public static void injectEmptyState(PurchasePaymentsFragment fragment, UiUtils emptyState) {
    fragment.listener = emptyState;
  }

  public static void injectDateFormatter(PurchasePaymentsFragment fragment, DateUtils dateFormatter) {
    fragment.dateFormatter = dateFormatter;
  }

  public static void injectNavigator(PurchasePaymentsFragment fragment, IntentLauncher navigator) {
    fragment.navigator = navigator;
  }

  /**
   * The connection checker goes into the field named networkChecker.
   */
  public static void injectNetworkHelper(PurchasePaymentsFragment fragment, ConnectionChecker networkHelper) {
    fragment.networkChecker = networkHelper;
  }
}
