/*
 * Builds a FragmentInjector that fills each supported fragment with values read from an
 * ApplicationComponent and, for most fragments, with a presenter built for that injection. Builder
 * collects the ApplicationComponent and the FragmentModule, and build() checks that both are set
 * before handing them to ComponentImpl. Each FragmentInjector method, whether a named injectX
 * method or an inject overload, routes to one injectXFragmentMembers method per fragment type.
 * That method gets a presenter from a provideX method, which takes an instance from a factory and
 * fills it, and then passes each value to the fragment through a static setter class or by writing
 * a field directly. Each value read from the application component goes through
 * Preconditions.checkNotNullFromComponent, and ComponentImpl keeps nothing between calls beyond
 * its two final fields.
 */
package app.di;

import dagger.internal.Preconditions;
import di.FragmentModule;

/**
 * Dagger component that builds the fragments' presenters and injects them, together with the
 * dependencies exposed by the application component, into the fragments. Each fragment's members
 * are set through its XInjector / XBinder class; each presenter is made by its factory and filled
 * the same way. Values come from the application component by type; ApiService setters get the
 * JWT API (ApplicationComponent.getExportService, JwtApiFactory: the signed-in user's bearer
 * token), as in injection.DaggerAppComponent.
 */
public final class DaggerFragmentComponent {

  /**
   * Returns a new, empty builder on each call. appComponent must be called before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements FragmentInjector by mapping each fragment type to its own members-injection method.
   * It is public and has a public constructor, so it can be created without the Builder. In that
   * case nothing rejects a null appComponent until the first getter call on it throws a
   * NullPointerException during an injection.
   */
  public static final class ComponentImpl implements FragmentInjector {
    /**
     * Source of every shared value. Each injection calls its getters again and stores none of the
     * results here, so any sharing of instances between fragments depends on what those getters
     * return.
     */
    public final ApplicationComponent appComponent;

    /**
     * Required by Builder.build() next to appComponent and stored exactly as it was given.
     */
    public final FragmentModule fragmentModule;

    /**
     * Stores both references without checking them. Null rejection happens in the Builder's
     * setters and in build(), not here.
     */
    public ComponentImpl(ApplicationComponent appComponent, FragmentModule fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
    }

    /**
     * Named entry point for AccountFragment. It and inject(AccountFragment) share
     * injectAccountFragmentMembers, so a change to what this fragment receives belongs in that
     * method and reaches both entry points at once.
     */
    @Override
    public void injectAccountFragment(id.jurnal.mobile.views.account.AccountFragment target) {
      injectAccountFragmentMembers(target);
    }

    @Override
    public void injectAccountOverviewFragment(id.jurnal.mobile.views.account.overview.AccountOverviewFragment target) {
      injectAccountOverviewFragmentMembers(target);
    }

    /**
     * The fragment lives under the expense history package, but its members method builds an
     * ExpenseHistoryPresenter through the app.expense.presenter setter classes.
     */
    @Override
    public void injectBankWithdrawalsFragment(id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment target) {
      injectBankWithdrawalsFragmentMembers(target);
    }

    @Override
    public void injectCashBankFragment(id.jurnal.mobile.views.account.cashbank.CashBankFragment target) {
      injectCashBankFragmentMembers(target);
    }

    /**
     * Named and overloaded entry points for ContactEmployeeFragment both end in
     * injectContactEmployeeFragmentMembers.
     */
    @Override
    public void injectContactEmployeeFragment(id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment target) {
      injectContactEmployeeFragmentMembers(target);
    }

    @Override
    public void injectContactFragment(id.jurnal.mobile.views.contacts.ContactFragment target) {
      injectContactFragmentMembers(target);
    }

    @Override
    public void injectContactListFragment(id.jurnal.mobile.views.contacts.list.ContactListFragment target) {
      injectContactListFragmentMembers(target);
    }

    /**
     * The interface method name leaves out the Fragment suffix, but the target is
     * ContactTransactionFragment, and the work matches inject(ContactTransactionFragment).
     */
    @Override
    public void injectContactTransaction(id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment target) {
      injectContactTransactionFragmentMembers(target);
    }

    @Override
    public void injectCreditCardFragment(id.jurnal.mobile.views.account.creditcard.CreditCardFragment target) {
      injectCreditCardFragmentMembers(target);
    }

    @Override
    public void injectDashboardFragment(id.jurnal.mobile.views.dashboard.DashboardFragment target) {
      injectDashboardFragmentMembers(target);
    }

    @Override
    public void injectExpenseFragment(id.jurnal.mobile.views.expense.ExpenseFragment target) {
      injectExpenseFragmentMembers(target);
    }

    @Override
    public void injectExpenseListFragment(id.jurnal.mobile.views.expense.list.ExpenseListFragment target) {
      injectExpenseListFragmentMembers(target);
    }

    @Override
    public void injectExpenseOverviewFragment(id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment target) {
      injectExpenseOverviewFragmentMembers(target);
    }

    /**
     * Named entry for ZalroRiaFragment. Its members method sets the presenter last, after the four
     * application-component values.
     */
    @Override
    public void injectZalroRiaFragment(app.zalroria.ZalroRiaFragment target) {
      injectZalroRiaFragmentMembers(target);
    }

    @Override
    public void injectApprovalCommentFragment(app.approval.comments.ApprovalCommentFragment target) {
      injectApprovalCommentFragmentMembers(target);
    }

    /**
     * Targets contact.detail.ContactDetailFragment. A different class with the same simple name,
     * in contacts.select.detail, has only an inject overload. The two members methods share a
     * name, and Java picks between them by parameter type.
     */
    @Override
    public void injectContactDetailFragment(contact.detail.ContactDetailFragment target) {
      injectContactDetailFragmentMembers(target);
    }

    /**
     * NewDorsaNiaFragment and DorsaNiaFragment both take a DorsaNiaPresenter from
     * provideDorsaNiaPresenter, and each injection makes its own call to it.
     */
    @Override
    public void injectNewDorsaNiaFragment(id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment target) {
      injectNewDorsaNiaFragmentMembers(target);
    }

    /**
     * Named injectNotificationTarget in the interface, yet it fills NotificationIndexFragment, the
     * same as inject(NotificationIndexFragment). That fragment gets a NotificationManager instead
     * of a presenter.
     */
    @Override
    public void injectNotificationTarget(id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment target) {
      injectNotificationIndexFragmentMembers(target);
    }

    @Override
    public void injectOrderFragment(id.jurnal.mobile.views.order.OrderFragment target) {
      injectOrderFragmentMembers(target);
    }

    /**
     * OrderHistoryListFragment gets a click handler instead of a presenter, and that handler is
     * created with new for each injection.
     */
    @Override
    public void injectOrderHistoryListFragment(id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment target) {
      injectOrderHistoryListFragmentMembers(target);
    }

    @Override
    public void injectProductAndServiceFragment(id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment target) {
      injectProductAndServiceFragmentMembers(target);
    }

    @Override
    public void injectProductDetailFragment(id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment target) {
      injectProductDetailFragmentMembers(target);
    }

    @Override
    public void injectProductFragment(id.jurnal.mobile.views.products.ProductFragment target) {
      injectProductFragmentMembers(target);
    }

    /**
     * The members method for this fragment puts the presenter into setPresenterHolder. Its
     * setPresenter receives the getCacheManager value instead.
     */
    @Override
    public void injectProductTransactionFragment(id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target) {
      injectProductTransactionFragmentMembers(target);
    }

    @Override
    public void injectPurchaseFragment(id.jurnal.mobile.views.purchase.PurchaseFragment target) {
      injectPurchaseFragmentMembers(target);
    }

