/*
 * Static injection helpers, each assigning one dependency to one field of DorsaNiaDetailActivity.
 * The method names differ from the fields they write, so go by the parameter type. For example,
 * setDataSource fills presenter, and setRouter fills navigator.
 */
package app.quote;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class DorsaNiaDetailBinder {

  public static void setDataSource(DorsaNiaDetailActivity injectee,
      FabMenuHelper provider) {
    // Writes the FabMenuHelper into presenter.
    injectee.presenter = provider;
  }

  public static void setWorkflow(DorsaNiaDetailActivity injectee,
      UiUtils provider) {
    // Writes the UiUtils instance into dialogFactory.
    injectee.dialogFactory = provider;
  }

  public static void setCallbacks(DorsaNiaDetailActivity injectee,
      CurrencyFormatter provider) {
    injectee.currencyFormatter = provider;
  }

  public static void setNavigator(DorsaNiaDetailActivity injectee,
      DateUtils provider) {
    injectee.dateFormatter = provider;
  }

  public static void setRouter(DorsaNiaDetailActivity injectee,
      IntentLauncher provider) {
    injectee.navigator = provider;
  }

  public static void setViewState(DorsaNiaDetailActivity injectee,
      ConnectionChecker provider) {
    injectee.connectivityChecker = provider;
  }

  public static void setPresenter(DorsaNiaDetailActivity injectee,
      DorsaNiaDetailPresenter provider) {
    // The DorsaNiaDetailPresenter goes into coordinator, while presenter holds the FabMenuHelper.
    injectee.coordinator = provider;
  }

  public static void setCommentHandler(DorsaNiaDetailActivity injectee,
      LocalDataStore provider) {
    // Writes the LocalDataStore into session.
    injectee.session = provider;
  }

}
