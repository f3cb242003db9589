package injection;

import transfer.TransferFundActivity_MembersInjector;
import transfer.TransferFundPresenter_Factory;
import transfer.TransferFundPresenter_MembersInjector;

import withdrawal.WithdrawalCreatePresenter;

import expenseotherinfo.ExpenseOtherInfoActivity_MembersInjector;

import productselect.ProductSelectPresenter_MembersInjector;

import restriction.RestrictionPresenter_Factory;

import dagger.internal.Preconditions;

import id.jurnal.mobile.views.account.AccountFragment;
import id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity;
import id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity;
import id.jurnal.mobile.views.account.create.transfer.TransferFundActivity;
import id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity;
import id.jurnal.mobile.views.account.select.AccountSelectActivity;
import id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity;
import id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity;
import id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity;
import id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity;
import id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity;
import id.jurnal.mobile.views.contacts.ContactFragment;
import id.jurnal.mobile.views.contacts.create.CreateContactActivity;
import id.jurnal.mobile.views.contacts.select.ContactSelectActivity;
import id.jurnal.mobile.views.expense.ExpenseFragment;
import id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity;
import id.jurnal.mobile.views.expense.create.ExpenseCreateActivity;
import id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity;
import id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity;
import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;
import id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity;
import id.jurnal.mobile.views.expense.select.ExpenseSelectActivity;
import id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity;
import id.jurnal.mobile.views.exportPDF.ExportPDFActivity;
import id.jurnal.mobile.views.feedback.FeedbackActivity;
import id.jurnal.mobile.views.home.HomeActivity;
import id.jurnal.mobile.views.inbox.InboxActivity;
import id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity;
import id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity;
import id.jurnal.mobile.views.onboarding.OnBoardingActivity;
import id.jurnal.mobile.views.options.OptionsActivity;
import id.jurnal.mobile.views.options.appinfo.AppInfoActivity;
import id.jurnal.mobile.views.options.companies.CompaniesActivity;
import id.jurnal.mobile.views.options.company.CompanyActivity;
import id.jurnal.mobile.views.options.companyname.CompanyNameActivity;
import id.jurnal.mobile.views.options.language.LanguageActivity;
import id.jurnal.mobile.views.options.notification.NotificationActivity;
import id.jurnal.mobile.views.options.security.SecurityActivity;
import id.jurnal.mobile.views.options.transaction.TransactionActivity;
import id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity;
import id.jurnal.mobile.views.order.history.OrderHistoryActivity;
import id.jurnal.mobile.views.payment.detail.PaymentDetailActivity;
import id.jurnal.mobile.views.payment.list.PaymentListActivity;
import id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity;
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;
import id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity;
import id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity;
import id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity;
import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;
import id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity;
import id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity;
import id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity;
import id.jurnal.mobile.views.person.select.NewPersonSelectActivity;
import id.jurnal.mobile.views.pinlock.PinLockedActivity;
import id.jurnal.mobile.views.products.ProductFragment;
import id.jurnal.mobile.views.products.create.ProductCreateActivity;
import id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity;
import id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity;
import id.jurnal.mobile.views.products.select.NewProductSelectActivity;
import id.jurnal.mobile.views.products.select.ProductSelectActivity;
import id.jurnal.mobile.views.products.select.details.SelveRixActivity;
import id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity;
import id.jurnal.mobile.views.purchase.PurchaseFragment;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;
import id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity;
import id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity;
import id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity;
import id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity;
import id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog;
import id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity;
import id.jurnal.mobile.views.reports.cashflow.CashFlowActivity;
import id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity;
import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;
import id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity;
import id.jurnal.mobile.views.reports.menu.ReportsFragment;
import id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity;
import id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog;
import id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity;
import id.jurnal.mobile.views.restriction.RestrictionActiveActivity;
import id.jurnal.mobile.views.sales.SalesFragment;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;
import id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;
import id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;
import id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity;
import id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity;
import id.jurnal.mobile.views.sendemail.SendEmailActivity;
import id.jurnal.mobile.views.sharewa.ShareWhatsAppActivity;
import id.jurnal.mobile.views.signup.step1.SignUpStep1Activity;
import id.jurnal.mobile.views.signup.step2.SignUpStep2Activity;
import id.jurnal.mobile.views.signup.step3.SignUpStep3Activity;
import id.jurnal.mobile.views.splash.SplashActivity;
import id.jurnal.mobile.views.tags.select.TagsSelectActivity;
import id.jurnal.mobile.views.transactionlist.TransactionListActivity;
import id.jurnal.mobile.views.unit.select.UnitSelectActivity;
import id.jurnal.mobile.views.warehouse.select.AldaVelActivity;
import id.jurnal.mobile.views.webview.WebViewActivity;

import app.approval.comment.ApprovalCommentPresenter;
import approvalcomment.ApprovalCommentPresenter_MembersInjector;

import contactcreate.CreateContactPresenter_MembersInjector;

import salesorderdetails.NewSalesOrderDetailActivity_MembersInjector;
import salesorderdetails.SalesOrderDetailPresenter;

import expensedetailrevamp.NewExpenseDetailActivity_MembersInjector;

import ui.presenter.CreateSalesInvoicePresenter;

import app.salesinvoice.detail.SalesInvoiceDetailPresenter;
import salesinvoicedetails.SalesInvoiceDetailPresenter_Factory;
import salesinvoicedetails.SalesInvoiceDetailPresenter_MembersInjector;

import app.purchase.PurchaseInvoiceDetailsPresenter;
import purchaseinvoicedetails.PurchaseInvoiceDetailsPresenter_Factory;

import otherinfo.OtherInfoPresenter;

import share.ShareMessageFormatter;

import app.home.HomePresenter;
import home.HomePresenter_Factory;
import home.HomePresenter_MembersInjector;

import purchasepaymentdetails.PurchasePaymentDetailsPresenter;
import purchasepaymentdetails.PurchasePaymentDetailsPresenter_MembersInjector;
import purchasepaymentdetails.NewPurchasePaymentDetailActivity_MembersInjector;
import purchasepaymentdetails.PurchasePaymentDetailsActivity_MembersInjector;

import receivepaymentcreate.ReceivePaymentCreatePresenter_MembersInjector;

import dorsania.DorsaNiaIndexPresenter;
import dorsania.DorsaNiaIndexPresenter_Factory;
import dorsania.DorsaNiaIndexPresenter_MembersInjector;

import receivepaymentdetails.ReceivePaymentDetailsPresenter_MembersInjector;
import receivepaymentdetails.NewReceivePaymentDetailActivity_MembersInjector;

import salesquotecreate.CreateDorsaNiaPresenter_MembersInjector;

import app.quote.DorsaNiaDetailPresenter;
import salesquotedetail.DorsaNiaDetailPresenter_Factory;
import salesquotedetail.DorsaNiaDetailPresenter_MembersInjector;

import sharewhatsapp.ShareWhatsAppPresenter;

public final class DaggerAppComponent {
  /**
   * Each call returns a separate Builder with no module set. build() on it fails until setModule
   * is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Member injection for every screen, fragment, dialog and presenter reached through AppModule.
   * Nothing is cached here. Each presenter, fragment and dialog accessor builds a new object on
   * every call. Each module.provideX() call is made again for every field it fills, so whether two
   * fields hold the same object depends entirely on AppModule. Every provided value passes through
   * checkNotNullFromProvides, so a provider that returns null throws NullPointerException partway
   * through injection. Fields set before the failure stay set.
   */
  public static final class AppComponentImpl implements AppComponent {
    public final AppComponentImpl self = this;

    /**
     * Source of every dependency that is not created inline. It is fixed for the life of the
     * component.
     */
    public final AppModule module;

    /**
     * Unlike the Builder, the constructor does not null-check the module. A component created
     * directly with null fails with NullPointerException on the first injection that calls a
     * provide method.
     */
    public AppComponentImpl(AppModule module) {
      this.module = module;
    }

    /**
     * Each inject override forwards to the matching injectX method and discards its return value.
     * The object is filled in place, so the caller keeps using its own reference.
     */
    @Override
    public void inject(ProfitLossActivity activity) {
      injectProfitLossActivity(activity);
    }

    @Override
    public void inject(OrderPaymentDetailsActivity activity) {
      injectOrderPaymentDetailsActivity(activity);
    }

    /**
     * Sets navigator, locale helper and preferences before the presenter. The
     * AccountSelectDetailPresenter is created with its API service already in place.
     */
    public final AccountSelectDetailActivity injectAccountSelectDetailActivity(AccountSelectDetailActivity activity) {
      accountselectdetail.AccountSelectDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      accountselectdetail.AccountSelectDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      accountselectdetail.AccountSelectDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      accountselectdetail.AccountSelectDetailActivity_MembersInjector.injectPresenter(activity, accountSelectDetailPresenter());
      return activity;
    }

    /**
     * The presenter is set first. It is a new ExpensePresenter holding schedulers and the API
     * service. Locale helper, navigator and preferences follow.
     */
    public final ExpenseFragment injectExpenseFragment(ExpenseFragment fragment) {
      expense.ExpenseFragment_MembersInjector.injectPresenter(fragment, expensePresenter());
      expense.ExpenseFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expense.ExpenseFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expense.ExpenseFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return fragment;
    }

    /**
     * Only the API service is set on this presenter. It reaches ProductDetailTablayoutActivity
     * through productDetailPresenter().
     */
    public final app.product.ProductDetailPresenter injectProductDetailPresenter(app.product.ProductDetailPresenter presenter) {
      productdetail.ProductDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Sets auth repository, device info and schedulers. The step 2 screen obtains a new instance
     * per injection through signUpStep2Presenter().
     */
    public final signupstep2.SignUpStep2Presenter injectSignUpStep2Presenter(signupstep2.SignUpStep2Presenter presenter) {
      signupstep2.SignUpStep2Presenter_MembersInjector.injectAuthRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideAuthRepository()));
      signupstep2.SignUpStep2Presenter_MembersInjector.injectDeviceInfo(presenter, Preconditions.checkNotNullFromProvides(module.provideDeviceInfo()));
      signupstep2.SignUpStep2Presenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Creates the fragment through its factory and fills its members. injectHomeActivity calls it,
     * so each HomeActivity injection makes a new ReportsFragment.
     */
    public final ReportsFragment reportsFragment() {
      return injectReportsFragment(reportsmenu.ReportsFragment_Factory.newInstance());
    }

    @Override
    public void inject(EditSelectedExpenseActivity activity) {
      injectEditSelectedExpenseActivity(activity);
    }

    @Override
    public void inject(AppInfoActivity activity) {
      injectAppInfoActivity(activity);
    }

