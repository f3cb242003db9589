/*
 * Builds the dependency graph for each screen. builder() returns a Builder that collects the
 * application component and an activity module, and build() checks both before wrapping them in
 * AppComponentImpl. Each inject entry point passes its screen to one member method. That method
 * reads values from the application component's getters, wraps each in Dagger's non-null check,
 * and hands it to the screen's setter class or writes it straight into a field. Presenters,
 * dialogs, fragments and holders are created by provide methods on every call and have their own
 * members filled before the screen sees them. Nothing built here is kept between injections.
 */
package injection;

import app.di.AppComponent;
import app.di.ApplicationComponent;
import dagger.internal.Preconditions;
import di.ActivityModule;

/**
 * The one activity component. Every screen's builder call (AppComponent.builder(),
 * DaggerAppComponent.builder() and the older names) reaches this Builder; build() hands back an
 * AppComponent that fills a screen's members through its XInjector / XBinder / XSetters / XWiring
 * class, and builds each presenter through its factory and fills it the same way.
 *
 * Values come from the application component by type. ApiService has five providers: an
 * ApiService setter gets the JWT API (ApplicationComponent.getExportService, JwtApiFactory, which
 * sends the signed-in user's bearer token, as the bottom-sheet and dialog components do), except
 * that a login or auth setter gets the core API (getClock, CoreApiFactory, API key, no user yet)
 * and a pay, sandbox or role setter gets that service.
 */
public final class DaggerAppComponent {
  /**
   * A fresh Builder is returned on every call, so two callers never share a half-filled builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps only the two references the Builder collected and no cache. Every injection therefore
   * reads its values from appComponent at call time and builds new presenters. One instance can
   * inject any number of screens, and injecting the same screen twice wires a second, separate set
   * of presenters and dialogs.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * The source of almost every value handed to screens. It is assigned once in the constructor
     * and only read after that. Builder.build() has already rejected null, which is why
     * injectPersonSelectActivityMembers can pass it on without a check.
     */
    public final ApplicationComponent appComponent;

    /**
     * Stored for the component's lifetime next to appComponent. Builder.build() will not construct
     * the component unless it was set.
     */
    public final ActivityModule activityModule;

    /**
     * Stores both references as given and checks neither. Builder.build() is the path that
     * guarantees both are non-null, so code that calls this constructor directly takes on that
     * duty.
     */
    public AppComponentImpl(ApplicationComponent appComponent, ActivityModule activityModule) {
      this.appComponent = appComponent;
      this.activityModule = activityModule;
    }

    /**
     * The injectX methods here and the inject(X) overloads further down forward the same screen
     * type to one shared injectXActivityMembers method, so either name wires the screen the same
     * way. A change to a screen's dependencies belongs in that member method, not in these
     * forwarders.
     */
    @Override
    public void injectAccountSelectActivity(id.jurnal.mobile.views.account.select.AccountSelectActivity target) {
      // Forwarding keeps one copy of the wiring. If the member method's sequence changed, both the
      // injectX name and the inject(X) overload would pick it up together.
      injectAccountSelectActivityMembers(target);
    }

    @Override
    public void injectAccountSelectDetail(id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity target) {
      injectAccountSelectDetailActivityMembers(target);
    }

    @Override
    public void injectAppInfo(id.jurnal.mobile.views.options.appinfo.AppInfoActivity target) {
      injectAppInfoActivityMembers(target);
    }

    @Override
    public void injectApprovalComment(id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity target) {
      injectApprovalCommentActivityMembers(target);
    }

    /**
     * Both BalanceSheet entry points end in the member method that also builds the filter dialog
     * and the presenter, so each call creates one new dialog and one new presenter.
     */
    @Override
    public void injectBalanceSheet(id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity target) {
      injectBalanceSheetActivityMembers(target);
    }

    @Override
    public void injectBalanceSheetFilter(id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity target) {
      injectBalanceSheetFilterActivityMembers(target);
    }

    @Override
    public void injectBankDepositDetails(id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity target) {
      injectBankDepositDetailsActivityMembers(target);
    }

    @Override
    public void injectBankTransferDetails(id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity target) {
      injectBankTransferDetailsActivityMembers(target);
    }

    /**
     * ObtaZo is used as named. The member method it reaches fills nine fields and builds its
     * presenter first.
     */
    @Override
    public void injectObtaZoDetails(id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity target) {
      injectObtaZoDetailsActivityMembers(target);
    }

    @Override
    public void injectCashBankTransaction(id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity target) {
      injectCashBankTransactionActivityMembers(target);
    }

    /**
     * Assigns three fields directly instead of going through a member method, so no other entry
     * point shares this wiring. Each getter result passes the non-null check first, so a null from
     * the application component throws NullPointerException before that field is written. Any
     * fields already set stay set.
     */
    @Override
    public void inject(id.jurnal.mobile.views.payment.list.PaymentListActivity target) {
      target.realmManagers = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.pageNavigators = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.commonUtils = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
    }

