/*
 * Writes dependencies into public fields of AccountSelectActivity, one field per static method,
 * with no checks and nothing returned. Go by parameter type: UiUtils goes to searchHelper,
 * IntentLauncher to accountNavigator, ConnectionChecker to networkChecker, AccountSelectPresenter
 * to presenter and LocalDataStore to resultHandler.
 */
package app.account.select;

import core.LocalDataStore;

import id.jurnal.mobile.views.account.select.AccountSelectActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class AccountSelectSetters {

  public static void injectAccountSource(AccountSelectActivity instance, UiUtils accountSource) {
    instance.searchHelper = accountSource;
  }

  public static void injectAccountRepository(AccountSelectActivity instance,
      IntentLauncher accountRepository) {
    instance.accountNavigator = accountRepository;
  }

  public static void injectAccountDataSource(AccountSelectActivity instance,
      ConnectionChecker accountDataSource) {
    instance.networkChecker = accountDataSource;
  }

  public static void injectAccountPresenter(AccountSelectActivity instance,
      AccountSelectPresenter accountPresenter) {
    instance.presenter = accountPresenter;
  }

  public static void injectAccountFactory(AccountSelectActivity instance,
      LocalDataStore accountFactory) {
    instance.resultHandler = accountFactory;
  }
}
