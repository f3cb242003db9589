/*
 * Declares the injection entry points for the app's fragments, with no implementation in this
 * file. Each fragment type appears twice: once as a named injectX method and once as an
 * inject(...) overload. One more inject overload exists for a second ContactDetailFragment class.
 * All methods return void, so any effect of injection can only show on the fragment passed in or
 * outside it.
 */
package app.di;

import app.approval.comments.ApprovalCommentFragment;
import app.zalroria.ZalroRiaFragment;
import app.inbox.InboxNotificationFragment;
import contact.detail.ContactDetailFragment;
import id.jurnal.mobile.views.account.AccountFragment;
import id.jurnal.mobile.views.account.cashbank.CashBankFragment;
import id.jurnal.mobile.views.account.creditcard.CreditCardFragment;
import id.jurnal.mobile.views.account.overview.AccountOverviewFragment;
import id.jurnal.mobile.views.contacts.ContactFragment;
import id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment;
import id.jurnal.mobile.views.contacts.list.ContactListFragment;
import id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment;
import id.jurnal.mobile.views.dashboard.DashboardFragment;
import id.jurnal.mobile.views.expense.ExpenseFragment;
import id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment;
import id.jurnal.mobile.views.expense.list.ExpenseListFragment;
import id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment;
import id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment;
import id.jurnal.mobile.views.order.OrderFragment;
import id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment;
import id.jurnal.mobile.views.products.ProductFragment;
import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment;
import id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment;
import id.jurnal.mobile.views.products.warehouse.WarehouseFragment;
import id.jurnal.mobile.views.purchase.PurchaseFragment;
import id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment;
import id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment;
import id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment;
import id.jurnal.mobile.views.purchase.overview.GalnoVikFragment;
import id.jurnal.mobile.views.reports.menu.ReportsFragment;
import id.jurnal.mobile.views.sales.SalesFragment;
import id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment;
import id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment;
import id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment;
import id.jurnal.mobile.views.sales.overview.DalroVikFragment;
import id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment;
import id.jurnal.mobile.views.sales.quote.DorsaNiaFragment;

/**
 * A concrete class implementing this interface must supply all 77 methods, since none has a
 * default body. Adding a fragment type here means adding it to every implementation.
 */
public interface FragmentInjector {
  /**
   * Each named method takes exactly one fragment of the stated type, whatever its parameter is
   * called.
   */
  void injectAccountFragment(AccountFragment sharePresenter);

  void injectAccountOverviewFragment(AccountOverviewFragment fragment);

  void injectBankWithdrawalsFragment(BankWithdrawalsFragment fragment);

  void injectCashBankFragment(CashBankFragment fragment);

  void injectContactEmployeeFragment(ContactEmployeeFragment vocherTarget);

  void injectContactFragment(ContactFragment vocherTarget);

  void injectContactListFragment(ContactListFragment fragment);

  void injectContactTransaction(ContactTransactionFragment fragment);

  void injectCreditCardFragment(CreditCardFragment fragment);

  void injectDashboardFragment(DashboardFragment fragment);

  void injectExpenseFragment(ExpenseFragment fragment);

  void injectExpenseListFragment(ExpenseListFragment fragment);

  void injectExpenseOverviewFragment(ExpenseOverviewFragment fragment);

  void injectZalroRiaFragment(ZalroRiaFragment fragment);

  void injectApprovalCommentFragment(ApprovalCommentFragment fragment);

  /**
   * Takes contact.detail.ContactDetailFragment. The last inject overload takes a different class
   * with the same simple name, from id.jurnal.mobile.views.contacts.select.detail, which has no
   * named counterpart.
   */
  void injectContactDetailFragment(ContactDetailFragment fragment);

  /**
   * NewDorsaNiaFragment and DorsaNiaFragment are separate types in the same package, each with its
   * own method (injectDorsaNiaFragment for the latter).
   */
  void injectNewDorsaNiaFragment(NewDorsaNiaFragment storefronTarget);

  /**
   * Takes NotificationIndexFragment. app.inbox.InboxNotificationFragment is a separate type with
   * its own injectInboxNotificationFragment.
   */
  void injectNotificationTarget(NotificationIndexFragment fragment);

  void injectOrderFragment(OrderFragment fragment);

  void injectOrderHistoryListFragment(OrderHistoryListFragment homePresenter);