    /**
     * Passes three getter results to the screen's wiring class, which decides how they are stored.
     * Unlike most detail screens, no presenter is built here.
     */
    @Override
    public void inject(id.jurnal.mobile.views.payment.detail.PaymentDetailActivity target) {
      payment.PaymentDetailActivityWiring.setPaymentApi(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      payment.PaymentDetailActivityWiring.setPaymentNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      payment.PaymentDetailActivityWiring.setPaymentCache(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
    }

    /**
     * Builds its presenter inline rather than through a provide method. The API is set on the
     * presenter before the presenter is given to the activity, so the screen never holds a
     * presenter whose API is still unset.
     */
    @Override
    public void inject(id.jurnal.mobile.views.sharewa.ShareWhatsAppActivity target) {
      // A new presenter is created for every injection of this screen and is not kept anywhere
      // else.
      app.sharewhatsapp.WhatsAppSharePresenter presenter = app.sharewhatsapp.ShareWhatsAppPresenterProvider.create();
      app.sharewhatsapp.ShareWhatsAppPresenterInjector.setMApi(presenter, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.sharewhatsapp.ShareWhatsAppInjector.injectPresenter(target, presenter);
      app.sharewhatsapp.ShareWhatsAppInjector.injectXCommons(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.sharewhatsapp.ShareWhatsAppInjector.injectXNavigators(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.sharewhatsapp.ShareWhatsAppInjector.injectXRealmManagers(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      // The PersonNavigator is created here with its no-argument constructor, not fetched from the
      // application component, so it skips the non-null check and each injection gets a new one.
      app.sharewhatsapp.ShareWhatsAppInjector.injectNewNavigators(target, new app.core.PersonNavigator());
    }

    /**
     * The cash-flow report's member method builds both a filter dialog and a presenter on each
     * call.
     */
    @Override
    public void injectCashFlow(id.jurnal.mobile.views.reports.cashflow.CashFlowActivity target) {
      injectCashFlowActivityMembers(target);
    }

    @Override
    public void injectSecurity(id.jurnal.mobile.views.options.security.SecurityActivity target) {
      injectSecurityActivityMembers(target);
    }

    @Override
    public void injectCashFlowAccount(id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity target) {
      injectCashFlowAccountActivityMembers(target);
    }

    @Override
    public void injectCashFlowFilter(id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity target) {
      injectCashFlowFilterActivityMembers(target);
    }

    @Override
    public void injectCompanies(id.jurnal.mobile.views.options.companies.CompaniesActivity target) {
      injectCompaniesActivityMembers(target);
    }

    @Override
    public void injectCompany(id.jurnal.mobile.views.options.company.CompanyActivity target) {
      injectCompanyActivityMembers(target);
    }

    @Override
    public void injectCompanyName(id.jurnal.mobile.views.options.companyname.CompanyNameActivity target) {
      injectCompanyNameActivityMembers(target);
    }

    @Override
    public void injectContactSelect(id.jurnal.mobile.views.contacts.select.ContactSelectActivity target) {
      injectContactSelectActivityMembers(target);
    }

    @Override
    public void injectCreateContact(id.jurnal.mobile.views.contacts.create.CreateContactActivity target) {
      injectCreateContactActivityMembers(target);
    }

    @Override
    public void injectCreatePurchaseInvoice(id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity target) {
      injectCreatePurchaseInvoiceActivityMembers(target);
    }

    @Override
    public void injectCreatePurchasePayment(id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity target) {
      injectCreatePurchasePaymentActivityMembers(target);
    }

    @Override
    public void injectCreateReceivePayment(id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity target) {
      injectCreateReceivePaymentActivityMembers(target);
    }

    @Override
    public void injectCreateSalesInvoice(id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity target) {
      injectCreateSalesInvoiceActivityMembers(target);
    }

    @Override
    public void injectCreateDorsaNia(id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity target) {
      injectCreateDorsaNiaActivityMembers(target);
    }

    @Override
    public void injectDepositCreate(id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity target) {
      injectDepositCreateActivityMembers(target);
    }

    @Override
    public void injectEditSelectedExpense(id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity target) {
      injectEditSelectedExpenseActivityMembers(target);
    }

    @Override
    public void injectEditSelectedProduct(id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity target) {
      injectEditSelectedProductActivityMembers(target);
    }

    @Override
    public void injectExpenseAccountDetails(id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity target) {
      injectExpenseAccountDetailsActivityMembers(target);
    }

    @Override
    public void injectExpenseCreate(id.jurnal.mobile.views.expense.create.ExpenseCreateActivity target) {
      injectExpenseCreateActivityMembers(target);
    }

    @Override
    public void injectExpenseOtherInfo(id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity target) {
      injectExpenseOtherInfoActivityMembers(target);
    }

    @Override
    public void injectSelectExpense(id.jurnal.mobile.views.expense.select.ExpenseSelectActivity target) {
      injectExpenseSelectActivityMembers(target);
    }

    @Override
    public void injectExpenseSelectDetail(id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity target) {
      injectExpenseSelectDetailActivityMembers(target);
    }

    @Override
    public void injectExportPDF(id.jurnal.mobile.views.exportPDF.ExportPDFActivity target) {
      injectExportPDFActivityMembers(target);
    }

    @Override
    public void injectFeedback(id.jurnal.mobile.views.feedback.FeedbackActivity target) {
      injectFeedbackActivityMembers(target);
    }

    @Override
    public void injectFilterSalesByCustomer(id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity target) {
      injectFilterSalesByCustomerActivityMembers(target);
    }

    /**
     * Reaches the heaviest wiring in this component: one call builds seven fragments, each with
     * its own presenter, plus the home presenter.
     */
    @Override
    public void injectHome(id.jurnal.mobile.views.home.HomeActivity target) {
      injectHomeActivityMembers(target);
    }

    @Override
    public void injectInbox(id.jurnal.mobile.views.inbox.InboxActivity target) {
      injectInboxActivityMembers(target);
    }

    @Override
    public void injectJournalEntryDetails(id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity target) {
      injectJournalEntryDetailsActivityMembers(target);
    }

    @Override
    public void injectLanguage(id.jurnal.mobile.views.options.language.LanguageActivity target) {
      injectLanguageActivityMembers(target);
    }

    @Override
    public void injectNewExpenseCreate(id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity target) {
      injectNewExpenseCreateActivityMembers(target);
    }

    @Override
    public void injectNewExpenseDetail(id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity target) {
      injectNewExpenseDetailActivityMembers(target);
    }

    @Override
    public void injectNewPersonSelect(id.jurnal.mobile.views.person.select.NewPersonSelectActivity target) {
      injectNewPersonSelectActivityMembers(target);
    }

    @Override
    public void injectNewProductSelect(id.jurnal.mobile.views.products.select.NewProductSelectActivity target) {
      injectNewProductSelectActivityMembers(target);
    }

    @Override
    public void injectNewPurchaseInvoiceDetails(id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity target) {
      injectNewPurchaseInvoiceDetailsActivityMembers(target);
    }

    @Override
    public void injectNewPurchasePaymentDetail(id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity target) {
      injectNewPurchasePaymentDetailActivityMembers(target);
    }

    @Override
    public void injectNewReceivePaymentDetail(id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity target) {
      injectNewReceivePaymentDetailActivityMembers(target);
    }

    @Override
    public void injectNewSalesInvoiceDetail(id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity target) {
      injectNewSalesInvoiceDetailActivityMembers(target);
    }

    @Override
    public void injectNewSalesOrderDetail(id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity target) {
      injectNewSalesOrderDetailActivityMembers(target);
    }

    @Override
    public void injectNotificationIndex(id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity target) {
      injectNotificationIndexActivityMembers(target);
    }

    /**
     * OnBoarding receives a login presenter built by provideLoginPresenter, the same builder the
     * web view screen uses. Each screen gets its own instance.
     */
    @Override
    public void injectOnBoarding(id.jurnal.mobile.views.onboarding.OnBoardingActivity target) {
      injectOnBoardingActivityMembers(target);
    }

    @Override
    public void injectOptions(id.jurnal.mobile.views.options.OptionsActivity target) {
      injectOptionsActivityMembers(target);
    }

    @Override
    public void injectOrderHistory(id.jurnal.mobile.views.order.history.OrderHistoryActivity target) {
      injectOrderHistoryActivityMembers(target);
    }

    @Override
    public void injectOrderPaymentDetails(id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity target) {
      injectOrderPaymentDetailsActivityMembers(target);
    }

    @Override
    public void injectOtherInfo(id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity target) {
      injectOtherInfoActivityMembers(target);
    }

    @Override
    public void injectPinLocked(id.jurnal.mobile.views.pinlock.PinLockedActivity target) {
      injectPinLockedActivityMembers(target);
    }

    @Override
    public void injectProductCreate(id.jurnal.mobile.views.products.create.ProductCreateActivity target) {
      injectProductCreateActivityMembers(target);
    }

    @Override
    public void injectProductDetailBundle(id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity target) {
      injectProductDetailBundleActivityMembers(target);
    }

    @Override
    public void injectProductDetailStok(id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target) {
      injectProductDetailStokActivityMembers(target);
    }

    @Override
    public void injectProductDetailTablayout(id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity target) {
      injectProductDetailTablayoutActivityMembers(target);
    }

    @Override
    public void injectProductSelect(id.jurnal.mobile.views.products.select.ProductSelectActivity target) {
      injectProductSelectActivityMembers(target);
    }

    @Override
    public void injectSelveRix(id.jurnal.mobile.views.products.select.details.SelveRixActivity target) {
      injectSelveRixActivityMembers(target);
    }

    @Override
    public void injectProfitLoss(id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity target) {
      injectProfitLossActivityMembers(target);
    }

    @Override
    public void injectProfitLossFilter(id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity target) {
      injectProfitLossFilterActivityMembers(target);
    }

    @Override
    public void injectPurchaseInvoiceHistory(id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity target) {
      injectPurchaseInvoiceHistoryActivityMembers(target);
    }

    @Override
    public void injectPurchasePaymentCreate(id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity target) {
      injectPurchasePaymentCreateActivityMembers(target);
    }

    @Override
    public void injectPurchasePaymentDetails(id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity target) {
      injectPurchasePaymentDetailsActivityMembers(target);
    }

    @Override
    public void injectPurchaseReturn(id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity target) {
      injectPurchaseReturnActivityMembers(target);
    }

    @Override
    public void injectReceivePaymentCreate(id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity target) {
      injectReceivePaymentCreateActivityMembers(target);
    }

    @Override
    public void injectReceivePaymentDetails(id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity target) {
      injectReceivePaymentDetailsActivityMembers(target);
    }

    @Override
    public void injectRestrictionActive(id.jurnal.mobile.views.restriction.RestrictionActiveActivity target) {
      injectRestrictionActiveActivityMembers(target);
    }

    @Override
    public void injectSalesByCustomerReportDetail(id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity target) {
      injectSalesByCustomerReportDetailActivityMembers(target);
    }

    @Override
    public void injectSalesByCustomerReportIndex(id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity target) {
      injectSalesByCustomerReportIndexActivityMembers(target);
    }

    @Override
    public void injectSalesInvoiceHistory(id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity target) {
      injectSalesInvoiceHistoryActivityMembers(target);
    }

    @Override
    public void injectDorsaNiaDetail(id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity target) {
      injectDorsaNiaDetailActivityMembers(target);
    }

    @Override
    public void injectDorsaNiaIndex(id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity target) {
      injectDorsaNiaIndexActivityMembers(target);
    }

    @Override
    public void injectSalesReturnDetail(id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity target) {
      injectSalesReturnDetailActivityMembers(target);
    }

    @Override
    public void injectSendEmail(id.jurnal.mobile.views.sendemail.SendEmailActivity target) {
      injectSendEmailActivityMembers(target);
    }

    /**
     * The three sign-up steps are wired three different ways: through a setter class, through
     * direct field writes with an inline presenter, and through a binder class.
     */
    @Override
    public void injectSignUpStep1(id.jurnal.mobile.views.signup.step1.SignUpStep1Activity target) {
      injectSignUpStep1ActivityMembers(target);
    }

    @Override
    public void injectSignUpStep2(id.jurnal.mobile.views.signup.step2.SignUpStep2Activity target) {
      injectSignUpStep2ActivityMembers(target);
    }

    @Override
    public void injectSignUpStep3(id.jurnal.mobile.views.signup.step3.SignUpStep3Activity target) {
      injectSignUpStep3ActivityMembers(target);
    }

    @Override
    public void injectSplash(id.jurnal.mobile.views.splash.SplashActivity target) {
      injectSplashActivityMembers(target);
    }

    @Override
    public void injectTagsSelect(id.jurnal.mobile.views.tags.select.TagsSelectActivity target) {
      injectTagsSelectActivityMembers(target);
    }

    @Override
    public void injectTransaction(id.jurnal.mobile.views.options.transaction.TransactionActivity target) {
      injectTransactionActivityMembers(target);
    }

    @Override
    public void injectTransactionList(id.jurnal.mobile.views.transactionlist.TransactionListActivity target) {
      injectTransactionListActivityMembers(target);
    }

    @Override
    public void injectTransferFund(id.jurnal.mobile.views.account.create.transfer.TransferFundActivity target) {
      injectTransferFundActivityMembers(target);
    }

    @Override
    public void injectUnitSelect(id.jurnal.mobile.views.unit.select.UnitSelectActivity target) {
      injectUnitSelectActivityMembers(target);
    }

    @Override
    public void injectWarehouseDetails(id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity target) {
      injectWarehouseDetailsActivityMembers(target);
    }

    @Override
    public void injectAldaVel(id.jurnal.mobile.views.warehouse.select.AldaVelActivity target) {
      injectAldaVelActivityMembers(target);
    }

    @Override
    public void injectWebView(id.jurnal.mobile.views.webview.WebViewActivity target) {
      injectWebViewActivityMembers(target);
    }

    @Override
    public void injectWithdrawalCreate(id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity target) {
      injectWithdrawalCreateActivityMembers(target);
    }

    /**
     * From here the inject(X) overloads repeat the screens above. Java picks the overload from the
     * argument's static type, and each one forwards to the same member method as its injectX twin,
     * so the two paths cannot drift apart.
     */
    @Override
    public void inject(id.jurnal.mobile.views.account.select.AccountSelectActivity target) {
      injectAccountSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity target) {
      injectAccountSelectDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.appinfo.AppInfoActivity target) {
      injectAppInfoActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity target) {
      injectApprovalCommentActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity target) {
      injectBalanceSheetActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity target) {
      injectBalanceSheetFilterActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity target) {
      injectBankDepositDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity target) {
      injectBankTransferDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity target) {
      injectObtaZoDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity target) {
      injectCashBankTransactionActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity target) {
      injectCashFlowAccountActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity target) {
      injectCashFlowFilterActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.companies.CompaniesActivity target) {
      injectCompaniesActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.company.CompanyActivity target) {
      injectCompanyActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.companyname.CompanyNameActivity target) {
      injectCompanyNameActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.contacts.select.ContactSelectActivity target) {
      injectContactSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.contacts.create.CreateContactActivity target) {
      injectCreateContactActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity target) {
      injectCreatePurchaseInvoiceActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity target) {
      injectCreatePurchasePaymentActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity target) {
      injectCreateReceivePaymentActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity target) {
      injectCreateSalesInvoiceActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity target) {
      injectCreateDorsaNiaActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity target) {
      injectDepositCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity target) {
      injectEditSelectedExpenseActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity target) {
      injectEditSelectedProductActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity target) {
      injectExpenseAccountDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.create.ExpenseCreateActivity target) {
      injectExpenseCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity target) {
      injectExpenseOtherInfoActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.select.ExpenseSelectActivity target) {
      injectExpenseSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity target) {
      injectExpenseSelectDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.exportPDF.ExportPDFActivity target) {
      injectExportPDFActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.feedback.FeedbackActivity target) {
      injectFeedbackActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity target) {
      injectFilterSalesByCustomerActivityMembers(target);
    }

    /**
     * Same target as injectHome above; both lead to injectHomeActivityMembers.
     */
    @Override
    public void inject(id.jurnal.mobile.views.home.HomeActivity target) {
      injectHomeActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.inbox.InboxActivity target) {
      injectInboxActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity target) {
      injectJournalEntryDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.language.LanguageActivity target) {
      injectLanguageActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity target) {
      injectNewExpenseCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity target) {
      injectNewExpenseDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.person.select.NewPersonSelectActivity target) {
      injectNewPersonSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.select.NewProductSelectActivity target) {
      injectNewProductSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity target) {
      injectNewPurchaseInvoiceDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity target) {
      injectNewPurchasePaymentDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity target) {
      injectNewReceivePaymentDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity target) {
      injectNewSalesInvoiceDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity target) {
      injectNewSalesOrderDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity target) {
      injectNotificationIndexActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.onboarding.OnBoardingActivity target) {
      injectOnBoardingActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.OptionsActivity target) {
      injectOptionsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.order.history.OrderHistoryActivity target) {
      injectOrderHistoryActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity target) {
      injectOrderPaymentDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity target) {
      injectOtherInfoActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.pinlock.PinLockedActivity target) {
      injectPinLockedActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.create.ProductCreateActivity target) {
      injectProductCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity target) {
      injectProductDetailBundleActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target) {
      injectProductDetailStokActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity target) {
      injectProductDetailTablayoutActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.select.ProductSelectActivity target) {
      injectProductSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.select.details.SelveRixActivity target) {
      injectSelveRixActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity target) {
      injectProfitLossActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity target) {
      injectProfitLossFilterActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity target) {
      injectPurchaseInvoiceHistoryActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity target) {
      injectPurchasePaymentCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity target) {
      injectPurchasePaymentDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity target) {
      injectPurchaseReturnActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity target) {
      injectReceivePaymentCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity target) {
      injectReceivePaymentDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.restriction.RestrictionActiveActivity target) {
      injectRestrictionActiveActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity target) {
      injectSalesByCustomerReportDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity target) {
      injectSalesByCustomerReportIndexActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity target) {
      injectSalesInvoiceHistoryActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity target) {
      injectDorsaNiaDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity target) {
      injectDorsaNiaIndexActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity target) {
      injectSalesReturnDetailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sendemail.SendEmailActivity target) {
      injectSendEmailActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.signup.step1.SignUpStep1Activity target) {
      injectSignUpStep1ActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.signup.step2.SignUpStep2Activity target) {
      injectSignUpStep2ActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.signup.step3.SignUpStep3Activity target) {
      injectSignUpStep3ActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.splash.SplashActivity target) {
      injectSplashActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.tags.select.TagsSelectActivity target) {
      injectTagsSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.options.transaction.TransactionActivity target) {
      injectTransactionActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.transactionlist.TransactionListActivity target) {
      injectTransactionListActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.create.transfer.TransferFundActivity target) {
      injectTransferFundActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.unit.select.UnitSelectActivity target) {
      injectUnitSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity target) {
      injectWarehouseDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.warehouse.select.AldaVelActivity target) {
      injectAldaVelActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.webview.WebViewActivity target) {
      injectWebViewActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity target) {
      injectWithdrawalCreateActivityMembers(target);
    }

    /**
     * This screen's presenter is the only one here that receives nothing from the application
     * component. A new ForgetPasswordPresenter is made with its no-argument constructor and
     * assigned directly, with no null check needed.
     */
    @Override
    public void inject(id.jurnal.mobile.views.forgetpassword.ForgetPasswordActivity target) {
      target.presenter = new core.mobile.app.ui.forgetpassword.ForgetPasswordPresenter();
    }

    /**
     * Sets eight fields directly. The presenter comes from provideOrderDetailPresenter, the same
     * builder NewSalesOrderDetail uses. Each call yields a separate instance whose API and
     * currency formatter are already set.
     */
    @Override
    public void inject(id.jurnal.mobile.views.order.details.OrderDetailsActivity target) {
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.uiHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.currencyFormatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.session = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.orderPresenter = provideOrderDetailPresenter();
      target.connectivityChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.fabMenuHelper = Preconditions.checkNotNullFromComponent(appComponent.getPermissions());
    }

    /**
     * These five screens have only the inject(X) form, with no injectX twin. Each forwards to its
     * own member method further down.
     */
    @Override
    public void inject(id.jurnal.mobile.views.person.select.PersonSelectActivity target) {
      injectPersonSelectActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.create.PurchaseInvoiceCreateActivity target) {
      injectPurchaseInvoiceCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.create.SalesInvoiceCreateActivity target) {
      injectSalesInvoiceCreateActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.sales.invoice.details.SalesInvoiceDetailsActivity target) {
      injectSalesInvoiceDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.purchase.invoice.details.PurchaseInvoiceDetailsActivity target) {
      injectPurchaseInvoiceDetailsActivityMembers(target);
    }

    @Override
    public void inject(id.jurnal.mobile.views.expense.list.details.ExpenseDetailActivity target) {
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.connectivityChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.uiHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.fileDownloader = Preconditions.checkNotNullFromComponent(appComponent.getPreferences());
      target.currencyFormatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.fabHelper = Preconditions.checkNotNullFromComponent(appComponent.getPermissions());
      target.session = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      // Reuses the two values just stored on the target instead of calling the getters again, so
      // the presenter and the screen share the same session and downloader references. Only the
      // export-service API is fetched fresh.
      target.presenter = new app.core.common.views.expense.list.details.ExpensePresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()), target.session, target.fileDownloader);
    }

    /**
     * Fills a factory-made presenter's one API field and returns that same object. Callers can
     * therefore create and inject in a single expression, as the provide method below does.
     */
    public final app.account.select.AccountSelectPresenter injectAccountSelectPresenterMembers(app.account.select.AccountSelectPresenter target) {
      app.account.select.AccountSelectPresenterSetters.setAccountApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Creates and injects a new presenter on every call. Nothing is cached, so two AccountSelect
     * screens never share presenter state.
     */
    public final app.account.select.AccountSelectPresenter provideAccountSelectPresenter() {
      return injectAccountSelectPresenterMembers(app.account.select.AccountSelectPresenterFactory.createPresenter());
    }

    /**
     * Passes five values through the screen's setter class, in order. A null from any getter
     * throws NullPointerException at its check, and the setters before it have already run, so a
     * failure leaves the screen partly filled rather than untouched.
     */
    public final id.jurnal.mobile.views.account.select.AccountSelectActivity injectAccountSelectActivityMembers(id.jurnal.mobile.views.account.select.AccountSelectActivity target) {
      app.account.select.AccountSelectSetters.injectAccountSource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.account.select.AccountSelectSetters.injectAccountRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.account.select.AccountSelectSetters.injectAccountDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      // The presenter is built only once the three earlier checks have passed, so no presenter is
      // created for a screen whose injection fails on those values.
      app.account.select.AccountSelectSetters.injectAccountPresenter(target, provideAccountSelectPresenter());
      app.account.select.AccountSelectSetters.injectAccountFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Used only for the AccountSelectDetail screen in this file. It sets a single API dependency
     * and returns the same presenter.
     */
    public final app.tax.presenter.TaxPresenter injectTaxPresenterMembers(app.tax.presenter.TaxPresenter target) {
      app.tax.presenter.TaxPresenterModelInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new factory-made presenter on each call, injected before it is returned.
     */
    public final app.tax.presenter.TaxPresenter provideTaxPresenter() {
      return injectTaxPresenterMembers(app.tax.presenter.TaxPresenterFactory.createPresenter());
    }

    /**
     * Four values. Only the presenter is built here; the other three come straight from
     * application-component getters.
     */
    public final id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity injectAccountSelectDetailActivityMembers(id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity target) {
      app.tax.presenter.AccountSelectDetailInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.tax.presenter.AccountSelectDetailInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.tax.presenter.AccountSelectDetailInjector.setPresenter(target, provideTaxPresenter());
      app.tax.presenter.AccountSelectDetailInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Created with a plain constructor and no dependencies, a new holder for each injection.
     */
    public final app.appinfo.AppInfoPresenterHolder provideAppInfoPresenterHolder() {
      return new app.appinfo.AppInfoPresenterHolder();
    }

    public final id.jurnal.mobile.views.options.appinfo.AppInfoActivity injectAppInfoActivityMembers(id.jurnal.mobile.views.options.appinfo.AppInfoActivity target) {
      app.appinfo.AppInfoInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.appinfo.AppInfoInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.appinfo.AppInfoInjector.injectPresenter(target, provideAppInfoPresenterHolder());
      app.appinfo.AppInfoInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets the one service dependency on the presenter and returns it for chaining.
     */
    public final app.approval.comment.ApprovalCommentPresenter injectApprovalCommentPresenterMembers(app.approval.comment.ApprovalCommentPresenter target) {
      app.approval.comment.ApprovalCommentPresenterInjector.injectService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * The factory's newPresenter() result is injected before anyone sees it, so ApprovalComment
     * never receives a presenter without its service.
     */
    public final app.approval.comment.ApprovalCommentPresenter provideApprovalCommentPresenter() {
      return injectApprovalCommentPresenterMembers(app.approval.comment.ApprovalCommentPresenterFactory.newPresenter());
    }

    /**
     * The presenter is injected last, after four getter-based values. If any of those four throws,
     * no presenter is built for this call.
     */
    public final id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity injectApprovalCommentActivityMembers(id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity target) {
      app.approval.comment.ApprovalCommentInjector.injectConfiguration(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.approval.comment.ApprovalCommentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.approval.comment.ApprovalCommentInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.approval.comment.ApprovalCommentInjector.injectNavigationHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.approval.comment.ApprovalCommentInjector.injectPresenter(target, provideApprovalCommentPresenter());
      return target;
    }

    /**
     * A dependency-free holder, created anew on each call.
     */
    public final app.dialog.BalanceSheetDialogHolder provideBalanceSheetDialogHolder() {
      return new app.dialog.BalanceSheetDialogHolder();
    }

    /**
     * The dialog is bound to a new holder and gets nothing from the application component. Binding
     * happens before the dialog is returned, so callers always receive a bound dialog.
     */
    public final id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog injectBalanceSheetDialogMembers(id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog target) {
      app.dialog.BalanceSheetDialogBinder.bind(target, provideBalanceSheetDialogHolder());
      return target;
    }

    /**
     * BalanceSheetDialogFactory.create() supplies the instance, and
     * injectBalanceSheetDialogMembers binds it. Each BalanceSheet injection gets its own dialog.
     */
    public final id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog provideBalanceSheetDialog() {
      return injectBalanceSheetDialogMembers(app.dialog.BalanceSheetDialogFactory.create());
    }

    /**
     * Three dependencies are bound on the presenter: the export-service API, the database value
     * and the network client.
     */
    public final app.balancesheet.BalanceSheetPresenter injectBalanceSheetPresenterMembers(app.balancesheet.BalanceSheetPresenter target) {
      app.balancesheet.BalanceSheetPresenterBinder.bindApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.balancesheet.BalanceSheetPresenterBinder.bindSubscriptions(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.balancesheet.BalanceSheetPresenterBinder.bindTracker(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Every call creates and binds a new presenter, so reinjecting the screen replaces rather than
     * reuses it.
     */
    public final app.balancesheet.BalanceSheetPresenter provideBalanceSheetPresenter() {
      return injectBalanceSheetPresenterMembers(app.balancesheet.BalanceSheetPresenterFactory.newInstance());
    }

    public final id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity injectBalanceSheetActivityMembers(id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity target) {
      app.balancesheet.BalanceSheetBinder.bindDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.balancesheet.BalanceSheetBinder.bindProgressIndicator(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.balancesheet.BalanceSheetBinder.bindErrorHandler(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.balancesheet.BalanceSheetBinder.bindDialog(target, provideBalanceSheetDialog());
      app.balancesheet.BalanceSheetBinder.bindExporter(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.balancesheet.BalanceSheetBinder.bindToolbar(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.balancesheet.BalanceSheetBinder.bindRequestBuilder(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.balancesheet.BalanceSheetBinder.bindPresenter(target, provideBalanceSheetPresenter());
      app.balancesheet.BalanceSheetBinder.bindTracker(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Fills the date picker with three values: network client, sync service and cache manager.
     */
    public final app.balancesheet.filter.DateFilterPicker injectDateFilterPickerMembers(app.balancesheet.filter.DateFilterPicker target) {
      app.balancesheet.filter.DateFilterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.balancesheet.filter.DateFilterInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.balancesheet.filter.DateFilterInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      return target;
    }

    /**
     * The picker comes from DateFilterProvider.create() and is filled before it is returned.
     */
    public final app.balancesheet.filter.DateFilterPicker provideDateFilterPicker() {
      return injectDateFilterPickerMembers(app.balancesheet.filter.DateFilterProvider.create());
    }

    /**
     * Only two values: a newly built date picker and the sync-service date utility.
     */
    public final id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity injectBalanceSheetFilterActivityMembers(id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity target) {
      app.balancesheet.filter.BalanceSheetFilterInjector.injectDateFilterPicker(target, provideDateFilterPicker());
      app.balancesheet.filter.BalanceSheetFilterInjector.injectDateUtil(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      return target;
    }

    /**
     * Writes seven fields directly. The presenter is constructed with the export-service API as
     * its only constructor argument, so it needs no separate member-injection step.
     */
    public final id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity injectBankDepositDetailsActivityMembers(id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity target) {
      target.viewHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.presenter = new depositdetails.BankDepositDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      target.userSession = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.repository = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.connectivityChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      return target;
    }

    /**
     * Two dependencies, set in order: the API and then the session.
     */
    public final app.banktransfer.BankTransferDetailsPresenter injectBankTransferDetailsPresenterMembers(app.banktransfer.BankTransferDetailsPresenter target) {
      app.banktransfer.BankTransferPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.banktransfer.BankTransferPresenterInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Creation goes through BankTransferPresenterModule.providePresenter() instead of a factory
     * class, but member injection follows the same pattern as the others.
     */
    public final app.banktransfer.BankTransferDetailsPresenter provideBankTransferDetailsPresenter() {
      return injectBankTransferDetailsPresenterMembers(app.banktransfer.BankTransferPresenterModule.providePresenter());
    }

    /**
     * The presenter is injected fifth of six, after the four getter-based helpers.
     */
    public final id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity injectBankTransferDetailsActivityMembers(id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity target) {
      app.banktransfer.BankTransferDetailsInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.banktransfer.BankTransferDetailsInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.banktransfer.BankTransferDetailsInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.banktransfer.BankTransferDetailsInjector.injectConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.banktransfer.BankTransferDetailsInjector.injectPresenter(target, provideBankTransferDetailsPresenter());
      app.banktransfer.BankTransferDetailsInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Three dependencies are set, with the local data store first.
     */
    public final obtazo.ObtaZoPresenter injectObtaZoPresenterMembers(obtazo.ObtaZoPresenter target) {
      obtazo.PresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      obtazo.PresenterInjector.setApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      obtazo.PresenterInjector.setDownloadHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      return target;
    }

    /**
     * A new ObtaZo presenter on each call, filled by the method above.
     */
    public final obtazo.ObtaZoPresenter provideObtaZoPresenter() {
      return injectObtaZoPresenterMembers(obtazo.ObtaZoPresenterProvider.createPresenter());
    }

    /**
     * The presenter is built first, before any getter is checked. A later null getter therefore
     * throws after the presenter exists, and that presenter stays set on the screen.
     */
    public final id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity injectObtaZoDetailsActivityMembers(id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity target) {
      obtazo.ActivityFieldInjector.injectPresenter(target, provideObtaZoPresenter());
      obtazo.ActivityFieldInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      obtazo.ActivityFieldInjector.injectSessionProvider(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      obtazo.ActivityFieldInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      obtazo.ActivityFieldInjector.injectConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      obtazo.ActivityFieldInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      obtazo.ActivityFieldInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      obtazo.ActivityFieldInjector.injectDownloadHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      obtazo.ActivityFieldInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      return target;
    }

    /**
     * The presenter is constructed with the export-service API, and the other five fields are
     * assigned directly. Getter names and field names do not line up one to one, so follow the
     * getter call to see each value's source.
     */
    public final id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity injectCashBankTransactionActivityMembers(id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity target) {
      target.presenter = new app.cashbanktransaction.CashBankTransactionPresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.router = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.activityHelper = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.localDataStore = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.connectivityChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      return target;
    }

    /**
     * Creates and fills in one method, with no separate member-injection helper. Five dependencies
     * are set before the presenter is returned, so callers never see it half-filled.
     */
    public final app.presenter.cashflow.CashFlowPresenter provideCashFlowPresenter() {
      app.presenter.cashflow.CashFlowPresenter target = app.presenter.cashflow.CashFlowPresenterFactory.create();
      app.presenter.cashflow.CashFlowPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.presenter.cashflow.CashFlowPresenterInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.presenter.cashflow.CashFlowPresenterInjector.injectFileDownloadManager(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.presenter.cashflow.CashFlowPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.presenter.cashflow.CashFlowPresenterInjector.injectSessionStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The filter dialog comes from provideCashFlowDialog, which CashFlowAccountActivity also uses.
     * Each call builds a separate dialog, so the two screens never share dialog state.
     */
    public final id.jurnal.mobile.views.reports.cashflow.CashFlowActivity injectCashFlowActivityMembers(id.jurnal.mobile.views.reports.cashflow.CashFlowActivity target) {
      app.presenter.cashflow.CashFlowActivityInjector.injectFabHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.presenter.cashflow.CashFlowActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.presenter.cashflow.CashFlowActivityInjector.injectDateProvider(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.presenter.cashflow.CashFlowActivityInjector.injectFilterDialog(target, provideCashFlowDialog());
      app.presenter.cashflow.CashFlowActivityInjector.injectDownloader(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.presenter.cashflow.CashFlowActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.presenter.cashflow.CashFlowActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.presenter.cashflow.CashFlowActivityInjector.injectPresenter(target, provideCashFlowPresenter());
      app.presenter.cashflow.CashFlowActivityInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * SecurityPresenter is created with its no-argument constructor and takes nothing from the
     * application component. A new one is made for each injection.
     */
    public final id.jurnal.mobile.views.options.security.SecurityActivity injectSecurityActivityMembers(id.jurnal.mobile.views.options.security.SecurityActivity target) {
      security.SecurityActivityInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      security.SecurityActivityInjector.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      security.SecurityActivityInjector.setPresenter(target, new security.SecurityPresenter());
      security.SecurityActivityInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A dependency-free holder, created anew on each call.
     */
    public final app.cashflow2.CashFlowDialogHolder provideCashFlowDialogHolder() {
      return new app.cashflow2.CashFlowDialogHolder();
    }

    /**
     * Binds a new holder as the dialog's callback. The dialog receives nothing else.
     */
    public final id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog injectCashFlowDialogMembers(id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog target) {
      app.cashflow2.CashFlowDialogBinder.bindCallback(target, provideCashFlowDialogHolder());
      return target;
    }

    /**
     * The factory-made dialog is bound before it is returned, and each caller gets its own.
     */
    public final id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog provideCashFlowDialog() {
      return injectCashFlowDialogMembers(app.cashflow2.CashFlowDialogFactory.create());
    }

    /**
     * A plain new holder, used as the CashFlowAccount screen's presenter.
     */
    public final app.cashflow.CashFlowPresenterHolder provideCashFlowPresenterHolder() {
      return new app.cashflow.CashFlowPresenterHolder();
    }

    /**
     * Six values, two of them built here: a new cash-flow dialog and a new presenter holder.
     */
    public final id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity injectCashFlowAccountActivityMembers(id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity target) {
      app.cashflow.CashFlowAccountInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.cashflow.CashFlowAccountInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.cashflow.CashFlowAccountInjector.injectDialog(target, provideCashFlowDialog());
      app.cashflow.CashFlowAccountInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.cashflow.CashFlowAccountInjector.injectPresenter(target, provideCashFlowPresenterHolder());
      app.cashflow.CashFlowAccountInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Writes five fields directly. The DatePresenter is created with its no-argument constructor
     * and receives no dependencies.
     */
    public final id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity injectCashFlowFilterActivityMembers(id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity target) {
      target.dateUtil = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.datePresenter = new datepicker.DatePresenter();
      target.appComponent = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.localDataStore = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      return target;
    }

    /**
     * Four dependencies are set, including the analytics value through the setter named
     * setLoginResponseMapper.
     */
    public final app.company.CompaniesPresenter injectCompaniesPresenterMembers(app.company.CompaniesPresenter target) {
      app.company.CompaniesPresenterInjector.setInteractor(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.company.CompaniesPresenterInjector.setLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      app.company.CompaniesPresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.company.CompaniesPresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new instance from the provider class, filled before it is returned.
     */
    public final app.company.CompaniesPresenter provideCompaniesPresenter() {
      return injectCompaniesPresenterMembers(app.company.CompaniesPresenterProvider.newInstance());
    }

    /**
     * The presenter goes in third. A null from either of the first two getters stops injection
     * before the presenter is built.
     */
    public final id.jurnal.mobile.views.options.companies.CompaniesActivity injectCompaniesActivityMembers(id.jurnal.mobile.views.options.companies.CompaniesActivity target) {
      app.company.CompaniesActivityInjector.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.company.CompaniesActivityInjector.setListener(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.company.CompaniesActivityInjector.setPresenter(target, provideCompaniesPresenter());
      app.company.CompaniesActivityInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Three dependencies, one of them the billing-service value passed to injectImageLoader.
     */
    public final company.options.CompanyOptionsPresenter injectCompanyOptionsPresenterMembers(company.options.CompanyOptionsPresenter target) {
      company.options.CompanyOptionsPresenterInjector.injectCompanyService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      company.options.CompanyOptionsPresenterInjector.injectImageLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getBillingService()));
      company.options.CompanyOptionsPresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new presenter for each call, filled before it is returned.
     */
    public final company.options.CompanyOptionsPresenter provideCompanyOptionsPresenter() {
      return injectCompanyOptionsPresenterMembers(company.options.CompanyOptionsPresenterProvider.newInstance());
    }

    /**
     * Four values. The presenter is the only one built here rather than fetched.
     */
    public final id.jurnal.mobile.views.options.company.CompanyActivity injectCompanyActivityMembers(id.jurnal.mobile.views.options.company.CompanyActivity target) {
      company.options.CompanyActivityInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      company.options.CompanyActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      company.options.CompanyActivityInjector.injectPresenter(target, provideCompanyOptionsPresenter());
      company.options.CompanyActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A dependency-free holder, created anew on each call.
     */
    public final app.companyname.di.CompanyNameHolder provideCompanyNameHolder() {
      return new app.companyname.di.CompanyNameHolder();
    }

    /**
     * Four values, with a new holder built in third position.
     */
    public final id.jurnal.mobile.views.options.companyname.CompanyNameActivity injectCompanyNameActivityMembers(id.jurnal.mobile.views.options.companyname.CompanyNameActivity target) {
      app.companyname.di.CompanyNameInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.companyname.di.CompanyNameInjector.injectScreenRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.companyname.di.CompanyNameInjector.injectCompanyNameHolder(target, provideCompanyNameHolder());
      app.companyname.di.CompanyNameInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * One of two injectContactPresenterMembers overloads. Java chooses by the argument's type, so
     * a contacts.ContactPresenter lands here and an app.contact.presenter.ContactPresenter lands
     * in the later overload.
     */
    public final contacts.ContactPresenter injectContactPresenterMembers(contacts.ContactPresenter target) {
      contacts.ContactPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Creates a contacts.ContactPresenter and fills its repository before it is returned.
     */
    public final contacts.ContactPresenter provideContactPresenter() {
      return injectContactPresenterMembers(contacts.ContactPresenterFactory.create());
    }

    /**
     * Five values, with the presenter built fourth.
     */
    public final id.jurnal.mobile.views.contacts.select.ContactSelectActivity injectContactSelectActivityMembers(id.jurnal.mobile.views.contacts.select.ContactSelectActivity target) {
      contacts.ContactSelectInjector.injectDialogs(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      contacts.ContactSelectInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      contacts.ContactSelectInjector.injectConnectivity(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      contacts.ContactSelectInjector.injectPresenter(target, provideContactPresenter());
      contacts.ContactSelectInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets the single service dependency on the create-contact presenter.
     */
    public final app.contact.create.CreateContactPresenter injectCreateContactPresenterMembers(app.contact.create.CreateContactPresenter target) {
      app.contact.create.CreateContactPresenterInjector.injectService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * The factory's new presenter is injected before it is returned.
     */
    public final app.contact.create.CreateContactPresenter provideCreateContactPresenter() {
      return injectCreateContactPresenterMembers(app.contact.create.CreateContactPresenterFactory.newPresenter());
    }

    /**
     * The presenter is built first, ahead of all getter checks. If a later getter returns null,
     * the screen keeps a ready presenter but lacks the later helpers.
     */
    public final id.jurnal.mobile.views.contacts.create.CreateContactActivity injectCreateContactActivityMembers(id.jurnal.mobile.views.contacts.create.CreateContactActivity target) {
      app.contact.create.CreateContactInjector.injectPresenter(target, provideCreateContactPresenter());
      app.contact.create.CreateContactInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.contact.create.CreateContactInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.contact.create.CreateContactInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.contact.create.CreateContactInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.contact.create.CreateContactInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the API and the network-client local data store.
     */
    public final app.purchase.invoice.CreatePurchaseInvoicePresenter injectCreatePurchaseInvoicePresenterMembers(app.purchase.invoice.CreatePurchaseInvoicePresenter target) {
      app.purchase.invoice.PurchaseInvoicePresenterInjector.setApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.purchase.invoice.PurchaseInvoicePresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new presenter on each call, filled before it is returned.
     */
    public final app.purchase.invoice.CreatePurchaseInvoicePresenter provideCreatePurchaseInvoicePresenter() {
      return injectCreatePurchaseInvoicePresenterMembers(app.purchase.invoice.CreatePurchaseInvoicePresenterFactory.createPresenter());
    }

    /**
     * Eleven values. getCacheManager is called twice, for setUiUtils and setDialogUtils. Whether
     * both calls return the same object depends on the application component.
     */
    public final id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity injectCreatePurchaseInvoiceActivityMembers(id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity target) {
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setLineItemCalculator(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setDialogUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setPresenter(target, provideCreatePurchaseInvoicePresenter());
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setDateValidator(target, Preconditions.checkNotNullFromComponent(appComponent.getFileStore()));
      app.purchase.invoice.PurchaseInvoiceActivityInjector.setPredicateFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      return target;
    }

    /**
     * One of two injectPurchasePaymentPresenterMembers overloads. This one takes the
     * purchasepayment presenter; the purchasepayment2 presenter goes to the later overload, chosen
     * by argument type.
     */
    public final purchasepayment.PurchasePaymentPresenter injectPurchasePaymentPresenterMembers(purchasepayment.PurchasePaymentPresenter target) {
      purchasepayment.PurchasePaymentPresenterInjector.injectService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Shared by the CreatePurchasePayment and PurchasePaymentCreate screens. Each call creates a
     * separate presenter, so the two screens never share one.
     */
    public final purchasepayment.PurchasePaymentPresenter providePurchasePaymentPresenter() {
      return injectPurchasePaymentPresenterMembers(purchasepayment.PurchasePaymentPresenterFactory.createPresenter());
    }

    /**
     * Eleven values, following the same order as CreatePurchaseInvoice. getCacheManager supplies
     * both the UI utilities and the dialog helper.
     */
    public final id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity injectCreatePurchasePaymentActivityMembers(id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity target) {
      purchasepayment.CreatePurchasePaymentInjector.injectTransactionCalculator(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      purchasepayment.CreatePurchasePaymentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchasepayment.CreatePurchasePaymentInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchasepayment.CreatePurchasePaymentInjector.injectFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      purchasepayment.CreatePurchasePaymentInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      purchasepayment.CreatePurchasePaymentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchasepayment.CreatePurchasePaymentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      purchasepayment.CreatePurchasePaymentInjector.injectPresenter(target, providePurchasePaymentPresenter());
      purchasepayment.CreatePurchasePaymentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      purchasepayment.CreatePurchasePaymentInjector.injectDateValidator(target, Preconditions.checkNotNullFromComponent(appComponent.getFileStore()));
      purchasepayment.CreatePurchasePaymentInjector.injectPredicateFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      return target;
    }

    /**
     * Sets only the API on the receive-payment presenter.
     */
    public final app.receivepayment2.ReceivePaymentPresenter injectReceivePaymentPresenterMembers(app.receivepayment2.ReceivePaymentPresenter target) {
      app.receivepayment2.ReceivePaymentPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Shared by CreateReceivePayment and ReceivePaymentCreate, with a new instance on every call.
     */
    public final app.receivepayment2.ReceivePaymentPresenter provideReceivePaymentPresenter() {
      return injectReceivePaymentPresenterMembers(app.receivepayment2.ReceivePaymentPresenterFactory.create());
    }

    /**
     * Eleven values with the presenter eighth. The file-store value goes to injectNumberSource,
     * and the image-loader value to injectPredicateFactory.
     */
    public final id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity injectCreateReceivePaymentActivityMembers(id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity target) {
      app.receivepayment2.CreateReceivePaymentInjector.injectTransactionCalculator(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      app.receivepayment2.CreateReceivePaymentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.receivepayment2.CreateReceivePaymentInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.receivepayment2.CreateReceivePaymentInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.receivepayment2.CreateReceivePaymentInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.receivepayment2.CreateReceivePaymentInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.receivepayment2.CreateReceivePaymentInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.receivepayment2.CreateReceivePaymentInjector.injectReceivePaymentPresenter(target, provideReceivePaymentPresenter());
      app.receivepayment2.CreateReceivePaymentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.receivepayment2.CreateReceivePaymentInjector.injectNumberSource(target, Preconditions.checkNotNullFromComponent(appComponent.getFileStore()));
      app.receivepayment2.CreateReceivePaymentInjector.injectPredicateFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      return target;
    }

    /**
     * Sets only the interactor, from the export service.
     */
    public final ui.presenter.CreateSalesInvoicePresenter injectCreateSalesInvoicePresenterMembers(ui.presenter.CreateSalesInvoicePresenter target) {
      ui.presenter.CreateSalesInvoicePresenterInjector.injectInteractor(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new sales-invoice presenter on each call, filled before it is returned.
     */
    public final ui.presenter.CreateSalesInvoicePresenter provideCreateSalesInvoicePresenter() {
      return injectCreateSalesInvoicePresenterMembers(ui.presenter.CreateSalesInvoicePresenterFactory.createPresenter());
    }

    /**
     * Eleven values. getCacheManager feeds both injectNavigator and injectInvoiceNavigator.
     */
    public final id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity injectCreateSalesInvoiceActivityMembers(id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity target) {
      ui.presenter.SalesInvoiceActivityInjector.injectProductSelector(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      ui.presenter.SalesInvoiceActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.presenter.SalesInvoiceActivityInjector.injectInvoiceNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.presenter.SalesInvoiceActivityInjector.injectAttachmentHandler(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      ui.presenter.SalesInvoiceActivityInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      ui.presenter.SalesInvoiceActivityInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      ui.presenter.SalesInvoiceActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      ui.presenter.SalesInvoiceActivityInjector.injectPresenter(target, provideCreateSalesInvoicePresenter());
      ui.presenter.SalesInvoiceActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      ui.presenter.SalesInvoiceActivityInjector.injectDateValidator(target, Preconditions.checkNotNullFromComponent(appComponent.getFileStore()));
      ui.presenter.SalesInvoiceActivityInjector.injectDialogManager(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      return target;
    }

    /**
     * One of two injectDorsaNiaPresenterMembers overloads. This one takes
     * app.dorsania.DorsaNiaPresenter; the dorsania.DorsaNiaPresenter overload is further down, and
     * Java picks by argument type.
     */
    public final app.dorsania.DorsaNiaPresenter injectDorsaNiaPresenterMembers(app.dorsania.DorsaNiaPresenter target) {
      app.dorsania.DorsaNiaPresenterBinder.bindApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.dorsania.DorsaNiaPresenterBinder.bindRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      app.dorsania.DorsaNiaPresenterBinder.bindTracker(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Creates the app.dorsania presenter and binds three dependencies before it is returned.
     */
    public final app.dorsania.DorsaNiaPresenter provideDorsaNiaPresenter() {
      return injectDorsaNiaPresenterMembers(app.dorsania.DorsaNiaPresenterFactory.newInstance());
    }

    /**
     * Eleven bindings. The getter behind each binding is what counts, since the binder method
     * names do not match the getter names one to one.
     */
    public final id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity injectCreateDorsaNiaActivityMembers(id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity target) {
      app.dorsania.DorsaNiaActivityBinder.bindTaxCalculator(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      app.dorsania.DorsaNiaActivityBinder.bindLoadingHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.dorsania.DorsaNiaActivityBinder.bindAlertHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.dorsania.DorsaNiaActivityBinder.bindDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.dorsania.DorsaNiaActivityBinder.bindCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.dorsania.DorsaNiaActivityBinder.bindNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.dorsania.DorsaNiaActivityBinder.bindNetworkUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.dorsania.DorsaNiaActivityBinder.bindPresenter(target, provideDorsaNiaPresenter());
      app.dorsania.DorsaNiaActivityBinder.bindCompanyRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.dorsania.DorsaNiaActivityBinder.bindDateValidator(target, Preconditions.checkNotNullFromComponent(appComponent.getFileStore()));
      app.dorsania.DorsaNiaActivityBinder.bindEmailValidator(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      return target;
    }

    /**
     * Sets only the API on the deposit presenter.
     */
    public final deposit.DepositCreatePresenter injectDepositCreatePresenterMembers(deposit.DepositCreatePresenter target) {
      deposit.DepositCreatePresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * The provider's create() result is filled before it is returned.
     */
    public final deposit.DepositCreatePresenter provideDepositCreatePresenter() {
      return injectDepositCreatePresenterMembers(deposit.DepositCreatePresenterProvider.create());
    }

    /**
     * Seven values, with the presenter built sixth.
     */
    public final id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity injectDepositCreateActivityMembers(id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity target) {
      deposit.DepositCreateActivityInjector.injectTransactionCalculator(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      deposit.DepositCreateActivityInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      deposit.DepositCreateActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      deposit.DepositCreateActivityInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      deposit.DepositCreateActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      deposit.DepositCreateActivityInjector.injectPresenter(target, provideDepositCreatePresenter());
      deposit.DepositCreateActivityInjector.injectCompanySession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets the repository on a SelveRix presenter, using the odd name as it stands.
     */
    public final selverix.SelveRixPresenter injectSelveRixPresenterMembers(selverix.SelveRixPresenter target) {
      selverix.SelveRixPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Called by three screens: EditSelectedExpense, EditSelectedProduct and SelveRix. Each call
     * yields its own presenter, so no two screens share one.
     */
    public final selverix.SelveRixPresenter provideSelveRixPresenter() {
      return injectSelveRixPresenterMembers(selverix.SelveRixPresenterProvider.createPresenter());
    }

    /**
     * The only value built here rather than fetched is the SelveRix presenter, which goes through
     * setNavigator. getCacheManager feeds both setPresenter and setWatcher.
     */
    public final id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity injectEditSelectedExpenseActivityMembers(id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity target) {
      expense2.ExpenseActivityBinder.setPresenter(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense2.ExpenseActivityBinder.setWatcher(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense2.ExpenseActivityBinder.setFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      expense2.ExpenseActivityBinder.setTaxRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      expense2.ExpenseActivityBinder.setNavigator(target, provideSelveRixPresenter());
      expense2.ExpenseActivityBinder.setAccountRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Six values. The SelveRix presenter goes in fifth, after four getter-based helpers.
     */
    public final id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity injectEditSelectedProductActivityMembers(id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity target) {
      app.editselect.ui.EditSelectedProductSetters.injectDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.editselect.ui.EditSelectedProductSetters.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.editselect.ui.EditSelectedProductSetters.injectDependencies(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.editselect.ui.EditSelectedProductSetters.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.editselect.ui.EditSelectedProductSetters.injectPresenter(target, provideSelveRixPresenter());
      app.editselect.ui.EditSelectedProductSetters.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Created through a factory method rather than a plain constructor, unlike the other holders
     * here.
     */
    public final app.expensedetails.di.ExpenseAccountDetailsHolder provideExpenseAccountDetailsHolder() {
      return app.expensedetails.di.ExpenseAccountDetailsHolderFactory.createHolder();
    }

    /**
     * Four values, with a factory-made holder third.
     */
    public final id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity injectExpenseAccountDetailsActivityMembers(id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity target) {
      app.expensedetails.di.ExpenseAccountDetailsInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expensedetails.di.ExpenseAccountDetailsInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.expensedetails.di.ExpenseAccountDetailsInjector.injectExpenseAccountDetailsHolder(target, provideExpenseAccountDetailsHolder());
      app.expensedetails.di.ExpenseAccountDetailsInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: an expense repository from the export service and a local data store from
     * the network client.
     */
    public final app.expense.injection.ExpenseCreatePresenter injectExpenseCreatePresenterMembers(app.expense.injection.ExpenseCreatePresenter target) {
      app.expense.injection.ExpenseCreatePresenterInjector.injectExpenseRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.expense.injection.ExpenseCreatePresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Shared by ExpenseCreate and NewExpenseCreate, with a new presenter on each call.
     */
    public final app.expense.injection.ExpenseCreatePresenter provideExpenseCreatePresenter() {
      return injectExpenseCreatePresenterMembers(app.expense.injection.ExpenseCreatePresenterFactory.createPresenter());
    }

    /**
     * Seven values, with the presenter sixth.
     */
    public final id.jurnal.mobile.views.expense.create.ExpenseCreateActivity injectExpenseCreateActivityMembers(id.jurnal.mobile.views.expense.create.ExpenseCreateActivity target) {
      app.expense.injection.ExpenseCreateActivityInjector.injectTransactionCalculator(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      app.expense.injection.ExpenseCreateActivityInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expense.injection.ExpenseCreateActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.expense.injection.ExpenseCreateActivityInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.expense.injection.ExpenseCreateActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.expense.injection.ExpenseCreateActivityInjector.injectPresenter(target, provideExpenseCreatePresenter());
      app.expense.injection.ExpenseCreateActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The attachment presenter is built inline and its repository field is set before the
     * presenter reaches the screen. That order keeps the screen from ever holding a presenter with
     * an unset repository.
     */
    public final id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity injectExpenseOtherInfoActivityMembers(id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity target) {
      expensecreate.ExpenseOtherInfoInjector.setDialogs(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expensecreate.ExpenseOtherInfoInjector.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      // A new AttachmentPresenter for each injection, made with its no-argument constructor.
      uploader.AttachmentPresenter attachmentPresenter = new uploader.AttachmentPresenter();
      attachmentPresenter.repository = Preconditions.checkNotNullFromComponent(appComponent.getExportService());
      expensecreate.ExpenseOtherInfoInjector.setPresenter(target, attachmentPresenter);
      expensecreate.ExpenseOtherInfoInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the API and a date utility from the sync service.
     */
    public final expense3.UnpaidExpensePresenter injectUnpaidExpensePresenterMembers(expense3.UnpaidExpensePresenter target) {
      expense3.UnpaidExpensePresenterWiring.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      expense3.UnpaidExpensePresenterWiring.setDateUtil(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      return target;
    }

    /**
     * The factory's create() result is filled before it is returned.
     */
    public final expense3.UnpaidExpensePresenter provideUnpaidExpensePresenter() {
      return injectUnpaidExpensePresenterMembers(expense3.UnpaidExpensePresenterFactory.create());
    }

    /**
     * Six values. The built presenter goes through setUnpaidExpensePresenter, while setPresenter
     * receives the cache-manager value.
     */
    public final id.jurnal.mobile.views.expense.select.ExpenseSelectActivity injectExpenseSelectActivityMembers(id.jurnal.mobile.views.expense.select.ExpenseSelectActivity target) {
      expense3.ExpenseSelectActivityWiring.setPresenter(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense3.ExpenseSelectActivityWiring.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      expense3.ExpenseSelectActivityWiring.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      expense3.ExpenseSelectActivityWiring.setCallbacks(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      expense3.ExpenseSelectActivityWiring.setUnpaidExpensePresenter(target, provideUnpaidExpensePresenter());
      expense3.ExpenseSelectActivityWiring.setAppComponent(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Four getter-based values and no presenter. Nothing is built here.
     */
    public final id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity injectExpenseSelectDetailActivityMembers(id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity target) {
      expense.select.ExpenseSelectDetailBinder.setDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense.select.ExpenseSelectDetailBinder.setFilter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      expense.select.ExpenseSelectDetailBinder.setSelectionModel(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      expense.select.ExpenseSelectDetailBinder.setResultListener(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the API on the PDF-export presenter.
     */
    public final app.exportpdf.ExportPDFPresenter injectExportPDFPresenterMembers(app.exportpdf.ExportPDFPresenter target) {
      app.exportpdf.ExportPDFPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new export presenter for each call.
     */
    public final app.exportpdf.ExportPDFPresenter provideExportPDFPresenter() {
      return injectExportPDFPresenterMembers(app.exportpdf.ExportPDFPresenterFactory.create());
    }

    /**
     * Six values, with the presenter fifth.
     */
    public final id.jurnal.mobile.views.exportPDF.ExportPDFActivity injectExportPDFActivityMembers(id.jurnal.mobile.views.exportPDF.ExportPDFActivity target) {
      app.exportpdf.ExportPDFActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.exportpdf.ExportPDFActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.exportpdf.ExportPDFActivityInjector.injectDownloader(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.exportpdf.ExportPDFActivityInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.exportpdf.ExportPDFActivityInjector.injectExportPDFPresenter(target, provideExportPDFPresenter());
      app.exportpdf.ExportPDFActivityInjector.injectExporter(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    public final feedback.FeedbackPresenter injectFeedbackPresenterMembers(feedback.FeedbackPresenter target) {
      feedback.FeedbackPresenterInjector.injectFeedbackMailer(target, Preconditions.checkNotNullFromComponent(appComponent.getEventBus()));
      feedback.FeedbackPresenterInjector.injectSubscriptionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * A new feedback presenter on each call, filled before it is returned.
     */
    public final feedback.FeedbackPresenter provideFeedbackPresenter() {
      return injectFeedbackPresenterMembers(feedback.FeedbackPresenterFactory.createPresenter());
    }

    /**
     * Five values, with the presenter built fourth.
     */
    public final id.jurnal.mobile.views.feedback.FeedbackActivity injectFeedbackActivityMembers(id.jurnal.mobile.views.feedback.FeedbackActivity target) {
      feedback.FeedbackActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      feedback.FeedbackActivityInjector.injectFeedbackMailer(target, Preconditions.checkNotNullFromComponent(appComponent.getEventBus()));
      feedback.FeedbackActivityInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      feedback.FeedbackActivityInjector.injectPresenter(target, provideFeedbackPresenter());
      feedback.FeedbackActivityInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Four getter-based values and no presenter.
     */
    public final id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity injectFilterSalesByCustomerActivityMembers(id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity target) {
      app.person.filter.FilterSalesByCustomerActivityInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.person.filter.FilterSalesByCustomerActivityInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.person.filter.FilterSalesByCustomerActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.person.filter.FilterSalesByCustomerActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the API and the database value, passed as cancel utilities.
     */
    public final account.AccountPresenter injectAccountPresenterMembers(account.AccountPresenter target) {
      account.AccountPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      account.AccountPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * A new account presenter for each call.
     */
    public final account.AccountPresenter provideAccountPresenter() {
      return injectAccountPresenterMembers(account.AccountPresenterFactory.createPresenter());
    }

    /**
     * Fills a fragment's four members. The presenter is built fresh, so each AccountFragment owns
     * its presenter.
     */
    public final id.jurnal.mobile.views.account.AccountFragment injectAccountFragmentMembers(id.jurnal.mobile.views.account.AccountFragment target) {
      account.AccountFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      account.AccountFragmentInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      account.AccountFragmentInjector.injectPresenter(target, provideAccountPresenter());
      account.AccountFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The fragment is created through its factory rather than by the system, and it is filled
     * before HomeActivity receives it.
     */
    public final id.jurnal.mobile.views.account.AccountFragment provideAccountFragment() {
      return injectAccountFragmentMembers(account.AccountFragmentFactory.createAccountFragment());
    }

    /**
     * The second injectContactPresenterMembers overload, for
     * app.contact.presenter.ContactPresenter. It sets only the cancel utilities.
     */
    public final app.contact.presenter.ContactPresenter injectContactPresenterMembers(app.contact.presenter.ContactPresenter target) {
      app.contact.presenter.ContactPresenterModelInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Carries a numeric suffix because a no-argument provideContactPresenter already exists. Java
     * cannot overload two methods that differ only in return type.
     */
    public final app.contact.presenter.ContactPresenter provideContactPresenter391() {
      return injectContactPresenterMembers(app.contact.presenter.ContactPresenterFactory.createPresenter());
    }

    /**
     * Four members on the contact fragment, with its own new presenter.
     */
    public final id.jurnal.mobile.views.contacts.ContactFragment injectContactFragmentMembers(id.jurnal.mobile.views.contacts.ContactFragment target) {
      app.contact.presenter.ContactFragmentInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.contact.presenter.ContactFragmentInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.contact.presenter.ContactFragmentInjector.setContactPresenter(target, provideContactPresenter391());
      app.contact.presenter.ContactFragmentInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new contact fragment on every call, filled before it is returned.
     */
    public final id.jurnal.mobile.views.contacts.ContactFragment provideContactFragment() {
      return injectContactFragmentMembers(app.contact.presenter.ContactFragmentFactory.createFragment());
    }

    /**
     * Two dependencies: the repository and the subscription manager from the database.
     */
    public final purchase.PurchasePresenter injectPurchasePresenterMembers(purchase.PurchasePresenter target) {
      purchase.PurchasePresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      purchase.PurchasePresenterInjector.injectSubscriptionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * A new purchase presenter for each call.
     */
    public final purchase.PurchasePresenter providePurchasePresenter() {
      return injectPurchasePresenterMembers(purchase.PurchasePresenterFactory.create());
    }

    /**
     * Five members, with the presenter fourth.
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
     * A new purchase fragment on each call, already filled.
     */
    public final id.jurnal.mobile.views.purchase.PurchaseFragment providePurchaseFragment() {
      return injectPurchaseFragmentMembers(purchase.PurchaseFragmentFactory.create());
    }

    /**
     * Two dependencies: the API and the cancel utilities.
     */
    public final app.sales.SalesPresenter injectSalesPresenterMembers(app.sales.SalesPresenter target) {
      app.sales.SalesPresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.sales.SalesPresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * A new sales presenter for each call.
     */
    public final app.sales.SalesPresenter provideSalesPresenter() {
      return injectSalesPresenterMembers(app.sales.SalesPresenterFactory.create());
    }

    /**
     * Five members, ending with the network-client session.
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
     * A new sales fragment on each call, already filled.
     */
    public final id.jurnal.mobile.views.sales.SalesFragment provideSalesFragment() {
      return injectSalesFragmentMembers(app.sales.SalesFragmentFactory.create());
    }

    /**
     * Two dependencies on the overview presenter: the API and the cancel utilities.
     */
    public final expense.ExpenseOverviewPresenter injectExpenseOverviewPresenterMembers(expense.ExpenseOverviewPresenter target) {
      expense.ExpenseOverviewPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      expense.ExpenseOverviewPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * The provider's create() result is filled before it is returned.
     */
    public final expense.ExpenseOverviewPresenter provideExpenseOverviewPresenter() {
      return injectExpenseOverviewPresenterMembers(expense.ExpenseOverviewPresenterProvider.create());
    }

    /**
     * Four members, with the presenter second.
     */
    public final id.jurnal.mobile.views.expense.ExpenseFragment injectExpenseFragmentMembers(id.jurnal.mobile.views.expense.ExpenseFragment target) {
      expense.ExpenseFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense.ExpenseFragmentInjector.injectPresenter(target, provideExpenseOverviewPresenter());
      expense.ExpenseFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      expense.ExpenseFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new expense fragment on each call, already filled.
     */
    public final id.jurnal.mobile.views.expense.ExpenseFragment provideExpenseFragment() {
      return injectExpenseFragmentMembers(expense.ExpenseFragmentProvider.create());
    }

    /**
     * Three dependencies: the service, the subscription manager and the local data store.
     */
    public final reports.menu.ReportsPresenter injectReportsPresenterMembers(reports.menu.ReportsPresenter target) {
      reports.menu.ReportsPresenterInjector.injectService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      reports.menu.ReportsPresenterInjector.injectSubscriptionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      reports.menu.ReportsPresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new reports presenter for each call.
     */
    public final reports.menu.ReportsPresenter provideReportsPresenter() {
      return injectReportsPresenterMembers(reports.menu.ReportsPresenterFactory.createReportsPresenter());
    }

    /**
     * Four members, with the presenter third.
     */
    public final id.jurnal.mobile.views.reports.menu.ReportsFragment injectReportsFragmentMembers(id.jurnal.mobile.views.reports.menu.ReportsFragment target) {
      reports.menu.ReportsFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      reports.menu.ReportsFragmentInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      reports.menu.ReportsFragmentInjector.injectPresenter(target, provideReportsPresenter());
      reports.menu.ReportsFragmentInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new reports fragment on each call, already filled.
     */
    public final id.jurnal.mobile.views.reports.menu.ReportsFragment provideReportsFragment() {
      return injectReportsFragmentMembers(reports.menu.ReportsFragmentFactory.createReportsFragment());
    }

    /**
     * Sets only the cancel utilities. This presenter gets no API from the application component.
     */
    public final app.product2.ProductPresenter injectProductPresenterMembers(app.product2.ProductPresenter target) {
      app.product2.ProductPresenterInjector.setCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * A new product presenter for each call.
     */
    public final app.product2.ProductPresenter provideProductPresenter() {
      return injectProductPresenterMembers(app.product2.ProductPresenterProvider.create());
    }

    /**
     * Four members, with the presenter third.
     */
    public final id.jurnal.mobile.views.products.ProductFragment injectProductFragmentMembers(id.jurnal.mobile.views.products.ProductFragment target) {
      app.product2.ProductFragmentInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.product2.ProductFragmentInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.product2.ProductFragmentInjector.injectPresenter(target, provideProductPresenter());
      app.product2.ProductFragmentInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new product fragment on each call, already filled.
     */
    public final id.jurnal.mobile.views.products.ProductFragment provideProductFragment() {
      return injectProductFragmentMembers(app.product2.ProductFragmentProvider.create());
    }

    /**
     * Builds the presenter with its no-argument constructor and writes four public fields
     * directly. Each field passes the non-null check, so a null getter throws before the presenter
     * is returned.
     */
    public final app.home.HomePresenter provideHomePresenter() {
      app.home.HomePresenter presenter = new app.home.HomePresenter();
      presenter.apiService = Preconditions.checkNotNullFromComponent(appComponent.getExportService());
      presenter.session = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      presenter.dialogs = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      presenter.imageLoader = Preconditions.checkNotNullFromComponent(appComponent.getBillingService());
      return presenter;
    }

    public final id.jurnal.mobile.views.home.HomeActivity injectHomeActivityMembers(id.jurnal.mobile.views.home.HomeActivity target) {
      target.accountFragment = provideAccountFragment();
      target.contactFragment = provideContactFragment();
      target.purchaseFragment = providePurchaseFragment();
      target.salesFragment = provideSalesFragment();
      target.expenseFragment = provideExpenseFragment();
      target.reportsFragment = provideReportsFragment();
      target.productFragment = provideProductFragment();
      target.presenter = provideHomePresenter();
      target.dialogHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.session = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.tourManager = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      return target;
    }

    /**
     * Three getter-based values and no presenter.
     */
    public final id.jurnal.mobile.views.inbox.InboxActivity injectInboxActivityMembers(id.jurnal.mobile.views.inbox.InboxActivity target) {
      app.inbox.di.InboxActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.inbox.di.InboxActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.inbox.di.InboxActivityInjector.injectUserSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the API and a repository from the network client.
     */
    public final journalentry.JournalEntryDetailsPresenter injectJournalEntryDetailsPresenterMembers(journalentry.JournalEntryDetailsPresenter target) {
      journalentry.PresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      journalentry.PresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new journal-entry presenter for each call.
     */
    public final journalentry.JournalEntryDetailsPresenter provideJournalEntryDetailsPresenter() {
      return injectJournalEntryDetailsPresenterMembers(journalentry.JournalEntryDetailsPresenterFactory.createPresenter());
    }

    /**
     * Six values, with the presenter fifth.
     */
    public final id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity injectJournalEntryDetailsActivityMembers(id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity target) {
      journalentry.JournalEntryDetailsInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      journalentry.JournalEntryDetailsInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      journalentry.JournalEntryDetailsInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      journalentry.JournalEntryDetailsInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      journalentry.JournalEntryDetailsInjector.injectPresenter(target, provideJournalEntryDetailsPresenter());
      journalentry.JournalEntryDetailsInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: a locale manager from the cache manager and preferences from the network
     * client.
     */
    public final ui.language.LanguagePresenter injectLanguagePresenterMembers(ui.language.LanguagePresenter target) {
      ui.language.LanguagePresenterInjector.injectLocaleManager(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.language.LanguagePresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new language presenter on each call, filled before it is returned.
     */
    public final ui.language.LanguagePresenter provideLanguagePresenter() {
      return injectLanguagePresenterMembers(ui.language.LanguagePresenterFactory.newInstance());
    }

    /**
     * Three values: settings from the auth service, the new presenter, and preferences.
     */
    public final id.jurnal.mobile.views.options.language.LanguageActivity injectLanguageActivityMembers(id.jurnal.mobile.views.options.language.LanguageActivity target) {
      ui.language.LanguageActivityInjector.injectSettings(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      ui.language.LanguageActivityInjector.injectPresenter(target, provideLanguagePresenter());
      ui.language.LanguageActivityInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Eight values. The expense-create presenter goes through injectAttachmentSource, while
     * injectPresenter receives the network-client value.
     */
    public final id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity injectNewExpenseCreateActivityMembers(id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity target) {
      app.expense.create.NewExpenseCreateSetters.injectTaxSource(target, Preconditions.checkNotNullFromComponent(appComponent.getConfig()));
      app.expense.create.NewExpenseCreateSetters.injectCurrencySource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expense.create.NewExpenseCreateSetters.injectContactSource(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.expense.create.NewExpenseCreateSetters.injectItemSource(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.expense.create.NewExpenseCreateSetters.injectUnitSource(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.expense.create.NewExpenseCreateSetters.injectAccountSource(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.expense.create.NewExpenseCreateSetters.injectAttachmentSource(target, provideExpenseCreatePresenter());
      app.expense.create.NewExpenseCreateSetters.injectPresenter(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Four dependencies on the expense-detail presenter, with the API first.
     */
    public final expense.detail.ExpenseDetailPresenter injectExpenseDetailPresenterMembers(expense.detail.ExpenseDetailPresenter target) {
      expense.detail.ExpensePresenterBinder.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      expense.detail.ExpensePresenterBinder.setPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      expense.detail.ExpensePresenterBinder.setExecutor(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      expense.detail.ExpensePresenterBinder.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      return target;
    }

    /**
     * A new detail presenter on each call, filled before it is returned.
     */
    public final expense.detail.ExpenseDetailPresenter provideExpenseDetailPresenter() {
      return injectExpenseDetailPresenterMembers(expense.detail.ExpensePresenterFactory.createPresenter());
    }

    /**
     * Ten values. getCacheManager feeds both the line-items and edit-presenter setters, and the
     * presenter is injected last.
     */
    public final id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity injectNewExpenseDetailActivityMembers(id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity target) {
      app.expense.list.ExpenseDetailActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.expense.list.ExpenseDetailActivityInjector.injectNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.expense.list.ExpenseDetailActivityInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.expense.list.ExpenseDetailActivityInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.expense.list.ExpenseDetailActivityInjector.injectLineItemsPresenter(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expense.list.ExpenseDetailActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.expense.list.ExpenseDetailActivityInjector.injectEditPresenter(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.expense.list.ExpenseDetailActivityInjector.injectFileDownloadManager(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.expense.list.ExpenseDetailActivityInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.expense.list.ExpenseDetailActivityInjector.injectExpensePresenter(target, provideExpenseDetailPresenter());
      return target;
    }

    /**
     * Sets only the API on the person-select presenter.
     */
    public final person.PersonSelectPresenter injectPersonSelectPresenterMembers(person.PersonSelectPresenter target) {
      person.PersonSelectPresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Shared by NewPersonSelect and PersonSelect, with a new presenter on every call.
     */
    public final person.PersonSelectPresenter providePersonSelectPresenter() {
      return injectPersonSelectPresenterMembers(person.PersonSelectPresenterFactory.createPresenter());
    }

    /**
     * Five values, with the presenter fourth.
     */
    public final id.jurnal.mobile.views.person.select.NewPersonSelectActivity injectNewPersonSelectActivityMembers(id.jurnal.mobile.views.person.select.NewPersonSelectActivity target) {
      person.NewPersonSelectInjector.injectSearchHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      person.NewPersonSelectInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      person.NewPersonSelectInjector.injectNetworkMonitor(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      person.NewPersonSelectInjector.injectPresenter(target, providePersonSelectPresenter());
      person.NewPersonSelectInjector.injectUserSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Three dependencies: the API, the cancel utilities and the local data store.
     */
    public final app.product.selection.ProductListPresenter injectProductListPresenterMembers(app.product.selection.ProductListPresenter target) {
      app.product.selection.ProductListPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.product.selection.ProductListPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.product.selection.ProductListPresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Shared by NewProductSelect and ProductSelect, and each call builds its own presenter.
     */
    public final app.product.selection.ProductListPresenter provideProductListPresenter() {
      return injectProductListPresenterMembers(app.product.selection.ProductListPresenterProvider.createPresenter());
    }

    /**
     * Six values, with the presenter fifth.
     */
    public final id.jurnal.mobile.views.products.select.NewProductSelectActivity injectNewProductSelectActivityMembers(id.jurnal.mobile.views.products.select.NewProductSelectActivity target) {
      app.product.selection.NewProductSelectInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.product.selection.NewProductSelectInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.product.selection.NewProductSelectInjector.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.product.selection.NewProductSelectInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.product.selection.NewProductSelectInjector.setPresenter(target, provideProductListPresenter());
      app.product.selection.NewProductSelectInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the API and a cache from the network client.
     */
    public final app.purchase.PurchaseInvoiceDetailsPresenter injectPurchaseInvoiceDetailsPresenterMembers(app.purchase.PurchaseInvoiceDetailsPresenter target) {
      app.purchase.PurchaseInvoiceDetailsPresenterWiring.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.purchase.PurchaseInvoiceDetailsPresenterWiring.setCache(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new purchase-invoice-details presenter on each call.
     */
    public final app.purchase.PurchaseInvoiceDetailsPresenter providePurchaseInvoiceDetailsPresenter() {
      return injectPurchaseInvoiceDetailsPresenterMembers(app.purchase.PurchaseInvoiceDetailsPresenterFactory.create());
    }

    /**
     * Eight values. Go by the getters, since the wiring method names do not match their sources;
     * for example, setApi receives the sync-service value.
     */
    public final id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity injectNewPurchaseInvoiceDetailsActivityMembers(id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity target) {
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setStore(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setNavigation(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setCache(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setAnalytics(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setPresenter(target, providePurchaseInvoiceDetailsPresenter());
      app.purchase.PurchaseInvoiceDetailsActivityWiring.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The second injectPurchasePaymentPresenterMembers overload, for
     * purchasepayment2.PurchasePaymentPresenter. It sets three dependencies.
     */
    public final purchasepayment2.PurchasePaymentPresenter injectPurchasePaymentPresenterMembers(purchasepayment2.PurchasePaymentPresenter target) {
      purchasepayment2.PurchasePaymentPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      purchasepayment2.PurchasePaymentPresenterInjector.injectDownloader(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      purchasepayment2.PurchasePaymentPresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Carries a numeric suffix because a no-argument providePurchasePaymentPresenter already
     * exists for the other package's presenter. Java cannot overload by return type alone.
     */
    public final purchasepayment2.PurchasePaymentPresenter providePurchasePaymentPresenter324() {
      return injectPurchasePaymentPresenterMembers(purchasepayment2.PurchasePaymentPresenterFactory.newInstance());
    }

    /**
     * Nine values, with the presenter eighth.
     */
    public final id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity injectNewPurchasePaymentDetailActivityMembers(id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity target) {
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectFileDownloadManager(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectPresenter(target, providePurchasePaymentPresenter324());
      purchasepayment2.NewPurchasePaymentDetailActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Three dependencies, with the downloader first.
     */
    public final app.receivepayment.ReceivePaymentDetailsPresenter injectReceivePaymentDetailsPresenterMembers(app.receivepayment.ReceivePaymentDetailsPresenter target) {
      app.receivepayment.ReceivePaymentDetailsPresenterInjector.injectDownloader(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.receivepayment.ReceivePaymentDetailsPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.receivepayment.ReceivePaymentDetailsPresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Shared by NewReceivePaymentDetail and ReceivePaymentDetails, with a new presenter each call.
     */
    public final app.receivepayment.ReceivePaymentDetailsPresenter provideReceivePaymentDetailsPresenter() {
      return injectReceivePaymentDetailsPresenterMembers(app.receivepayment.ReceivePaymentDetailsPresenterFactory.newInstance());
    }

    /**
     * The presenter goes in first, before any getter check. A later null therefore leaves a screen
     * that has its presenter but lacks later helpers.
     */
    public final id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity injectNewReceivePaymentDetailActivityMembers(id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity target) {
      app.receivepayment.NewReceivePaymentDetailInjector.injectPresenter(target, provideReceivePaymentDetailsPresenter());
      app.receivepayment.NewReceivePaymentDetailInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectSessionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.receivepayment.NewReceivePaymentDetailInjector.injectDownloader(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      return target;
    }

    /**
     * Ten values. Two are built here: a new PersonNavigator and the presenter from
     * provideSalesInvoiceDetailPresenter, which is injected last.
     */
    public final id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity injectNewSalesInvoiceDetailActivityMembers(id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity target) {
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setPersonNavigator(target, new app.core.PersonNavigator());
      app.salesinvoice.detail.SalesInvoiceDetailInjector.setSalesInvoiceDetailPresenter(target, provideSalesInvoiceDetailPresenter());
      return target;
    }

    /**
     * Creates and fills in one method: the repository and then the local data store are set on the
     * factory's presenter.
     */
    public final app.salesinvoice.detail.SalesInvoiceDetailPresenter provideSalesInvoiceDetailPresenter() {
      app.salesinvoice.detail.SalesInvoiceDetailPresenter presenter = app.salesinvoice.detail.PresenterFactory.create();
      app.salesinvoice.detail.PresenterInjector.setRepository(presenter, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.salesinvoice.detail.PresenterInjector.setLocalDataStore(presenter, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return presenter;
    }

    /**
     * Two dependencies: the API and the currency formatter.
     */
    public final app.order.OrderDetailPresenter injectOrderDetailPresenterMembers(app.order.OrderDetailPresenter target) {
      app.order.SalesOrderPresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.order.SalesOrderPresenterInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      return target;
    }

    /**
     * Used by both the OrderDetails and NewSalesOrderDetail screens, with a separate presenter on
     * each call.
     */
    public final app.order.OrderDetailPresenter provideOrderDetailPresenter() {
      return injectOrderDetailPresenterMembers(app.order.SalesOrderPresenterFactory.create());
    }

    /**
     * The presenter goes in first, and a new PersonNavigator goes in last, outside the null
     * checks.
     */
    public final id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity injectNewSalesOrderDetailActivityMembers(id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity target) {
      app.order.SalesOrderDetailInjector.setOrderDetailPresenter(target, provideOrderDetailPresenter());
      app.order.SalesOrderDetailInjector.setSessionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.order.SalesOrderDetailInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.order.SalesOrderDetailInjector.setDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.order.SalesOrderDetailInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.order.SalesOrderDetailInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.order.SalesOrderDetailInjector.setNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.order.SalesOrderDetailInjector.setFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.order.SalesOrderDetailInjector.setPersonNavigator(target, new app.core.PersonNavigator());
      return target;
    }

    /**
     * A plain new manager with no dependencies, created on each call.
     */
    public final notification.inject.NotificationManager provideNotificationManager() {
      return new notification.inject.NotificationManager();
    }

    /**
     * Four values, with a new notification manager third.
     */
    public final id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity injectNotificationIndexActivityMembers(id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity target) {
      notification.inject.NotificationIndexActivityInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      notification.inject.NotificationIndexActivityInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      notification.inject.NotificationIndexActivityInjector.injectNotificationManager(target, provideNotificationManager());
      notification.inject.NotificationIndexActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Seven dependencies. getExportService feeds both the API and the company service, and
     * getClock feeds injectAuthService. Whether the two export-service calls return one object
     * depends on the application component.
     */
    public final app.login.LoginPresenter injectLoginPresenterMembers(app.login.LoginPresenter target) {
      app.login.LoginPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.login.LoginPresenterInjector.injectLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      app.login.LoginPresenterInjector.injectCancelUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.login.LoginPresenterInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.login.LoginPresenterInjector.injectAuthService(target, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
      app.login.LoginPresenterInjector.injectPredicateFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      app.login.LoginPresenterInjector.injectCompanyService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Shared by OnBoarding and the web view screen. Each call creates and fills a new login
     * presenter.
     */
    public final app.login.LoginPresenter provideLoginPresenter() {
      return injectLoginPresenterMembers(app.login.LoginPresenterProvider.create());
    }

    /**
     * Four values, with the login presenter second.
     */
    public final id.jurnal.mobile.views.onboarding.OnBoardingActivity injectOnBoardingActivityMembers(id.jurnal.mobile.views.onboarding.OnBoardingActivity target) {
      onboarding.OnBoardingActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      onboarding.OnBoardingActivityInjector.injectLoginPresenter(target, provideLoginPresenter());
      onboarding.OnBoardingActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      onboarding.OnBoardingActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Four dependencies, including the billing-service value passed to setImageLoader.
     */
    public final app.options.CompanyPresenter injectCompanyPresenterMembers(app.options.CompanyPresenter target) {
      app.options.CompanyPresenterInjector.setCompanyRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.options.CompanyPresenterInjector.setLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      app.options.CompanyPresenterInjector.setImageLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getBillingService()));
      app.options.CompanyPresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new company presenter on each call.
     */
    public final app.options.CompanyPresenter provideCompanyPresenter() {
      return injectCompanyPresenterMembers(app.options.CompanyPresenterFactory.newInstance());
    }

    /**
     * Four values through ordinal setter names. setTertiary receives the built presenter.
     */
    public final id.jurnal.mobile.views.options.OptionsActivity injectOptionsActivityMembers(id.jurnal.mobile.views.options.OptionsActivity target) {
      app.options.OptionsActivityBinder.setPrimary(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.options.OptionsActivityBinder.setSecondary(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.options.OptionsActivityBinder.setTertiary(target, provideCompanyPresenter());
      app.options.OptionsActivityBinder.setQuaternary(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the repository on the order-history presenter.
     */
    public final orderhistory.OrderHistoryPresenter injectOrderHistoryPresenterMembers(orderhistory.OrderHistoryPresenter target) {
      orderhistory.OrderHistoryPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new order-history presenter for each call.
     */
    public final orderhistory.OrderHistoryPresenter provideOrderHistoryPresenter() {
      return injectOrderHistoryPresenterMembers(orderhistory.OrderHistoryPresenterFactory.create());
    }

    /**
     * Five values, with the presenter fourth.
     */
    public final id.jurnal.mobile.views.order.history.OrderHistoryActivity injectOrderHistoryActivityMembers(id.jurnal.mobile.views.order.history.OrderHistoryActivity target) {
      orderhistory.OrderHistoryInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      orderhistory.OrderHistoryInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      orderhistory.OrderHistoryInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      orderhistory.OrderHistoryInjector.injectPresenter(target, provideOrderHistoryPresenter());
      orderhistory.OrderHistoryInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the API on the order-payment presenter.
     */
    public final app.orderpayment.OrderPaymentDetailsPresenter injectOrderPaymentDetailsPresenterMembers(app.orderpayment.OrderPaymentDetailsPresenter target) {
      app.orderpayment.OrderPaymentDetailsPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new presenter on each call, filled before it is returned.
     */
    public final app.orderpayment.OrderPaymentDetailsPresenter provideOrderPaymentDetailsPresenter() {
      return injectOrderPaymentDetailsPresenterMembers(app.orderpayment.OrderPaymentDetailsPresenterFactory.create());
    }

    /**
     * Seven values. injectViewModel receives the auth-service value, and injectRouter the
     * validator.
     */
    public final id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity injectOrderPaymentDetailsActivityMembers(id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity target) {
      app.orderpayment.OrderPaymentDetailsInjector.injectViewUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.orderpayment.OrderPaymentDetailsInjector.injectViewModel(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.orderpayment.OrderPaymentDetailsInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.orderpayment.OrderPaymentDetailsInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.orderpayment.OrderPaymentDetailsInjector.injectNetworkUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.orderpayment.OrderPaymentDetailsInjector.injectPresenter(target, provideOrderPaymentDetailsPresenter());
      app.orderpayment.OrderPaymentDetailsInjector.injectExporter(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    public final id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity injectOtherInfoActivityMembers(id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity target) {
      target.presenter = new uploader.AttachmentPresenter();
      target.presenter.repository = Preconditions.checkNotNullFromComponent(appComponent.getExportService());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.session = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.dialogHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.popupItems = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      return target;
    }

    /**
     * Two dependencies: the API and the session store.
     */
    public final app.presenter.pinlock.PinLockPresenter injectPinLockPresenterMembers(app.presenter.pinlock.PinLockPresenter target) {
      app.presenter.pinlock.PinLockPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.presenter.pinlock.PinLockPresenterInjector.injectSessionStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new pin-lock presenter for each call.
     */
    public final app.presenter.pinlock.PinLockPresenter providePinLockPresenter() {
      return injectPinLockPresenterMembers(app.presenter.pinlock.PinLockPresenterFactory.create());
    }

    /**
     * Four values, with the presenter third.
     */
    public final id.jurnal.mobile.views.pinlock.PinLockedActivity injectPinLockedActivityMembers(id.jurnal.mobile.views.pinlock.PinLockedActivity target) {
      app.presenter.pinlock.PinLockedActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.presenter.pinlock.PinLockedActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.presenter.pinlock.PinLockedActivityInjector.injectPresenter(target, providePinLockPresenter());
      app.presenter.pinlock.PinLockedActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the API on the product-create presenter.
     */
    public final product.ProductCreatePresenter injectProductCreatePresenterMembers(product.ProductCreatePresenter target) {
      product.ProductPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new presenter from createProductPresenter(), filled before it is returned.
     */
    public final product.ProductCreatePresenter provideProductCreatePresenter() {
      return injectProductCreatePresenterMembers(product.ProductPresenterFactory.createProductPresenter());
    }

    /**
     * Seven values. getAuthService feeds both injectRouter and injectAnalytics.
     */
    public final id.jurnal.mobile.views.products.create.ProductCreateActivity injectProductCreateActivityMembers(id.jurnal.mobile.views.products.create.ProductCreateActivity target) {
      product.ProductCreateActivityInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      product.ProductCreateActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      product.ProductCreateActivityInjector.injectAnalytics(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      product.ProductCreateActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      product.ProductCreateActivityInjector.injectPresenter(target, provideProductCreatePresenter());
      product.ProductCreateActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      product.ProductCreateActivityInjector.injectImageLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getBillingService()));
      return target;
    }

    /**
     * Two dependencies: the service and the local data store.
     */
    public final app.productbundle.ui.ProductDetailBundlePresenter injectProductDetailBundlePresenterMembers(app.productbundle.ui.ProductDetailBundlePresenter target) {
      app.productbundle.ui.ProductDetailBundlePresenterInjector.injectService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.productbundle.ui.ProductDetailBundlePresenterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new bundle presenter for each call.
     */
    public final app.productbundle.ui.ProductDetailBundlePresenter provideProductDetailBundlePresenter() {
      return injectProductDetailBundlePresenterMembers(app.productbundle.ui.ProductDetailBundlePresenterFactory.createPresenter());
    }

    /**
     * Six values, with the presenter fifth.
     */
    public final id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity injectProductDetailBundleActivityMembers(id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity target) {
      app.productbundle.ui.ProductDetailBundleInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.productbundle.ui.ProductDetailBundleInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.productbundle.ui.ProductDetailBundleInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.productbundle.ui.ProductDetailBundleInjector.injectNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.productbundle.ui.ProductDetailBundleInjector.injectPresenter(target, provideProductDetailBundlePresenter());
      app.productbundle.ui.ProductDetailBundleInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the repository and the preferences.
     */
    public final ui.productstock.ProductStockPresenter injectProductStockPresenterMembers(ui.productstock.ProductStockPresenter target) {
      ui.productstock.ProductStockPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      ui.productstock.ProductStockPresenterInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new stock presenter on each call.
     */
    public final ui.productstock.ProductStockPresenter provideProductStockPresenter() {
      return injectProductStockPresenterMembers(ui.productstock.ProductStockPresenterFactory.newInstance());
    }

    /**
     * Five values. The built presenter goes through injectStockPresenter.
     */
    public final id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity injectProductDetailStokActivityMembers(id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target) {
      ui.productstock.ProductDetailStokActivityInjector.injectStockUseCase(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      ui.productstock.ProductDetailStokActivityInjector.injectSettings(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      ui.productstock.ProductDetailStokActivityInjector.injectAnalytics(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      ui.productstock.ProductDetailStokActivityInjector.injectStockPresenter(target, provideProductStockPresenter());
      ui.productstock.ProductDetailStokActivityInjector.injectPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the product interactor.
     */
    public final app.product.ProductDetailPresenter injectProductDetailPresenterMembers(app.product.ProductDetailPresenter target) {
      app.product.ProductDetailPresenterInjector.setProductInteractor(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new detail presenter for each call.
     */
    public final app.product.ProductDetailPresenter provideProductDetailPresenter() {
      return injectProductDetailPresenterMembers(app.product.ProductDetailPresenterProvider.newInstance());
    }

    /**
     * Six values. getNetworkClient feeds both setRouter and setRepository, and the last call uses
     * an inject-prefixed name for the auth-service value.
     */
    public final id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity injectProductDetailTablayoutActivityMembers(id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity target) {
      app.product.ProductDetailTablayoutInjector.setUiHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.product.ProductDetailTablayoutInjector.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.product.ProductDetailTablayoutInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.product.ProductDetailTablayoutInjector.setProductDetailPresenter(target, provideProductDetailPresenter());
      app.product.ProductDetailTablayoutInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.product.ProductDetailTablayoutInjector.injectTransactionRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      return target;
    }

    /**
     * Six values, with its presenter from provideProductListPresenter, the same builder
     * NewProductSelect uses, but a new instance.
     */
    public final id.jurnal.mobile.views.products.select.ProductSelectActivity injectProductSelectActivityMembers(id.jurnal.mobile.views.products.select.ProductSelectActivity target) {
      app.product.selection.ProductSelectInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.product.selection.ProductSelectInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.product.selection.ProductSelectInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.product.selection.ProductSelectInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.product.selection.ProductSelectInjector.setPresenter(target, provideProductListPresenter());
      app.product.selection.ProductSelectInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Six values, with a new SelveRix presenter fifth.
     */
    public final id.jurnal.mobile.views.products.select.details.SelveRixActivity injectSelveRixActivityMembers(id.jurnal.mobile.views.products.select.details.SelveRixActivity target) {
      selverix.SelveRixActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      selverix.SelveRixActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      selverix.SelveRixActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      selverix.SelveRixActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      selverix.SelveRixActivityInjector.injectSelveRixPresenter(target, provideSelveRixPresenter());
      selverix.SelveRixActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A plain new holder, used as the profit-and-loss dialog's presenter.
     */
    public final app.profitloss2.ProfitLossPresenterHolder provideProfitLossPresenterHolder() {
      return new app.profitloss2.ProfitLossPresenterHolder();
    }

    /**
     * Binds a new holder into the dialog and nothing else.
     */
    public final id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog injectProfitLossDialogMembers(id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog target) {
      app.profitloss2.ProfitLossDialogInjector.bindPresenter(target, provideProfitLossPresenterHolder());
      return target;
    }

    /**
     * A factory-made dialog, bound before it is returned, one per call.
     */
    public final id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog provideProfitLossDialog() {
      return injectProfitLossDialogMembers(app.profitloss2.ProfitLossDialogFactory.createDialog());
    }

    /**
     * Three dependencies: the API, the disposables from the database, and the preferences.
     */
    public final app.profitloss.ProfitLossPresenter injectProfitLossPresenterMembers(app.profitloss.ProfitLossPresenter target) {
      app.profitloss.ProfitLossPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.profitloss.ProfitLossPresenterInjector.injectDisposables(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.profitloss.ProfitLossPresenterInjector.injectPrefs(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new profit-and-loss presenter on each call.
     */
    public final app.profitloss.ProfitLossPresenter provideProfitLossPresenter() {
      return injectProfitLossPresenterMembers(app.profitloss.ProfitLossPresenterFactory.newPresenter());
    }

    public final id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity injectProfitLossActivityMembers(id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity target) {
      app.profitloss.ProfitLossActivityInjector.injectFabMenuInitializer(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.profitloss.ProfitLossActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.profitloss.ProfitLossActivityInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.profitloss.ProfitLossActivityInjector.injectAccountDialog(target, provideProfitLossDialog());
      app.profitloss.ProfitLossActivityInjector.injectDownloader(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      app.profitloss.ProfitLossActivityInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.profitloss.ProfitLossActivityInjector.injectConnectivityChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.profitloss.ProfitLossActivityInjector.injectPresenter(target, provideProfitLossPresenter());
      app.profitloss.ProfitLossActivityInjector.injectSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Three dependencies on the date filter presenter, with the UI utilities first.
     */
    public final app.profitloss.ui.DateFilterPresenter injectDateFilterPresenterMembers(app.profitloss.ui.DateFilterPresenter target) {
      app.profitloss.ui.DateFilterInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.profitloss.ui.DateFilterInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.profitloss.ui.DateFilterInjector.injectStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new date filter presenter for each call.
     */
    public final app.profitloss.ui.DateFilterPresenter provideDateFilterPresenter() {
      return injectDateFilterPresenterMembers(app.profitloss.ui.DateFilterPresenterFactory.createPresenter());
    }

    /**
     * Four values, with the presenter third.
     */
    public final id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity injectProfitLossFilterActivityMembers(id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity target) {
      app.profitloss.ui.ProfitLossFilterInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.profitloss.ui.ProfitLossFilterInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.profitloss.ui.ProfitLossFilterInjector.injectPresenter(target, provideDateFilterPresenter());
      app.profitloss.ui.ProfitLossFilterInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A plain new ViewReference for each call. Both invoice-history screens use it and never share
     * an instance.
     */
    public final app.history.ViewReference provideViewReference() {
      return new app.history.ViewReference();
    }

    /**
     * Four fields assigned directly. The lifecycle field receives a new ViewReference, while
     * presenter receives the cache-manager value.
     */
    public final id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity injectPurchaseInvoiceHistoryActivityMembers(id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity target) {
      target.purchaseInvoiceStore = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.presenter = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.lifecycle = provideViewReference();
      return target;
    }

    /**
     * Six values. Its presenter comes from the purchasepayment builder, separate from the one
     * built for CreatePurchasePayment.
     */
    public final id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity injectPurchasePaymentCreateActivityMembers(id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity target) {
      purchasepayment.PurchasePaymentCreateInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchasepayment.PurchasePaymentCreateInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      purchasepayment.PurchasePaymentCreateInjector.injectDateHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      purchasepayment.PurchasePaymentCreateInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchasepayment.PurchasePaymentCreateInjector.injectPresenter(target, providePurchasePaymentPresenter());
      purchasepayment.PurchasePaymentCreateInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Nine values. getAuthService feeds both injectNavigator and injectFormatter, and the
     * presenter comes from the suffixed purchasepayment2 builder.
     */
    public final id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity injectPurchasePaymentDetailsActivityMembers(id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity target) {
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectDownloadHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectPresenter(target, providePurchasePaymentPresenter324());
      purchasepayment2.PurchasePaymentDetailsActivityInjector.injectSessionInfo(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the repository on the purchase-return presenter.
     */
    public final purchasereturn.PurchaseReturnPresenter injectPurchaseReturnPresenterMembers(purchasereturn.PurchaseReturnPresenter target) {
      purchasereturn.PurchaseReturnPresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new purchase-return presenter for each call.
     */
    public final purchasereturn.PurchaseReturnPresenter providePurchaseReturnPresenter() {
      return injectPurchaseReturnPresenterMembers(purchasereturn.PurchaseReturnPresenterFactory.create());
    }

    /**
     * Seven values, with the presenter sixth.
     */
    public final id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity injectPurchaseReturnActivityMembers(id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity target) {
      purchasereturn.PurchaseReturnInjector.setViewUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      purchasereturn.PurchaseReturnInjector.setCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      purchasereturn.PurchaseReturnInjector.setDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      purchasereturn.PurchaseReturnInjector.setIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      purchasereturn.PurchaseReturnInjector.setNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      purchasereturn.PurchaseReturnInjector.setPresenter(target, providePurchaseReturnPresenter());
      purchasereturn.PurchaseReturnInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Six values, with its presenter from the shared receive-payment builder, new on each call.
     */
    public final id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity injectReceivePaymentCreateActivityMembers(id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity target) {
      app.receivepayment2.ReceivePaymentCreateInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.receivepayment2.ReceivePaymentCreateInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.receivepayment2.ReceivePaymentCreateInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.receivepayment2.ReceivePaymentCreateInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.receivepayment2.ReceivePaymentCreateInjector.injectPresenter(target, provideReceivePaymentPresenter());
      app.receivepayment2.ReceivePaymentCreateInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Nine values, with the presenter fourth from the details builder shared with
     * NewReceivePaymentDetail.
     */
    public final id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity injectReceivePaymentDetailsActivityMembers(id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity target) {
      app.receivepayment.ReceivePaymentDetailsInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectPresenter(target, provideReceivePaymentDetailsPresenter());
      app.receivepayment.ReceivePaymentDetailsInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.receivepayment.ReceivePaymentDetailsInjector.injectFileDownloadManager(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      return target;
    }

    /**
     * Four dependencies. getExportService feeds both injectAccountApi and injectApi.
     */
    public final restriction.RestrictionPresenter injectRestrictionPresenterMembers(restriction.RestrictionPresenter target) {
      restriction.RestrictionPresenterInjector.injectAccountApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      restriction.RestrictionPresenterInjector.injectSessionFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      restriction.RestrictionPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      restriction.RestrictionPresenterInjector.injectLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new restriction presenter for each call.
     */
    public final restriction.RestrictionPresenter provideRestrictionPresenter() {
      return injectRestrictionPresenterMembers(restriction.RestrictionPresenterFactory.createPresenter());
    }

    /**
     * Three values, with the presenter in the middle.
     */
    public final id.jurnal.mobile.views.restriction.RestrictionActiveActivity injectRestrictionActiveActivityMembers(id.jurnal.mobile.views.restriction.RestrictionActiveActivity target) {
      restriction.RestrictionActivityInjector.injectListener(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      restriction.RestrictionActivityInjector.injectPresenter(target, provideRestrictionPresenter());
      restriction.RestrictionActivityInjector.injectLoader(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the repository on the contact-detail presenter.
     */
    public final contact.detail.ContactDetailPresenter injectContactDetailPresenterMembers(contact.detail.ContactDetailPresenter target) {
      contact.detail.PresenterRepositoryInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new contact-detail presenter for each call. Only the sales-by-customer detail screen uses
     * it here.
     */
    public final contact.detail.ContactDetailPresenter provideContactDetailPresenter() {
      return injectContactDetailPresenterMembers(contact.detail.ContactDetailPresenterFactory.create());
    }

    /**
     * Two dependencies: the repository and the database value passed as the exporter.
     */
    public final ui.salesbycustomer.SalesByCustomerPresenter injectSalesByCustomerPresenterMembers(ui.salesbycustomer.SalesByCustomerPresenter target) {
      ui.salesbycustomer.SalesByCustomerPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      ui.salesbycustomer.SalesByCustomerPresenterInjector.injectExporter(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      return target;
    }

    /**
     * Shared by the sales-by-customer detail and index screens, with a new presenter each call.
     */
    public final ui.salesbycustomer.SalesByCustomerPresenter provideSalesByCustomerPresenter() {
      return injectSalesByCustomerPresenterMembers(ui.salesbycustomer.SalesByCustomerPresenterFactory.newInstance());
    }

    /**
     * Eight values, with two presenters built during the sequence. getNetworkClient feeds both
     * injectPermissions and injectDialogHelper.
     */
    public final id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity injectSalesByCustomerReportDetailActivityMembers(id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity target) {
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectContactDetailPresenter(target, provideContactDetailPresenter());
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectPermissions(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectSalesByCustomerPresenter(target, provideSalesByCustomerPresenter());
      app.salesbycustomer.ui.SalesByCustomerReportDetailInjector.injectDialogHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Eight values, with the presenter seventh.
     */
    public final id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity injectSalesByCustomerReportIndexActivityMembers(id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity target) {
      salesbycustomer.SalesByCustomerReportIndexInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      salesbycustomer.SalesByCustomerReportIndexInjector.injectDateUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      salesbycustomer.SalesByCustomerReportIndexInjector.injectFileExporter(target, Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
      salesbycustomer.SalesByCustomerReportIndexInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      salesbycustomer.SalesByCustomerReportIndexInjector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      salesbycustomer.SalesByCustomerReportIndexInjector.injectNetworkHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      salesbycustomer.SalesByCustomerReportIndexInjector.injectPresenter(target, provideSalesByCustomerPresenter());
      salesbycustomer.SalesByCustomerReportIndexInjector.injectSessionManager(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two values: a new ViewReference passed as the presenter, and the tracker.
     */
    public final id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity injectSalesInvoiceHistoryActivityMembers(id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity target) {
      app.history.SalesInvoiceHistoryInjector.injectPresenter(target, provideViewReference());
      app.history.SalesInvoiceHistoryInjector.injectTracker(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Binds the export-service value as the presenter's only dependency.
     */
    public final app.quote.DorsaNiaDetailPresenter injectDorsaNiaDetailPresenterMembers(app.quote.DorsaNiaDetailPresenter target) {
      app.quote.DorsaNiaDetailPresenterBinder.bind(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new quote-detail presenter for each call.
     */
    public final app.quote.DorsaNiaDetailPresenter provideDorsaNiaDetailPresenter() {
      return injectDorsaNiaDetailPresenterMembers(app.quote.DorsaNiaDetailPresenterFactory.create());
    }

    /**
     * Eight values. Go by the getters, since setNavigator receives the sync-service value and
     * setRouter the auth-service value.
     */
    public final id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity injectDorsaNiaDetailActivityMembers(id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity target) {
      app.quote.DorsaNiaDetailBinder.setDataSource(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.quote.DorsaNiaDetailBinder.setWorkflow(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.quote.DorsaNiaDetailBinder.setCallbacks(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.quote.DorsaNiaDetailBinder.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.quote.DorsaNiaDetailBinder.setRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.quote.DorsaNiaDetailBinder.setViewState(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.quote.DorsaNiaDetailBinder.setPresenter(target, provideDorsaNiaDetailPresenter());
      app.quote.DorsaNiaDetailBinder.setCommentHandler(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * The dorsania.DorsaNiaPresenter overload of injectDorsaNiaPresenterMembers. It sets three
     * dependencies, distinct from the app.dorsania overload above.
     */
    public final dorsania.DorsaNiaPresenter injectDorsaNiaPresenterMembers(dorsania.DorsaNiaPresenter target) {
      dorsania.DorsaNiaPresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      dorsania.DorsaNiaPresenterInjector.setLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      dorsania.DorsaNiaPresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Carries a numeric suffix because provideDorsaNiaPresenter already exists for the
     * app.dorsania type. Java cannot overload by return type alone.
     */
    public final dorsania.DorsaNiaPresenter provideDorsaNiaPresenter434() {
      return injectDorsaNiaPresenterMembers(dorsania.DorsaNiaPresenterFactory.create());
    }

    /**
     * Five values, with the suffixed presenter fourth.
     */
    public final id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity injectDorsaNiaIndexActivityMembers(id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity target) {
      dorsania.DorsaNiaIndexActivityInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      dorsania.DorsaNiaIndexActivityInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      dorsania.DorsaNiaIndexActivityInjector.setConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      dorsania.DorsaNiaIndexActivityInjector.setPresenter(target, provideDorsaNiaPresenter434());
      dorsania.DorsaNiaIndexActivityInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the repository on the sales-return presenter.
     */
    public final app.salesreturn.detail.SalesReturnDetailPresenter injectSalesReturnDetailPresenterMembers(app.salesreturn.detail.SalesReturnDetailPresenter target) {
      app.salesreturn.detail.SalesReturnDetailPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new sales-return presenter on each call.
     */
    public final app.salesreturn.detail.SalesReturnDetailPresenter provideSalesReturnDetailPresenter() {
      return injectSalesReturnDetailPresenterMembers(app.salesreturn.detail.SalesReturnDetailPresenterProvider.create());
    }

    /**
     * Eight values, with the presenter sixth.
     */
    public final id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity injectSalesReturnDetailActivityMembers(id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity target) {
      app.salesreturn.detail.SalesReturnDetailInjector.injectNetworkUtil(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.salesreturn.detail.SalesReturnDetailInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.salesreturn.detail.SalesReturnDetailInjector.injectDateFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.salesreturn.detail.SalesReturnDetailInjector.injectFabMenuHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getPermissions()));
      app.salesreturn.detail.SalesReturnDetailInjector.injectViewHelper(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.salesreturn.detail.SalesReturnDetailInjector.injectPresenter(target, provideSalesReturnDetailPresenter());
      app.salesreturn.detail.SalesReturnDetailInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.salesreturn.detail.SalesReturnDetailInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Builds the presenter with its no-argument constructor and writes its repository field, then
     * returns it, so the presenter is never handed out without a repository.
     */
    public final presenter.SendEmailPresenter provideSendEmailPresenter() {
      presenter.SendEmailPresenter sender = new presenter.SendEmailPresenter();
      sender.repository = Preconditions.checkNotNullFromComponent(appComponent.getExportService());
      return sender;
    }

    /**
     * Six fields. The presenter is built last, so a null from any of the five getters throws
     * before a presenter exists.
     */
    public final id.jurnal.mobile.views.sendemail.SendEmailActivity injectSendEmailActivityMembers(id.jurnal.mobile.views.sendemail.SendEmailActivity target) {
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.viewModel = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.eventLogger = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.dataManager = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.emailValidator = Preconditions.checkNotNullFromComponent(appComponent.getImageLoader());
      target.sendEmailPresenter = provideSendEmailPresenter();
      return target;
    }

    /**
     * Two dependencies, both from getClock. Whether the two calls return the same object depends
     * on the application component.
     */
    public final app.signup.SignUpPresenter injectSignUpPresenterMembers(app.signup.SignUpPresenter target) {
      app.signup.SignUpPresenterBinder.setRequestCallback(target, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
      app.signup.SignUpPresenterBinder.setRetryCallback(target, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
      return target;
    }

    /**
     * A new sign-up presenter for each call.
     */
    public final app.signup.SignUpPresenter provideSignUpPresenter() {
      return injectSignUpPresenterMembers(app.signup.SignUpPresenterFactory.create());
    }

    /**
     * The step-two presenter is built inline and its apiService is set from getClock before the
     * presenter goes on the screen. The three remaining fields are assigned directly.
     */
    public final id.jurnal.mobile.views.signup.step2.SignUpStep2Activity injectSignUpStep2ActivityMembers(id.jurnal.mobile.views.signup.step2.SignUpStep2Activity target) {
      signup.SignUpStep2Presenter presenter = new signup.SignUpStep2Presenter();
      presenter.apiService = Preconditions.checkNotNullFromComponent(appComponent.getClock());
      target.presenter = presenter;
      target.signUpNavigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.activityHelper = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.viewRouter = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      return target;
    }

    /**
     * Five values for step one, with the presenter third.
     */
    public final id.jurnal.mobile.views.signup.step1.SignUpStep1Activity injectSignUpStep1ActivityMembers(id.jurnal.mobile.views.signup.step1.SignUpStep1Activity target) {
      app.signup.SignUpStep1Injector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.signup.SignUpStep1Injector.injectRouter(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.signup.SignUpStep1Injector.injectPresenter(target, provideSignUpPresenter());
      app.signup.SignUpStep1Injector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.signup.SignUpStep1Injector.injectPredicateFactory(target, Preconditions.checkNotNullFromComponent(appComponent.getImageLoader()));
      return target;
    }

    /**
     * Three dependencies. getClock feeds both the error handler and the navigation handler.
     */
    public final signup.SignUpStep3Presenter injectSignUpStep3PresenterMembers(signup.SignUpStep3Presenter target) {
      signup.SignUpPresenterBinder.setErrorHandler(target, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
      signup.SignUpPresenterBinder.setSubscriptionRegistry(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      signup.SignUpPresenterBinder.setNavigationHandler(target, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
      return target;
    }

    /**
     * A new step-three presenter on each call.
     */
    public final signup.SignUpStep3Presenter provideSignUpStep3Presenter() {
      return injectSignUpStep3PresenterMembers(signup.SignUpStep3PresenterFactory.create());
    }

    /**
     * Five values. getCacheManager feeds both setUi and setDialogs.
     */
    public final id.jurnal.mobile.views.signup.step3.SignUpStep3Activity injectSignUpStep3ActivityMembers(id.jurnal.mobile.views.signup.step3.SignUpStep3Activity target) {
      signup.SignUpStep3Binder.setUi(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      signup.SignUpStep3Binder.setDialogs(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      signup.SignUpStep3Binder.setTracker(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      signup.SignUpStep3Binder.setPresenter(target, provideSignUpStep3Presenter());
      signup.SignUpStep3Binder.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Seven dependencies. getExportService feeds both injectApi and injectCompanyApi, and getClock
     * feeds the login API.
     */
    public final app.splash.SplashPresenter injectSplashPresenterMembers(app.splash.SplashPresenter target) {
      app.splash.SplashPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.splash.SplashPresenterInjector.injectLoginApi(target, Preconditions.checkNotNullFromComponent(appComponent.getClock()));
      app.splash.SplashPresenterInjector.injectLoginResponseMapper(target, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      app.splash.SplashPresenterInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.splash.SplashPresenterInjector.injectDisposables(target, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
      app.splash.SplashPresenterInjector.injectPrefs(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.splash.SplashPresenterInjector.injectCompanyApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new splash presenter on each call, filled before it is returned.
     */
    public final app.splash.SplashPresenter provideSplashPresenter() {
      return injectSplashPresenterMembers(app.splash.SplashPresenterFactory.newPresenter());
    }

    /**
     * Four values, with the presenter third.
     */
    public final id.jurnal.mobile.views.splash.SplashActivity injectSplashActivityMembers(id.jurnal.mobile.views.splash.SplashActivity target) {
      app.splash.SplashActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.splash.SplashActivityInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.splash.SplashActivityInjector.injectSplashPresenter(target, provideSplashPresenter());
      app.splash.SplashActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the repository on the tags presenter.
     */
    public final app.tags.TagsPresenter injectTagsPresenterMembers(app.tags.TagsPresenter target) {
      app.tags.TagsPresenterInjector.injectRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new tags presenter for each call.
     */
    public final app.tags.TagsPresenter provideTagsPresenter() {
      return injectTagsPresenterMembers(app.tags.TagsPresenterFactory.createPresenter());
    }

    /**
     * Six values, with the presenter fifth.
     */
    public final id.jurnal.mobile.views.tags.select.TagsSelectActivity injectTagsSelectActivityMembers(id.jurnal.mobile.views.tags.select.TagsSelectActivity target) {
      app.tags.TagsSelectInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.tags.TagsSelectInjector.injectCurrencyFormatter(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.tags.TagsSelectInjector.injectIntentLauncher(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.tags.TagsSelectInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.tags.TagsSelectInjector.injectTagsPresenter(target, provideTagsPresenter());
      app.tags.TagsSelectInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Three dependencies, including the billing-service value passed to setPreferences.
     */
    public final app.options.transaction.TransactionOptionsPresenter injectTransactionOptionsPresenterMembers(app.options.transaction.TransactionOptionsPresenter target) {
      app.options.transaction.TransactionPresenterSetters.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.options.transaction.TransactionPresenterSetters.setPreferences(target, Preconditions.checkNotNullFromComponent(appComponent.getBillingService()));
      app.options.transaction.TransactionPresenterSetters.setSettings(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new transaction-options presenter on each call.
     */
    public final app.options.transaction.TransactionOptionsPresenter provideTransactionOptionsPresenter() {
      return injectTransactionOptionsPresenterMembers(app.options.transaction.TransactionPresenterFactory.createPresenter());
    }

    /**
     * Four values, with the presenter third.
     */
    public final id.jurnal.mobile.views.options.transaction.TransactionActivity injectTransactionActivityMembers(id.jurnal.mobile.views.options.transaction.TransactionActivity target) {
      app.options.transaction.TransactionSetters.injectTransactionSource(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.options.transaction.TransactionSetters.injectTransactionRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.options.transaction.TransactionSetters.injectTransactionPresenter(target, provideTransactionOptionsPresenter());
      app.options.transaction.TransactionSetters.injectSettings(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the repository on the transaction-list presenter.
     */
    public final app.transactionlist.TransactionListPresenter injectTransactionListPresenterMembers(app.transactionlist.TransactionListPresenter target) {
      app.transactionlist.TransactionListPresenterInjector.setRepository(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new transaction-list presenter for each call.
     */
    public final app.transactionlist.TransactionListPresenter provideTransactionListPresenter() {
      return injectTransactionListPresenterMembers(app.transactionlist.TransactionListPresenterFactory.newTransactionListPresenter());
    }

    /**
     * Five values, with the presenter last. Any null getter throws before it is built.
     */
    public final id.jurnal.mobile.views.transactionlist.TransactionListActivity injectTransactionListActivityMembers(id.jurnal.mobile.views.transactionlist.TransactionListActivity target) {
      app.transactionlist.TransactionListActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.transactionlist.TransactionListActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.transactionlist.TransactionListActivityInjector.injectNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.transactionlist.TransactionListActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.transactionlist.TransactionListActivityInjector.injectPresenter(target, provideTransactionListPresenter());
      return target;
    }

    /**
     * Sets only the API on the transfer presenter.
     */
    public final app.transferfund.TransferFundPresenter injectTransferFundPresenterMembers(app.transferfund.TransferFundPresenter target) {
      app.transferfund.TransferFundApiInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * Creation goes through TransferFundPresenterModule.providePresenter(), followed by the usual
     * member injection.
     */
    public final app.transferfund.TransferFundPresenter provideTransferFundPresenter() {
      return injectTransferFundPresenterMembers(app.transferfund.TransferFundPresenterModule.providePresenter());
    }

    /**
     * Seven bindings. getFormatter is called only here in this component, and the presenter is
     * bound last.
     */
    public final id.jurnal.mobile.views.account.create.transfer.TransferFundActivity injectTransferFundActivityMembers(id.jurnal.mobile.views.account.create.transfer.TransferFundActivity target) {
      app.transferfund.TransferFundActivityBinder.bindT(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.transferfund.TransferFundActivityBinder.bindW(target, Preconditions.checkNotNullFromComponent(appComponent.getValidator()));
      app.transferfund.TransferFundActivityBinder.bindU(target, Preconditions.checkNotNullFromComponent(appComponent.getSyncService()));
      app.transferfund.TransferFundActivityBinder.bindY(target, Preconditions.checkNotNullFromComponent(appComponent.getFormatter()));
      app.transferfund.TransferFundActivityBinder.bindV(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.transferfund.TransferFundActivityBinder.bindX(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      app.transferfund.TransferFundActivityBinder.bindS(target, provideTransferFundPresenter());
      return target;
    }

    /**
     * Sets only the API on the unit-select presenter.
     */
    public final app.unit.select.UnitSelectPresenter injectUnitSelectPresenterMembers(app.unit.select.UnitSelectPresenter target) {
      app.unit.select.UnitSelectPresenterInjector.injectApiService(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new unit-select presenter on each call.
     */
    public final app.unit.select.UnitSelectPresenter provideUnitSelectPresenter() {
      return injectUnitSelectPresenterMembers(app.unit.select.UnitSelectPresenterProvider.createPresenter());
    }

    /**
     * Five values, with the presenter fourth.
     */
    public final id.jurnal.mobile.views.unit.select.UnitSelectActivity injectUnitSelectActivityMembers(id.jurnal.mobile.views.unit.select.UnitSelectActivity target) {
      app.unit.select.UnitSelectActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.unit.select.UnitSelectActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.unit.select.UnitSelectActivityInjector.injectConnectionChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.unit.select.UnitSelectActivityInjector.injectPresenter(target, provideUnitSelectPresenter());
      app.unit.select.UnitSelectActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Two dependencies: the API and the local data store.
     */
    public final app.warehouse.details.WarehouseDetailsPresenter injectWarehouseDetailsPresenterMembers(app.warehouse.details.WarehouseDetailsPresenter target) {
      app.warehouse.details.WarehousePresenterInjector.setApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      app.warehouse.details.WarehousePresenterInjector.setLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * A new warehouse-details presenter for each call.
     */
    public final app.warehouse.details.WarehouseDetailsPresenter provideWarehouseDetailsPresenter() {
      return injectWarehouseDetailsPresenterMembers(app.warehouse.details.WarehouseDetailsPresenterFactory.create());
    }

    /**
     * Five values, with the presenter fourth.
     */
    public final id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity injectWarehouseDetailsActivityMembers(id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity target) {
      app.warehouse.details.WarehouseDetailsInjector.setUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      app.warehouse.details.WarehouseDetailsInjector.setNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      app.warehouse.details.WarehouseDetailsInjector.setNetworkChecker(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      app.warehouse.details.WarehouseDetailsInjector.setPresenter(target, provideWarehouseDetailsPresenter());
      app.warehouse.details.WarehouseDetailsInjector.setSession(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Sets only the API on the AldaVel presenter, using the name as it stands.
     */
    public final aldavel.AldaVelPresenter injectAldaVelPresenterMembers(aldavel.AldaVelPresenter target) {
      aldavel.AldaVelPresenterInjector.injectApi(target, Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      return target;
    }

    /**
     * A new AldaVel presenter on each call.
     */
    public final aldavel.AldaVelPresenter provideAldaVelPresenter() {
      return injectAldaVelPresenterMembers(aldavel.AldaVelPresenterProvider.createPresenter());
    }

    /**
     * Five values, with the presenter fourth.
     */
    public final id.jurnal.mobile.views.warehouse.select.AldaVelActivity injectAldaVelActivityMembers(id.jurnal.mobile.views.warehouse.select.AldaVelActivity target) {
      aldavel.AldaVelActivityInjector.injectUiUtils(target, Preconditions.checkNotNullFromComponent(appComponent.getCacheManager()));
      aldavel.AldaVelActivityInjector.injectNavigator(target, Preconditions.checkNotNullFromComponent(appComponent.getAuthService()));
      aldavel.AldaVelActivityInjector.injectConnectivity(target, Preconditions.checkNotNullFromComponent(appComponent.getScheduler()));
      aldavel.AldaVelActivityInjector.injectPresenter(target, provideAldaVelPresenter());
      aldavel.AldaVelActivityInjector.injectLocalDataStore(target, Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      return target;
    }

    /**
     * Four fields. The presenter field takes a login presenter built by provideLoginPresenter, and
     * the field named loginPresenter takes the auth-service value.
     */
    public final id.jurnal.mobile.views.webview.WebViewActivity injectWebViewActivityMembers(id.jurnal.mobile.views.webview.WebViewActivity target) {
      target.dialogs = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.presenter = provideLoginPresenter();
      target.loginPresenter = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.activityComponent = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      return target;
    }

    /**
     * Seven fields written directly. The presenter is constructed first with the export-service
     * API, so it exists even if a later getter throws.
     */
    public final id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity injectWithdrawalCreateActivityMembers(id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity target) {
      target.presenter = new presenter.WithdrawalPresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      target.dialogHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.dateHelper = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.settings = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.numberFormatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.taxGrouper = Preconditions.checkNotNullFromComponent(appComponent.getConfig());
      return target;
    }

    /**
     * Five fields. appComponent is stored without a check because Builder.build() already refused
     * a null application component.
     */
    public final id.jurnal.mobile.views.person.select.PersonSelectActivity injectPersonSelectActivityMembers(id.jurnal.mobile.views.person.select.PersonSelectActivity target) {
      target.networkHandler = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.presenter = providePersonSelectPresenter();
      target.selectionHelper = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.searchHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.appComponent = appComponent;
      return target;
    }

    /**
     * A plain new camera helper, created on each call. The two invoice-create screens each get
     * their own.
     */
    public final app.core.CameraHelper provideCameraHelper() {
      return new app.core.CameraHelper();
    }

    /**
     * Nine fields. getNetworkClient is called here and again inside the presenter's constructor
     * arguments; whether both calls return the same object depends on the application component.
     */
    public final id.jurnal.mobile.views.purchase.invoice.create.PurchaseInvoiceCreateActivity injectPurchaseInvoiceCreateActivityMembers(id.jurnal.mobile.views.purchase.invoice.create.PurchaseInvoiceCreateActivity target) {
      target.router = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.dataManager = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.presenter = new app.core.main.ui.purchase.invoice.create.InvoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()), Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient()));
      target.amountCalculator = Preconditions.checkNotNullFromComponent(appComponent.getConfig());
      target.formatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.dialogHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.cameraHelper = provideCameraHelper();
      target.emailValidator = Preconditions.checkNotNullFromComponent(appComponent.getImageLoader());
      return target;
    }

    /**
     * Ten fields. The presenter is constructed first with the API, and the camera helper goes into
     * fileHelper.
     */
    public final id.jurnal.mobile.views.sales.invoice.create.SalesInvoiceCreateActivity injectSalesInvoiceCreateActivityMembers(id.jurnal.mobile.views.sales.invoice.create.SalesInvoiceCreateActivity target) {
      target.presenter = new shared.mobile.core.view.sales.invoice.form.SalesInvoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      target.fileHelper = provideCameraHelper();
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.currencyFormatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.dialogHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.emailValidator = Preconditions.checkNotNullFromComponent(appComponent.getImageLoader());
      target.amountCalculator = Preconditions.checkNotNullFromComponent(appComponent.getConfig());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.sessionManager = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.pricingHelper = Preconditions.checkNotNullFromComponent(appComponent.getFileStore());
      return target;
    }

    /**
     * Eight fields, with a new presenter constructed from the export-service API first.
     */
    public final id.jurnal.mobile.views.sales.invoice.details.SalesInvoiceDetailsActivity injectSalesInvoiceDetailsActivityMembers(id.jurnal.mobile.views.sales.invoice.details.SalesInvoiceDetailsActivity target) {
      target.presenter = new app.main.core.ui.sales.invoice.details.SalesInvoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      target.viewUtils = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.networkChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.userSession = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      target.currencyFormatter = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.menuIconHelper = Preconditions.checkNotNullFromComponent(appComponent.getPermissions());
      return target;
    }

    /**
     * Eight fields. The presenter is constructed with the API, and the network-client value is
     * stored in the field named appComponent.
     */
    public final id.jurnal.mobile.views.purchase.invoice.details.PurchaseInvoiceDetailsActivity injectPurchaseInvoiceDetailsActivityMembers(id.jurnal.mobile.views.purchase.invoice.details.PurchaseInvoiceDetailsActivity target) {
      target.presenter = new app.mobile.core.views.purchase.invoice.details.PurchaseInvoicePresenter(Preconditions.checkNotNullFromComponent(appComponent.getExportService()));
      target.sessionChecker = Preconditions.checkNotNullFromComponent(appComponent.getScheduler());
      target.viewHelper = Preconditions.checkNotNullFromComponent(appComponent.getCacheManager());
      target.fileHelper = Preconditions.checkNotNullFromComponent(appComponent.getValidator());
      target.navigator = Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      target.actionMenuStyler = Preconditions.checkNotNullFromComponent(appComponent.getPermissions());
      target.dateFormatter = Preconditions.checkNotNullFromComponent(appComponent.getSyncService());
      target.appComponent = Preconditions.checkNotNullFromComponent(appComponent.getNetworkClient());
      return target;
    }
  }

  /**
   * Collects the application component and the activity module. The screens name the first
   * setter in several ways; all of them set the same field.
   */
  public static final class Builder {
    /**
     * Holds whichever ApplicationComponent was passed last to any of the six setters. It stays
     * null until one of them is called.
     */
    public ApplicationComponent appComponent;

    /**
     * Holds the module passed to activityModule(). It stays null until that setter runs.
     */
    public ActivityModule activityModule;

    /**
     * Rejects null at once with Dagger's checkNotNull, which throws NullPointerException, so a bad
     * value fails at the call site rather than at build(). Calling it again replaces the earlier
     * value.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An alias that runs the same null check and assignment, so builder().applicationComponent(a)
     * and builder().appComponent(a) leave identical state.
     */
    public Builder applicationComponent(ApplicationComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * An alias for appComponent(...).
     */
    public Builder parentComponent(ApplicationComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * An alias for appComponent(...). For example, builder().parent(a).activityModule(m).build()
     * stores a through the shared setter.
     */
    public Builder parent(ApplicationComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * An alias that takes an ApplicationComponent despite its module-style name, and forwards it
     * to appComponent(...).
     */
    public Builder appModule(ApplicationComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * An alias for appComponent(...).
     */
    public Builder application(ApplicationComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining. A second call replaces
     * the first module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Checks that both values are present before construction. Missing either one throws
     * IllegalStateException naming the missing class. For example,
     * builder().activityModule(m).build() fails on ApplicationComponent. The builder keeps its
     * state, so calling build() again creates another component over the same two references.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // A new component on each build() call. Components from the same builder share the
      // application component reference but no presenters.
      return new AppComponentImpl(appComponent, activityModule);
    }
  }
}
