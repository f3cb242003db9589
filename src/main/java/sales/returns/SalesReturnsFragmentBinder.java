/*
 * Static setters that each place one dependency into a field of SalesReturnsFragment, with no
 * checks.
 */
package sales.returns;

import id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Assigns the dependencies to the fields of {@link SalesReturnsFragment}.
 */
public final class SalesReturnsFragmentBinder {
  public static void injectPresenter(SalesReturnsFragment fragment, SalesReturnsPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectSessionService(SalesReturnsFragment fragment, LocalDataStore sessionService) {
    // The session store goes into the fragment's field named session, not a field named after the
    // parameter.
    fragment.session = sessionService;
  }

  public static void injectEmptyState(SalesReturnsFragment fragment, UiUtils emptyState) {
    // The empty-state utility is stored in the field named emptyState.
    fragment.emptyState = emptyState;
  }

  public static void injectNavigator(SalesReturnsFragment fragment, IntentLauncher navigator) {
    fragment.navigator = navigator;
  }

  public static void injectDateFormatter(SalesReturnsFragment fragment, DateUtils dateFormatter) {
    fragment.dateFormatter = dateFormatter;
  }

  public static void injectNetworkHelper(SalesReturnsFragment fragment, ConnectionChecker networkHelper) {
    fragment.networkHelper = networkHelper;
  }
}
