package app.di;

import account.AccountFragmentInjector;
import account.AccountPresenter;
import account.AccountPresenterFactory;
import account.AccountPresenterInjector;
import accountdetail.AccountDetailFragment;
import accountdetail.AccountDetailFragmentInjector;
import accountdetail.AccountDetailPresenter;
import accountdetail.AccountDetailPresenterFactory;
import accountdetail.AccountDetailPresenterInjector;
import accountoverview.AccountOverviewFragmentInjector;
import accountoverview.AccountOverviewPresenter;
import accountoverview.AccountOverviewPresenterFactory;
import accountoverview.AccountOverviewPresenterInjector;
import accounttransaction.AccountTransactionFragment;
import accounttransaction.AccountTransactionFragmentInjector;
import accounttransaction.AccountTransactionPresenter;
import accounttransaction.AccountTransactionPresenterFactory;
import accounttransaction.AccountTransactionPresenterInjector;
import bankwithdrawals.BankWithdrawalsFragmentInjector;
import bankwithdrawals.BankWithdrawalsPresenter;
import bankwithdrawals.BankWithdrawalsPresenterFactory;
import bankwithdrawals.BankWithdrawalsPresenterInjector;
import cashbank.CashBankFragmentInjector;
import app.cashbank2.CashBankPresenter;
import app.cashbank2.CashBankPresenterFactory;
import app.cashbank2.CashBankPresenterInjector;
import app.contact.presenter.ContactFragmentInjector;
import app.contact.presenter.ContactPresenter;
import app.contact.presenter.ContactPresenterFactory;
import contact.ContactPresenterInjector;
import contactemployee.ContactEmployeeFragmentInjector;
import contact.employee.ContactEmployeePresenter;
import contact.employee.ContactEmployeePresenterFactory;
import contactemployee.ContactEmployeePresenterInjector;
import app.contacts.list.ContactListFragmentInjector;
import contactlist.ContactListPresenter;
import contactlist.ContactListPresenterFactory;
import contactlist.ContactListPresenterInjector;
import contactselect.ContactSelectFragment;
import contactselect.ContactSelectFragmentInjector;
import contactselect.ContactSelectPresenter;
import contactselect.ContactSelectPresenterFactory;
import contactselect.ContactSelectPresenterInjector;
import contacttransaction.ContactTransactionFragmentInjector;
import contact.transaction.ContactTransactionPresenter;
import contact.transaction.ContactTransactionPresenterFactory;
import contacttransaction.ContactTransactionPresenterInjector;
import app.creditcard.CreditCardFragmentInjector;
import app.creditcard.CreditCardPresenter;
import app.creditcard.CreditCardPresenterFactory;
import app.creditcard.CreditCardPresenterInjector;
import dagger.internal.Preconditions;
import ui.dashboard.DashboardFragmentInjector;
import ui.dashboard.DashboardPresenter;
import dashboard.DashboardPresenterFactory;
import ui.dashboard.DashboardPresenterInjector;
import di.FragmentModule;
import expense.ExpenseFragmentInjector;
import app.expense.ExpensePresenter;
import app.expense.ExpensePresenterFactory;
import app.expense.ExpensePresenterInjector;
import expensedetail.ExpenseDetailFragment;
import expensedetail.ExpenseDetailFragmentInjector;
import expensedetail.ExpenseDetailPresenter;
import expensedetail.ExpenseDetailPresenterFactory;
import expensedetail.ExpenseDetailPresenterInjector;
import app.expense.ExpenseListFragmentInjector;
import expenselist.ExpenseListPresenter;
import expenselist.ExpenseListPresenterFactory;
import expenselist.ExpenseListPresenterInjector;
import expenseoverview.ExpenseOverviewFragmentInjector;
import expenseoverview.ExpenseOverviewPresenter;
import expense.overview.ExpenseOverviewPresenterFactory;
import expenseoverview.ExpenseOverviewPresenterInjector;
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
import notification.NotificationIndexFragmentInjector;
import notification.NotificationListAdapter;
import app.order.presenter.OrderFragmentInjector;
import app.order.presenter.OrderPresenter;
import app.order.presenter.OrderPresenterFactory;
import order.OrderPresenterInjector;
import orderhistory.OrderHistoryListAdapter;
import orderhistory.OrderHistoryListFragmentInjector;
import app.product2.ProductFragmentInjector;
import product.ProductPresenter;
import app.product3.ProductPresenterFactory;
import product.ProductPresenterInjector;
import productandservice.ProductAndServiceFragmentInjector;
import productandservice.ProductAndServicePresenter;
import productandservice.ProductAndServicePresenterFactory;
import productandservice.ProductAndServicePresenterInjector;
import product.detail.ProductDetailFragmentInjector;
import product.detail.ProductDetailPresenter;
import productdetail.ProductDetailPresenterFactory;
import product.detail.ProductDetailPresenterInjector;
import producttransaction.ProductTransactionFragmentInjector;
import producttransaction.ProductTransactionPresenter;
import producttransaction.ProductTransactionPresenterFactory;
import producttransaction.ProductTransactionPresenterInjector;
import purchase.PurchaseFragmentInjector;
import purchase.PurchasePresenter;
import purchase.PurchasePresenterFactory;
import purchase.PurchasePresenterInjector;
import purchaseinvoice.PurchaseInvoiceFragmentInjector;
import ui.purchaseinvoice.PurchaseInvoicePresenter;
import ui.purchaseinvoice.PurchaseInvoicePresenterFactory;
import purchaseinvoice.PurchaseInvoicePresenterInjector;
import galnovik.GalnoVikFragmentInjector;
import galnovik.GalnoVikPresenter;
import galnovik.GalnoVikPresenterFactory;
import galnovik.GalnoVikPresenterInjector;
import purchasepayments.PurchasePaymentsFragmentInjector;
import purchase.payments.PurchasePaymentsPresenter;
import purchase.payments.PurchasePaymentsPresenterFactory;
import purchase.payments.PurchasePaymentsPresenterInjector;
import purchasereturns.PurchaseReturnsFragmentInjector;
import purchasereturns.PurchaseReturnsPresenter;
import purchasereturns.PurchaseReturnsPresenterFactory;
import purchasereturns.PurchaseReturnsPresenterInjector;
import receivepayments.ReceivePaymentsFragmentInjector;
import receivepayments.ReceivePaymentsPresenter;
import receivepayments.ReceivePaymentsPresenterFactory;
import receivepayments.ReceivePaymentsPresenterInjector;
import reports.menu.ReportsFragmentInjector;
import reports.menu.ReportsPresenter;
import reports.menu.ReportsPresenterFactory;
import reports.menu.ReportsPresenterInjector;
import app.sales.SalesFragmentInjector;
import app.sales.SalesPresenter;
import app.sales.SalesPresenterFactory;
import app.sales.SalesPresenterInjector;
import salesinvoice.SalesInvoiceFragmentInjector;
import salesinvoice.SalesInvoicePresenter;
import salesinvoice.SalesInvoicePresenterFactory;
import salesinvoice.SalesInvoicePresenterInjector;
import dalrovik.DalroVikFragmentInjector;
import dalrovik.DalroVikPresenter;
import dalrovik.DalroVikPresenterFactory;
import dalrovik.DalroVikPresenterInjector;
import dorsania.NewDorsaNiaFragmentInjector;
import dorsania.DorsaNiaFragmentInjector;
import dorsania.DorsaNiaPresenter;
import dorsania.DorsaNiaPresenterFactory;
import dorsania.DorsaNiaPresenterInjector;
import salesreturns.SalesReturnsFragmentInjector;
import sales.returns.SalesReturnsPresenter;
import sales.returns.SalesReturnsPresenterFactory;
import sales.returns.SalesReturnsPresenterInjector;
import warehouse.WarehouseFragmentInjector;
import warehouse.WarehousePresenter;
import warehouse.WarehousePresenterFactory;
import warehouse.WarehousePresenterInjector;