    /**
     * Only the API service is injected. The presenter reaches AccountSelectDetailActivity through
     * accountSelectDetailPresenter().
     */
    public final accountselectdetail.AccountSelectDetailPresenter injectAccountSelectDetailPresenter(accountselectdetail.AccountSelectDetailPresenter presenter) {
      accountselectdetail.AccountSelectDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Sets the presenter first, then navigator, preferences and locale helper. There is no date
     * formatter, unlike OtherInfoActivity.
     */
    public final ExpenseOtherInfoActivity injectExpenseOtherInfoActivity(ExpenseOtherInfoActivity activity) {
      // Reuses the OtherInfoPresenter that OtherInfoActivity also receives, built anew here with
      // preferences, user repository and API service.
      ExpenseOtherInfoActivity_MembersInjector.injectPresenter(activity, otherInfoPresenter());
      ExpenseOtherInfoActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      ExpenseOtherInfoActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      ExpenseOtherInfoActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      return activity;
    }

    /**
     * The ProductsPresenter set here carries only schedulers. Locale helper, navigator and
     * preferences follow.
     */
    public final ProductFragment injectProductFragment(ProductFragment fragment) {
      products.ProductFragment_MembersInjector.injectPresenter(fragment, productsPresenter());
      products.ProductFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      products.ProductFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      products.ProductFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return fragment;
    }

    /**
     * The presenter comes last, after navigator, both locale helper fields and preferences.
     */
    public final SignUpStep3Activity injectSignUpStep3Activity(SignUpStep3Activity activity) {
      signupstep3.SignUpStep3Activity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      signupstep3.SignUpStep3Activity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      // Both the locale helper and the base locale helper come from provideLocaleHelper through
      // two separate calls. They refer to one object only if AppModule returns the same instance
      // each time.
      signupstep3.SignUpStep3Activity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      signupstep3.SignUpStep3Activity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      signupstep3.SignUpStep3Activity_MembersInjector.injectPresenter(activity, signUpStep3Presenter());
      return activity;
    }

    /**
     * New presenter per call, holding API service, preferences and schedulers.
     * injectReportsFragment uses it.
     */
    public final reports.menu.ReportsPresenter reportsPresenter() {
      return injectReportsPresenter(reportsmenu.ReportsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WarehouseDetailsActivity activity) {
      injectWarehouseDetailsActivity(activity);
    }

    @Override
    public void inject(RestrictionActiveActivity activity) {
      injectRestrictionActiveActivity(activity);
    }

    /**
     * Only the API service is set. AccountSelectActivity gets the presenter through
     * accountSelectPresenter().
     */
    public final app.account.select.AccountSelectPresenter injectAccountSelectPresenter(app.account.select.AccountSelectPresenter presenter) {
      accountselect.AccountSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Sets schedulers, then the API service. ExpenseFragment receives a new one per fragment.
     */
    public final expense.ExpensePresenter injectExpensePresenter(expense.ExpensePresenter presenter) {
      expense.ExpensePresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      expense.ExpensePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Schedulers is the only member set, so the products presenter gets no API service from this
     * component.
     */
    public final products.ProductsPresenter injectProductsPresenter(products.ProductsPresenter presenter) {
      products.ProductsPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Auth repository, device info and schedulers, the same three members as the step 2 presenter.
     */
    public final signup.SignUpStep3Presenter injectSignUpStep3Presenter(signup.SignUpStep3Presenter presenter) {
      signupstep3.SignUpStep3Presenter_MembersInjector.injectAuthRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideAuthRepository()));
      signupstep3.SignUpStep3Presenter_MembersInjector.injectDeviceInfo(presenter, Preconditions.checkNotNullFromProvides(module.provideDeviceInfo()));
      signupstep3.SignUpStep3Presenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * New RestrictionPresenter per call, holding account manager, API service, preferences and
     * user repository.
     */
    public final restriction.RestrictionPresenter restrictionPresenter() {
      return injectRestrictionPresenter(RestrictionPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TagsSelectActivity activity) {
      injectTagsSelectActivity(activity);
    }

    @Override
    public void inject(PinLockedActivity activity) {
      injectPinLockedActivity(activity);
    }

    /**
     * Presenter first, then locale helper, preferences and navigator.
     */
    public final AppInfoActivity injectAppInfoActivity(AppInfoActivity activity) {
      // AppInfoPresenter is constructed directly with new and gets no members from the module, so
      // nothing here gives it access to the API service or preferences.
      appinfo.AppInfoActivity_MembersInjector.injectPresenter(activity, new appinfo.AppInfoPresenter());
      appinfo.AppInfoActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      appinfo.AppInfoActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      appinfo.AppInfoActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Six fields. The date formatter is provided here and again, through a separate call, to
     * ExpenseSelectPresenter.
     */
    public final ExpenseSelectActivity injectExpenseSelectActivity(ExpenseSelectActivity activity) {
      expenseselect.ExpenseSelectActivity_MembersInjector.injectPresenter(activity, expenseSelectPresenter());
      expenseselect.ExpenseSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expenseselect.ExpenseSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expenseselect.ExpenseSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      expenseselect.ExpenseSelectActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      expenseselect.ExpenseSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Six fields, including the event bus and currency formatter. The presenter is filled before
     * any of them.
     */
    public final ProductSelectActivity injectProductSelectActivity(ProductSelectActivity activity) {
      // Shares the presenter type with NewProductSelectActivity. The two screens receive distinct
      // instances, so a change to ProductSelectPresenter's dependencies affects both.
      productselect.ProductSelectActivity_MembersInjector.injectPresenter(activity, productSelectPresenter());
      productselect.ProductSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      productselect.ProductSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      productselect.ProductSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      productselect.ProductSelectActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      productselect.ProductSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * The locale helper is set before the presenter. SplashPresenter itself also receives a locale
     * helper through its own provider call.
     */
    public final SplashActivity injectSplashActivity(SplashActivity activity) {
      splash.SplashActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      splash.SplashActivity_MembersInjector.injectPresenter(activity, splashPresenter());
      splash.SplashActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      splash.SplashActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * New presenter per call, holding the API service and schedulers. Both the sales-by-customer
     * index and detail screens draw from it.
     */
    public final ui.salesbycustomer.SalesByCustomerPresenter salesByCustomerPresenter() {
      return injectSalesByCustomerPresenter(salesbycustomer.SalesByCustomerPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ContactSelectActivity activity) {
      injectContactSelectActivity(activity);
    }

    @Override
    public void inject(DepositCreateActivity activity) {
      injectDepositCreateActivity(activity);
    }

    /**
     * Presenter, locale helper, preferences, navigator, then event bus.
     */
    public final ApprovalCommentActivity injectApprovalCommentActivity(ApprovalCommentActivity activity) {
      approvalcomment.ApprovalCommentActivity_MembersInjector.injectPresenter(activity, approvalCommentPresenter());
      approvalcomment.ApprovalCommentActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      approvalcomment.ApprovalCommentActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      approvalcomment.ApprovalCommentActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      approvalcomment.ApprovalCommentActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * No presenter is injected here. The screen gets navigator, locale helper, preferences and
     * currency formatter only.
     */
    public final ExpenseSelectDetailActivity injectExpenseSelectDetailActivity(ExpenseSelectDetailActivity activity) {
      expenseselectdetail.ExpenseSelectDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expenseselectdetail.ExpenseSelectDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expenseselectdetail.ExpenseSelectDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      expenseselectdetail.ExpenseSelectDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * The presenter carries only the API service. The activity adds navigator, preferences, locale
     * helper, currency formatter and event bus.
     */
    public final SelveRixActivity injectSelveRixActivity(SelveRixActivity activity) {
      selverix.SelveRixActivity_MembersInjector.injectPresenter(activity, selveRixPresenter());
      selverix.SelveRixActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      selverix.SelveRixActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      selverix.SelveRixActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      selverix.SelveRixActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      selverix.SelveRixActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Seven dependencies, the widest set among the non-login presenters: locale helper,
     * preferences, user repository, schedulers, API service, auth repository and device info.
     */
    public final app.splash.SplashPresenter injectSplashPresenter(app.splash.SplashPresenter presenter) {
      splash.SplashPresenter_MembersInjector.injectLocaleHelper(presenter, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      splash.SplashPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      splash.SplashPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      splash.SplashPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      splash.SplashPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      splash.SplashPresenter_MembersInjector.injectAuthRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideAuthRepository()));
      splash.SplashPresenter_MembersInjector.injectDeviceInfo(presenter, Preconditions.checkNotNullFromProvides(module.provideDeviceInfo()));
      return presenter;
    }

    /**
     * New SalesFragment per call. HomeActivity asks for one on every injection.
     */
    public final SalesFragment salesFragment() {
      return injectSalesFragment(sales.SalesFragment_Factory.newInstance());
    }

    @Override
    public void inject(CreateReceivePaymentActivity activity) {
      injectCreateReceivePaymentActivity(activity);
    }

    @Override
    public void inject(WithdrawalCreateActivity activity) {
      injectWithdrawalCreateActivity(activity);
    }

    /**
     * Only the API service is set. ApprovalCommentActivity gets a fresh presenter through
     * approvalCommentPresenter().
     */
    public final ApprovalCommentPresenter injectApprovalCommentPresenter(ApprovalCommentPresenter presenter) {
      ApprovalCommentPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * API service and date formatter. The formatter comes from its own provideDateFormatter call,
     * separate from the activity's.
     */
    public final expenseselect.ExpenseSelectPresenter injectExpenseSelectPresenter(expenseselect.ExpenseSelectPresenter presenter) {
      expenseselect.ExpenseSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      expenseselect.ExpenseSelectPresenter_MembersInjector.injectDateFormatter(presenter, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return presenter;
    }

    /**
     * Only the API service is set. Three screens receive this presenter type, each its own
     * instance.
     */
    public final selverix.SelveRixPresenter injectSelveRixPresenter(selverix.SelveRixPresenter presenter) {
      selverix.SelveRixPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Six fields. The TagsSelectPresenter holds only the API service.
     */
    public final TagsSelectActivity injectTagsSelectActivity(TagsSelectActivity activity) {
      tagsselect.TagsSelectActivity_MembersInjector.injectPresenter(activity, tagsSelectPresenter());
      tagsselect.TagsSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      tagsselect.TagsSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      tagsselect.TagsSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      tagsselect.TagsSelectActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      tagsselect.TagsSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * New presenter per call with API service and preferences. NewSalesInvoiceDetailActivity uses
     * it.
     */
    public final SalesInvoiceDetailPresenter salesInvoiceDetailPresenter() {
      return injectSalesInvoiceDetailPresenter(SalesInvoiceDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CashFlowFilterActivity activity) {
      injectCashFlowFilterActivity(activity);
    }

    @Override
    public void inject(ExpenseOtherInfoActivity activity) {
      injectExpenseOtherInfoActivity(activity);
    }

    /**
     * Nine fields, including the dialog, file manager and print helper. The presenter and the
     * dialog are new objects per injection.
     */
    public final BalanceSheetActivity injectBalanceSheetActivity(BalanceSheetActivity activity) {
      balancesheet.BalanceSheetActivity_MembersInjector.injectPresenter(activity, balanceSheetPresenter());
      balancesheet.BalanceSheetActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      balancesheet.BalanceSheetActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      balancesheet.BalanceSheetActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      balancesheet.BalanceSheetActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // A new BalanceSheetDialog, with its own presenter, is built for every injection of the
      // activity.
      balancesheet.BalanceSheetActivity_MembersInjector.injectBalanceSheetDialog(activity, balanceSheetDialog());
      balancesheet.BalanceSheetActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      balancesheet.BalanceSheetActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      balancesheet.BalanceSheetActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      return activity;
    }

    /**
     * The navigator is set before the presenter. The ExportPDFPresenter holds only the API
     * service.
     */
    public final ExportPDFActivity injectExportPDFActivity(ExportPDFActivity activity) {
      exportpdf.ExportPDFActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      exportpdf.ExportPDFActivity_MembersInjector.injectPresenter(activity, exportPDFPresenter());
      exportpdf.ExportPDFActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      exportpdf.ExportPDFActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      exportpdf.ExportPDFActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      exportpdf.ExportPDFActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return activity;
    }

    /**
     * API service, preferences and schedulers. Two product selection screens use this presenter.
     */
    public final productselect.ProductSelectPresenter injectProductSelectPresenter(productselect.ProductSelectPresenter presenter) {
      ProductSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      ProductSelectPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      ProductSelectPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Only the API service. Each TagsSelectActivity injection gets its own presenter.
     */
    public final tagsselect.TagsSelectPresenter injectTagsSelectPresenter(tagsselect.TagsSelectPresenter presenter) {
      tagsselect.TagsSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New SalesPresenter per call with schedulers and API service. SalesFragment uses it.
     */
    public final app.sales.SalesPresenter salesPresenter() {
      return injectSalesPresenter(sales.SalesPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ReceivePaymentCreateActivity activity) {
      injectReceivePaymentCreateActivity(activity);
    }

    @Override
    public void inject(ExpenseSelectDetailActivity activity) {
      injectExpenseSelectDetailActivity(activity);
    }

    /**
     * Sets the one presenter member and returns the same dialog, so balanceSheetDialog() can chain
     * from the factory.
     */
    public final BalanceSheetDialog injectBalanceSheetDialog(BalanceSheetDialog dialog) {
      // The dialog's presenter is constructed with new and receives no module dependencies. A new
      // one is made for every dialog instance.
      balancesheetdialog.BalanceSheetDialog_MembersInjector.injectPresenter(dialog, new app.dialog.BalanceSheetDialogPresenter());
      return dialog;
    }

    /**
     * Only the API service is injected into the export presenter.
     */
    public final app.exportpdf.ExportPDFPresenter injectExportPDFPresenter(app.exportpdf.ExportPDFPresenter presenter) {
      exportpdf.ExportPDFPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Nine fields, mirroring BalanceSheetActivity: presenter, locale helper, date formatter,
     * preferences, navigator, dialog, event bus, file manager and print helper.
     */
    public final ProfitLossActivity injectProfitLossActivity(ProfitLossActivity activity) {
      profitloss.ProfitLossActivity_MembersInjector.injectPresenter(activity, profitLossPresenter());
      profitloss.ProfitLossActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      profitloss.ProfitLossActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      profitloss.ProfitLossActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      profitloss.ProfitLossActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // A new ProfitLossDialog is built for each injection, with a presenter made by new.
      profitloss.ProfitLossActivity_MembersInjector.injectProfitLossDialog(activity, profitLossDialog());
      profitloss.ProfitLossActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      profitloss.ProfitLossActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      profitloss.ProfitLossActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      return activity;
    }

    /**
     * The presenter comes from transactionPresenter() and holds preferences, company repository
     * and API service.
     */
    public final TransactionActivity injectTransactionActivity(TransactionActivity activity) {
      transactionsettings.TransactionActivity_MembersInjector.injectPresenter(activity, transactionPresenter());
      transactionsettings.TransactionActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      transactionsettings.TransactionActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      transactionsettings.TransactionActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * New presenter per call holding only the API service. DorsaNiaDetailActivity uses it.
     */
    public final DorsaNiaDetailPresenter dorsaNiaDetailPresenter() {
      return injectDorsaNiaDetailPresenter(DorsaNiaDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CompanyNameActivity activity) {
      injectCompanyNameActivity(activity);
    }

    @Override
    public void inject(TransactionActivity activity) {
      injectTransactionActivity(activity);
    }

    /**
     * Only two fields are set: presenter and date formatter. This activity gets no navigator,
     * locale helper or preferences here.
     */
    public final BalanceSheetFilterActivity injectBalanceSheetFilterActivity(BalanceSheetFilterActivity activity) {
      balancesheetfilter.BalanceSheetFilterActivity_MembersInjector.injectPresenter(activity, balanceSheetFilterPresenter());
      balancesheetfilter.BalanceSheetFilterActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return activity;
    }

    /**
     * The feedback service is provided both to the activity and, through a separate call, to
     * FeedbackPresenter.
     */
    public final FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      feedback.FeedbackActivity_MembersInjector.injectPresenter(activity, feedbackPresenter());
      feedback.FeedbackActivity_MembersInjector.injectFeedbackService(activity, Preconditions.checkNotNullFromProvides(module.provideFeedbackService()));
      feedback.FeedbackActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      feedback.FeedbackActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      feedback.FeedbackActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * Sets the presenter and returns the same dialog, allowing profitLossDialog() to chain.
     */
    public final ProfitLossDialog injectProfitLossDialog(ProfitLossDialog dialog) {
      // ProfitLossDialogPresenter is created with new, so it carries no injected dependencies.
      profitlossdialog.ProfitLossDialog_MembersInjector.injectPresenter(dialog, new profitlossdialog.ProfitLossDialogPresenter());
      return dialog;
    }

    /**
     * Presenter, locale helper, preferences, navigator and event bus. The presenter holds only the
     * API service.
     */
    public final TransactionListActivity injectTransactionListActivity(TransactionListActivity activity) {
      transactionlist.TransactionListActivity_MembersInjector.injectPresenter(activity, transactionListPresenter());
      transactionlist.TransactionListActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      transactionlist.TransactionListActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      transactionlist.TransactionListActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      transactionlist.TransactionListActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * New presenter per call holding preferences, user repository and API service.
     */
    public final DorsaNiaIndexPresenter dorsaNiaIndexPresenter() {
      return injectDorsaNiaIndexPresenter(DorsaNiaIndexPresenter_Factory.newInstance());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(PurchaseReturnActivity activity) {
      injectPurchaseReturnActivity(activity);
    }

    /**
     * Preferences, locale helper and date formatter, with no API service.
     */
    public final balancesheetfilter.BalanceSheetFilterPresenter injectBalanceSheetFilterPresenter(balancesheetfilter.BalanceSheetFilterPresenter presenter) {
      balancesheetfilter.BalanceSheetFilterPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      balancesheetfilter.BalanceSheetFilterPresenter_MembersInjector.injectLocaleHelper(presenter, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      balancesheetfilter.BalanceSheetFilterPresenter_MembersInjector.injectDateFormatter(presenter, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return presenter;
    }

    /**
     * Schedulers and feedback service.
     */
    public final feedback.FeedbackPresenter injectFeedbackPresenter(feedback.FeedbackPresenter presenter) {
      feedback.FeedbackPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      feedback.FeedbackPresenter_MembersInjector.injectFeedbackService(presenter, Preconditions.checkNotNullFromProvides(module.provideFeedbackService()));
      return presenter;
    }

    /**
     * Presenter, preferences, date formatter and navigator. No locale helper is set on this
     * activity.
     */
    public final ProfitLossFilterActivity injectProfitLossFilterActivity(ProfitLossFilterActivity activity) {
      profitlossfilter.ProfitLossFilterActivity_MembersInjector.injectPresenter(activity, profitLossFilterPresenter());
      profitlossfilter.ProfitLossFilterActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      profitlossfilter.ProfitLossFilterActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      profitlossfilter.ProfitLossFilterActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Only the API service is set.
     */
    public final app.transactionlist.TransactionListPresenter injectTransactionListPresenter(app.transactionlist.TransactionListPresenter presenter) {
      transactionlist.TransactionListPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call. SalesReturnDetailActivity uses it.
     */
    public final app.salesreturn.detail.SalesReturnDetailPresenter salesReturnDetailPresenter() {
      return injectSalesReturnDetailPresenter(salesreturn.SalesReturnDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AldaVelActivity activity) {
      injectAldaVelActivity(activity);
    }

    @Override
    public void inject(PurchasePaymentDetailsActivity activity) {
      injectPurchasePaymentDetailsActivity(activity);
    }

    /**
     * API service, preferences and schedulers.
     */
    public final app.balancesheet.BalanceSheetPresenter injectBalanceSheetPresenter(app.balancesheet.BalanceSheetPresenter presenter) {
      balancesheet.BalanceSheetPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      balancesheet.BalanceSheetPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      balancesheet.BalanceSheetPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * No presenter. The filter screen gets navigator, preferences, locale helper and date
     * formatter.
     */
    public final FilterSalesByCustomerActivity injectFilterSalesByCustomerActivity(FilterSalesByCustomerActivity activity) {
      salesbycustomerfilter.FilterSalesByCustomerActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesbycustomerfilter.FilterSalesByCustomerActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesbycustomerfilter.FilterSalesByCustomerActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesbycustomerfilter.FilterSalesByCustomerActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return activity;
    }

    /**
     * Same three members as the balance sheet and cash flow filter presenters: preferences, locale
     * helper and date formatter.
     */
    public final profitlossfilter.ProfitLossFilterPresenter injectProfitLossFilterPresenter(profitlossfilter.ProfitLossFilterPresenter presenter) {
      profitlossfilter.ProfitLossFilterPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      profitlossfilter.ProfitLossFilterPresenter_MembersInjector.injectLocaleHelper(presenter, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      profitlossfilter.ProfitLossFilterPresenter_MembersInjector.injectDateFormatter(presenter, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return presenter;
    }

    /**
     * Preferences, company repository and API service.
     */
    public final transactionsettings.TransactionPresenter injectTransactionPresenter(transactionsettings.TransactionPresenter presenter) {
      transactionsettings.TransactionPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      transactionsettings.TransactionPresenter_MembersInjector.injectCompanyRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideCompanyRepository()));
      transactionsettings.TransactionPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call with only the API service. SendEmailActivity sets it last.
     */
    public final sendemail.SendEmailPresenter sendEmailPresenter() {
      return injectSendEmailPresenter(sendemail.SendEmailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewProductSelectActivity activity) {
      injectNewProductSelectActivity(activity);
    }

    @Override
    public void inject(NotificationIndexActivity activity) {
      injectNotificationIndexActivity(activity);
    }

    /**
     * The date formatter is set before the presenter. The presenter holds API service and
     * preferences.
     */
    public final BankDepositDetailsActivity injectBankDepositDetailsActivity(BankDepositDetailsActivity activity) {
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectPresenter(activity, bankDepositDetailsPresenter());
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      bankdeposit.BankDepositDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Builds all seven tab fragments during injection, each through its own accessor. Every
     * fragment and every fragment presenter is therefore a new object per call. Injecting the same
     * activity twice replaces all of them instead of reusing any.
     */
    public final HomeActivity injectHomeActivity(HomeActivity activity) {
      // HomePresenter is fully filled with its eight dependencies before the activity receives it,
      // so it is complete as soon as the field is assigned.
      home.HomeActivity_MembersInjector.injectPresenter(activity, homePresenter());
      home.HomeActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      home.HomeActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      home.HomeActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      home.HomeActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      // The fragments are injected only after the activity's presenter, locale helper,
      // preferences, navigator and event bus are in place. If a provider in a fragment's chain
      // returns null, the NullPointerException leaves those earlier fields set and the later
      // fragments unset.
      home.HomeActivity_MembersInjector.injectReportsFragment(activity, reportsFragment());
      home.HomeActivity_MembersInjector.injectProductFragment(activity, productFragment());
      home.HomeActivity_MembersInjector.injectContactFragment(activity, contactFragment());
      home.HomeActivity_MembersInjector.injectExpenseFragment(activity, expenseFragment());
      home.HomeActivity_MembersInjector.injectSalesFragment(activity, salesFragment());
      home.HomeActivity_MembersInjector.injectPurchaseFragment(activity, purchaseFragment());
      home.HomeActivity_MembersInjector.injectAccountFragment(activity, accountFragment());
      return activity;
    }

    /**
     * API service, preferences and schedulers, matching the balance sheet presenter.
     */
    public final profitloss.ProfitLossPresenter injectProfitLossPresenter(profitloss.ProfitLossPresenter presenter) {
      profitloss.ProfitLossPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      profitloss.ProfitLossPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      profitloss.ProfitLossPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Seven fields, including a transfer helper that no other screen in this component receives.
     */
    public final TransferFundActivity injectTransferFundActivity(TransferFundActivity activity) {
      TransferFundActivity_MembersInjector.injectPresenter(activity, transferFundPresenter());
      TransferFundActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      TransferFundActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      TransferFundActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      TransferFundActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      TransferFundActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      TransferFundActivity_MembersInjector.injectTransferHelper(activity, Preconditions.checkNotNullFromProvides(module.provideTransferHelper()));
      return activity;
    }

    /**
     * New presenter per call with only the API service.
     */
    public final ShareWhatsAppPresenter shareWhatsAppPresenter() {
      return injectShareWhatsAppPresenter(sharewhatsapp.ShareWhatsAppPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewPersonSelectActivity activity) {
      injectNewPersonSelectActivity(activity);
    }

    @Override
    public void inject(BalanceSheetActivity activity) {
      injectBalanceSheetActivity(activity);
    }

    /**
     * API service and preferences.
     */
    public final bankdeposit.BankDepositDetailsPresenter injectBankDepositDetailsPresenter(bankdeposit.BankDepositDetailsPresenter presenter) {
      bankdeposit.BankDepositDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      bankdeposit.BankDepositDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Eight dependencies: API service, auth repository, account manager, preferences, user
     * repository, event bus, company repository and schedulers.
     */
    public final HomePresenter injectHomePresenter(HomePresenter presenter) {
      HomePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      HomePresenter_MembersInjector.injectAuthRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideAuthRepository()));
      HomePresenter_MembersInjector.injectAccountManager(presenter, Preconditions.checkNotNullFromProvides(module.provideAccountManager()));
      HomePresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      HomePresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      HomePresenter_MembersInjector.injectEventBus(presenter, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      HomePresenter_MembersInjector.injectCompanyRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideCompanyRepository()));
      HomePresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Presenter, locale helper, preferences, navigator and event bus. HomeActivity receives a new
     * one per injection.
     */
    public final PurchaseFragment injectPurchaseFragment(PurchaseFragment fragment) {
      purchase.PurchaseFragment_MembersInjector.injectPresenter(fragment, purchasePresenter());
      purchase.PurchaseFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchase.PurchaseFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      purchase.PurchaseFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      purchase.PurchaseFragment_MembersInjector.injectEventBus(fragment, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return fragment;
    }

    /**
     * Only the API service.
     */
    public final app.transferfund.TransferFundPresenter injectTransferFundPresenter(app.transferfund.TransferFundPresenter presenter) {
      TransferFundPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call with auth repository and device info, without schedulers, unlike
     * steps 2 and 3.
     */
    public final signupstep1.SignUpStep1Presenter signUpStep1Presenter() {
      return injectSignUpStep1Presenter(signupstep1.SignUpStep1Presenter_Factory.newInstance());
    }

    @Override
    public void inject(NewReceivePaymentDetailActivity activity) {
      injectNewReceivePaymentDetailActivity(activity);
    }

    @Override
    public void inject(OptionsActivity activity) {
      injectOptionsActivity(activity);
    }

    /**
     * The date formatter is set first. Six fields, with no currency formatter, unlike the deposit
     * and withdrawal detail screens.
     */
    public final BankTransferDetailsActivity injectBankTransferDetailsActivity(BankTransferDetailsActivity activity) {
      banktransfer.BankTransferDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      banktransfer.BankTransferDetailsActivity_MembersInjector.injectPresenter(activity, bankTransferDetailsPresenter());
      banktransfer.BankTransferDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      banktransfer.BankTransferDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      banktransfer.BankTransferDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      banktransfer.BankTransferDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * No presenter. The inbox gets locale helper, preferences and navigator only.
     */
    public final InboxActivity injectInboxActivity(InboxActivity activity) {
      inbox.InboxActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      inbox.InboxActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      inbox.InboxActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * API service and preferences.
     */
    public final app.purchase.invoice.CreatePurchaseInvoicePresenter injectCreatePurchaseInvoicePresenter(app.purchase.invoice.CreatePurchaseInvoicePresenter presenter) {
      purchaseinvoicecreate.CreatePurchaseInvoicePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      purchaseinvoicecreate.CreatePurchaseInvoicePresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Presenter, preferences, locale helper, navigator and event bus.
     */
    public final UnitSelectActivity injectUnitSelectActivity(UnitSelectActivity activity) {
      unitselect.UnitSelectActivity_MembersInjector.injectPresenter(activity, unitSelectPresenter());
      unitselect.UnitSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      unitselect.UnitSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      unitselect.UnitSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      unitselect.UnitSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * New presenter per call for the step 2 screen.
     */
    public final signupstep2.SignUpStep2Presenter signUpStep2Presenter() {
      return injectSignUpStep2Presenter(signupstep2.SignUpStep2Presenter_Factory.newInstance());
    }

    @Override
    public void inject(NewExpenseCreateActivity activity) {
      injectNewExpenseCreateActivity(activity);
    }

    @Override
    public void inject(CreatePurchasePaymentActivity activity) {
      injectCreatePurchasePaymentActivity(activity);
    }

    /**
     * API service and preferences.
     */
    public final app.banktransfer.BankTransferDetailsPresenter injectBankTransferDetailsPresenter(app.banktransfer.BankTransferDetailsPresenter presenter) {
      banktransfer.BankTransferDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      banktransfer.BankTransferDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * The date formatter is set first, then the presenter, locale helper, preferences, navigator
     * and event bus.
     */
    public final JournalEntryDetailsActivity injectJournalEntryDetailsActivity(JournalEntryDetailsActivity activity) {
      journalentry.JournalEntryDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      journalentry.JournalEntryDetailsActivity_MembersInjector.injectPresenter(activity, journalEntryDetailsPresenter());
      journalentry.JournalEntryDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      journalentry.JournalEntryDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      journalentry.JournalEntryDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      journalentry.JournalEntryDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * API service and preferences. NewPurchaseInvoiceDetailsActivity gets it through
     * purchaseInvoiceDetailsPresenter().
     */
    public final PurchaseInvoiceDetailsPresenter injectPurchaseInvoiceDetailsPresenter(PurchaseInvoiceDetailsPresenter presenter) {
      purchaseinvoicedetails.PurchaseInvoiceDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      purchaseinvoicedetails.PurchaseInvoiceDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Only the API service.
     */
    public final app.unit.select.UnitSelectPresenter injectUnitSelectPresenter(app.unit.select.UnitSelectPresenter presenter) {
      unitselect.UnitSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for the step 3 screen.
     */
    public final signup.SignUpStep3Presenter signUpStep3Presenter() {
      return injectSignUpStep3Presenter(signupstep3.SignUpStep3Presenter_Factory.newInstance());
    }

    @Override
    public void inject(UnitSelectActivity activity) {
      injectUnitSelectActivity(activity);
    }

    @Override
    public void inject(AccountSelectActivity activity) {
      injectAccountSelectActivity(activity);
    }

    /**
     * Nine fields, with print helper and file manager set first.
     */
    public final ObtaZoDetailsActivity injectObtaZoDetailsActivity(ObtaZoDetailsActivity activity) {
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectPresenter(activity, obtaZoDetailsPresenter());
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      obtazo.ObtaZoDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * API service and preferences.
     */
    public final journalentry.JournalEntryDetailsPresenter injectJournalEntryDetailsPresenter(journalentry.JournalEntryDetailsPresenter presenter) {
      journalentry.JournalEntryDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      journalentry.JournalEntryDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Locale helper, preferences and navigator come before the presenter.
     */
    public final PurchaseInvoiceHistoryActivity injectPurchaseInvoiceHistoryActivity(PurchaseInvoiceHistoryActivity activity) {
      purchaseinvoicehistory.PurchaseInvoiceHistoryActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchaseinvoicehistory.PurchaseInvoiceHistoryActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      purchaseinvoicehistory.PurchaseInvoiceHistoryActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // PurchaseInvoiceHistoryPresenter is constructed directly and set last, after locale helper,
      // preferences and navigator. It receives nothing from the module.
      purchaseinvoicehistory.PurchaseInvoiceHistoryActivity_MembersInjector.injectPresenter(activity, new purchaseinvoicehistory.PurchaseInvoiceHistoryPresenter());
      return activity;
    }

    /**
     * Presenter, preferences, navigator, locale helper and event bus.
     */
    public final WarehouseDetailsActivity injectWarehouseDetailsActivity(WarehouseDetailsActivity activity) {
      warehousedetails.WarehouseDetailsActivity_MembersInjector.injectPresenter(activity, warehouseDetailsPresenter());
      warehousedetails.WarehouseDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      warehousedetails.WarehouseDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      warehousedetails.WarehouseDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      warehousedetails.WarehouseDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * New presenter per call. SplashActivity uses it.
     */
    public final app.splash.SplashPresenter splashPresenter() {
      return injectSplashPresenter(splash.SplashPresenter_Factory.newInstance());
    }

    @Override
    public void inject(OtherInfoActivity activity) {
      injectOtherInfoActivity(activity);
    }

    /**
     * New AccountFragment per call, requested by HomeActivity on each injection.
     */
    public final AccountFragment accountFragment() {
      return injectAccountFragment(account.AccountFragment_Factory.newInstance());
    }

    /**
     * API service, preferences and file manager.
     */
    public final obtazo.ObtaZoDetailsPresenter injectObtaZoDetailsPresenter(obtazo.ObtaZoDetailsPresenter presenter) {
      obtazo.ObtaZoDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      obtazo.ObtaZoDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      obtazo.ObtaZoDetailsPresenter_MembersInjector.injectFileManager(presenter, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return presenter;
    }

    /**
     * Only preferences, presenter and navigator are set on this activity. The locale helper goes
     * to LanguagePresenter instead.
     */
    public final LanguageActivity injectLanguageActivity(LanguageActivity activity) {
      language.LanguageActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      language.LanguageActivity_MembersInjector.injectPresenter(activity, languagePresenter());
      language.LanguageActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * The presenter is set after locale helper, date formatter, navigator and preferences, and
     * before the currency formatter.
     */
    public final PurchasePaymentCreateActivity injectPurchasePaymentCreateActivity(PurchasePaymentCreateActivity activity) {
      purchasepaymentcreate.PurchasePaymentCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchasepaymentcreate.PurchasePaymentCreateActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      purchasepaymentcreate.PurchasePaymentCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      purchasepaymentcreate.PurchasePaymentCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // Shares purchasePaymentCreatePresenter() with CreatePurchasePaymentActivity, each as a
      // separate instance carrying only the API service.
      purchasepaymentcreate.PurchasePaymentCreateActivity_MembersInjector.injectPresenter(activity, purchasePaymentCreatePresenter());
      purchasepaymentcreate.PurchasePaymentCreateActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * API service and preferences.
     */
    public final app.warehouse.details.WarehouseDetailsPresenter injectWarehouseDetailsPresenter(app.warehouse.details.WarehouseDetailsPresenter presenter) {
      warehousedetails.WarehouseDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      warehousedetails.WarehouseDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * New presenter per call for TagsSelectActivity.
     */
    public final tagsselect.TagsSelectPresenter tagsSelectPresenter() {
      return injectTagsSelectPresenter(tagsselect.TagsSelectPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ExpenseSelectActivity activity) {
      injectExpenseSelectActivity(activity);
    }

    /**
     * New AccountPresenter per call for AccountFragment.
     */
    public final account.AccountPresenter accountPresenter() {
      return injectAccountPresenter(account.AccountPresenter_Factory.newInstance());
    }

    /**
     * Six fields. The presenter holds API service and preferences.
     */
    public final CashBankTransactionActivity injectCashBankTransactionActivity(CashBankTransactionActivity activity) {
      cashbanktransaction.CashBankTransactionActivity_MembersInjector.injectPresenter(activity, cashBankTransactionPresenter());
      cashbanktransaction.CashBankTransactionActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      cashbanktransaction.CashBankTransactionActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      cashbanktransaction.CashBankTransactionActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      cashbanktransaction.CashBankTransactionActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      cashbanktransaction.CashBankTransactionActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Locale helper and preferences, with no API service.
     */
    public final ui.language.LanguagePresenter injectLanguagePresenter(ui.language.LanguagePresenter presenter) {
      language.LanguagePresenter_MembersInjector.injectLocaleHelper(presenter, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      language.LanguagePresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Only the API service. Two payment creation screens use this presenter.
     */
    public final purchasepaymentcreate.PurchasePaymentCreatePresenter injectPurchasePaymentCreatePresenter(purchasepaymentcreate.PurchasePaymentCreatePresenter presenter) {
      purchasepaymentcreate.PurchasePaymentCreatePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Presenter, preferences, locale helper, navigator and event bus.
     */
    public final AldaVelActivity injectAldaVelActivity(AldaVelActivity activity) {
      aldavel.AldaVelActivity_MembersInjector.injectPresenter(activity, aldaVelPresenter());
      aldavel.AldaVelActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      aldavel.AldaVelActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      aldavel.AldaVelActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      aldavel.AldaVelActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * New presenter per call for TransactionListActivity.
     */
    public final app.transactionlist.TransactionListPresenter transactionListPresenter() {
      return injectTransactionListPresenter(transactionlist.TransactionListPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ApprovalCommentActivity activity) {
      injectApprovalCommentActivity(activity);
    }

    /**
     * New presenter per call for AccountSelectDetailActivity.
     */
    public final accountselectdetail.AccountSelectDetailPresenter accountSelectDetailPresenter() {
      return injectAccountSelectDetailPresenter(accountselectdetail.AccountSelectDetailPresenter_Factory.newInstance());
    }

    /**
     * API service and preferences.
     */
    public final cashbanktransaction.CashBankTransactionPresenter injectCashBankTransactionPresenter(cashbanktransaction.CashBankTransactionPresenter presenter) {
      cashbanktransaction.CashBankTransactionPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      cashbanktransaction.CashBankTransactionPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Seven dependencies, including the validator, which no other presenter here receives.
     */
    public final app.login.LoginPresenter injectLoginPresenter(app.login.LoginPresenter presenter) {
      login.LoginPresenter_MembersInjector.injectAuthRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideAuthRepository()));
      login.LoginPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      login.LoginPresenter_MembersInjector.injectDeviceInfo(presenter, Preconditions.checkNotNullFromProvides(module.provideDeviceInfo()));
      login.LoginPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      login.LoginPresenter_MembersInjector.injectValidator(presenter, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      login.LoginPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      login.LoginPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Nine fields, with print helper, file manager and date formatter ahead of the presenter.
     */
    public final PurchasePaymentDetailsActivity injectPurchasePaymentDetailsActivity(PurchasePaymentDetailsActivity activity) {
      PurchasePaymentDetailsActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      PurchasePaymentDetailsActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      PurchasePaymentDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      // Shares purchasePaymentDetailsPresenter() with NewPurchasePaymentDetailActivity. Each
      // injection builds a new instance.
      PurchasePaymentDetailsActivity_MembersInjector.injectPresenter(activity, purchasePaymentDetailsPresenter());
      PurchasePaymentDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      PurchasePaymentDetailsActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      PurchasePaymentDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      PurchasePaymentDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      PurchasePaymentDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final aldavel.AldaVelPresenter injectAldaVelPresenter(aldavel.AldaVelPresenter presenter) {
      aldavel.AldaVelPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for TransactionActivity.
     */
    public final transactionsettings.TransactionPresenter transactionPresenter() {
      return injectTransactionPresenter(transactionsettings.TransactionPresenter_Factory.newInstance());
    }

    @Override
    public void inject(TransactionListActivity activity) {
      injectTransactionListActivity(activity);
    }

    /**
     * New presenter per call for AccountSelectActivity.
     */
    public final app.account.select.AccountSelectPresenter accountSelectPresenter() {
      return injectAccountSelectPresenter(accountselect.AccountSelectPresenter_Factory.newInstance());
    }

    /**
     * Six fields, including its own CashFlowDialog.
     */
    public final CashFlowAccountActivity injectCashFlowAccountActivity(CashFlowAccountActivity activity) {
      // CashFlowAccountPresenter is created with new and gets no injected members.
      cashflowaccount.CashFlowAccountActivity_MembersInjector.injectPresenter(activity, new cashflowaccount.CashFlowAccountPresenter());
      cashflowaccount.CashFlowAccountActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      cashflowaccount.CashFlowAccountActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      cashflowaccount.CashFlowAccountActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // This screen and CashFlowActivity each get their own CashFlowDialog. No dialog is shared
      // between them.
      cashflowaccount.CashFlowAccountActivity_MembersInjector.injectCashFlowDialog(activity, cashFlowDialog());
      cashflowaccount.CashFlowAccountActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * Eight fields, including an image picker. The presenter is set after five other fields.
     */
    public final NewExpenseCreateActivity injectNewExpenseCreateActivity(NewExpenseCreateActivity activity) {
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // Shares expenseCreatePresenter() with ExpenseCreateActivity. Each injection builds a fresh
      // presenter holding preferences and the API service.
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectPresenter(activity, expenseCreatePresenter());
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      expensecreaterevamp.NewExpenseCreateActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      return activity;
    }

    /**
     * API service, preferences and file manager.
     */
    public final PurchasePaymentDetailsPresenter injectPurchasePaymentDetailsPresenter(PurchasePaymentDetailsPresenter presenter) {
      PurchasePaymentDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      PurchasePaymentDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      PurchasePaymentDetailsPresenter_MembersInjector.injectFileManager(presenter, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return presenter;
    }

    /**
     * Preferences and locale helper come before the LoginPresenter, and the navigator after it.
     */
    public final WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      webview.WebViewActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      webview.WebViewActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      // The web view screen is given a LoginPresenter, the same type OnBoardingActivity receives.
      // It is built fresh with all seven of its module dependencies.
      webview.WebViewActivity_MembersInjector.injectPresenter(activity, loginPresenter());
      webview.WebViewActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * New presenter per call for TransferFundActivity.
     */
    public final app.transferfund.TransferFundPresenter transferFundPresenter() {
      return injectTransferFundPresenter(TransferFundPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CreateContactActivity activity) {
      injectCreateContactActivity(activity);
    }

    /**
     * New presenter per call for ApprovalCommentActivity.
     */
    public final ApprovalCommentPresenter approvalCommentPresenter() {
      return injectApprovalCommentPresenter(approvalcomment.ApprovalCommentPresenter_Factory.newInstance());
    }

    /**
     * Nine fields, including print helper, file manager and a new CashFlowDialog.
     */
    public final CashFlowActivity injectCashFlowActivity(CashFlowActivity activity) {
      cashflow.CashFlowActivity_MembersInjector.injectPresenter(activity, cashFlowPresenter());
      cashflow.CashFlowActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      cashflow.CashFlowActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      cashflow.CashFlowActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      cashflow.CashFlowActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // A separate CashFlowDialog from the one CashFlowAccountActivity receives.
      cashflow.CashFlowActivity_MembersInjector.injectCashFlowDialog(activity, cashFlowDialog());
      cashflow.CashFlowActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      cashflow.CashFlowActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      cashflow.CashFlowActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      return activity;
    }

    /**
     * Nine fields, with print helper and date formatter ahead of the presenter.
     */
    public final NewExpenseDetailActivity injectNewExpenseDetailActivity(NewExpenseDetailActivity activity) {
      NewExpenseDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      NewExpenseDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      NewExpenseDetailActivity_MembersInjector.injectPresenter(activity, expenseDetailPresenter());
      NewExpenseDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      NewExpenseDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      NewExpenseDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      NewExpenseDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      NewExpenseDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      NewExpenseDetailActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return activity;
    }

    /**
     * API service and schedulers.
     */
    public final purchase.PurchasePresenter injectPurchasePresenter(purchase.PurchasePresenter presenter) {
      purchase.PurchasePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      purchase.PurchasePresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Seven fields, including an image picker.
     */
    public final WithdrawalCreateActivity injectWithdrawalCreateActivity(WithdrawalCreateActivity activity) {
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectPresenter(activity, withdrawalCreatePresenter());
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      withdrawal.WithdrawalCreateActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      return activity;
    }

    /**
     * New presenter per call for UnitSelectActivity.
     */
    public final app.unit.select.UnitSelectPresenter unitSelectPresenter() {
      return injectUnitSelectPresenter(unitselect.UnitSelectPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BankDepositDetailsActivity activity) {
      injectBankDepositDetailsActivity(activity);
    }

    /**
     * Creates the dialog through its factory, then sets its presenter. Here it feeds
     * BalanceSheetActivity, one per injection.
     */
    public final BalanceSheetDialog balanceSheetDialog() {
      return injectBalanceSheetDialog(balancesheetdialog.BalanceSheetDialog_Factory.newInstance());
    }

    public final CashFlowDialog injectCashFlowDialog(CashFlowDialog dialog) {
      // Each CashFlowDialog gets its own CashFlowDialogPresenter made with new, carrying no module
      // dependencies.
      cashflowdialog.CashFlowDialog_MembersInjector.injectPresenter(dialog, new cashflowdialog.CashFlowDialogPresenter());
      return dialog;
    }

    /**
     * Presenter, locale helper, navigator, preferences and event bus.
     */
    public final NewPersonSelectActivity injectNewPersonSelectActivity(NewPersonSelectActivity activity) {
      personselect.NewPersonSelectActivity_MembersInjector.injectPresenter(activity, personSelectPresenter());
      personselect.NewPersonSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      personselect.NewPersonSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      personselect.NewPersonSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      personselect.NewPersonSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Seven fields. The presenter holds only the API service.
     */
    public final PurchaseReturnActivity injectPurchaseReturnActivity(PurchaseReturnActivity activity) {
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectPresenter(activity, purchaseReturnPresenter());
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      purchasereturn.PurchaseReturnActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final WithdrawalCreatePresenter injectWithdrawalCreatePresenter(WithdrawalCreatePresenter presenter) {
      withdrawal.WithdrawalCreatePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for WarehouseDetailsActivity.
     */
    public final app.warehouse.details.WarehouseDetailsPresenter warehouseDetailsPresenter() {
      return injectWarehouseDetailsPresenter(warehousedetails.WarehouseDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SalesInvoiceHistoryActivity activity) {
      injectSalesInvoiceHistoryActivity(activity);
    }

    /**
     * New presenter per call for BalanceSheetFilterActivity.
     */
    public final balancesheetfilter.BalanceSheetFilterPresenter balanceSheetFilterPresenter() {
      return injectBalanceSheetFilterPresenter(balancesheetfilter.BalanceSheetFilterPresenter_Factory.newInstance());
    }

    /**
     * Presenter, preferences, date formatter, locale helper and navigator.
     */
    public final CashFlowFilterActivity injectCashFlowFilterActivity(CashFlowFilterActivity activity) {
      cashflowfilter.CashFlowFilterActivity_MembersInjector.injectPresenter(activity, cashFlowFilterPresenter());
      cashflowfilter.CashFlowFilterActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      cashflowfilter.CashFlowFilterActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      cashflowfilter.CashFlowFilterActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      cashflowfilter.CashFlowFilterActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Six fields, matching ProductSelectActivity.
     */
    public final NewProductSelectActivity injectNewProductSelectActivity(NewProductSelectActivity activity) {
      // Uses the same ProductSelectPresenter type as ProductSelectActivity. Each screen gets its
      // own instance with the API service, preferences and schedulers.
      productselect.NewProductSelectActivity_MembersInjector.injectPresenter(activity, productSelectPresenter());
      productselect.NewProductSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      productselect.NewProductSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      productselect.NewProductSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      productselect.NewProductSelectActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      productselect.NewProductSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final purchasereturn.PurchaseReturnPresenter injectPurchaseReturnPresenter(purchasereturn.PurchaseReturnPresenter presenter) {
      purchasereturn.PurchaseReturnPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for JournalEntryDetailsActivity.
     */
    public final journalentry.JournalEntryDetailsPresenter journalEntryDetailsPresenter() {
      return injectJournalEntryDetailsPresenter(journalentry.JournalEntryDetailsPresenter_Factory.newInstance());
    }

    /**
     * New presenter per call for AldaVelActivity.
     */
    public final aldavel.AldaVelPresenter aldaVelPresenter() {
      return injectAldaVelPresenter(aldavel.AldaVelPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ExpenseCreateActivity activity) {
      injectExpenseCreateActivity(activity);
    }

    /**
     * New presenter per call for BalanceSheetActivity.
     */
    public final app.balancesheet.BalanceSheetPresenter balanceSheetPresenter() {
      return injectBalanceSheetPresenter(balancesheet.BalanceSheetPresenter_Factory.newInstance());
    }

    /**
     * Preferences, locale helper and date formatter.
     */
    public final cashflowfilter.CashFlowFilterPresenter injectCashFlowFilterPresenter(cashflowfilter.CashFlowFilterPresenter presenter) {
      cashflowfilter.CashFlowFilterPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      cashflowfilter.CashFlowFilterPresenter_MembersInjector.injectLocaleHelper(presenter, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      cashflowfilter.CashFlowFilterPresenter_MembersInjector.injectDateFormatter(presenter, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return presenter;
    }

    /**
     * Eight fields, with print helper and date formatter ahead of the presenter.
     */
    public final NewPurchaseInvoiceDetailsActivity injectNewPurchaseInvoiceDetailsActivity(NewPurchaseInvoiceDetailsActivity activity) {
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectPresenter(activity, purchaseInvoiceDetailsPresenter());
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      purchaseinvoicedetails.NewPurchaseInvoiceDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Six fields. This screen receives no attachment uploader, image picker or validator, unlike
     * CreateReceivePaymentActivity.
     */
    public final ReceivePaymentCreateActivity injectReceivePaymentCreateActivity(ReceivePaymentCreateActivity activity) {
      receivepaymentcreate.ReceivePaymentCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      receivepaymentcreate.ReceivePaymentCreateActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      receivepaymentcreate.ReceivePaymentCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      receivepaymentcreate.ReceivePaymentCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // Shares receivePaymentCreatePresenter() with CreateReceivePaymentActivity. Here the
      // presenter is set after locale helper, date formatter, navigator and preferences, and
      // before the currency formatter.
      receivepaymentcreate.ReceivePaymentCreateActivity_MembersInjector.injectPresenter(activity, receivePaymentCreatePresenter());
      receivepaymentcreate.ReceivePaymentCreateActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * New presenter per call for LanguageActivity.
     */
    public final ui.language.LanguagePresenter languagePresenter() {
      return injectLanguagePresenter(language.LanguagePresenter_Factory.newInstance());
    }

    /**
     * New presenter per call for WithdrawalCreateActivity.
     */
    public final WithdrawalCreatePresenter withdrawalCreatePresenter() {
      return injectWithdrawalCreatePresenter(withdrawal.WithdrawalCreatePresenter_Factory.newInstance());
    }

    @Override
    public void inject(CompaniesActivity activity) {
      injectCompaniesActivity(activity);
    }

    /**
     * New presenter per call for BankDepositDetailsActivity.
     */
    public final bankdeposit.BankDepositDetailsPresenter bankDepositDetailsPresenter() {
      return injectBankDepositDetailsPresenter(bankdeposit.BankDepositDetailsPresenter_Factory.newInstance());
    }

    /**
     * Five dependencies, including the currency formatter and file manager.
     */
    public final app.presenter.cashflow.CashFlowPresenter injectCashFlowPresenter(app.presenter.cashflow.CashFlowPresenter presenter) {
      cashflow.CashFlowPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      cashflow.CashFlowPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      cashflow.CashFlowPresenter_MembersInjector.injectCurrencyFormatter(presenter, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      cashflow.CashFlowPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      cashflow.CashFlowPresenter_MembersInjector.injectFileManager(presenter, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return presenter;
    }

    /**
     * Nine fields. The presenter is shared by type with PurchasePaymentDetailsActivity.
     */
    public final NewPurchasePaymentDetailActivity injectNewPurchasePaymentDetailActivity(NewPurchasePaymentDetailActivity activity) {
      NewPurchasePaymentDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      NewPurchasePaymentDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      NewPurchasePaymentDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // Same presenter type as PurchasePaymentDetailsActivity, built separately with the API
      // service, preferences and file manager. Adding a dependency to
      // injectPurchasePaymentDetailsPresenter changes both screens.
      NewPurchasePaymentDetailActivity_MembersInjector.injectPresenter(activity, purchasePaymentDetailsPresenter());
      NewPurchasePaymentDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      NewPurchasePaymentDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      NewPurchasePaymentDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      NewPurchasePaymentDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      NewPurchasePaymentDetailActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return activity;
    }

    /**
     * Only the API service. Two receive-payment creation screens use this presenter.
     */
    public final receivepaymentcreate.ReceivePaymentCreatePresenter injectReceivePaymentCreatePresenter(receivepaymentcreate.ReceivePaymentCreatePresenter presenter) {
      ReceivePaymentCreatePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New LoginPresenter per call. WebViewActivity and OnBoardingActivity each get their own.
     */
    public final app.login.LoginPresenter loginPresenter() {
      return injectLoginPresenter(login.LoginPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewPurchasePaymentDetailActivity activity) {
      injectNewPurchasePaymentDetailActivity(activity);
    }

    /**
     * New presenter per call for BankTransferDetailsActivity.
     */
    public final app.banktransfer.BankTransferDetailsPresenter bankTransferDetailsPresenter() {
      return injectBankTransferDetailsPresenter(banktransfer.BankTransferDetailsPresenter_Factory.newInstance());
    }

    /**
     * Presenter, locale helper, preferences and navigator.
     */
    public final CompaniesActivity injectCompaniesActivity(CompaniesActivity activity) {
      companies.CompaniesActivity_MembersInjector.injectPresenter(activity, companiesPresenter());
      companies.CompaniesActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      companies.CompaniesActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      companies.CompaniesActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Nine fields, with print helper, date formatter and navigator ahead of the presenter.
     */
    public final NewReceivePaymentDetailActivity injectNewReceivePaymentDetailActivity(NewReceivePaymentDetailActivity activity) {
      NewReceivePaymentDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      NewReceivePaymentDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      NewReceivePaymentDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // Same presenter type as ReceivePaymentDetailsActivity, built separately each time with the
      // API service, preferences and file manager.
      NewReceivePaymentDetailActivity_MembersInjector.injectPresenter(activity, receivePaymentDetailsPresenter());
      NewReceivePaymentDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      NewReceivePaymentDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      NewReceivePaymentDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      NewReceivePaymentDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      NewReceivePaymentDetailActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return activity;
    }

    /**
     * Nine fields, with print helper, file manager and date formatter ahead of the presenter.
     */
    public final ReceivePaymentDetailsActivity injectReceivePaymentDetailsActivity(ReceivePaymentDetailsActivity activity) {
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      // Shares receivePaymentDetailsPresenter() with NewReceivePaymentDetailActivity. Each gets
      // its own instance.
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectPresenter(activity, receivePaymentDetailsPresenter());
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      receivepaymentdetails.ReceivePaymentDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * New presenter per call for OptionsActivity.
     */
    public final options.OptionsPresenter optionsPresenter() {
      return injectOptionsPresenter(options.OptionsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(BankTransferDetailsActivity activity) {
      injectBankTransferDetailsActivity(activity);
    }

    @Override
    public void inject(CreateDorsaNiaActivity activity) {
      injectCreateDorsaNiaActivity(activity);
    }

    /**
     * New presenter per call for ObtaZoDetailsActivity.
     */
    public final obtazo.ObtaZoDetailsPresenter obtaZoDetailsPresenter() {
      return injectObtaZoDetailsPresenter(obtazo.ObtaZoDetailsPresenter_Factory.newInstance());
    }

    /**
     * API service, preferences, user repository and schedulers.
     */
    public final app.company.CompaniesPresenter injectCompaniesPresenter(app.company.CompaniesPresenter presenter) {
      companies.CompaniesPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      companies.CompaniesPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      companies.CompaniesPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      companies.CompaniesPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * Nine fields, including a ShareMessageFormatter made with new.
     */
    public final NewSalesInvoiceDetailActivity injectNewSalesInvoiceDetailActivity(NewSalesInvoiceDetailActivity activity) {
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // ShareMessageFormatter is constructed with new on each injection instead of coming from
      // AppModule, so every screen holds its own formatter.
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectShareMessageFormatter(activity, new ShareMessageFormatter());
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectPresenter(activity, salesInvoiceDetailPresenter());
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesinvoicedetails.NewSalesInvoiceDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * API service, preferences and file manager. Two screens use this presenter.
     */
    public final app.receivepayment.ReceivePaymentDetailsPresenter injectReceivePaymentDetailsPresenter(app.receivepayment.ReceivePaymentDetailsPresenter presenter) {
      ReceivePaymentDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      ReceivePaymentDetailsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      ReceivePaymentDetailsPresenter_MembersInjector.injectFileManager(presenter, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return presenter;
    }

    /**
     * New presenter per call for NewSalesOrderDetailActivity.
     */
    public final SalesOrderDetailPresenter salesOrderDetailPresenter() {
      return injectSalesOrderDetailPresenter(salesorderdetails.SalesOrderDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProductDetailTablayoutActivity activity) {
      injectProductDetailTablayoutActivity(activity);
    }

    @Override
    public void inject(BalanceSheetFilterActivity activity) {
      injectBalanceSheetFilterActivity(activity);
    }

    /**
     * New presenter per call for CashBankTransactionActivity.
     */
    public final cashbanktransaction.CashBankTransactionPresenter cashBankTransactionPresenter() {
      return injectCashBankTransactionPresenter(cashbanktransaction.CashBankTransactionPresenter_Factory.newInstance());
    }

    /**
     * Presenter, locale helper, preferences and navigator.
     */
    public final CompanyActivity injectCompanyActivity(CompanyActivity activity) {
      company.CompanyActivity_MembersInjector.injectPresenter(activity, companyPresenter());
      company.CompanyActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      company.CompanyActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      company.CompanyActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Nine fields, including a new ShareMessageFormatter.
     */
    public final NewSalesOrderDetailActivity injectNewSalesOrderDetailActivity(NewSalesOrderDetailActivity activity) {
      NewSalesOrderDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      NewSalesOrderDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      NewSalesOrderDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // A new ShareMessageFormatter is created per injection, as on the sales invoice and WhatsApp
      // share screens.
      NewSalesOrderDetailActivity_MembersInjector.injectShareMessageFormatter(activity, new ShareMessageFormatter());
      NewSalesOrderDetailActivity_MembersInjector.injectPresenter(activity, salesOrderDetailPresenter());
      NewSalesOrderDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      NewSalesOrderDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      NewSalesOrderDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      NewSalesOrderDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * Sets the presenter, locale helper, preferences and navigator, then returns the fragment so
     * reportsFragment() can chain.
     */
    public final ReportsFragment injectReportsFragment(ReportsFragment fragment) {
      reportsmenu.ReportsFragment_MembersInjector.injectPresenter(fragment, reportsPresenter());
      reportsmenu.ReportsFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      reportsmenu.ReportsFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      reportsmenu.ReportsFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return fragment;
    }

    /**
     * New presenter per call for OrderHistoryActivity.
     */
    public final orderhistory.OrderHistoryPresenter orderHistoryPresenter() {
      return injectOrderHistoryPresenter(orderhistory.OrderHistoryPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProductSelectActivity activity) {
      injectProductSelectActivity(activity);
    }

    @Override
    public void inject(CashBankTransactionActivity activity) {
      injectCashBankTransactionActivity(activity);
    }

    /**
     * A new CashFlowDialog per call. Both CashFlowActivity and CashFlowAccountActivity draw from
     * it.
     */
    public final CashFlowDialog cashFlowDialog() {
      return injectCashFlowDialog(cashflowdialog.CashFlowDialog_Factory.newInstance());
    }

    /**
     * The presenter is created with new. Locale helper, preferences and navigator follow.
     */
    public final CompanyNameActivity injectCompanyNameActivity(CompanyNameActivity activity) {
      // CompanyNamePresenter is constructed with new and receives no members from AppModule.
      companyname.CompanyNameActivity_MembersInjector.injectPresenter(activity, new companyname.CompanyNamePresenter());
      companyname.CompanyNameActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      companyname.CompanyNameActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      companyname.CompanyNameActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Five fields, with a presenter made by new.
     */
    public final NotificationActivity injectNotificationActivity(NotificationActivity activity) {
      // NotificationSettingsPresenter is created directly and gets no module dependencies.
      notificationsettings.NotificationActivity_MembersInjector.injectPresenter(activity, new notificationsettings.NotificationSettingsPresenter());
      notificationsettings.NotificationActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      notificationsettings.NotificationActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      notificationsettings.NotificationActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      notificationsettings.NotificationActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * API service, preferences and schedulers.
     */
    public final reports.menu.ReportsPresenter injectReportsPresenter(reports.menu.ReportsPresenter presenter) {
      reportsmenu.ReportsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      reportsmenu.ReportsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      reportsmenu.ReportsPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * New presenter per call for OrderPaymentDetailsActivity.
     */
    public final app.orderpayment.OrderPaymentDetailsPresenter orderPaymentDetailsPresenter() {
      return injectOrderPaymentDetailsPresenter(orderpayment.OrderPaymentDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewSalesOrderDetailActivity activity) {
      injectNewSalesOrderDetailActivity(activity);
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    /**
     * New presenter per call for CashFlowFilterActivity.
     */
    public final cashflowfilter.CashFlowFilterPresenter cashFlowFilterPresenter() {
      return injectCashFlowFilterPresenter(cashflowfilter.CashFlowFilterPresenter_Factory.newInstance());
    }

    /**
     * Preferences, company repository and API service.
     */
    public final app.options.CompanyPresenter injectCompanyPresenter(app.options.CompanyPresenter presenter) {
      company.CompanyPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      company.CompanyPresenter_MembersInjector.injectCompanyRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideCompanyRepository()));
      company.CompanyPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Four fields. The presenter is constructed with new.
     */
    public final NotificationIndexActivity injectNotificationIndexActivity(NotificationIndexActivity activity) {
      // NotificationIndexPresenter is built with new and gets no injected members.
      notification.NotificationIndexActivity_MembersInjector.injectPresenter(activity, new notification.NotificationIndexPresenter());
      notification.NotificationIndexActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      notification.NotificationIndexActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      notification.NotificationIndexActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * Only presenter, preferences and navigator are set. This screen receives no locale helper.
     */
    public final RestrictionActiveActivity injectRestrictionActiveActivity(RestrictionActiveActivity activity) {
      restriction.RestrictionActiveActivity_MembersInjector.injectPresenter(activity, restrictionPresenter());
      restriction.RestrictionActiveActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      restriction.RestrictionActiveActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * New presenter per call. ExpenseOtherInfoActivity and OtherInfoActivity both use it.
     */
    public final OtherInfoPresenter otherInfoPresenter() {
      return injectOtherInfoPresenter(otherinfo.OtherInfoPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SignUpStep1Activity activity) {
      injectSignUpStep1Activity(activity);
    }

    @Override
    public void inject(SalesByCustomerReportIndexActivity activity) {
      injectSalesByCustomerReportIndexActivity(activity);
    }

    /**
     * New presenter per call for CashFlowActivity.
     */
    public final app.presenter.cashflow.CashFlowPresenter cashFlowPresenter() {
      return injectCashFlowPresenter(cashflow.CashFlowPresenter_Factory.newInstance());
    }

    /**
     * Only the API service.
     */
    public final customerdetail.CustomerDetailPresenter injectCustomerDetailPresenter(customerdetail.CustomerDetailPresenter presenter) {
      customerdetail.CustomerDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Locale helper, preferences and navigator come before the LoginPresenter.
     */
    public final OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity activity) {
      onboarding.OnBoardingActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      onboarding.OnBoardingActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      onboarding.OnBoardingActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // Like WebViewActivity, this screen's presenter is a new LoginPresenter. The presenter is
      // set last, after locale helper, preferences and navigator.
      onboarding.OnBoardingActivity_MembersInjector.injectPresenter(activity, loginPresenter());
      return activity;
    }

    /**
     * Account manager, API service, preferences and user repository.
     */
    public final restriction.RestrictionPresenter injectRestrictionPresenter(restriction.RestrictionPresenter presenter) {
      restriction.RestrictionPresenter_MembersInjector.injectAccountManager(presenter, Preconditions.checkNotNullFromProvides(module.provideAccountManager()));
      restriction.RestrictionPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      restriction.RestrictionPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      restriction.RestrictionPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      return presenter;
    }

    /**
     * New presenter per call for NewPersonSelectActivity.
     */
    public final person.PersonSelectPresenter personSelectPresenter() {
      return injectPersonSelectPresenter(personselect.PersonSelectPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewExpenseDetailActivity activity) {
      injectNewExpenseDetailActivity(activity);
    }

    @Override
    public void inject(AccountSelectDetailActivity activity) {
      injectAccountSelectDetailActivity(activity);
    }

    /**
     * New presenter per call for CompaniesActivity.
     */
    public final app.company.CompaniesPresenter companiesPresenter() {
      return injectCompaniesPresenter(companies.CompaniesPresenter_Factory.newInstance());
    }

    /**
     * The ContactsPresenter carries only schedulers. Locale helper, navigator and preferences
     * follow.
     */
    public final ContactFragment injectContactFragment(ContactFragment fragment) {
      contacts.ContactFragment_MembersInjector.injectPresenter(fragment, contactsPresenter());
      contacts.ContactFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      contacts.ContactFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      contacts.ContactFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return fragment;
    }

    /**
     * Preferences are set before the presenter, then locale helper and navigator.
     */
    public final OptionsActivity injectOptionsActivity(OptionsActivity activity) {
      options.OptionsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      options.OptionsActivity_MembersInjector.injectPresenter(activity, optionsPresenter());
      options.OptionsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      options.OptionsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * API service and schedulers. Both sales-by-customer screens use this presenter.
     */
    public final ui.salesbycustomer.SalesByCustomerPresenter injectSalesByCustomerPresenter(ui.salesbycustomer.SalesByCustomerPresenter presenter) {
      salesbycustomer.SalesByCustomerPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      salesbycustomer.SalesByCustomerPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * New presenter per call for PinLockedActivity.
     */
    public final app.presenter.pinlock.PinLockPresenter pinLockPresenter() {
      return injectPinLockPresenter(pinlock.PinLockPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SalesReturnDetailActivity activity) {
      injectSalesReturnDetailActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * New presenter per call for CompanyActivity.
     */
    public final app.options.CompanyPresenter companyPresenter() {
      return injectCompanyPresenter(company.CompanyPresenter_Factory.newInstance());
    }

    /**
     * Schedulers only, so no API service reaches the contacts presenter from here.
     */
    public final contacts.ContactsPresenter injectContactsPresenter(contacts.ContactsPresenter presenter) {
      contacts.ContactsPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      return presenter;
    }

    /**
     * User repository, preferences, company repository and API service.
     */
    public final options.OptionsPresenter injectOptionsPresenter(options.OptionsPresenter presenter) {
      options.OptionsPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      options.OptionsPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      options.OptionsPresenter_MembersInjector.injectCompanyRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideCompanyRepository()));
      options.OptionsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Eight fields, with two presenters and two preference fields.
     */
    public final SalesByCustomerReportDetailActivity injectSalesByCustomerReportDetailActivity(SalesByCustomerReportDetailActivity activity) {
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      // Receives a SalesByCustomerPresenter that the index screen also uses, but as a separate
      // instance. A second presenter, CustomerDetailPresenter, is injected on the next line.
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectPresenter(activity, salesByCustomerPresenter());
      // Second presenter on the same screen, built anew with only the API service.
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectCustomerDetailPresenter(activity, customerDetailPresenter());
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      // The report preferences field is fed from providePreferences, the same provider as the
      // preferences field, through a separate call.
      salesbycustomerdetail.SalesByCustomerReportDetailActivity_MembersInjector.injectReportPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * New presenter per call for ProductCreateActivity.
     */
    public final product.ProductCreatePresenter productCreatePresenter() {
      return injectProductCreatePresenter(productcreate.ProductCreatePresenter_Factory.newInstance());
    }

    @Override
    public void inject(CashFlowAccountActivity activity) {
      injectCashFlowAccountActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * New presenter per call for the sales-by-customer detail screen.
     */
    public final customerdetail.CustomerDetailPresenter customerDetailPresenter() {
      return injectCustomerDetailPresenter(customerdetail.CustomerDetailPresenter_Factory.newInstance());
    }

    /**
     * Presenter, preferences, navigator, locale helper and event bus.
     */
    public final ContactSelectActivity injectContactSelectActivity(ContactSelectActivity activity) {
      contactselect.ContactSelectActivity_MembersInjector.injectPresenter(activity, contactSelectPresenter());
      contactselect.ContactSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      contactselect.ContactSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      contactselect.ContactSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      contactselect.ContactSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * API service and currency formatter.
     */
    public final SalesOrderDetailPresenter injectSalesOrderDetailPresenter(SalesOrderDetailPresenter presenter) {
      salesorderdetails.SalesOrderDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      salesorderdetails.SalesOrderDetailPresenter_MembersInjector.injectCurrencyFormatter(presenter, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return presenter;
    }

    /**
     * Eight fields, with print helper ahead of the rest and file manager last.
     */
    public final SalesByCustomerReportIndexActivity injectSalesByCustomerReportIndexActivity(SalesByCustomerReportIndexActivity activity) {
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      // Shares the SalesByCustomerPresenter type with the report detail screen, which receives its
      // own instance.
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectPresenter(activity, salesByCustomerPresenter());
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      salesbycustomerindex.SalesByCustomerReportIndexActivity_MembersInjector.injectFileManager(activity, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return activity;
    }

    /**
     * New presenter per call for ProductDetailBundleActivity.
     */
    public final productbundle.ProductBundlePresenter productBundlePresenter() {
      return injectProductBundlePresenter(productbundle.ProductBundlePresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProductDetailStokActivity activity) {
      injectProductDetailStokActivity(activity);
    }

    @Override
    public void inject(SignUpStep3Activity activity) {
      injectSignUpStep3Activity(activity);
    }

    /**
     * New ContactFragment per call, requested by HomeActivity.
     */
    public final ContactFragment contactFragment() {
      return injectContactFragment(contacts.ContactFragment_Factory.newInstance());
    }

    /**
     * Only the API service.
     */
    public final contactselect.ContactSelectPresenter injectContactSelectPresenter(contactselect.ContactSelectPresenter presenter) {
      contactselect.ContactSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Presenter, event bus, preferences, navigator and locale helper.
     */
    public final OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity activity) {
      orderhistory.OrderHistoryActivity_MembersInjector.injectPresenter(activity, orderHistoryPresenter());
      orderhistory.OrderHistoryActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      orderhistory.OrderHistoryActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      orderhistory.OrderHistoryActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      orderhistory.OrderHistoryActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      return activity;
    }

    /**
     * Presenter, locale helper, preferences, navigator and event bus.
     */
    public final SalesFragment injectSalesFragment(SalesFragment fragment) {
      sales.SalesFragment_MembersInjector.injectPresenter(fragment, salesPresenter());
      sales.SalesFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      sales.SalesFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      sales.SalesFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      sales.SalesFragment_MembersInjector.injectEventBus(fragment, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return fragment;
    }

    /**
     * New presenter per call for ProductDetailStokActivity.
     */
    public final ui.productstock.ProductStockPresenter productStockPresenter() {
      return injectProductStockPresenter(productstock.ProductStockPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CreateSalesInvoiceActivity activity) {
      injectCreateSalesInvoiceActivity(activity);
    }

    @Override
    public void inject(FilterSalesByCustomerActivity activity) {
      injectFilterSalesByCustomerActivity(activity);
    }

    /**
     * New presenter per call for ContactFragment.
     */
    public final contacts.ContactsPresenter contactsPresenter() {
      return injectContactsPresenter(contacts.ContactsPresenter_Factory.newInstance());
    }

    /**
     * Six fields. The presenter holds only the API service.
     */
    public final CreateContactActivity injectCreateContactActivity(CreateContactActivity activity) {
      contactcreate.CreateContactActivity_MembersInjector.injectPresenter(activity, createContactPresenter());
      contactcreate.CreateContactActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      contactcreate.CreateContactActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      contactcreate.CreateContactActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      contactcreate.CreateContactActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      contactcreate.CreateContactActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final orderhistory.OrderHistoryPresenter injectOrderHistoryPresenter(orderhistory.OrderHistoryPresenter presenter) {
      orderhistory.OrderHistoryPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * API service and preferences.
     */
    public final SalesInvoiceDetailPresenter injectSalesInvoiceDetailPresenter(SalesInvoiceDetailPresenter presenter) {
      SalesInvoiceDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      SalesInvoiceDetailPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * New presenter per call for ProductDetailTablayoutActivity.
     */
    public final app.product.ProductDetailPresenter productDetailPresenter() {
      return injectProductDetailPresenter(productdetail.ProductDetailPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(SelveRixActivity activity) {
      injectSelveRixActivity(activity);
    }

    /**
     * New presenter per call for ContactSelectActivity.
     */
    public final contactselect.ContactSelectPresenter contactSelectPresenter() {
      return injectContactSelectPresenter(contactselect.ContactSelectPresenter_Factory.newInstance());
    }

    /**
     * Only the API service.
     */
    public final app.contact.create.CreateContactPresenter injectCreateContactPresenter(app.contact.create.CreateContactPresenter presenter) {
      CreateContactPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * The date formatter is set first. Seven fields in total.
     */
    public final OrderPaymentDetailsActivity injectOrderPaymentDetailsActivity(OrderPaymentDetailsActivity activity) {
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectPresenter(activity, orderPaymentDetailsPresenter());
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      orderpayment.OrderPaymentDetailsActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Only preferences and a presenter made with new are set. This screen receives no navigator or
     * locale helper here.
     */
    public final SalesInvoiceHistoryActivity injectSalesInvoiceHistoryActivity(SalesInvoiceHistoryActivity activity) {
      salesinvoicehistory.SalesInvoiceHistoryActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // SalesInvoiceHistoryPresenter is constructed directly. This screen receives only
      // preferences and this presenter.
      salesinvoicehistory.SalesInvoiceHistoryActivity_MembersInjector.injectPresenter(activity, new salesinvoicehistory.SalesInvoiceHistoryPresenter());
      return activity;
    }

    /**
     * New ProductFragment per call, requested by HomeActivity.
     */
    public final ProductFragment productFragment() {
      return injectProductFragment(products.ProductFragment_Factory.newInstance());
    }

    @Override
    public void inject(JournalEntryDetailsActivity activity) {
      injectJournalEntryDetailsActivity(activity);
    }

    @Override
    public void inject(CompanyActivity activity) {
      injectCompanyActivity(activity);
    }

    /**
     * New presenter per call for CreateContactActivity.
     */
    public final app.contact.create.CreateContactPresenter createContactPresenter() {
      return injectCreateContactPresenter(contactcreate.CreateContactPresenter_Factory.newInstance());
    }

    /**
     * Eleven fields, including attachment uploader, image picker and validator.
     */
    public final CreatePurchaseInvoiceActivity injectCreatePurchaseInvoiceActivity(CreatePurchaseInvoiceActivity activity) {
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectPresenter(activity, createPurchaseInvoicePresenter());
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      // The base locale helper is filled from provideLocaleHelper, the same provider as the plain
      // locale helper, through a second call.
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectAttachmentUploader(activity, Preconditions.checkNotNullFromProvides(module.provideAttachmentUploader()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      purchaseinvoicecreate.CreatePurchaseInvoiceActivity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final app.orderpayment.OrderPaymentDetailsPresenter injectOrderPaymentDetailsPresenter(app.orderpayment.OrderPaymentDetailsPresenter presenter) {
      orderpayment.OrderPaymentDetailsPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Schedulers and API service.
     */
    public final app.sales.SalesPresenter injectSalesPresenter(app.sales.SalesPresenter presenter) {
      sales.SalesPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      sales.SalesPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for ProductFragment.
     */
    public final products.ProductsPresenter productsPresenter() {
      return injectProductsPresenter(products.ProductsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SendEmailActivity activity) {
      injectSendEmailActivity(activity);
    }

    @Override
    public void inject(NewSalesInvoiceDetailActivity activity) {
      injectNewSalesInvoiceDetailActivity(activity);
    }

    /**
     * New presenter per call for CreateSalesInvoiceActivity.
     */
    public final CreateSalesInvoicePresenter createSalesInvoicePresenter() {
      return injectCreateSalesInvoicePresenter(salesinvoicecreate.CreateSalesInvoicePresenter_Factory.newInstance());
    }

    /**
     * Eleven fields, the same set as the other create screens with attachments.
     */
    public final CreatePurchasePaymentActivity injectCreatePurchasePaymentActivity(CreatePurchasePaymentActivity activity) {
      // Same PurchasePaymentCreatePresenter type as PurchasePaymentCreateActivity, set first here,
      // before the ten other fields.
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectPresenter(activity, purchasePaymentCreatePresenter());
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      // As with the other create screens, the base locale helper and the locale helper are two
      // calls to the same provider.
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectAttachmentUploader(activity, Preconditions.checkNotNullFromProvides(module.provideAttachmentUploader()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      purchasepaymentcreate.CreatePurchasePaymentActivity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      return activity;
    }

    /**
     * Five fields, including a date formatter.
     */
    public final OtherInfoActivity injectOtherInfoActivity(OtherInfoActivity activity) {
      // Same OtherInfoPresenter type as ExpenseOtherInfoActivity. This screen additionally takes a
      // date formatter that the expense variant does not.
      otherinfo.OtherInfoActivity_MembersInjector.injectPresenter(activity, otherInfoPresenter());
      otherinfo.OtherInfoActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      otherinfo.OtherInfoActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      otherinfo.OtherInfoActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      otherinfo.OtherInfoActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      return activity;
    }

    /**
     * Eight fields. The print helper is set first.
     */
    public final DorsaNiaDetailActivity injectDorsaNiaDetailActivity(DorsaNiaDetailActivity activity) {
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectPresenter(activity, dorsaNiaDetailPresenter());
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      salesquotedetail.DorsaNiaDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * New presenter per call. SelveRixActivity and both edit-selected screens use it.
     */
    public final selverix.SelveRixPresenter selveRixPresenter() {
      return injectSelveRixPresenter(selverix.SelveRixPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SalesByCustomerReportDetailActivity activity) {
      injectSalesByCustomerReportDetailActivity(activity);
    }

    @Override
    public void inject(DorsaNiaIndexActivity activity) {
      injectDorsaNiaIndexActivity(activity);
    }

    /**
     * New presenter per call for CreateDorsaNiaActivity.
     */
    public final salesquotecreate.CreateDorsaNiaPresenter createDorsaNiaPresenter() {
      return injectCreateDorsaNiaPresenter(salesquotecreate.CreateDorsaNiaPresenter_Factory.newInstance());
    }

    /**
     * Eleven fields, including attachment uploader, image picker and validator.
     */
    public final CreateReceivePaymentActivity injectCreateReceivePaymentActivity(CreateReceivePaymentActivity activity) {
      // Uses the same ReceivePaymentCreatePresenter type as ReceivePaymentCreateActivity. The two
      // screens hold separate instances.
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectPresenter(activity, receivePaymentCreatePresenter());
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      // The base locale helper repeats the provideLocaleHelper call made for the locale helper
      // field.
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectAttachmentUploader(activity, Preconditions.checkNotNullFromProvides(module.provideAttachmentUploader()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      receivepaymentcreate.CreateReceivePaymentActivity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      return activity;
    }

    /**
     * Preferences, user repository and API service.
     */
    public final OtherInfoPresenter injectOtherInfoPresenter(OtherInfoPresenter presenter) {
      otherinfo.OtherInfoPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      otherinfo.OtherInfoPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      otherinfo.OtherInfoPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Only the API service.
     */
    public final DorsaNiaDetailPresenter injectDorsaNiaDetailPresenter(DorsaNiaDetailPresenter presenter) {
      DorsaNiaDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call. ProductSelectActivity and NewProductSelectActivity use it.
     */
    public final productselect.ProductSelectPresenter productSelectPresenter() {
      return injectProductSelectPresenter(productselect.ProductSelectPresenter_Factory.newInstance());
    }

    @Override
    public void inject(PaymentDetailActivity activity) {
      injectPaymentDetailActivity(activity);
    }

    @Override
    public void inject(ShareWhatsAppActivity activity) {
      injectShareWhatsAppActivity(activity);
    }

    /**
     * New presenter per call for DepositCreateActivity.
     */
    public final deposit.DepositCreatePresenter depositCreatePresenter() {
      return injectDepositCreatePresenter(deposit.DepositCreatePresenter_Factory.newInstance());
    }

    /**
     * Eleven fields, matching the other attachment-capable create screens.
     */
    public final CreateSalesInvoiceActivity injectCreateSalesInvoiceActivity(CreateSalesInvoiceActivity activity) {
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectPresenter(activity, createSalesInvoicePresenter());
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      // The base locale helper is fed from provideLocaleHelper again. Whether it matches the
      // locale helper field depends on AppModule.
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectAttachmentUploader(activity, Preconditions.checkNotNullFromProvides(module.provideAttachmentUploader()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      salesinvoicecreate.CreateSalesInvoiceActivity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      return activity;
    }

    /**
     * No presenter. The screen gets preferences, navigator and locale helper only.
     */
    public final PaymentDetailActivity injectPaymentDetailActivity(PaymentDetailActivity activity) {
      paymentdetail.PaymentDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      paymentdetail.PaymentDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      paymentdetail.PaymentDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      return activity;
    }

    /**
     * Presenter, locale helper, navigator, preferences and event bus.
     */
    public final DorsaNiaIndexActivity injectDorsaNiaIndexActivity(DorsaNiaIndexActivity activity) {
      dorsania.DorsaNiaIndexActivity_MembersInjector.injectPresenter(activity, dorsaNiaIndexPresenter());
      dorsania.DorsaNiaIndexActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      dorsania.DorsaNiaIndexActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      dorsania.DorsaNiaIndexActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      dorsania.DorsaNiaIndexActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * A new ProfitLossDialog per call, used here by ProfitLossActivity.
     */
    public final ProfitLossDialog profitLossDialog() {
      return injectProfitLossDialog(profitlossdialog.ProfitLossDialog_Factory.newInstance());
    }

    @Override
    public void inject(EditSelectedProductActivity activity) {
      injectEditSelectedProductActivity(activity);
    }

    @Override
    public void inject(ProductDetailBundleActivity activity) {
      injectProductDetailBundleActivity(activity);
    }

    /**
     * New presenter per call. Both expense creation screens use it.
     */
    public final app.expense.injection.ExpenseCreatePresenter expenseCreatePresenter() {
      return injectExpenseCreatePresenter(expensecreate.ExpenseCreatePresenter_Factory.newInstance());
    }

    /**
     * Only the API service.
     */
    public final CreateSalesInvoicePresenter injectCreateSalesInvoicePresenter(CreateSalesInvoicePresenter presenter) {
      salesinvoicecreate.CreateSalesInvoicePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * No presenter. The screen gets preferences, navigator and locale helper only.
     */
    public final PaymentListActivity injectPaymentListActivity(PaymentListActivity activity) {
      paymentlist.PaymentListActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      paymentlist.PaymentListActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      paymentlist.PaymentListActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      return activity;
    }

    /**
     * Preferences, user repository and API service.
     */
    public final DorsaNiaIndexPresenter injectDorsaNiaIndexPresenter(DorsaNiaIndexPresenter presenter) {
      DorsaNiaIndexPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      DorsaNiaIndexPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      DorsaNiaIndexPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for ProfitLossFilterActivity.
     */
    public final profitlossfilter.ProfitLossFilterPresenter profitLossFilterPresenter() {
      return injectProfitLossFilterPresenter(profitlossfilter.ProfitLossFilterPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SecurityActivity activity) {
      injectSecurityActivity(activity);
    }

    @Override
    public void inject(ObtaZoDetailsActivity activity) {
      injectObtaZoDetailsActivity(activity);
    }

    /**
     * New presenter per call for NewExpenseDetailActivity.
     */
    public final expense.detail.ExpenseDetailPresenter expenseDetailPresenter() {
      return injectExpenseDetailPresenter(expensedetail.ExpenseDetailPresenter_Factory.newInstance());
    }

    /**
     * Eleven fields, with the presenter first and the validator last.
     */
    public final CreateDorsaNiaActivity injectCreateDorsaNiaActivity(CreateDorsaNiaActivity activity) {
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectPresenter(activity, createDorsaNiaPresenter());
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      // Second provideLocaleHelper call, this time for the base locale helper.
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectAttachmentUploader(activity, Preconditions.checkNotNullFromProvides(module.provideAttachmentUploader()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      salesquotecreate.CreateDorsaNiaActivity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final person.PersonSelectPresenter injectPersonSelectPresenter(person.PersonSelectPresenter presenter) {
      personselect.PersonSelectPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Eight fields, with the print helper ahead of the presenter.
     */
    public final SalesReturnDetailActivity injectSalesReturnDetailActivity(SalesReturnDetailActivity activity) {
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectPrintHelper(activity, Preconditions.checkNotNullFromProvides(module.providePrintHelper()));
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectPresenter(activity, salesReturnDetailPresenter());
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      salesreturn.SalesReturnDetailActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * New presenter per call for ProfitLossActivity.
     */
    public final profitloss.ProfitLossPresenter profitLossPresenter() {
      return injectProfitLossPresenter(profitloss.ProfitLossPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CreatePurchaseInvoiceActivity activity) {
      injectCreatePurchaseInvoiceActivity(activity);
    }

    @Override
    public void inject(ReceivePaymentDetailsActivity activity) {
      injectReceivePaymentDetailsActivity(activity);
    }

    /**
     * New ExpenseFragment per call, requested by HomeActivity.
     */
    public final ExpenseFragment expenseFragment() {
      return injectExpenseFragment(expense.ExpenseFragment_Factory.newInstance());
    }

    /**
     * Preferences, user repository and API service.
     */
    public final salesquotecreate.CreateDorsaNiaPresenter injectCreateDorsaNiaPresenter(salesquotecreate.CreateDorsaNiaPresenter presenter) {
      CreateDorsaNiaPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      CreateDorsaNiaPresenter_MembersInjector.injectUserRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideUserRepository()));
      CreateDorsaNiaPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * The presenter is set last, after navigator, locale helper and preferences.
     */
    public final PinLockedActivity injectPinLockedActivity(PinLockedActivity activity) {
      pinlock.PinLockedActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      pinlock.PinLockedActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      pinlock.PinLockedActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      pinlock.PinLockedActivity_MembersInjector.injectPresenter(activity, pinLockPresenter());
      return activity;
    }

    /**
     * Only the API service.
     */
    public final app.salesreturn.detail.SalesReturnDetailPresenter injectSalesReturnDetailPresenter(app.salesreturn.detail.SalesReturnDetailPresenter presenter) {
      salesreturn.SalesReturnDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New PurchaseFragment per call, requested by HomeActivity.
     */
    public final PurchaseFragment purchaseFragment() {
      return injectPurchaseFragment(purchase.PurchaseFragment_Factory.newInstance());
    }

    @Override
    public void inject(PurchaseInvoiceHistoryActivity activity) {
      injectPurchaseInvoiceHistoryActivity(activity);
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    /**
     * New presenter per call for ExpenseFragment.
     */
    public final expense.ExpensePresenter expensePresenter() {
      return injectExpensePresenter(expense.ExpensePresenter_Factory.newInstance());
    }

    /**
     * Seven fields, including an image picker.
     */
    public final DepositCreateActivity injectDepositCreateActivity(DepositCreateActivity activity) {
      deposit.DepositCreateActivity_MembersInjector.injectPresenter(activity, depositCreatePresenter());
      deposit.DepositCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      deposit.DepositCreateActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      deposit.DepositCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      deposit.DepositCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      deposit.DepositCreateActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      deposit.DepositCreateActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      return activity;
    }

    /**
     * API service and preferences.
     */
    public final app.presenter.pinlock.PinLockPresenter injectPinLockPresenter(app.presenter.pinlock.PinLockPresenter presenter) {
      pinlock.PinLockPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      pinlock.PinLockPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * The presenter is created with new. Locale helper, preferences and navigator follow.
     */
    public final SecurityActivity injectSecurityActivity(SecurityActivity activity) {
      // SecurityPresenter is created with new and receives no module dependencies.
      security.SecurityActivity_MembersInjector.injectPresenter(activity, new security.SecurityPresenter());
      security.SecurityActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      security.SecurityActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      security.SecurityActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      return activity;
    }

    /**
     * New presenter per call for CreatePurchaseInvoiceActivity.
     */
    public final app.purchase.invoice.CreatePurchaseInvoicePresenter createPurchaseInvoicePresenter() {
      return injectCreatePurchaseInvoicePresenter(purchaseinvoicecreate.CreatePurchaseInvoicePresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProductCreateActivity activity) {
      injectProductCreateActivity(activity);
    }

    @Override
    public void inject(ExportPDFActivity activity) {
      injectExportPDFActivity(activity);
    }

    /**
     * New presenter per call for ExpenseSelectActivity.
     */
    public final expenseselect.ExpenseSelectPresenter expenseSelectPresenter() {
      return injectExpenseSelectPresenter(expenseselect.ExpenseSelectPresenter_Factory.newInstance());
    }

    /**
     * Only the API service.
     */
    public final deposit.DepositCreatePresenter injectDepositCreatePresenter(deposit.DepositCreatePresenter presenter) {
      deposit.DepositCreatePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Six fields, including the company repository, which is otherwise given only to presenters.
     */
    public final ProductCreateActivity injectProductCreateActivity(ProductCreateActivity activity) {
      productcreate.ProductCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      productcreate.ProductCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      productcreate.ProductCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      productcreate.ProductCreateActivity_MembersInjector.injectPresenter(activity, productCreatePresenter());
      productcreate.ProductCreateActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      productcreate.ProductCreateActivity_MembersInjector.injectCompanyRepository(activity, Preconditions.checkNotNullFromProvides(module.provideCompanyRepository()));
      return activity;
    }

    /**
     * Six fields. The presenter is set last, after the validator.
     */
    public final SendEmailActivity injectSendEmailActivity(SendEmailActivity activity) {
      sendemail.SendEmailActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      sendemail.SendEmailActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      sendemail.SendEmailActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      sendemail.SendEmailActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      sendemail.SendEmailActivity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      sendemail.SendEmailActivity_MembersInjector.injectPresenter(activity, sendEmailPresenter());
      return activity;
    }

    /**
     * New presenter per call for NewPurchaseInvoiceDetailsActivity.
     */
    public final PurchaseInvoiceDetailsPresenter purchaseInvoiceDetailsPresenter() {
      return injectPurchaseInvoiceDetailsPresenter(PurchaseInvoiceDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(NewPurchaseInvoiceDetailsActivity activity) {
      injectNewPurchaseInvoiceDetailsActivity(activity);
    }

    @Override
    public void inject(PurchasePaymentCreateActivity activity) {
      injectPurchasePaymentCreateActivity(activity);
    }

    /**
     * New presenter per call for ExportPDFActivity.
     */
    public final app.exportpdf.ExportPDFPresenter exportPDFPresenter() {
      return injectExportPDFPresenter(exportpdf.ExportPDFPresenter_Factory.newInstance());
    }

    public final EditSelectedExpenseActivity injectEditSelectedExpenseActivity(EditSelectedExpenseActivity activity) {
      // This screen receives a SelveRixPresenter, the same presenter type given to
      // SelveRixActivity and EditSelectedProductActivity. Each call creates its own
      // instance, so these screens share no presenter state.
      expenseedit.EditSelectedExpenseActivity_MembersInjector.injectPresenter(activity, selveRixPresenter());
      expenseedit.EditSelectedExpenseActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expenseedit.EditSelectedExpenseActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expenseedit.EditSelectedExpenseActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // The base locale helper and the locale helper here are both filled from
      // provideLocaleHelper.
      expenseedit.EditSelectedExpenseActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expenseedit.EditSelectedExpenseActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * Only the API service.
     */
    public final product.ProductCreatePresenter injectProductCreatePresenter(product.ProductCreatePresenter presenter) {
      productcreate.ProductCreatePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Only the API service.
     */
    public final sendemail.SendEmailPresenter injectSendEmailPresenter(sendemail.SendEmailPresenter presenter) {
      sendemail.SendEmailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call. Both purchase payment creation screens use it.
     */
    public final purchasepaymentcreate.PurchasePaymentCreatePresenter purchasePaymentCreatePresenter() {
      return injectPurchasePaymentCreatePresenter(purchasepaymentcreate.PurchasePaymentCreatePresenter_Factory.newInstance());
    }

    @Override
    public void inject(DorsaNiaDetailActivity activity) {
      injectDorsaNiaDetailActivity(activity);
    }

    @Override
    public void inject(TransferFundActivity activity) {
      injectTransferFundActivity(activity);
    }

    /**
     * New presenter per call for FeedbackActivity.
     */
    public final feedback.FeedbackPresenter feedbackPresenter() {
      return injectFeedbackPresenter(feedback.FeedbackPresenter_Factory.newInstance());
    }

    public final EditSelectedProductActivity injectEditSelectedProductActivity(EditSelectedProductActivity activity) {
      // Takes the same SelveRixPresenter type as EditSelectedExpenseActivity and
      // SelveRixActivity, each as a separate instance carrying only the API service.
      producteditselect.EditSelectedProductActivity_MembersInjector.injectPresenter(activity, selveRixPresenter());
      producteditselect.EditSelectedProductActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      producteditselect.EditSelectedProductActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      producteditselect.EditSelectedProductActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // The base locale helper repeats the provideLocaleHelper call made for the locale helper
      // field.
      producteditselect.EditSelectedProductActivity_MembersInjector.injectBaseLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      producteditselect.EditSelectedProductActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      return activity;
    }

    /**
     * Six fields. The presenter holds API service and preferences.
     */
    public final ProductDetailBundleActivity injectProductDetailBundleActivity(ProductDetailBundleActivity activity) {
      productbundle.ProductDetailBundleActivity_MembersInjector.injectPresenter(activity, productBundlePresenter());
      productbundle.ProductDetailBundleActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      productbundle.ProductDetailBundleActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      productbundle.ProductDetailBundleActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      productbundle.ProductDetailBundleActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      productbundle.ProductDetailBundleActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Five fields, with the ShareMessageFormatter made with new.
     */
    public final ShareWhatsAppActivity injectShareWhatsAppActivity(ShareWhatsAppActivity activity) {
      sharewhatsapp.ShareWhatsAppActivity_MembersInjector.injectPresenter(activity, shareWhatsAppPresenter());
      sharewhatsapp.ShareWhatsAppActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      sharewhatsapp.ShareWhatsAppActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      sharewhatsapp.ShareWhatsAppActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      // The formatter is constructed directly, after the presenter and shared helpers have been
      // set.
      sharewhatsapp.ShareWhatsAppActivity_MembersInjector.injectShareMessageFormatter(activity, new ShareMessageFormatter());
      return activity;
    }

    /**
     * New presenter per call. Both purchase payment detail screens use it.
     */
    public final PurchasePaymentDetailsPresenter purchasePaymentDetailsPresenter() {
      return injectPurchasePaymentDetailsPresenter(purchasepaymentdetails.PurchasePaymentDetailsPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LanguageActivity activity) {
      injectLanguageActivity(activity);
    }

    @Override
    public void inject(ExpenseAccountDetailsActivity activity) {
      injectExpenseAccountDetailsActivity(activity);
    }

    /**
     * New presenter per call for HomeActivity.
     */
    public final HomePresenter homePresenter() {
      return injectHomePresenter(HomePresenter_Factory.newInstance());
    }

    public final ExpenseAccountDetailsActivity injectExpenseAccountDetailsActivity(ExpenseAccountDetailsActivity activity) {
      // ExpenseAccountDetailsPresenter comes straight from its factory without a member-injection
      // step, so it receives nothing from the module.
      expenseaccount.ExpenseAccountDetailsActivity_MembersInjector.injectPresenter(activity, expenseaccount.ExpenseAccountDetailsPresenter_Factory.newInstance());
      expenseaccount.ExpenseAccountDetailsActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expenseaccount.ExpenseAccountDetailsActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expenseaccount.ExpenseAccountDetailsActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return activity;
    }

    /**
     * API service and preferences.
     */
    public final productbundle.ProductBundlePresenter injectProductBundlePresenter(productbundle.ProductBundlePresenter presenter) {
      productbundle.ProductBundlePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      productbundle.ProductBundlePresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * Only the API service.
     */
    public final ShareWhatsAppPresenter injectShareWhatsAppPresenter(ShareWhatsAppPresenter presenter) {
      sharewhatsapp.ShareWhatsAppPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * New presenter per call for PurchaseFragment.
     */
    public final purchase.PurchasePresenter purchasePresenter() {
      return injectPurchasePresenter(purchase.PurchasePresenter_Factory.newInstance());
    }

    @Override
    public void inject(CashFlowActivity activity) {
      injectCashFlowActivity(activity);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    /**
     * Presenter, locale helper, navigator and preferences.
     */
    public final AccountFragment injectAccountFragment(AccountFragment fragment) {
      account.AccountFragment_MembersInjector.injectPresenter(fragment, accountPresenter());
      account.AccountFragment_MembersInjector.injectLocaleHelper(fragment, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      account.AccountFragment_MembersInjector.injectNavigator(fragment, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      account.AccountFragment_MembersInjector.injectPreferences(fragment, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return fragment;
    }

    /**
     * Seven fields, including an image picker but no event bus.
     */
    public final ExpenseCreateActivity injectExpenseCreateActivity(ExpenseCreateActivity activity) {
      expensecreate.ExpenseCreateActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      expensecreate.ExpenseCreateActivity_MembersInjector.injectDateFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideDateFormatter()));
      expensecreate.ExpenseCreateActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      expensecreate.ExpenseCreateActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      // Same ExpenseCreatePresenter type as NewExpenseCreateActivity. Unlike that screen, this one
      // receives no event bus.
      expensecreate.ExpenseCreateActivity_MembersInjector.injectPresenter(activity, expenseCreatePresenter());
      expensecreate.ExpenseCreateActivity_MembersInjector.injectCurrencyFormatter(activity, Preconditions.checkNotNullFromProvides(module.provideCurrencyFormatter()));
      expensecreate.ExpenseCreateActivity_MembersInjector.injectImagePicker(activity, Preconditions.checkNotNullFromProvides(module.provideImagePicker()));
      return activity;
    }

    /**
     * API service and preferences.
     */
    public final ui.productstock.ProductStockPresenter injectProductStockPresenter(ui.productstock.ProductStockPresenter presenter) {
      productstock.ProductStockPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      productstock.ProductStockPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      return presenter;
    }

    /**
     * The navigator is set before the presenter, then validator, preferences and locale helper.
     */
    public final SignUpStep1Activity injectSignUpStep1Activity(SignUpStep1Activity activity) {
      signupstep1.SignUpStep1Activity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      signupstep1.SignUpStep1Activity_MembersInjector.injectPresenter(activity, signUpStep1Presenter());
      signupstep1.SignUpStep1Activity_MembersInjector.injectValidator(activity, Preconditions.checkNotNullFromProvides(module.provideValidator()));
      signupstep1.SignUpStep1Activity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      signupstep1.SignUpStep1Activity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      return activity;
    }

    /**
     * New presenter per call for PurchaseReturnActivity.
     */
    public final purchasereturn.PurchaseReturnPresenter purchaseReturnPresenter() {
      return injectPurchaseReturnPresenter(purchasereturn.PurchaseReturnPresenter_Factory.newInstance());
    }

    @Override
    public void inject(InboxActivity activity) {
      injectInboxActivity(activity);
    }

    @Override
    public void inject(SignUpStep2Activity activity) {
      injectSignUpStep2Activity(activity);
    }

    /**
     * Schedulers and API service.
     */
    public final account.AccountPresenter injectAccountPresenter(account.AccountPresenter presenter) {
      account.AccountPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      account.AccountPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Preferences and API service.
     */
    public final app.expense.injection.ExpenseCreatePresenter injectExpenseCreatePresenter(app.expense.injection.ExpenseCreatePresenter presenter) {
      expensecreate.ExpenseCreatePresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      expensecreate.ExpenseCreatePresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      return presenter;
    }

    /**
     * Presenter, locale helper, navigator, preferences and event bus.
     */
    public final ProductDetailStokActivity injectProductDetailStokActivity(ProductDetailStokActivity activity) {
      productstock.ProductDetailStokActivity_MembersInjector.injectPresenter(activity, productStockPresenter());
      productstock.ProductDetailStokActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      productstock.ProductDetailStokActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      productstock.ProductDetailStokActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      productstock.ProductDetailStokActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * Auth repository and device info, without schedulers.
     */
    public final signupstep1.SignUpStep1Presenter injectSignUpStep1Presenter(signupstep1.SignUpStep1Presenter presenter) {
      signupstep1.SignUpStep1Presenter_MembersInjector.injectAuthRepository(presenter, Preconditions.checkNotNullFromProvides(module.provideAuthRepository()));
      signupstep1.SignUpStep1Presenter_MembersInjector.injectDeviceInfo(presenter, Preconditions.checkNotNullFromProvides(module.provideDeviceInfo()));
      return presenter;
    }

    /**
     * New presenter per call. Both receive-payment creation screens use it.
     */
    public final receivepaymentcreate.ReceivePaymentCreatePresenter receivePaymentCreatePresenter() {
      return injectReceivePaymentCreatePresenter(receivepaymentcreate.ReceivePaymentCreatePresenter_Factory.newInstance());
    }

    @Override
    public void inject(PaymentListActivity activity) {
      injectPaymentListActivity(activity);
    }

    @Override
    public void inject(ProfitLossFilterActivity activity) {
      injectProfitLossFilterActivity(activity);
    }

    /**
     * Presenter, locale helper, navigator, preferences and event bus.
     */
    public final AccountSelectActivity injectAccountSelectActivity(AccountSelectActivity activity) {
      accountselect.AccountSelectActivity_MembersInjector.injectPresenter(activity, accountSelectPresenter());
      accountselect.AccountSelectActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      accountselect.AccountSelectActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      accountselect.AccountSelectActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      accountselect.AccountSelectActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * API service, schedulers, preferences and file manager.
     */
    public final expense.detail.ExpenseDetailPresenter injectExpenseDetailPresenter(expense.detail.ExpenseDetailPresenter presenter) {
      expensedetail.ExpenseDetailPresenter_MembersInjector.injectApiService(presenter, Preconditions.checkNotNullFromProvides(module.provideApiService()));
      expensedetail.ExpenseDetailPresenter_MembersInjector.injectSchedulers(presenter, Preconditions.checkNotNullFromProvides(module.provideSchedulers()));
      expensedetail.ExpenseDetailPresenter_MembersInjector.injectPreferences(presenter, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      expensedetail.ExpenseDetailPresenter_MembersInjector.injectFileManager(presenter, Preconditions.checkNotNullFromProvides(module.provideFileManager()));
      return presenter;
    }

    /**
     * Presenter, locale helper, preferences, navigator and event bus.
     */
    public final ProductDetailTablayoutActivity injectProductDetailTablayoutActivity(ProductDetailTablayoutActivity activity) {
      productdetail.ProductDetailTablayoutActivity_MembersInjector.injectPresenter(activity, productDetailPresenter());
      productdetail.ProductDetailTablayoutActivity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      productdetail.ProductDetailTablayoutActivity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      productdetail.ProductDetailTablayoutActivity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      productdetail.ProductDetailTablayoutActivity_MembersInjector.injectEventBus(activity, Preconditions.checkNotNullFromProvides(module.provideEventBus()));
      return activity;
    }

    /**
     * The presenter is set last, after navigator, locale helper and preferences.
     */
    public final SignUpStep2Activity injectSignUpStep2Activity(SignUpStep2Activity activity) {
      signupstep2.SignUpStep2Activity_MembersInjector.injectNavigator(activity, Preconditions.checkNotNullFromProvides(module.provideNavigator()));
      signupstep2.SignUpStep2Activity_MembersInjector.injectLocaleHelper(activity, Preconditions.checkNotNullFromProvides(module.provideLocaleHelper()));
      signupstep2.SignUpStep2Activity_MembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromProvides(module.providePreferences()));
      signupstep2.SignUpStep2Activity_MembersInjector.injectPresenter(activity, signUpStep2Presenter());
      return activity;
    }

    /**
     * New presenter per call. Both receive-payment detail screens use it.
     */
    public final app.receivepayment.ReceivePaymentDetailsPresenter receivePaymentDetailsPresenter() {
      return injectReceivePaymentDetailsPresenter(receivepaymentdetails.ReceivePaymentDetailsPresenter_Factory.newInstance());
    }
  }

  /**
   * Collects the one required module. setHelperModule has no effect on the built component, and
   * AppModule is the only thing passed on to AppComponentImpl.
   */
  public static final class Builder {
    public AppModule module;

    public Builder() {
    }

    /**
     * @deprecated HelperModule needs no instance, so this method is a no-op.
     */
    @Deprecated
    public Builder setHelperModule(helper.HelperModule helperModule) {
      // The argument is discarded but still null-checked, so passing null throws
      // NullPointerException instead of being ignored.
      Preconditions.checkNotNull(helperModule);
      return this;
    }

    /**
     * Rejects null immediately, so a missing module surfaces here instead of at the first provide
     * call. If this is called twice, only the last module is kept.
     */
    public Builder setModule(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Refuses to run until setModule has been called. checkBuilderRequirement throws
     * IllegalStateException naming AppModule while module is still null. Every call returns a new
     * AppComponentImpl over the same module object, so two builds share nothing except what
     * AppModule itself shares.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new AppComponentImpl(module);
    }
  }
}
