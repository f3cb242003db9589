/*
 * Static setters that inject dependencies into an ExpenseDetailPresenter by writing its public
 * fields; each fills the field of its own name. api is the one the presenter calls to start every
 * request.
 */
package expense.detail;

import app.restriction.ApiService;

import app.core.FileDownloadManager;
import app.core.IntentLauncher;

import app.core.UiUtils;

public final class ExpensePresenterBinder {

  public static void setApi(ExpenseDetailPresenter instance, ApiService api) {
    instance.api = api;
  }

  public static void setPreferences(ExpenseDetailPresenter instance, FileDownloadManager preferences) {
    instance.preferences = preferences;
  }

  public static void setExecutor(ExpenseDetailPresenter instance, UiUtils executor) {
    instance.executor = executor;
  }

  public static void setNavigator(ExpenseDetailPresenter instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }
}