/**
 * Dagger component that builds the fragments' presenters and injects them, together with
 * the dependencies exposed by the application component, into the fragments.
 */
public final class DaggerFragmentComponent {

  /**
   * Returns a new, empty builder on each call. setAppModule must be called before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements FragmentInjector by filling fields of fragments it is handed; it never creates the
   * fragments. Each public interface method maps one fragment type to its members method, which
   * builds that screen's presenter if it has one.
   */
  public static final class ComponentImpl implements FragmentInjector {

    public final ComponentImpl self = this;
    /**
     * This is the only state besides self. Every inject and provide method reads from it, so it
     * must be non-null before any of them runs.
     */
    public final ApplicationComponent appModule;

    /**
     * Every interface method delegates to its matching members method and drops the return value.
     * The members methods return the same fragment they were given, which lets other code chain
     * them. The interface only needs the side effect on the passed instance.
     */
    @Override
    public void injectContactFragment(ContactFragment fragment) {
      injectContactFragmentMembers(fragment);
    }

    /**
     * Injects seven members into an existing fragment; the fragment is not created here. Six come
     * from appModule and one presenter is built on the spot. The same instance is returned so
     * callers can chain.
     */
    public final DashboardFragment injectDashboardFragmentMembers(DashboardFragment fragment) {
      // Each value taken from the application component goes through checkNotNullFromComponent. A
      // provision method returning null stops injection at that point with a NullPointerException,
      // instead of leaving a fragment field null. Fields injected before the failing one stay set;
      // those after it are never set.
      DashboardFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      // The presenter passed here has already had all its own members injected inside
      // provideDashboardPresenter. The fragment therefore never receives a half-built presenter,
      // whatever order its own fields are injected in.
      DashboardFragmentInjector.injectPresenter(fragment, provideDashboardPresenter());
      DashboardFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      DashboardFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      DashboardFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      DashboardFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      DashboardFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      // Returns the argument itself, not a copy, so the caller's reference and the returned one
      // are the same injected fragment.
      return fragment;
    }

    /**
     * Every provide method builds a fresh presenter from its factory and injects it before
     * returning it. No instance is kept, so two fragments, or two injections of the same fragment,
     * never share a presenter obtained here. For example, injecting DashboardFragment twice yields
     * two distinct DashboardPresenter objects.
     */
    public final ProductDetailPresenter provideProductDetailPresenter() {
      return injectProductDetailPresenterMembers(ProductDetailPresenterFactory.newInstance());
    }

    @Override
    public void injectCashBankFragment(CashBankFragment fragment) {
      injectCashBankFragmentMembers(fragment);
    }