  void injectProductAndServiceFragment(ProductAndServiceFragment fragment);

  void injectProductDetailFragment(ProductDetailFragment fragment);

  void injectProductFragment(ProductFragment fragment);

  void injectProductTransactionFragment(ProductTransactionFragment fragment);

  void injectPurchaseFragment(PurchaseFragment fragment);

  void injectPurchaseInvoiceFragment(PurchaseInvoiceFragment storefronTarget);

  void injectGalnoVikFragment(GalnoVikFragment fragment);

  void injectPurchasePaymentsFragment(PurchasePaymentsFragment purchasePayment);

  void injectPurchaseReturnsFragment(PurchaseReturnsFragment homePresenter);

  void injectReceivePaymentsFragment(ReceivePaymentsFragment fragment);

  void injectReportsFragment(ReportsFragment fragment);

  void injectSalesFragment(SalesFragment fragment);

  void injectSalesInvoiceFragment(SalesInvoiceFragment storefronTarget);

  void injectDalroVikFragment(DalroVikFragment fragment);

  void injectDorsaNiaFragment(DorsaNiaFragment fragment);

  void injectSalesReturnsFragment(SalesReturnsFragment fragment);

  void injectInboxNotificationFragment(InboxNotificationFragment fragment);

  void injectWarehouseFragment(WarehouseFragment fragment);










  // inject(fragment): the same injection, for the fragments that call it by that name.
  void inject(id.jurnal.mobile.views.account.AccountFragment target);

  /**
   * Overloads are chosen at compile time from the argument's declared type. Passing a reference
   * typed only as a shared supertype matches none of them and does not compile. If one listed
   * fragment subclassed another, the most specific overload would be picked.
   */
  void inject(id.jurnal.mobile.views.account.overview.AccountOverviewFragment target);

  void inject(id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment target);

  void inject(id.jurnal.mobile.views.account.cashbank.CashBankFragment target);

  void inject(id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment target);

  void inject(id.jurnal.mobile.views.contacts.ContactFragment target);

  void inject(id.jurnal.mobile.views.contacts.list.ContactListFragment target);

  void inject(id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment target);

  void inject(id.jurnal.mobile.views.account.creditcard.CreditCardFragment target);

  void inject(id.jurnal.mobile.views.dashboard.DashboardFragment target);

  void inject(id.jurnal.mobile.views.expense.ExpenseFragment target);

  void inject(id.jurnal.mobile.views.expense.list.ExpenseListFragment target);

  void inject(id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment target);

  /**
   * The fully qualified parameter types here name the same classes as the imports. The exception
   * is the final overload, whose class is not imported.
   */
  void inject(app.zalroria.ZalroRiaFragment target);

  void inject(app.approval.comments.ApprovalCommentFragment target);

  /**
   * This overload and the one for the select.detail ContactDetailFragment do not collide: the two
   * classes are distinct types even though they share a simple name.
   */
  void inject(contact.detail.ContactDetailFragment target);

  void inject(id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment target);

  void inject(id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment target);

  void inject(id.jurnal.mobile.views.order.OrderFragment target);

  void inject(id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment target);

  void inject(id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment target);

  void inject(id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment target);

  void inject(id.jurnal.mobile.views.products.ProductFragment target);

  void inject(id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target);

  void inject(id.jurnal.mobile.views.purchase.PurchaseFragment target);

  void inject(id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment target);

  void inject(id.jurnal.mobile.views.purchase.overview.GalnoVikFragment target);

  void inject(id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment target);

  void inject(id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment target);

  void inject(id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment target);

  void inject(id.jurnal.mobile.views.reports.menu.ReportsFragment target);

  void inject(id.jurnal.mobile.views.sales.SalesFragment target);

  void inject(id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment target);

  void inject(id.jurnal.mobile.views.sales.overview.DalroVikFragment target);

  void inject(id.jurnal.mobile.views.sales.quote.DorsaNiaFragment target);

  void inject(id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment target);

  void inject(app.inbox.InboxNotificationFragment target);

  void inject(id.jurnal.mobile.views.products.warehouse.WarehouseFragment target);

  /**
   * The only inject overload without a named injectX counterpart. The named
   * injectContactDetailFragment accepts contact.detail.ContactDetailFragment, not this class.
   */
  void inject(id.jurnal.mobile.views.contacts.select.detail.ContactDetailFragment target);

}