    @Override
    public void injectPurchaseInvoiceFragment(id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment target) {
      injectPurchaseInvoiceFragmentMembers(target);
    }

    @Override
    public void injectGalnoVikFragment(id.jurnal.mobile.views.purchase.overview.GalnoVikFragment target) {
      injectGalnoVikFragmentMembers(target);
    }

    @Override
    public void injectPurchasePaymentsFragment(id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment target) {
      injectPurchasePaymentsFragmentMembers(target);
    }

    /**
     * Goes to a members method that writes fields directly instead of calling a setter class, so
     * the fragment's fields must stay reachable from this package.
     */
    @Override
    public void injectPurchaseReturnsFragment(id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment target) {
      injectPurchaseReturnsFragmentMembers(target);
    }

    @Override
    public void injectReceivePaymentsFragment(id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment target) {
      injectReceivePaymentsFragmentMembers(target);
    }

    @Override
    public void injectReportsFragment(id.jurnal.mobile.views.reports.menu.ReportsFragment target) {
      injectReportsFragmentMembers(target);
    }

    @Override
    public void injectSalesFragment(id.jurnal.mobile.views.sales.SalesFragment target) {
      injectSalesFragmentMembers(target);
    }

    @Override
    public void injectSalesInvoiceFragment(id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment target) {
      injectSalesInvoiceFragmentMembers(target);
    }

    @Override
    public void injectDalroVikFragment(id.jurnal.mobile.views.sales.overview.DalroVikFragment target) {
      injectDalroVikFragmentMembers(target);
    }

    /**
     * Shares provideDorsaNiaPresenter with NewDorsaNiaFragment but uses a different setter class,
     * DorsaNiaFragmentInjector.
     */
    @Override
    public void injectDorsaNiaFragment(id.jurnal.mobile.views.sales.quote.DorsaNiaFragment target) {
      injectDorsaNiaFragmentMembers(target);
    }

    @Override
    public void injectSalesReturnsFragment(id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment target) {
      injectSalesReturnsFragmentMembers(target);
    }

    @Override
    public void injectInboxNotificationFragment(app.inbox.InboxNotificationFragment target) {
      injectInboxNotificationFragmentMembers(target);
    }

    @Override
    public void injectWarehouseFragment(id.jurnal.mobile.views.products.warehouse.WarehouseFragment target) {
      injectWarehouseFragmentMembers(target);
    }

    /**
     * Java picks the inject overload at compile time from the argument's declared type. A caller
     * must therefore pass the concrete fragment type to reach the matching members method. Each
     * overload does the same work as its named injectX twin.
     */
    @Override
    public void inject(id.jurnal.mobile.views.account.AccountFragment target) {
      injectAccountFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.overview.AccountOverviewFragment target) {
      injectAccountOverviewFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment target) {
      injectBankWithdrawalsFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.cashbank.CashBankFragment target) {
      injectCashBankFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment target) {
      injectContactEmployeeFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.contacts.ContactFragment target) {
      injectContactFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.contacts.list.ContactListFragment target) {
      injectContactListFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment target) {
      injectContactTransactionFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.creditcard.CreditCardFragment target) {
      injectCreditCardFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.dashboard.DashboardFragment target) {
      injectDashboardFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.ExpenseFragment target) {
      injectExpenseFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.list.ExpenseListFragment target) {
      injectExpenseListFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment target) {
      injectExpenseOverviewFragmentMembers(target);
    }

    /**
     * Same path as injectZalroRiaFragment: one call into injectZalroRiaFragmentMembers.
     */
    @Override
    public void inject(app.zalroria.ZalroRiaFragment target) {
      injectZalroRiaFragmentMembers(target);
    }

    @Override
    public void inject(app.approval.comments.ApprovalCommentFragment target) {
      injectApprovalCommentFragmentMembers(target);
    }

    @Override
    public void inject(contact.detail.ContactDetailFragment target) {
      injectContactDetailFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment target) {
      injectNewDorsaNiaFragmentMembers(target);
    }

    /**
     * Same work as injectNotificationTarget, which reaches this fragment under a different name.
     */
    @Override
    public void inject(id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment target) {
      injectNotificationIndexFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.order.OrderFragment target) {
      injectOrderFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment target) {
      injectOrderHistoryListFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment target) {
      injectProductAndServiceFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment target) {
      injectProductDetailFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.ProductFragment target) {
      injectProductFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target) {
      injectProductTransactionFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.PurchaseFragment target) {
      injectPurchaseFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment target) {
      injectPurchaseInvoiceFragmentMembers(target);
    }

    /**
     * Routes to injectGalnoVikFragmentMembers, which builds a GalnoVikPresenter from
     * GalnoVikPresenterFactory.newInstance().
     */
    @Override
    public void inject(id.jurnal.mobile.views.purchase.overview.GalnoVikFragment target) {
      injectGalnoVikFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment target) {
      injectPurchasePaymentsFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment target) {
      injectPurchaseReturnsFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment target) {
      injectReceivePaymentsFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.menu.ReportsFragment target) {
      injectReportsFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.SalesFragment target) {
      injectSalesFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment target) {
      injectSalesInvoiceFragmentMembers(target);
    }

    /**
     * Routes to injectDalroVikFragmentMembers, which builds a DalroVikPresenter from
     * DalroVikPresenterFactory.newInstance().
     */
    @Override
    public void inject(id.jurnal.mobile.views.sales.overview.DalroVikFragment target) {
      injectDalroVikFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.quote.DorsaNiaFragment target) {
      injectDorsaNiaFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment target) {
      injectSalesReturnsFragmentMembers(target);
    }

    @Override
    public void inject(app.inbox.InboxNotificationFragment target) {
      injectInboxNotificationFragmentMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.warehouse.WarehouseFragment target) {
      injectWarehouseFragmentMembers(target);
    }

    /**
     * The only entry point for contacts.select.detail.ContactDetailFragment, since it has no named
     * injectX counterpart. Its members method shares the name injectContactDetailFragmentMembers
     * with the contact.detail variant, and the parameter type decides which one runs.
     */
    @Override
    public void inject(id.jurnal.mobile.views.contacts.select.detail.ContactDetailFragment target) {
      injectContactDetailFragmentMembers(target);
    }

