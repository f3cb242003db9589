/*
 * Writes dependencies into public fields of NewExpenseCreateActivity, one field per static method,
 * with no checks and nothing returned. Match them by parameter type rather than method name:
 * TransactionCalculator goes to taxHelper, UiUtils to dialogs, CurrencyFormatter to
 * currencyFormatter, DateUtils to dateFormatter, IntentLauncher to navigator, ConnectionChecker to
 * networkUtils, ExpenseCreatePresenter to expenseController and LocalDataStore to session.
 */
package app.expense.create;

import app.expense.injection.ExpenseCreatePresenter;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

public final class NewExpenseCreateSetters {

  public static void injectTaxSource(NewExpenseCreateActivity instance,
      TransactionCalculator taxSource) {
    instance.taxHelper = taxSource;
  }

  public static void injectCurrencySource(NewExpenseCreateActivity instance,
      UiUtils currencySource) {
    instance.dialogs = currencySource;
  }

  public static void injectContactSource(NewExpenseCreateActivity instance,
      CurrencyFormatter contactSource) {
    instance.currencyFormatter = contactSource;
  }

  public static void injectItemSource(NewExpenseCreateActivity instance, DateUtils itemSource) {
    instance.dateFormatter = itemSource;
  }

  public static void injectUnitSource(NewExpenseCreateActivity instance, IntentLauncher unitSource) {
    instance.navigator = unitSource;
  }

  public static void injectAccountSource(NewExpenseCreateActivity instance,
      ConnectionChecker accountSource) {
    instance.networkUtils = accountSource;
  }

  public static void injectAttachmentSource(NewExpenseCreateActivity instance,
      ExpenseCreatePresenter attachmentSource) {
    instance.expenseController = attachmentSource;
  }

  /**
   * Despite the parameter name, this sets the session store; the presenter comes in through
   * injectAttachmentSource.
   */
  public static void injectPresenter(NewExpenseCreateActivity instance, LocalDataStore presenter) {
    instance.session = presenter;
  }
}