    /**
     * The presenter's members are set in this order: api service, session manager, analytics,
     * currency formatter. If one of them is null, the exception thrown leaves the presenter partly
     * injected. provideDashboardPresenter then never returns, so that presenter does not reach a
     * fragment.
     */
    public final DashboardPresenter injectDashboardPresenterMembers(DashboardPresenter presenter) {
      DashboardPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      DashboardPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      DashboardPresenterInjector.injectAnalytics(presenter,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      DashboardPresenterInjector.injectCurrencyFormatter(presenter,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      return presenter;
    }

    public final ProductPresenter provideProductPresenter() {
      return injectProductPresenterMembers(ProductPresenterFactory.newInstance());
    }

    @Override
    public void injectExpenseOverviewFragment(ExpenseOverviewFragment fragment) {
      injectExpenseOverviewFragmentMembers(fragment);
    }

    /**
     * The presenter is built and injected first. A failure while building it leaves every field of
     * ExpenseFragment unset.
     */
    public final ExpenseFragment injectExpenseFragmentMembers(ExpenseFragment fragment) {
      ExpenseFragmentInjector.injectPresenter(fragment, provideExpensePresenter());
      ExpenseFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ExpenseFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ExpenseFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    public final ProductTransactionPresenter provideProductTransactionPresenter() {
      return injectProductTransactionPresenterMembers(
          ProductTransactionPresenterFactory.newInstance());
    }

    @Override
    public void injectNewDorsaNiaFragment(NewDorsaNiaFragment fragment) {
      injectNewDorsaNiaFragmentMembers(fragment);
    }

    public final ExpenseListFragment injectExpenseListFragmentMembers(
        ExpenseListFragment fragment) {
      ExpenseListFragmentInjector.injectPresenter(fragment, provideExpenseListPresenter());
      ExpenseListFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ExpenseListFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ExpenseListFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      ExpenseListFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ExpenseListFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      return fragment;
    }

    public final PurchaseInvoicePresenter providePurchaseInvoicePresenter() {
      return injectPurchaseInvoicePresenterMembers(PurchaseInvoicePresenterFactory.newInstance());
    }

    @Override
    public void injectExpenseFragment(ExpenseFragment fragment) {
      injectExpenseFragmentMembers(fragment);
    }

    /**
     * The list presenter needs the scheduler provider besides the api service and session manager.
     * A null from any of the three stops ExpenseListFragment injection before the fragment's
     * fields are set.
     */
    public final ExpenseListPresenter injectExpenseListPresenterMembers(
        ExpenseListPresenter presenter) {
      ExpenseListPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      ExpenseListPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ExpenseListPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      return presenter;
    }

    public final GalnoVikPresenter provideGalnoVikPresenter() {
      return injectGalnoVikPresenterMembers(
          GalnoVikPresenterFactory.newInstance());
    }

    @Override
    public void injectContactEmployeeFragment(ContactEmployeeFragment fragment) {
      injectContactEmployeeFragmentMembers(fragment);
    }

    public final ExpenseOverviewFragment injectExpenseOverviewFragmentMembers(
        ExpenseOverviewFragment fragment) {
      ExpenseOverviewFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ExpenseOverviewFragmentInjector.injectPresenter(fragment, provideExpenseOverviewPresenter());
      ExpenseOverviewFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ExpenseOverviewFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ExpenseOverviewFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final PurchasePaymentsPresenter providePurchasePaymentsPresenter() {
      return injectPurchasePaymentsPresenterMembers(
          PurchasePaymentsPresenterFactory.newInstance());
    }

    @Override
    public void injectSalesFragment(SalesFragment fragment) {
      injectSalesFragmentMembers(fragment);
    }

    public final ExpenseOverviewPresenter injectExpenseOverviewPresenterMembers(
        ExpenseOverviewPresenter presenter) {
      ExpenseOverviewPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      ExpenseOverviewPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final PurchasePresenter providePurchasePresenter() {
      return injectPurchasePresenterMembers(PurchasePresenterFactory.newInstance());
    }

    @Override
    public void injectPurchaseReturnsFragment(PurchaseReturnsFragment fragment) {
      injectPurchaseReturnsFragmentMembers(fragment);
    }

    /**
     * The scheduler provider is injected before the api service. A null scheduler provider means
     * the api service is never requested for this presenter.
     */
    public final ExpensePresenter injectExpensePresenterMembers(ExpensePresenter presenter) {
      ExpensePresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      ExpensePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final PurchaseReturnsPresenter providePurchaseReturnsPresenter() {
      return injectPurchaseReturnsPresenterMembers(PurchaseReturnsPresenterFactory.newInstance());
    }

    @Override
    public void injectProductTransactionFragment(ProductTransactionFragment fragment) {
      injectProductTransactionFragmentMembers(fragment);
    }

    public final ExpenseDetailFragment injectExpenseDetailFragmentMembers(
        ExpenseDetailFragment fragment) {
      ExpenseDetailFragmentInjector.injectPresenter(fragment, provideExpenseDetailPresenter());
      ExpenseDetailFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ExpenseDetailFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ExpenseDetailFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ExpenseDetailFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final ReceivePaymentsPresenter provideReceivePaymentsPresenter() {
      return injectReceivePaymentsPresenterMembers(ReceivePaymentsPresenterFactory.newInstance());
    }

    @Override
    public void injectAccountTransactionFragment(AccountTransactionFragment fragment) {
      injectAccountTransactionFragmentMembers(fragment);
    }

    /**
     * The only presenter here that takes local storage. It gets the scheduler provider and local
     * storage but no api service or session manager. A change that needs the api service must add
     * an injection here.
     */
    public final ExpenseDetailPresenter injectExpenseDetailPresenterMembers(
        ExpenseDetailPresenter presenter) {
      ExpenseDetailPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      // localStorage() must be exposed by ApplicationComponent and be non-null, or injection of
      // ExpenseDetailFragment fails while its presenter is being built.
      ExpenseDetailPresenterInjector.injectLocalStorage(presenter,
          Preconditions.checkNotNullFromComponent(appModule.localStorage()));
      return presenter;
    }

    public final ReportsPresenter provideReportsPresenter() {
      return injectReportsPresenterMembers(ReportsPresenterFactory.newInstance());
    }

    @Override
    public void injectOrderHistoryListFragment(OrderHistoryListFragment fragment) {
      injectOrderHistoryListFragmentMembers(fragment);
    }

    /**
     * NewDorsaNiaFragment and DorsaNiaFragment both take a DorsaNiaPresenter. Each injection
     * calls provideDorsaNiaPresenter separately, so the two screens always get separate
     * presenter instances, never a shared one.
     */
    public final NewDorsaNiaFragment injectNewDorsaNiaFragmentMembers(
        NewDorsaNiaFragment fragment) {
      NewDorsaNiaFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      // A new DorsaNiaPresenter is built for this fragment here, independent of any presenter
      // held by a DorsaNiaFragment.
      NewDorsaNiaFragmentInjector.injectPresenter(fragment, provideDorsaNiaPresenter());
      NewDorsaNiaFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      NewDorsaNiaFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      NewDorsaNiaFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    public final SalesInvoicePresenter provideSalesInvoicePresenter() {
      return injectSalesInvoicePresenterMembers(SalesInvoicePresenterFactory.newInstance());
    }

    @Override
    public void injectBankWithdrawalsFragment(BankWithdrawalsFragment fragment) {
      injectBankWithdrawalsFragmentMembers(fragment);
    }

    /**
     * The notification list has no presenter. Its adapter is built directly rather than taken from
     * the application component, so each injection gives the fragment a new, unshared adapter.
     */
    public final NotificationIndexFragment injectNotificationIndexFragmentMembers(
        NotificationIndexFragment fragment) {
      // A new adapter is made per injection. Data held by an earlier adapter is not carried over
      // when the same fragment instance is injected again.
      NotificationIndexFragmentInjector.injectAdapter(fragment, new NotificationListAdapter());
      NotificationIndexFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      NotificationIndexFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      NotificationIndexFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      return fragment;
    }

    public final DalroVikPresenter provideDalroVikPresenter() {
      return injectDalroVikPresenterMembers(DalroVikPresenterFactory.newInstance());
    }

    public final AccountOverviewPresenter provideAccountOverviewPresenter() {
      return injectAccountOverviewPresenterMembers(AccountOverviewPresenterFactory.newInstance());
    }

    public final OrderFragment injectOrderFragmentMembers(OrderFragment fragment) {
      OrderFragmentInjector.injectPresenter(fragment, provideOrderPresenter());
      OrderFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      OrderFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      OrderFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      OrderFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final SalesPresenter provideSalesPresenter() {
      return injectSalesPresenterMembers(SalesPresenterFactory.newInstance());
    }

    public final AccountPresenter provideAccountPresenter() {
      return injectAccountPresenterMembers(AccountPresenterFactory.newInstance());
    }

    /**
     * Like the notification list, this fragment has no presenter. It receives analytics, currency
     * formatter, preferences, session manager and a new adapter.
     */
    public final OrderHistoryListFragment injectOrderHistoryListFragmentMembers(
        OrderHistoryListFragment fragment) {
      OrderHistoryListFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      OrderHistoryListFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      OrderHistoryListFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      OrderHistoryListFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      // The adapter is created with new on every injection and is not shared with other fragments
      // or earlier injections.
      OrderHistoryListFragmentInjector.injectAdapter(fragment, new OrderHistoryListAdapter());
      return fragment;
    }

    /**
     * Called from two members methods, once per quote fragment injection. Each call produces a
     * separate instance.
     */
    public final DorsaNiaPresenter provideDorsaNiaPresenter() {
      return injectDorsaNiaPresenterMembers(DorsaNiaPresenterFactory.newInstance());
    }

    public final AccountDetailPresenter provideAccountDetailPresenter() {
      return injectAccountDetailPresenterMembers(AccountDetailPresenterFactory.newInstance());
    }

    /**
     * OrderPresenter receives only the api service. The order fragment's session manager,
     * preferences and formatter stay on the fragment and are not passed to the presenter.
     */
    public final OrderPresenter injectOrderPresenterMembers(OrderPresenter presenter) {
      OrderPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final SalesReturnsPresenter provideSalesReturnsPresenter() {
      return injectSalesReturnsPresenterMembers(SalesReturnsPresenterFactory.newInstance());
    }

    public final BankWithdrawalsPresenter provideBankWithdrawalsPresenter() {
      return injectBankWithdrawalsPresenterMembers(BankWithdrawalsPresenterFactory.newInstance());
    }

    public final ProductAndServiceFragment injectProductAndServiceFragmentMembers(
        ProductAndServiceFragment fragment) {
      ProductAndServiceFragmentInjector.injectPresenter(fragment,
          provideProductAndServicePresenter());
      ProductAndServiceFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      ProductAndServiceFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ProductAndServiceFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ProductAndServiceFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      ProductAndServiceFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    public final WarehousePresenter provideWarehousePresenter() {
      return injectWarehousePresenterMembers(WarehousePresenterFactory.newInstance());
    }

    public final CashBankPresenter provideCashBankPresenter() {
      return injectCashBankPresenterMembers(CashBankPresenterFactory.newInstance());
    }

    /**
     * Receives the api service and session manager, in that order.
     */
    public final ProductAndServicePresenter injectProductAndServicePresenterMembers(
        ProductAndServicePresenter presenter) {
      ProductAndServicePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      ProductAndServicePresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final AccountTransactionPresenter provideAccountTransactionPresenter() {
      return injectAccountTransactionPresenterMembers(
          AccountTransactionPresenterFactory.newInstance());
    }

    /**
     * Product detail and product transaction are the two fragments that also receive product
     * settings from the application component. A null from productSettings() stops injection of
     * either one.
     */
    public final ProductDetailFragment injectProductDetailFragmentMembers(
        ProductDetailFragment fragment) {
      ProductDetailFragmentInjector.injectPresenter(fragment, provideProductDetailPresenter());
      ProductDetailFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ProductDetailFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      // The product settings are read from appModule on every injection, not stored in this
      // component.
      ProductDetailFragmentInjector.injectProductSettings(fragment,
          Preconditions.checkNotNullFromComponent(appModule.productSettings()));
      ProductDetailFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      ProductDetailFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ProductDetailFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final ContactSelectPresenter provideContactSelectPresenter() {
      return injectContactSelectPresenterMembers(ContactSelectPresenterFactory.newInstance());
    }

    /**
     * Receives the api service and session manager, like ProductAndServicePresenter.
     */
    public final ProductDetailPresenter injectProductDetailPresenterMembers(
        ProductDetailPresenter presenter) {
      ProductDetailPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      ProductDetailPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final ContactEmployeePresenter provideContactEmployeePresenter() {
      return injectContactEmployeePresenterMembers(ContactEmployeePresenterFactory.newInstance());
    }

    public final ProductFragment injectProductFragmentMembers(ProductFragment fragment) {
      ProductFragmentInjector.injectPresenter(fragment, provideProductPresenter());
      ProductFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ProductFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ProductFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    public final ContactListPresenter provideContactListPresenter() {
      return injectContactListPresenterMembers(ContactListPresenterFactory.newInstance());
    }

    /**
     * ProductPresenter likewise receives only the scheduler provider.
     */
    public final ProductPresenter injectProductPresenterMembers(ProductPresenter presenter) {
      ProductPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      return presenter;
    }

    public final ContactPresenter provideContactPresenter() {
      return injectContactPresenterMembers(ContactPresenterFactory.newInstance());
    }

    /**
     * Receives product settings like ProductDetailFragment, and a presenter that takes the api
     * service, scheduler provider and session manager.
     */
    public final ProductTransactionFragment injectProductTransactionFragmentMembers(
        ProductTransactionFragment fragment) {
      ProductTransactionFragmentInjector.injectPresenter(fragment,
          provideProductTransactionPresenter());
      ProductTransactionFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ProductTransactionFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      // A null here halts injection after the presenter, analytics and preferences are set.
      // Session manager and date formatter are then left unset on the fragment.
      ProductTransactionFragmentInjector.injectProductSettings(fragment,
          Preconditions.checkNotNullFromComponent(appModule.productSettings()));
      ProductTransactionFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ProductTransactionFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final ContactTransactionPresenter provideContactTransactionPresenter() {
      return injectContactTransactionPresenterMembers(
          ContactTransactionPresenterFactory.newInstance());
    }

    public final ProductTransactionPresenter injectProductTransactionPresenterMembers(
        ProductTransactionPresenter presenter) {
      ProductTransactionPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      ProductTransactionPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      ProductTransactionPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final CreditCardPresenter provideCreditCardPresenter() {
      return injectCreditCardPresenterMembers(CreditCardPresenterFactory.newInstance());
    }

    public final PurchaseFragment injectPurchaseFragmentMembers(PurchaseFragment fragment) {
      PurchaseFragmentInjector.injectPresenter(fragment, providePurchasePresenter());
      PurchaseFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      PurchaseFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      PurchaseFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      PurchaseFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    /**
     * Builds a new DashboardPresenter for each injection of DashboardFragment; none is cached.
     */
    public final DashboardPresenter provideDashboardPresenter() {
      return injectDashboardPresenterMembers(DashboardPresenterFactory.newInstance());
    }

    public final PurchaseInvoiceFragment injectPurchaseInvoiceFragmentMembers(
        PurchaseInvoiceFragment fragment) {
      PurchaseInvoiceFragmentInjector.injectPresenter(fragment, providePurchaseInvoicePresenter());
      PurchaseInvoiceFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      PurchaseInvoiceFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      PurchaseInvoiceFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      PurchaseInvoiceFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      PurchaseInvoiceFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    public final ExpenseListPresenter provideExpenseListPresenter() {
      return injectExpenseListPresenterMembers(ExpenseListPresenterFactory.newInstance());
    }

    public final PurchaseInvoicePresenter injectPurchaseInvoicePresenterMembers(
        PurchaseInvoicePresenter presenter) {
      PurchaseInvoicePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      PurchaseInvoicePresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    @Override
    public void injectContactSelectFragment(ContactSelectFragment fragment) {
      injectContactSelectFragmentMembers(fragment);
    }

    public final ExpenseOverviewPresenter provideExpenseOverviewPresenter() {
      return injectExpenseOverviewPresenterMembers(ExpenseOverviewPresenterFactory.newInstance());
    }

    public final GalnoVikFragment injectGalnoVikFragmentMembers(
        GalnoVikFragment fragment) {
      GalnoVikFragmentInjector.injectPresenter(fragment,
          provideGalnoVikPresenter());
      GalnoVikFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      GalnoVikFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      GalnoVikFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      GalnoVikFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    @Override
    public void injectWarehouseFragment(WarehouseFragment fragment) {
      injectWarehouseFragmentMembers(fragment);
    }

    public final ExpensePresenter provideExpensePresenter() {
      return injectExpensePresenterMembers(ExpensePresenterFactory.newInstance());
    }

    public final GalnoVikPresenter injectGalnoVikPresenterMembers(
        GalnoVikPresenter presenter) {
      GalnoVikPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      GalnoVikPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    @Override
    public void injectContactTransactionFragment(ContactTransactionFragment fragment) {
      injectContactTransactionFragmentMembers(fragment);
    }

    public final AccountFragment injectAccountFragmentMembers(AccountFragment fragment) {
      AccountFragmentInjector.injectPresenter(fragment, provideAccountPresenter());
      AccountFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      AccountFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      AccountFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    public final PurchasePaymentsFragment injectPurchasePaymentsFragmentMembers(
        PurchasePaymentsFragment fragment) {
      PurchasePaymentsFragmentInjector.injectPresenter(fragment,
          providePurchasePaymentsPresenter());
      PurchasePaymentsFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      PurchasePaymentsFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      PurchasePaymentsFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      PurchasePaymentsFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      PurchasePaymentsFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectExpenseListFragment(ExpenseListFragment fragment) {
      injectExpenseListFragmentMembers(fragment);
    }

    public final AccountOverviewFragment injectAccountOverviewFragmentMembers(
        AccountOverviewFragment fragment) {
      AccountOverviewFragmentInjector.injectPresenter(fragment, provideAccountOverviewPresenter());
      AccountOverviewFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      AccountOverviewFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      AccountOverviewFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      AccountOverviewFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final PurchasePaymentsPresenter injectPurchasePaymentsPresenterMembers(
        PurchasePaymentsPresenter presenter) {
      PurchasePaymentsPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectContactListFragment(ContactListFragment fragment) {
      injectContactListFragmentMembers(fragment);
    }

    public final AccountOverviewPresenter injectAccountOverviewPresenterMembers(
        AccountOverviewPresenter presenter) {
      AccountOverviewPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      AccountOverviewPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final PurchasePresenter injectPurchasePresenterMembers(PurchasePresenter presenter) {
      PurchasePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      PurchasePresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      return presenter;
    }

    @Override
    public void injectGalnoVikFragment(GalnoVikFragment fragment) {
      injectGalnoVikFragmentMembers(fragment);
    }

    public final AccountPresenter injectAccountPresenterMembers(AccountPresenter presenter) {
      AccountPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      AccountPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final PurchaseReturnsFragment injectPurchaseReturnsFragmentMembers(
        PurchaseReturnsFragment fragment) {
      PurchaseReturnsFragmentInjector.injectPresenter(fragment, providePurchaseReturnsPresenter());
      PurchaseReturnsFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      PurchaseReturnsFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      PurchaseReturnsFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      PurchaseReturnsFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      PurchaseReturnsFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectDorsaNiaFragment(DorsaNiaFragment fragment) {
      injectDorsaNiaFragmentMembers(fragment);
    }

    public final AccountDetailFragment injectAccountDetailFragmentMembers(
        AccountDetailFragment fragment) {
      AccountDetailFragmentInjector.injectPresenter(fragment, provideAccountDetailPresenter());
      AccountDetailFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      AccountDetailFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      AccountDetailFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      AccountDetailFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final PurchaseReturnsPresenter injectPurchaseReturnsPresenterMembers(
        PurchaseReturnsPresenter presenter) {
      PurchaseReturnsPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectDalroVikFragment(DalroVikFragment fragment) {
      injectDalroVikFragmentMembers(fragment);
    }

    public final AccountDetailPresenter injectAccountDetailPresenterMembers(
        AccountDetailPresenter presenter) {
      AccountDetailPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final ReceivePaymentsFragment injectReceivePaymentsFragmentMembers(
        ReceivePaymentsFragment fragment) {
      ReceivePaymentsFragmentInjector.injectPresenter(fragment, provideReceivePaymentsPresenter());
      ReceivePaymentsFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ReceivePaymentsFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      ReceivePaymentsFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      ReceivePaymentsFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ReceivePaymentsFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ReceivePaymentsFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectReceivePaymentsFragment(ReceivePaymentsFragment fragment) {
      injectReceivePaymentsFragmentMembers(fragment);
    }

    public final BankWithdrawalsFragment injectBankWithdrawalsFragmentMembers(
        BankWithdrawalsFragment fragment) {
      BankWithdrawalsFragmentInjector.injectPresenter(fragment, provideBankWithdrawalsPresenter());
      BankWithdrawalsFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      BankWithdrawalsFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      BankWithdrawalsFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      BankWithdrawalsFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      BankWithdrawalsFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      return fragment;
    }

    public final ReceivePaymentsPresenter injectReceivePaymentsPresenterMembers(
        ReceivePaymentsPresenter presenter) {
      ReceivePaymentsPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectProductAndServiceFragment(ProductAndServiceFragment fragment) {
      injectProductAndServiceFragmentMembers(fragment);
    }

    public final BankWithdrawalsPresenter injectBankWithdrawalsPresenterMembers(
        BankWithdrawalsPresenter presenter) {
      BankWithdrawalsPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final ReportsFragment injectReportsFragmentMembers(ReportsFragment fragment) {
      ReportsFragmentInjector.injectPresenter(fragment, provideReportsPresenter());
      ReportsFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ReportsFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ReportsFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      return fragment;
    }

    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      injectAccountFragmentMembers(fragment);
    }

    public final CashBankFragment injectCashBankFragmentMembers(CashBankFragment fragment) {
      CashBankFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      CashBankFragmentInjector.injectPresenter(fragment, provideCashBankPresenter());
      CashBankFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      CashBankFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      CashBankFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      CashBankFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final ReportsPresenter injectReportsPresenterMembers(ReportsPresenter presenter) {
      ReportsPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      ReportsPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ReportsPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      return presenter;
    }

    @Override
    public void injectDashboardFragment(DashboardFragment fragment) {
      injectDashboardFragmentMembers(fragment);
    }

    public final CashBankPresenter injectCashBankPresenterMembers(CashBankPresenter presenter) {
      CashBankPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      CashBankPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final SalesFragment injectSalesFragmentMembers(SalesFragment fragment) {
      SalesFragmentInjector.injectPresenter(fragment, provideSalesPresenter());
      SalesFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      SalesFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      SalesFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      SalesFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectPurchaseFragment(PurchaseFragment fragment) {
      injectPurchaseFragmentMembers(fragment);
    }

    public final AccountTransactionFragment injectAccountTransactionFragmentMembers(
        AccountTransactionFragment fragment) {
      AccountTransactionFragmentInjector.injectPresenter(fragment,
          provideAccountTransactionPresenter());
      AccountTransactionFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      AccountTransactionFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      AccountTransactionFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      AccountTransactionFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    /**
     * The date formatter is set before the presenter is built. A null formatter aborts before
     * SalesInvoicePresenter is created, while a null further down leaves a built presenter already
     * assigned.
     */
    public final SalesInvoiceFragment injectSalesInvoiceFragmentMembers(
        SalesInvoiceFragment fragment) {
      // Read from appModule on each injection. Nothing here guarantees it is the same formatter
      // instance other fragments got.
      SalesInvoiceFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      SalesInvoiceFragmentInjector.injectPresenter(fragment, provideSalesInvoicePresenter());
      SalesInvoiceFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      SalesInvoiceFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      SalesInvoiceFragmentInjector.injectPermissionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.permissionManager()));
      SalesInvoiceFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      SalesInvoiceFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    @Override
    public void injectAccountOverviewFragment(AccountOverviewFragment fragment) {
      injectAccountOverviewFragmentMembers(fragment);
    }

    public final AccountTransactionPresenter injectAccountTransactionPresenterMembers(
        AccountTransactionPresenter presenter) {
      AccountTransactionPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final SalesInvoicePresenter injectSalesInvoicePresenterMembers(
        SalesInvoicePresenter presenter) {
      SalesInvoicePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      SalesInvoicePresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    @Override
    public void injectReportsFragment(ReportsFragment fragment) {
      injectReportsFragmentMembers(fragment);
    }

    public final ContactSelectFragment injectContactSelectFragmentMembers(
        ContactSelectFragment fragment) {
      ContactSelectFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ContactSelectFragmentInjector.injectPresenter(fragment, provideContactSelectPresenter());
      ContactSelectFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ContactSelectFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ContactSelectFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final DalroVikFragment injectDalroVikFragmentMembers(
        DalroVikFragment fragment) {
      DalroVikFragmentInjector.injectPresenter(fragment, provideDalroVikPresenter());
      DalroVikFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      DalroVikFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      DalroVikFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      DalroVikFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectAccountDetailFragment(AccountDetailFragment fragment) {
      injectAccountDetailFragmentMembers(fragment);
    }

    public final ContactSelectPresenter injectContactSelectPresenterMembers(
        ContactSelectPresenter presenter) {
      ContactSelectPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    /**
     * Takes company settings in addition to the session manager and api service. This is one of
     * two presenters wired with them; the other is DorsaNiaPresenter.
     */
    public final DalroVikPresenter injectDalroVikPresenterMembers(
        DalroVikPresenter presenter) {
      DalroVikPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      // A null from companySettings() aborts the injection of DalroVikFragment while its
      // presenter is being built. The fragment's own fields are not set yet at that point, because
      // the presenter is injected first.
      DalroVikPresenterInjector.injectCompanySettings(presenter,
          Preconditions.checkNotNullFromComponent(appModule.companySettings()));
      DalroVikPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectNotificationIndexFragment(NotificationIndexFragment fragment) {
      injectNotificationIndexFragmentMembers(fragment);
    }

    /**
     * The presenter is injected last here, after analytics, date formatter, preferences and
     * session manager. If one of those is null, no ContactEmployeePresenter is created.
     */
    public final ContactEmployeeFragment injectContactEmployeeFragmentMembers(
        ContactEmployeeFragment fragment) {
      ContactEmployeeFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ContactEmployeeFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      ContactEmployeeFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ContactEmployeeFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      // A new ContactEmployeePresenter is built and injected just before it is handed over.
      ContactEmployeeFragmentInjector.injectPresenter(fragment, provideContactEmployeePresenter());
      return fragment;
    }

    public final SalesPresenter injectSalesPresenterMembers(SalesPresenter presenter) {
      SalesPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      SalesPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectPurchaseInvoiceFragment(PurchaseInvoiceFragment fragment) {
      injectPurchaseInvoiceFragmentMembers(fragment);
    }

    public final ContactEmployeePresenter injectContactEmployeePresenterMembers(
        ContactEmployeePresenter presenter) {
      ContactEmployeePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    /**
     * The presenter is set first, then analytics, preferences, session manager and date formatter.
     * The order matters only in how far injection gets when one of them is null.
     */
    public final DorsaNiaFragment injectDorsaNiaFragmentMembers(DorsaNiaFragment fragment) {
      // A separate DorsaNiaPresenter is built for this fragment as well, distinct from the one a
      // NewDorsaNiaFragment receives.
      DorsaNiaFragmentInjector.injectPresenter(fragment, provideDorsaNiaPresenter());
      DorsaNiaFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      DorsaNiaFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      DorsaNiaFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      DorsaNiaFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectSalesReturnsFragment(SalesReturnsFragment fragment) {
      injectSalesReturnsFragmentMembers(fragment);
    }

    public final ContactFragment injectContactFragmentMembers(ContactFragment fragment) {
      ContactFragmentInjector.injectPresenter(fragment, provideContactPresenter());
      ContactFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ContactFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ContactFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return fragment;
    }

    /**
     * Shared by both sales quote screens. Besides the api service and session manager, it is the
     * only presenter here that takes company settings, apart from DalroVikPresenter. Adding a
     * dependency here affects both quote fragments.
     */
    public final DorsaNiaPresenter injectDorsaNiaPresenterMembers(
        DorsaNiaPresenter presenter) {
      DorsaNiaPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      // companySettings must also be exposed by ApplicationComponent. If it returns null,
      // injection of either quote fragment stops here.
      DorsaNiaPresenterInjector.injectCompanySettings(presenter,
          Preconditions.checkNotNullFromComponent(appModule.companySettings()));
      DorsaNiaPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectSalesInvoiceFragment(SalesInvoiceFragment fragment) {
      injectSalesInvoiceFragmentMembers(fragment);
    }

    /**
     * As with ContactEmployeeFragment, the presenter comes last. A null among the earlier
     * dependencies means no presenter is built for this fragment.
     */
    public final ContactListFragment injectContactListFragmentMembers(
        ContactListFragment fragment) {
      ContactListFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ContactListFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      ContactListFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ContactListFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      // Each call builds a fresh ContactListPresenter that is injected only with the api service.
      ContactListFragmentInjector.injectPresenter(fragment, provideContactListPresenter());
      return fragment;
    }

    public final SalesReturnsFragment injectSalesReturnsFragmentMembers(
        SalesReturnsFragment fragment) {
      SalesReturnsFragmentInjector.injectPresenter(fragment, provideSalesReturnsPresenter());
      SalesReturnsFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      SalesReturnsFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      SalesReturnsFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      SalesReturnsFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      SalesReturnsFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectExpenseDetailFragment(ExpenseDetailFragment fragment) {
      injectExpenseDetailFragmentMembers(fragment);
    }

    public final ContactListPresenter injectContactListPresenterMembers(
        ContactListPresenter presenter) {
      ContactListPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    public final SalesReturnsPresenter injectSalesReturnsPresenterMembers(
        SalesReturnsPresenter presenter) {
      SalesReturnsPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      return presenter;
    }

    @Override
    public void injectPurchasePaymentsFragment(PurchasePaymentsFragment fragment) {
      injectPurchasePaymentsFragmentMembers(fragment);
    }

    /**
     * The contact presenter receives only the scheduler provider, with no api service or session
     * manager.
     */
    public final ContactPresenter injectContactPresenterMembers(ContactPresenter presenter) {
      ContactPresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      return presenter;
    }

    public final WarehouseFragment injectWarehouseFragmentMembers(WarehouseFragment fragment) {
      WarehouseFragmentInjector.injectPresenter(fragment, provideWarehousePresenter());
      WarehouseFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      WarehouseFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      WarehouseFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      WarehouseFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    @Override
    public void injectCreditCardFragment(CreditCardFragment fragment) {
      injectCreditCardFragmentMembers(fragment);
    }

    /**
     * The currency formatter is injected before the presenter, so a null formatter aborts
     * injection before a ContactTransactionPresenter is even built.
     */
    public final ContactTransactionFragment injectContactTransactionFragmentMembers(
        ContactTransactionFragment fragment) {
      // The same currency formatter source is also handed to the presenter in
      // injectContactTransactionPresenterMembers. Both come from appModule.currencyFormatter(),
      // called once for each.
      ContactTransactionFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      ContactTransactionFragmentInjector.injectPresenter(fragment,
          provideContactTransactionPresenter());
      ContactTransactionFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      ContactTransactionFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      ContactTransactionFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      ContactTransactionFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final WarehousePresenter injectWarehousePresenterMembers(WarehousePresenter presenter) {
      WarehousePresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      WarehousePresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      WarehousePresenterInjector.injectSchedulerProvider(presenter,
          Preconditions.checkNotNullFromComponent(appModule.schedulerProvider()));
      return presenter;
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment fragment) {
      injectProductDetailFragmentMembers(fragment);
    }

    /**
     * One of the few presenters that takes a currency formatter; the other is DashboardPresenter.
     * It has no session manager.
     */
    public final ContactTransactionPresenter injectContactTransactionPresenterMembers(
        ContactTransactionPresenter presenter) {
      ContactTransactionPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      // A second call to currencyFormatter() is made for the presenter. Whether it matches the
      // fragment's instance depends on the application component's binding.
      ContactTransactionPresenterInjector.injectCurrencyFormatter(presenter,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      return presenter;
    }

    public final ExpenseDetailPresenter provideExpenseDetailPresenter() {
      return injectExpenseDetailPresenterMembers(ExpenseDetailPresenterFactory.newInstance());
    }

    @Override
    public void injectProductFragment(ProductFragment fragment) {
      injectProductFragmentMembers(fragment);
    }

    public final CreditCardFragment injectCreditCardFragmentMembers(CreditCardFragment fragment) {
      CreditCardFragmentInjector.injectSessionManager(fragment,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      CreditCardFragmentInjector.injectPresenter(fragment, provideCreditCardPresenter());
      CreditCardFragmentInjector.injectAnalytics(fragment,
          Preconditions.checkNotNullFromComponent(appModule.analytics()));
      CreditCardFragmentInjector.injectPreferences(fragment,
          Preconditions.checkNotNullFromComponent(appModule.preferences()));
      CreditCardFragmentInjector.injectCurrencyFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.currencyFormatter()));
      CreditCardFragmentInjector.injectDateFormatter(fragment,
          Preconditions.checkNotNullFromComponent(appModule.dateFormatter()));
      return fragment;
    }

    public final OrderPresenter provideOrderPresenter() {
      return injectOrderPresenterMembers(OrderPresenterFactory.newInstance());
    }

    @Override
    public void injectOrderFragment(OrderFragment fragment) {
      injectOrderFragmentMembers(fragment);
    }

    public final CreditCardPresenter injectCreditCardPresenterMembers(
        CreditCardPresenter presenter) {
      CreditCardPresenterInjector.injectApiService(presenter,
          Preconditions.checkNotNullFromComponent(appModule.apiService()));
      CreditCardPresenterInjector.injectSessionManager(presenter,
          Preconditions.checkNotNullFromComponent(appModule.sessionManager()));
      return presenter;
    }

    public final ProductAndServicePresenter provideProductAndServicePresenter() {
      return injectProductAndServicePresenterMembers(
          ProductAndServicePresenterFactory.newInstance());
    }

    /**
     * The constructor does not check its argument. Code that calls it directly with null bypasses
     * the builder's checks and fails on the first injection, when the first provision method is
     * called on appModule.
     */
    public ComponentImpl(ApplicationComponent appModule) {
      // All shared collaborators come from this one application component: api service, session
      // manager, analytics, preferences, formatters, scheduler provider, permission manager and
      // settings. Nothing is cached in this class. Each injection asks appModule again, so how
      // long those objects live is decided by the application component, not here.
      this.appModule = appModule;
    }
  }

  /**
   * Holds at most one application component. Calling setAppModule again replaces the earlier
   * value, and the last non-null value wins.
   */
  public static final class Builder {

    /**
     * Stays null until setAppModule is called. build() refuses to proceed while it is null, so
     * every ComponentImpl made through the builder holds a non-null application component.
     */
    public ApplicationComponent appModule;

    /**
     * Returns this builder so calls can be chained before build().
     */
    public Builder setAppModule(ApplicationComponent appModule) {
      // A null argument is rejected here with a NullPointerException. That way build() can only
      // see either an unset field or a non-null component, and the two failures are told apart.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call makes a new ComponentImpl around the same application component. Repeated builds
     * share appModule but nothing else, since no presenter or adapter is cached.
     */
    public FragmentInjector build() {
      // build() fails fast with an IllegalStateException naming ApplicationComponent when
      // setAppModule was never called. Without this check a missing application component would
      // only surface later, as a NullPointerException on the first injection, far from the
      // misconfigured builder.
      Preconditions.checkBuilderRequirement(appModule, ApplicationComponent.class);
      return new ComponentImpl(appModule);
    }

    @Deprecated
    public Builder setScope(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder() {
    }
  }
}