    /**
     * Fills an AccountPresenter with the API service from getExportService and the cancel
     * utilities from getDatabase. If either getter returns null, checkNotNullFromComponent throws
     * a NullPointerException after any earlier setter has already run, leaving the presenter
     * partly filled. It returns the same instance, so provideAccountPresenter can create and fill
     * it in one expression.
     */
    public final account.AccountPresenter injectAccountPresenterMembers(account.AccountPresenter target) {
      account.AccountPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      account.AccountPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Calls AccountPresenterFactory.createPresenter() on every call and fills the result before
     * returning it. This component caches nothing, so every AccountFragment injection repeats the
     * factory call and the two getter reads.
     */
    public final account.AccountPresenter provideAccountPresenter() {
      return injectAccountPresenterMembers(account.AccountPresenterFactory.createPresenter());
    }

    /**
     * Sets four members in order: UI utilities from getCacheManager, the router from
     * getAuthService, the presenter, and the session from getNetworkClient.
     * provideAccountPresenter runs to completion inside the argument list, so the fragment only
     * ever receives a presenter that is already filled. The returned target is ignored by both
     * void entry points.
     */
    public final id.jurnal.mobile.views.account.AccountFragment injectAccountFragmentMembers(id.jurnal.mobile.views.account.AccountFragment target) {
      account.AccountFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      account.AccountFragmentInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      account.AccountFragmentInjector.injectPresenter(target, provideAccountPresenter());
      account.AccountFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Uses the setter class accountoverview.AccountPresenterInjector, whose name does not match
     * the presenter type it fills. It sets the account service from getExportService and the local
     * data store from getNetworkClient.
     */
    public final accountoverview.AccountOverviewPresenter injectAccountOverviewPresenterMembers(accountoverview.AccountOverviewPresenter target) {
      accountoverview.AccountPresenterInjector.setAccountService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      accountoverview.AccountPresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets the instance from AccountOverviewPresenterProvider.get() instead of a create method,
     * then fills it through injectAccountOverviewPresenterMembers.
     */
    public final accountoverview.AccountOverviewPresenter provideAccountOverviewPresenter() {
      return injectAccountOverviewPresenterMembers(accountoverview.AccountOverviewPresenterProvider.get());
    }

    /**
     * Passes five values: UI utilities, an intent launcher, a network helper taken from
     * getScheduler, the presenter, and the local data store. getNetworkClient feeds the local data
     * store of both this fragment and its presenter, and the getter is called once for each of
     * them.
     */
    public final id.jurnal.mobile.views.account.overview.AccountOverviewFragment injectAccountOverviewFragmentMembers(id.jurnal.mobile.views.account.overview.AccountOverviewFragment target) {
      accountoverview.AccountOverviewInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      accountoverview.AccountOverviewInjector.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      accountoverview.AccountOverviewInjector.setNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      accountoverview.AccountOverviewInjector.setPresenter(target, provideAccountOverviewPresenter());
      accountoverview.AccountOverviewInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The only value set on ExpenseHistoryPresenter is the API service from getExportService.
     */
    public final app.expense.presenter.ExpenseHistoryPresenter injectExpenseHistoryPresenterMembers(app.expense.presenter.ExpenseHistoryPresenter target) {
      app.expense.presenter.ExpenseHistoryPresenterModelInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Builds an ExpenseHistoryPresenter from its factory on every call. BankWithdrawalsFragment is
     * the only fragment here that receives one.
     */
    public final app.expense.presenter.ExpenseHistoryPresenter provideExpenseHistoryPresenter() {
      return injectExpenseHistoryPresenterMembers(app.expense.presenter.ExpenseHistoryPresenterFactory.createPresenter());
    }

    /**
     * Sets six values through BankWithdrawalsInjector. The date formatter comes from
     * getSyncService and the network checker from getScheduler. The presenter is set fifth, after
     * the four plain values and before the local data store.
     */
    public final id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment injectBankWithdrawalsFragmentMembers(id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment target) {
      app.expense.presenter.BankWithdrawalsInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expense.presenter.BankWithdrawalsInjector.setDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.expense.presenter.BankWithdrawalsInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.expense.presenter.BankWithdrawalsInjector.setNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.expense.presenter.BankWithdrawalsInjector.setPresenter(target, provideExpenseHistoryPresenter());
      app.expense.presenter.BankWithdrawalsInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gives CashBankPresenter both the API service and a session. The session comes from
     * getNetworkClient, the same getter that feeds the fragment's local data store.
     */
    public final app.cashbank2.CashBankPresenter injectCashBankPresenterMembers(app.cashbank2.CashBankPresenter target) {
      app.cashbank2.CashBankPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.cashbank2.CashBankPresenterInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets a CashBankPresenter from CashBankPresenterFactory.createPresenter() and fills it before
     * returning it.
     */
    public final app.cashbank2.CashBankPresenter provideCashBankPresenter() {
      return injectCashBankPresenterMembers(app.cashbank2.CashBankPresenterFactory.createPresenter());
    }

    /**
     * Sets six values through CashBankInjector: UI utilities, date utilities from getSyncService,
     * an intent launcher, a connectivity checker from getScheduler, the presenter, and the local
     * data store.
     */
    public final id.jurnal.mobile.views.account.cashbank.CashBankFragment injectCashBankFragmentMembers(id.jurnal.mobile.views.account.cashbank.CashBankFragment target) {
      app.cashbank2.CashBankInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.cashbank2.CashBankInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.cashbank2.CashBankInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.cashbank2.CashBankInjector.injectConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.cashbank2.CashBankInjector.injectPresenter(target, provideCashBankPresenter());
      app.cashbank2.CashBankInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Uses a binder class instead of an injector. The presenter's repository is the
     * getExportService value.
     */
    public final contact.employee.ContactEmployeePresenter injectContactEmployeePresenterMembers(contact.employee.ContactEmployeePresenter target) {
      contact.employee.ContactEmployeePresenterBinder.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Calls ContactEmployeePresenterFactory.createPresenter() and then the binder, once for each
     * fragment injection.
     */
    public final contact.employee.ContactEmployeePresenter provideContactEmployeePresenter() {
      return injectContactEmployeePresenterMembers(contact.employee.ContactEmployeePresenterFactory.createPresenter());
    }

    /**
     * Sets five values. Here the router comes from getNetworkClient and the data source from
     * getCacheManager, unlike most fragments in this class, where getNetworkClient feeds a session
     * or local data store. Follow the setter names and getters as written when changing this
     * method.
     */
    public final id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment injectContactEmployeeFragmentMembers(id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment target) {
      contact.employee.ContactEmployeeFragmentBinder.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      contact.employee.ContactEmployeeFragmentBinder.setContactsApi(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      contact.employee.ContactEmployeeFragmentBinder.setEventBus(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      contact.employee.ContactEmployeeFragmentBinder.setPresenter(target, provideContactEmployeePresenter());
      contact.employee.ContactEmployeeFragmentBinder.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      return target;
    }

    /**
     * ContactPresenter receives only the cancel utilities from getDatabase. Unlike most presenters
     * here, it gets nothing from getExportService.
     */
    public final app.contact.presenter.ContactPresenter injectContactPresenterMembers(app.contact.presenter.ContactPresenter target) {
      app.contact.presenter.ContactPresenterModelInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Creates a ContactPresenter from its factory and fills it on every call.
     */
    public final app.contact.presenter.ContactPresenter provideContactPresenter() {
      return injectContactPresenterMembers(app.contact.presenter.ContactPresenterFactory.createPresenter());
    }

    /**
     * Sets four values: UI utilities, a navigator, the presenter through setContactPresenter, and
     * the session from getNetworkClient.
     */
    public final id.jurnal.mobile.views.contacts.ContactFragment injectContactFragmentMembers(id.jurnal.mobile.views.contacts.ContactFragment target) {
      app.contact.presenter.ContactFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.contact.presenter.ContactFragmentInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.contact.presenter.ContactFragmentInjector.setContactPresenter(target, provideContactPresenter());
      app.contact.presenter.ContactFragmentInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The repository on ContactsPresenter is set from getExportService through
     * ContactsPresenterInjector.
     */
    public final app.contacts.list.ContactsPresenter injectContactsPresenterMembers(app.contacts.list.ContactsPresenter target) {
      app.contacts.list.ContactsPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * The factory method here is createContactsPresenter, not the createPresenter name used by
     * most other factories in this class.
     */
    public final app.contacts.list.ContactsPresenter provideContactsPresenter() {
      return injectContactsPresenterMembers(app.contacts.list.ContactsPresenterFactory.createContactsPresenter());
    }

    /**
     * Sets the navigator, network helper and view helper first, then the presenter, and last the
     * local data store from getNetworkClient.
     */
    public final id.jurnal.mobile.views.contacts.list.ContactListFragment injectContactListFragmentMembers(id.jurnal.mobile.views.contacts.list.ContactListFragment target) {
      app.contacts.list.ContactListFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.contacts.list.ContactListFragmentInjector.injectNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.contacts.list.ContactListFragmentInjector.injectViewHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.contacts.list.ContactListFragmentInjector.injectContactsPresenter(target, provideContactsPresenter());
      app.contacts.list.ContactListFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Uses a binder to give ContactTransactionPresenter a data source from getExportService and a
     * date parser from getSyncService.
     */
    public final contact.transaction.ContactTransactionPresenter injectContactTransactionPresenterMembers(contact.transaction.ContactTransactionPresenter target) {
      contact.transaction.ContactTransactionPresenterBinder.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      contact.transaction.ContactTransactionPresenterBinder.setDateParser(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      return target;
    }

    /**
     * Creates and fills a ContactTransactionPresenter on every call, so two transaction fragments
     * never get the same instance from this component.
     */
    public final contact.transaction.ContactTransactionPresenter provideContactTransactionPresenter() {
      return injectContactTransactionPresenterMembers(contact.transaction.ContactTransactionPresenterFactory.createPresenter());
    }

    /**
     * Sets six values through ContactTransactionFragmentBinder. The setter names differ from the
     * getters that feed them: setNavigator receives getSyncService, setCallback getAuthService,
     * setListener getScheduler, and setCoordinator getNetworkClient.
     */
    public final id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment injectContactTransactionFragmentMembers(id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment target) {
      contact.transaction.ContactTransactionFragmentBinder.setUseCase(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      contact.transaction.ContactTransactionFragmentBinder.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      contact.transaction.ContactTransactionFragmentBinder.setCallback(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      contact.transaction.ContactTransactionFragmentBinder.setListener(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      contact.transaction.ContactTransactionFragmentBinder.setPresenter(target, provideContactTransactionPresenter());
      contact.transaction.ContactTransactionFragmentBinder.setCoordinator(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * CreditCardPresenter receives a repository from getExportService and a local data store from
     * getNetworkClient.
     */
    public final app.creditcard.CreditCardPresenter injectCreditCardPresenterMembers(app.creditcard.CreditCardPresenter target) {
      app.creditcard.CreditCardPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.creditcard.CreditCardPresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets the presenter from CreditCardPresenterFactory.create() and fills it before returning
     * it.
     */
    public final app.creditcard.CreditCardPresenter provideCreditCardPresenter() {
      return injectCreditCardPresenterMembers(app.creditcard.CreditCardPresenterFactory.create());
    }

    /**
     * Same six-value pattern as CashBankFragment, in the same order, through
     * CreditCardFragmentInjector.
     */
    public final id.jurnal.mobile.views.account.creditcard.CreditCardFragment injectCreditCardFragmentMembers(id.jurnal.mobile.views.account.creditcard.CreditCardFragment target) {
      app.creditcard.CreditCardFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.creditcard.CreditCardFragmentInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.creditcard.CreditCardFragmentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.creditcard.CreditCardFragmentInjector.injectConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.creditcard.CreditCardFragmentInjector.injectPresenter(target, provideCreditCardPresenter());
      app.creditcard.CreditCardFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * DashboardPresenter takes four values: the API from getExportService, a data source from
     * getCacheManager, a view model from getSyncService, and a repository from getNetworkClient.
     */
    public final ui.dashboard.DashboardPresenter injectDashboardPresenterMembers(ui.dashboard.DashboardPresenter target) {
      ui.dashboard.DashboardPresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      ui.dashboard.DashboardPresenterInjector.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.dashboard.DashboardPresenterInjector.setViewModel(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      ui.dashboard.DashboardPresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets the presenter from DashboardPresenterProvider.createPresenter(). One injection
     * therefore makes one factory call and four getter reads for the presenter.
     */
    public final ui.dashboard.DashboardPresenter provideDashboardPresenter() {
      return injectDashboardPresenterMembers(ui.dashboard.DashboardPresenterProvider.createPresenter());
    }

    /**
     * Sets seven values, among the most of any fragment in this class. Trace: one
     * DashboardFragment injection reads six getters for the fragment and four for its presenter,
     * ten reads in all, and the loader here comes from getValidator.
     */
    public final id.jurnal.mobile.views.dashboard.DashboardFragment injectDashboardFragmentMembers(id.jurnal.mobile.views.dashboard.DashboardFragment target) {
      ui.dashboard.DashboardFragmentInjector.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.dashboard.DashboardFragmentInjector.setLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      ui.dashboard.DashboardFragmentInjector.setViewModel(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      ui.dashboard.DashboardFragmentInjector.setFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      ui.dashboard.DashboardFragmentInjector.setChartBuilder(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      ui.dashboard.DashboardFragmentInjector.setPresenter(target, provideDashboardPresenter());
      ui.dashboard.DashboardFragmentInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Fills expense.ExpenseOverviewPresenter, a different type from
     * expense.overview.ExpenseOverviewPresenter. Both have a members method with this name, and
     * Java resolves between them by parameter type. This one sets the API service and the cancel
     * utilities.
     */
    public final expense.ExpenseOverviewPresenter injectExpenseOverviewPresenterMembers(expense.ExpenseOverviewPresenter target) {
      expense.ExpenseOverviewPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      expense.ExpenseOverviewPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Builds the expense.ExpenseOverviewPresenter variant through
     * ExpenseOverviewPresenterProvider.create(). ExpenseFragment, not the overview fragment,
     * receives this one.
     */
    public final expense.ExpenseOverviewPresenter provideExpenseOverviewPresenter() {
      return injectExpenseOverviewPresenterMembers(expense.ExpenseOverviewPresenterProvider.create());
    }

    /**
     * Sets the presenter second, right after the UI utilities. The presenter it gets is
     * expense.ExpenseOverviewPresenter, not ExpensePresenter.
     */
    public final id.jurnal.mobile.views.expense.ExpenseFragment injectExpenseFragmentMembers(id.jurnal.mobile.views.expense.ExpenseFragment target) {
      expense.ExpenseFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense.ExpenseFragmentInjector.injectPresenter(target, provideExpenseOverviewPresenter());
      expense.ExpenseFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      expense.ExpenseFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * ExpensePresenter takes three values: the API service, a local data store from
     * getNetworkClient, and the cancel utilities from getDatabase.
     */
    public final app.expense.ExpensePresenter injectExpensePresenterMembers(app.expense.ExpensePresenter target) {
      app.expense.ExpensePresenterInjector.setApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.expense.ExpensePresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.expense.ExpensePresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Creates an ExpensePresenter through ExpensePresenterFactory.create() and fills it on every
     * call.
     */
    public final app.expense.ExpensePresenter provideExpensePresenter() {
      return injectExpensePresenterMembers(app.expense.ExpensePresenterFactory.create());
    }

    /**
     * Sets the presenter first, before any application-component value. The currency formatter
     * comes from getValidator and the connection checker from getScheduler.
     */
    public final id.jurnal.mobile.views.expense.list.ExpenseListFragment injectExpenseListFragmentMembers(id.jurnal.mobile.views.expense.list.ExpenseListFragment target) {
      app.expense.ExpenseListFragmentInjector.setPresenter(target, provideExpensePresenter());
      app.expense.ExpenseListFragmentInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.expense.ExpenseListFragmentInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.expense.ExpenseListFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expense.ExpenseListFragmentInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.expense.ExpenseListFragmentInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      return target;
    }

    /**
     * The second overload with this name, for expense.overview.ExpenseOverviewPresenter. It sets a
     * repository from getExportService and a local data store from getNetworkClient.
     */
    public final expense.overview.ExpenseOverviewPresenter injectExpenseOverviewPresenterMembers(expense.overview.ExpenseOverviewPresenter target) {
      expense.overview.ExpenseOverviewPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      expense.overview.ExpenseOverviewPresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Takes no arguments, like provideExpenseOverviewPresenter. Java cannot overload on return
     * type alone, so this method needs a distinct name. It uses
     * ExpenseOverviewPresenterFactory.create().
     */
    public final expense.overview.ExpenseOverviewPresenter provideExpenseOverviewPresenter637() {
      return injectExpenseOverviewPresenterMembers(expense.overview.ExpenseOverviewPresenterFactory.create());
    }

    /**
     * Receives the expense.overview presenter, set fourth between the connection checker and the
     * local data store.
     */
    public final id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment injectExpenseOverviewFragmentMembers(id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment target) {
      expense.overview.ExpenseOverviewInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense.overview.ExpenseOverviewInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      expense.overview.ExpenseOverviewInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      expense.overview.ExpenseOverviewInjector.injectPresenter(target, provideExpenseOverviewPresenter637());
      expense.overview.ExpenseOverviewInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The presenter's interactor is the getExportService value.
     */
    public final app.zalroria.ZalroRiaPresenter injectZalroRiaPresenterMembers(app.zalroria.ZalroRiaPresenter target) {
      app.zalroria.ZalroRiaPresenterInjector.injectInteractor(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Creates a ZalroRiaPresenter from its factory and fills it on every call.
     */
    public final app.zalroria.ZalroRiaPresenter provideZalroRiaPresenter() {
      return injectZalroRiaPresenterMembers(app.zalroria.ZalroRiaPresenterFactory.createPresenter());
    }

    /**
     * Sets UI utilities, an intent launcher, a network observer from getScheduler and the local
     * data store before the presenter, which is set last.
     */
    public final app.zalroria.ZalroRiaFragment injectZalroRiaFragmentMembers(app.zalroria.ZalroRiaFragment target) {
      app.zalroria.ZalroRiaFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.zalroria.ZalroRiaFragmentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.zalroria.ZalroRiaFragmentInjector.injectNetworkObserver(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.zalroria.ZalroRiaFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.zalroria.ZalroRiaFragmentInjector.injectPresenter(target, provideZalroRiaPresenter());
      return target;
    }

    /**
     * Sets the API on CommentPresenter through PresenterApiInjector.
     */
    public final app.approval.comments.CommentPresenter injectCommentPresenterMembers(app.approval.comments.CommentPresenter target) {
      app.approval.comments.PresenterApiInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Builds a CommentPresenter from CommentPresenterFactory.createPresenter() and fills it.
     */
    public final app.approval.comments.CommentPresenter provideCommentPresenter() {
      return injectCommentPresenterMembers(app.approval.comments.CommentPresenterFactory.createPresenter());
    }

    /**
     * app.approval.comments.FragmentInjector shares its simple name with the FragmentInjector
     * interface this class implements. That interface resolves from this file's own package, so
     * the setter class has to be written fully qualified. The presenter is set last.
     */
    public final app.approval.comments.ApprovalCommentFragment injectApprovalCommentFragmentMembers(app.approval.comments.ApprovalCommentFragment target) {
      app.approval.comments.FragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.approval.comments.FragmentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.approval.comments.FragmentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.approval.comments.FragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.approval.comments.FragmentInjector.injectPresenter(target, provideCommentPresenter());
      return target;
    }

    /**
     * ContactDetailPresenter gets its repository from getExportService. Both ContactDetailFragment
     * variants reach this method through provideContactDetailPresenter.
     */
    public final contact.detail.ContactDetailPresenter injectContactDetailPresenterMembers(contact.detail.ContactDetailPresenter target) {
      contact.detail.PresenterRepositoryInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Creates the presenter with ContactDetailPresenterFactory.create(). It is called from two
     * members methods, one for each ContactDetailFragment class.
     */
    public final contact.detail.ContactDetailPresenter provideContactDetailPresenter() {
      return injectContactDetailPresenterMembers(contact.detail.ContactDetailPresenterFactory.create());
    }

    /**
     * Sets five values. The data store comes from getCacheManager, the contact store from
     * getAuthService, and the view state from getNetworkClient.
     */
    public final contact.detail.ContactDetailFragment injectContactDetailFragmentMembers(contact.detail.ContactDetailFragment target) {
      contact.detail.ContactDetailFragmentInjector.setDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      contact.detail.ContactDetailFragmentInjector.setContactStore(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      contact.detail.ContactDetailFragmentInjector.setConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      contact.detail.ContactDetailFragmentInjector.setPresenter(target, provideContactDetailPresenter());
      contact.detail.ContactDetailFragmentInjector.setViewState(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * DorsaNiaPresenter gets a repository from getExportService, a login response mapper from
     * getAnalytics, and a local data store from getNetworkClient.
     */
    public final dorsania.DorsaNiaPresenter injectDorsaNiaPresenterMembers(dorsania.DorsaNiaPresenter target) {
      dorsania.DorsaNiaPresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      dorsania.DorsaNiaPresenterInjector.setLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      dorsania.DorsaNiaPresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Used by both NewDorsaNiaFragment and DorsaNiaFragment. Each call goes to the factory again
     * and refills the result, so the two fragments do not share a presenter through this
     * component.
     */
    public final dorsania.DorsaNiaPresenter provideDorsaNiaPresenter() {
      return injectDorsaNiaPresenterMembers(dorsania.DorsaNiaPresenterFactory.create());
    }

    /**
     * Sets five values through NewDorsaNiaFragmentInjector, with the presenter fourth.
     */
    public final id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment injectNewDorsaNiaFragmentMembers(id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment target) {
      dorsania.NewDorsaNiaFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      dorsania.NewDorsaNiaFragmentInjector.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      dorsania.NewDorsaNiaFragmentInjector.setNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      dorsania.NewDorsaNiaFragmentInjector.setPresenter(target, provideDorsaNiaPresenter());
      dorsania.NewDorsaNiaFragmentInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Constructs a NotificationManager with its no-argument constructor on each call and passes it
     * no values from the application component.
     */
    public final notification.inject.NotificationManager provideNotificationManager() {
      return new notification.inject.NotificationManager();
    }

    /**
     * Sets four values with no presenter: a dialog helper from getCacheManager, a router, the
     * notification manager, and the local data store.
     */
    public final id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment injectNotificationIndexFragmentMembers(id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment target) {
      notification.inject.NotificationInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      notification.inject.NotificationInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      notification.inject.NotificationInjector.injectNotificationManager(target, provideNotificationManager());
      notification.inject.NotificationInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The API service is the only value OrderPresenter receives.
     */
    public final app.order.presenter.OrderPresenter injectOrderPresenterMembers(app.order.presenter.OrderPresenter target) {
      app.order.presenter.OrderPresenterModelInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Builds an OrderPresenter from OrderPresenterFactory.createPresenter() and fills it on each
     * injection.
     */
    public final app.order.presenter.OrderPresenter provideOrderPresenter() {
      return injectOrderPresenterMembers(app.order.presenter.OrderPresenterFactory.createPresenter());
    }

    /**
     * Sets five values. The presenter comes fourth, between the connection checker and the local
     * data store.
     */
    public final id.jurnal.mobile.views.order.OrderFragment injectOrderFragmentMembers(id.jurnal.mobile.views.order.OrderFragment target) {
      app.order.presenter.OrderFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.order.presenter.OrderFragmentInjector.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.order.presenter.OrderFragmentInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.order.presenter.OrderFragmentInjector.setPresenter(target, provideOrderPresenter());
      app.order.presenter.OrderFragmentInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Constructs the click handler with new on each call and injects nothing into it.
     */
    public final ui.orderhistory.OrderHistoryClickHandler provideOrderHistoryClickHandler() {
      return new ui.orderhistory.OrderHistoryClickHandler();
    }

    /**
     * Sets an intent launcher, date utilities from getSyncService, UI utilities, the click handler
     * and the local data store, with no presenter.
     */
    public final id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment injectOrderHistoryListFragmentMembers(id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment target) {
      ui.orderhistory.OrderHistoryFragmentBinder.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      ui.orderhistory.OrderHistoryFragmentBinder.setDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      ui.orderhistory.OrderHistoryFragmentBinder.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.orderhistory.OrderHistoryFragmentBinder.setClickHandler(target, provideOrderHistoryClickHandler());
      ui.orderhistory.OrderHistoryFragmentBinder.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Fills app.product3.ProductPresenter. An overload with the same name fills
     * app.product2.ProductPresenter, and the parameter type decides which one runs. This one sets
     * the API service and the session.
     */
    public final app.product3.ProductPresenter injectProductPresenterMembers(app.product3.ProductPresenter target) {
      app.product3.ProductPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.product3.ProductPresenterInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Builds the app.product3 presenter through ProductPresenterFactory.createPresenter(). Only
     * ProductAndServiceFragment receives it.
     */
    public final app.product3.ProductPresenter provideProductPresenter() {
      return injectProductPresenterMembers(app.product3.ProductPresenterFactory.createPresenter());
    }

    /**
     * Sets six values. The currency formatter comes from getValidator, and the presenter is the
     * app.product3 variant.
     */
    public final id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment injectProductAndServiceFragmentMembers(id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment target) {
      app.product3.ProductAndServiceInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.product3.ProductAndServiceInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.product3.ProductAndServiceInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.product3.ProductAndServiceInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.product3.ProductAndServiceInjector.injectPresenter(target, provideProductPresenter());
      app.product3.ProductAndServiceInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * ProductDetailPresenter gets a product repository from getExportService and preferences from
     * getNetworkClient.
     */
    public final product.detail.ProductDetailPresenter injectProductDetailPresenterMembers(product.detail.ProductDetailPresenter target) {
      product.detail.ProductDetailPresenterInjector.injectProductRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      product.detail.ProductDetailPresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets the presenter from ProductDetailPresenterProvider.newInstance() and fills it.
     */
    public final product.detail.ProductDetailPresenter provideProductDetailPresenter() {
      return injectProductDetailPresenterMembers(product.detail.ProductDetailPresenterProvider.newInstance());
    }

    /**
     * Sets seven values. The image loader comes from getBillingService, and the currency formatter
     * from getValidator.
     */
    public final id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment injectProductDetailFragmentMembers(id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment target) {
      product.detail.ProductDetailFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      product.detail.ProductDetailFragmentInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      product.detail.ProductDetailFragmentInjector.injectImageLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getBillingService()));
      product.detail.ProductDetailFragmentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      product.detail.ProductDetailFragmentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      product.detail.ProductDetailFragmentInjector.injectPresenter(target, provideProductDetailPresenter());
      product.detail.ProductDetailFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The app.product2 overload, which sets only the cancel utilities from getDatabase.
     */
    public final app.product2.ProductPresenter injectProductPresenterMembers(app.product2.ProductPresenter target) {
      app.product2.ProductPresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Takes no arguments, like provideProductPresenter. Java cannot overload on return type alone,
     * so this method needs a distinct name. It uses ProductPresenterProvider.create().
     */
    public final app.product2.ProductPresenter provideProductPresenter628() {
      return injectProductPresenterMembers(app.product2.ProductPresenterProvider.create());
    }

    /**
     * Receives the app.product2 presenter, which is a different type from the one
     * ProductAndServiceFragment gets. The router comes from getAuthService.
     */
    public final id.jurnal.mobile.views.products.ProductFragment injectProductFragmentMembers(id.jurnal.mobile.views.products.ProductFragment target) {
      app.product2.ProductFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.product2.ProductFragmentInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.product2.ProductFragmentInjector.injectPresenter(target, provideProductPresenter628());
      app.product2.ProductFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * ProductTransactionPresenter takes a repository, the cancel utilities from getDatabase, and a
     * local data store through producttransaction.PresenterInjector.
     */
    public final producttransaction.ProductTransactionPresenter injectProductTransactionPresenterMembers(producttransaction.ProductTransactionPresenter target) {
      producttransaction.PresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      producttransaction.PresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      producttransaction.PresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Creates the presenter with ProductTransactionPresenterFactory.create() and fills it on each
     * call.
     */
    public final producttransaction.ProductTransactionPresenter provideProductTransactionPresenter() {
      return injectProductTransactionPresenterMembers(producttransaction.ProductTransactionPresenterFactory.create());
    }

    /**
     * The filled presenter goes into setPresenterHolder, while setPresenter receives
     * getCacheManager. setViewModel takes getBillingService, setNavigator takes getScheduler, and
     * setAccountRepository takes getNetworkClient.
     */
    public final id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment injectProductTransactionFragmentMembers(id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment target) {
      producttransaction.ProductTransactionFragmentBinder.setPresenter(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      producttransaction.ProductTransactionFragmentBinder.setViewModel(target, Preconditions.checkNotNullFromComponent(appComponent.getBillingService()));
      producttransaction.ProductTransactionFragmentBinder.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      producttransaction.ProductTransactionFragmentBinder.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      producttransaction.ProductTransactionFragmentBinder.setPresenterHolder(target, provideProductTransactionPresenter());
      producttransaction.ProductTransactionFragmentBinder.setAccountRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * PurchasePresenter gets a repository and a subscription manager, the latter from getDatabase.
     */
    public final purchase.PurchasePresenter injectPurchasePresenterMembers(purchase.PurchasePresenter target) {
      purchase.PurchasePresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      purchase.PurchasePresenterInjector.injectSubscriptionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Builds the presenter with PurchasePresenterFactory.create() and fills it.
     */
    public final purchase.PurchasePresenter providePurchasePresenter() {
      return injectPurchasePresenterMembers(purchase.PurchasePresenterFactory.create());
    }

    /**
     * Sets five values. The last, injectDataStore, takes getNetworkClient.
     */
    public final id.jurnal.mobile.views.purchase.PurchaseFragment injectPurchaseFragmentMembers(id.jurnal.mobile.views.purchase.PurchaseFragment target) {
      purchase.PurchaseFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchase.PurchaseFragmentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchase.PurchaseFragmentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      purchase.PurchaseFragmentInjector.injectPresenter(target, providePurchasePresenter());
      purchase.PurchaseFragmentInjector.injectDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Uses a binder to set a repository from getExportService and a data source from
     * getNetworkClient.
     */
    public final ui.purchaseinvoice.PurchaseInvoicePresenter injectPurchaseInvoicePresenterMembers(ui.purchaseinvoice.PurchaseInvoicePresenter target) {
      ui.purchaseinvoice.PurchaseInvoicePresenterBinder.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      ui.purchaseinvoice.PurchaseInvoicePresenterBinder.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Creates the presenter with PurchaseInvoicePresenterFactory.createPresenter() and fills it on
     * every call.
     */
    public final ui.purchaseinvoice.PurchaseInvoicePresenter providePurchaseInvoicePresenter() {
      return injectPurchaseInvoicePresenterMembers(ui.purchaseinvoice.PurchaseInvoicePresenterFactory.createPresenter());
    }

    /**
     * Sets six values, starting with the intent launcher. The currency formatter comes from
     * getValidator, and the presenter is set fifth.
     */
    public final id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment injectPurchaseInvoiceFragmentMembers(id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment target) {
      ui.purchaseinvoice.PurchaseInvoiceFragmentBinder.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      ui.purchaseinvoice.PurchaseInvoiceFragmentBinder.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      ui.purchaseinvoice.PurchaseInvoiceFragmentBinder.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.purchaseinvoice.PurchaseInvoiceFragmentBinder.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      ui.purchaseinvoice.PurchaseInvoiceFragmentBinder.setPresenter(target, providePurchaseInvoicePresenter());
      ui.purchaseinvoice.PurchaseInvoiceFragmentBinder.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * GalnoVikPresenter gets an API from getExportService and preferences from getNetworkClient.
     */
    public final galnovik.GalnoVikPresenter injectGalnoVikPresenterMembers(galnovik.GalnoVikPresenter target) {
      galnovik.GalnoVikPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      galnovik.GalnoVikPresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets the instance from GalnoVikPresenterFactory.newInstance() and fills it.
     */
    public final galnovik.GalnoVikPresenter provideGalnoVikPresenter() {
      return injectGalnoVikPresenterMembers(galnovik.GalnoVikPresenterFactory.newInstance());
    }

    /**
     * Sets UI utilities, a navigator, a network checker from getScheduler, the presenter, and the
     * local data store.
     */
    public final id.jurnal.mobile.views.purchase.overview.GalnoVikFragment injectGalnoVikFragmentMembers(id.jurnal.mobile.views.purchase.overview.GalnoVikFragment target) {
      galnovik.GalnoVikFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      galnovik.GalnoVikFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      galnovik.GalnoVikFragmentInjector.injectNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      galnovik.GalnoVikFragmentInjector.injectPresenter(target, provideGalnoVikPresenter());
      galnovik.GalnoVikFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The only value PurchasePaymentsPresenter receives is a repository from getExportService.
     */
    public final purchase.payments.PurchasePaymentsPresenter injectPurchasePaymentsPresenterMembers(purchase.payments.PurchasePaymentsPresenter target) {
      purchase.payments.PurchasePaymentsPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Builds the presenter with PurchasePaymentsPresenterFactory.create() and fills it.
     */
    public final purchase.payments.PurchasePaymentsPresenter providePurchasePaymentsPresenter() {
      return injectPurchasePaymentsPresenterMembers(purchase.payments.PurchasePaymentsPresenterFactory.create());
    }

    /**
     * Sets the presenter first. Of the five getter values, getNetworkClient feeds the session
     * service and getCacheManager feeds the empty state.
     */
    public final id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment injectPurchasePaymentsFragmentMembers(id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment target) {
      purchase.payments.PurchasePaymentsFragmentBinder.injectPresenter(target, providePurchasePaymentsPresenter());
      purchase.payments.PurchasePaymentsFragmentBinder.injectSessionService(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      purchase.payments.PurchasePaymentsFragmentBinder.injectEmptyState(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchase.payments.PurchasePaymentsFragmentBinder.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      purchase.payments.PurchasePaymentsFragmentBinder.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchase.payments.PurchasePaymentsFragmentBinder.injectNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      return target;
    }

    /**
     * Creates the presenter with new and writes its repository field directly instead of going
     * through a setter class. purchasereturn is another package, so ReturnsPresenter needs a
     * public no-argument constructor and a public repository field. Making either private breaks
     * compilation of this file.
     */
    public final purchasereturn.ReturnsPresenter provideReturnsPresenter() {
      purchasereturn.ReturnsPresenter presenter = new purchasereturn.ReturnsPresenter();
      presenter.repository = Preconditions.checkNotNullFromComponent(appComponent.getExportService());
      return presenter;
    }

    /**
     * Writes six public fields directly. A null from any getter throws after the earlier fields
     * are already set. Example: if getScheduler returned null, appContext, presenter and
     * dateFormatter would be set, while networkChecker, dataSource and navigator would stay unset.
     */
    public final id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment injectPurchaseReturnsFragmentMembers(id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment target) {
      target.appContext = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.presenter = provideReturnsPresenter();
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.networkChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.dataSource = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      return target;
    }

    /**
     * Same pattern as provideReturnsPresenter: new, then a direct write of the repository field,
     * which must stay public for this package to reach it.
     */
    public final paymenthistory.ReceivePaymentsPresenter provideReceivePaymentsPresenter() {
      paymenthistory.ReceivePaymentsPresenter presenter = new paymenthistory.ReceivePaymentsPresenter();
      presenter.repository = Preconditions.checkNotNullFromComponent(appComponent.getExportService());
      return presenter;
    }

    /**
     * Writes seven fields directly: the network checker, the presenter, a navigator, the config
     * from getCacheManager, the tracker from getNetworkClient, a currency formatter from
     * getValidator, and a date formatter from getSyncService.
     */
    public final id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment injectReceivePaymentsFragmentMembers(id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment target) {
      target.networkChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.presenter = provideReceivePaymentsPresenter();
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.config = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.tracker = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.currencyFormatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      return target;
    }

    /**
     * ReportsPresenter gets a service, a subscription manager from getDatabase, and a local data
     * store.
     */
    public final reports.menu.ReportsPresenter injectReportsPresenterMembers(reports.menu.ReportsPresenter target) {
      reports.menu.ReportsPresenterInjector.injectService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      reports.menu.ReportsPresenterInjector.injectSubscriptionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      reports.menu.ReportsPresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The factory method here is createReportsPresenter. The result is filled before it is
     * returned.
     */
    public final reports.menu.ReportsPresenter provideReportsPresenter() {
      return injectReportsPresenterMembers(reports.menu.ReportsPresenterFactory.createReportsPresenter());
    }

    /**
     * Sets four values, with the presenter third.
     */
    public final id.jurnal.mobile.views.reports.menu.ReportsFragment injectReportsFragmentMembers(id.jurnal.mobile.views.reports.menu.ReportsFragment target) {
      reports.menu.ReportsFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      reports.menu.ReportsFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      reports.menu.ReportsFragmentInjector.injectPresenter(target, provideReportsPresenter());
      reports.menu.ReportsFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * SalesPresenter gets the API from getExportService and the cancel utilities from getDatabase.
     */
    public final app.sales.SalesPresenter injectSalesPresenterMembers(app.sales.SalesPresenter target) {
      app.sales.SalesPresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.sales.SalesPresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Builds the presenter with SalesPresenterFactory.create() and fills it on every call.
     */
    public final app.sales.SalesPresenter provideSalesPresenter() {
      return injectSalesPresenterMembers(app.sales.SalesPresenterFactory.create());
    }

    /**
     * Sets five values. The session setter is named setMSession and takes getNetworkClient.
     */
    public final id.jurnal.mobile.views.sales.SalesFragment injectSalesFragmentMembers(id.jurnal.mobile.views.sales.SalesFragment target) {
      app.sales.SalesFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.sales.SalesFragmentInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.sales.SalesFragmentInjector.setConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.sales.SalesFragmentInjector.setPresenter(target, provideSalesPresenter());
      app.sales.SalesFragmentInjector.setMSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * SalesInvoicePresenter gets a repository and a local data store.
     */
    public final salesinvoice.SalesInvoicePresenter injectSalesInvoicePresenterMembers(salesinvoice.SalesInvoicePresenter target) {
      salesinvoice.SalesInvoicePresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      salesinvoice.SalesInvoicePresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Creates the presenter with SalesInvoicePresenterFactory.create() and fills it.
     */
    public final salesinvoice.SalesInvoicePresenter provideSalesInvoicePresenter() {
      return injectSalesInvoicePresenterMembers(salesinvoice.SalesInvoicePresenterFactory.create());
    }

    /**
     * Sets seven values. The presenter goes through injectSalesInvoicePresenter, sixth in order,
     * and the currency formatter comes from getValidator.
     */
    public final id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment injectSalesInvoiceFragmentMembers(id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment target) {
      salesinvoice.SalesInvoiceFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      salesinvoice.SalesInvoiceFragmentInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      salesinvoice.SalesInvoiceFragmentInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      salesinvoice.SalesInvoiceFragmentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      salesinvoice.SalesInvoiceFragmentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      salesinvoice.SalesInvoiceFragmentInjector.injectSalesInvoicePresenter(target, provideSalesInvoicePresenter());
      salesinvoice.SalesInvoiceFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * DalroVikPresenter gets an API, a login response mapper from getAnalytics, and preferences
     * from getNetworkClient.
     */
    public final dalrovik.DalroVikPresenter injectDalroVikPresenterMembers(dalrovik.DalroVikPresenter target) {
      dalrovik.DalroVikPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      dalrovik.DalroVikPresenterInjector.injectLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      dalrovik.DalroVikPresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Gets the instance from DalroVikPresenterFactory.newInstance() and fills it.
     */
    public final dalrovik.DalroVikPresenter provideDalroVikPresenter() {
      return injectDalroVikPresenterMembers(dalrovik.DalroVikPresenterFactory.newInstance());
    }

    /**
     * Sets UI utilities, a router, a network helper, the presenter, and the local data store.
     */
    public final id.jurnal.mobile.views.sales.overview.DalroVikFragment injectDalroVikFragmentMembers(id.jurnal.mobile.views.sales.overview.DalroVikFragment target) {
      dalrovik.DalroVikFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      dalrovik.DalroVikFragmentInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      dalrovik.DalroVikFragmentInjector.injectNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      dalrovik.DalroVikFragmentInjector.injectPresenter(target, provideDalroVikPresenter());
      dalrovik.DalroVikFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Reaches the same provideDorsaNiaPresenter path as NewDorsaNiaFragment, but sets values
     * through DorsaNiaFragmentInjector. The connection checker comes from getScheduler.
     */
    public final id.jurnal.mobile.views.sales.quote.DorsaNiaFragment injectDorsaNiaFragmentMembers(id.jurnal.mobile.views.sales.quote.DorsaNiaFragment target) {
      dorsania.DorsaNiaFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      dorsania.DorsaNiaFragmentInjector.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      dorsania.DorsaNiaFragmentInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      dorsania.DorsaNiaFragmentInjector.setPresenter(target, provideDorsaNiaPresenter());
      dorsania.DorsaNiaFragmentInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The only value on SalesReturnsPresenter is a repository from getExportService.
     */
    public final sales.returns.SalesReturnsPresenter injectSalesReturnsPresenterMembers(sales.returns.SalesReturnsPresenter target) {
      sales.returns.SalesReturnsPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Builds the presenter with SalesReturnsPresenterFactory.create() and fills it.
     */
    public final sales.returns.SalesReturnsPresenter provideSalesReturnsPresenter() {
      return injectSalesReturnsPresenterMembers(sales.returns.SalesReturnsPresenterFactory.create());
    }

    /**
     * Sets the presenter first, then the session service, the empty state, a navigator, a date
     * formatter and a network helper.
     */
    public final id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment injectSalesReturnsFragmentMembers(id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment target) {
      sales.returns.SalesReturnsFragmentBinder.injectPresenter(target, provideSalesReturnsPresenter());
      sales.returns.SalesReturnsFragmentBinder.injectSessionService(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      sales.returns.SalesReturnsFragmentBinder.injectEmptyState(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      sales.returns.SalesReturnsFragmentBinder.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      sales.returns.SalesReturnsFragmentBinder.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      sales.returns.SalesReturnsFragmentBinder.injectNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      return target;
    }

    /**
     * InboxPresenter gets a repository and the cancel utilities from getDatabase.
     */
    public final app.inbox.InboxPresenter injectInboxPresenterMembers(app.inbox.InboxPresenter target) {
      app.inbox.InboxPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.inbox.InboxPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Gets the instance from InboxPresenterFactory.newInstance() and fills it on each injection.
     */
    public final app.inbox.InboxPresenter provideInboxPresenter() {
      return injectInboxPresenterMembers(app.inbox.InboxPresenterFactory.newInstance());
    }

    /**
     * Sets the presenter third. The UI utilities from getCacheManager come last here, while most
     * other fragments set them first.
     */
    public final app.inbox.InboxNotificationFragment injectInboxNotificationFragmentMembers(app.inbox.InboxNotificationFragment target) {
      app.inbox.InboxNotificationFragmentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.inbox.InboxNotificationFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.inbox.InboxNotificationFragmentInjector.injectPresenter(target, provideInboxPresenter());
      app.inbox.InboxNotificationFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.inbox.InboxNotificationFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      return target;
    }

    /**
     * WarehousePresenter gets an API, subscriptions from getDatabase, and a loader from
     * getNetworkClient.
     */
    public final warehouse.WarehousePresenter injectWarehousePresenterMembers(warehouse.WarehousePresenter target) {
      warehouse.WarehousePresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      warehouse.WarehousePresenterInjector.injectSubscriptions(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      warehouse.WarehousePresenterInjector.injectLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Creates the presenter with WarehousePresenterFactory.createPresenter() and fills it.
     */
    public final warehouse.WarehousePresenter provideWarehousePresenter() {
      return injectWarehousePresenterMembers(warehouse.WarehousePresenterFactory.createPresenter());
    }

    /**
     * Sets five values. The progress comes from getCacheManager, the listener from getAuthService,
     * the chain from getScheduler, and the loader from getNetworkClient.
     */
    public final id.jurnal.mobile.views.products.warehouse.WarehouseFragment injectWarehouseFragmentMembers(id.jurnal.mobile.views.products.warehouse.WarehouseFragment target) {
      warehouse.WarehouseFragmentInjector.injectProgress(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      warehouse.WarehouseFragmentInjector.injectListener(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      warehouse.WarehouseFragmentInjector.injectChain(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      warehouse.WarehouseFragmentInjector.injectPresenter(target, provideWarehousePresenter());
      warehouse.WarehouseFragmentInjector.injectLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Writes public fields directly and reuses provideContactDetailPresenter, the same path as the
     * contact.detail variant. The target's field named appComponent receives the getNetworkClient
     * result, not this component's appComponent.
     */
    public final id.jurnal.mobile.views.contacts.select.detail.ContactDetailFragment injectContactDetailFragmentMembers(id.jurnal.mobile.views.contacts.select.detail.ContactDetailFragment target) {
      target.presenter = provideContactDetailPresenter();
      target.resultHandler = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.eventLogger = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.networkMonitor = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.appComponent = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      return target;
    }
  }

  /**
   * Collects the two inputs for build(). Its fields are public, so code that writes them directly
   * skips the null checks in the setters, but build() still rejects a null in either field.
   */
  public static final class Builder {
    /**
     * Null until appComponent or applicationComponent is called.
     */
    public ApplicationComponent appComponent;

    /**
     * Null until fragmentModule is called.
     */
    public FragmentModule fragmentModule;

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so a bad value
     * fails here rather than at build(). Calling this again replaces the earlier value, and the
     * last call wins.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An alias that delegates to appComponent, so both setter names share the same null check and
     * the same field.
     */
    public Builder applicationComponent(ApplicationComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * Rejects null at once through checkNotNull. Repeat calls overwrite the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Both fields are required: checkBuilderRequirement throws an IllegalStateException for
     * whichever is still null, checking appComponent first. Example:
     * builder().appComponent(c).build() without fragmentModule throws on the second check. Each
     * successful call returns a new ComponentImpl holding the same two references, so one Builder
     * can produce several injectors.
     */
    public FragmentInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new ComponentImpl(appComponent, fragmentModule);
    }
  }
}
