/*
 * Lists the injection entry points for the app's activity screens, in two forms: a method named
 * after the screen, and an overload of inject chosen by the parameter type. Most screen classes
 * appear under both forms, so an implementation writes both for them, and nothing in the interface
 * ties the two to the same behaviour. CashFlowActivity and SecurityActivity have only a named
 * method, while PaymentListActivity, ForgetPasswordActivity and several others are reachable only
 * through inject. The interface holds no state and fixes no call order, and every method is void,
 * so no result comes back to the caller.
 */
package app.di;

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
import id.jurnal.mobile.views.contacts.create.CreateContactActivity;
import id.jurnal.mobile.views.contacts.select.ContactSelectActivity;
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
import id.jurnal.mobile.views.options.transaction.TransactionActivity;
import id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity;
import id.jurnal.mobile.views.order.history.OrderHistoryActivity;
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
import id.jurnal.mobile.views.products.create.ProductCreateActivity;
import id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity;
import id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity;
import id.jurnal.mobile.views.products.select.NewProductSelectActivity;
import id.jurnal.mobile.views.products.select.ProductSelectActivity;
import id.jurnal.mobile.views.products.select.details.SelveRixActivity;
import id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;
import id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity;
import id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity;
import id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity;
import id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity;
import id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity;
import id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity;
import id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity;
import id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity;
import id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity;
import id.jurnal.mobile.views.restriction.RestrictionActiveActivity;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;
import id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;
import id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;
import id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity;
import id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity;
import id.jurnal.mobile.views.sendemail.SendEmailActivity;
import id.jurnal.mobile.views.signup.step1.SignUpStep1Activity;
import id.jurnal.mobile.views.signup.step2.SignUpStep2Activity;
import id.jurnal.mobile.views.signup.step3.SignUpStep3Activity;
import id.jurnal.mobile.views.splash.SplashActivity;
import id.jurnal.mobile.views.tags.select.TagsSelectActivity;
import id.jurnal.mobile.views.transactionlist.TransactionListActivity;
import id.jurnal.mobile.views.unit.select.UnitSelectActivity;
import id.jurnal.mobile.views.warehouse.select.AldaVelActivity;
import id.jurnal.mobile.views.webview.WebViewActivity;

/**
 * Declares one inject method per concrete activity type. An implementation fills the given
 * activity's dependencies. Each activity that needs injection must have its own method here,
 * typically called from its own setup. Pairs such as CreatePurchasePayment and
 * PurchasePaymentCreate, ProductSelect and NewProductSelect, or SalesInvoiceHistory and
 * NewSalesInvoiceDetail are distinct classes. Each pair needs separate methods and cannot share
 * one. Methods are kept in alphabetical order by suffix. Several names here, such as
 * injectContactSelect, injectExpenseCreate and injectTransaction, also appear
 * in BottomSheetInjector with different parameter types. A class implementing both interfaces
 * resolves those calls by overloading on the argument's static type.
 */
public interface ActivityInjector {

    /**
     * Takes AccountSelectActivity, which the inject overload further down also takes;
     * BottomSheetInjector's injectAccountSelect takes a sheet instead, and because the names
     * differ the two never overload each other.
     */
    void injectAccountSelectActivity(AccountSelectActivity target);

    /**
     * The detail screen under account.select.detail is its own class, not the one
     * injectAccountSelectActivity takes, so it needs this separate abstract method in every
     * implementation.
     */
    void injectAccountSelectDetail(AccountSelectDetailActivity target);

    /**
     * AppInfoActivity sits under options.appinfo; Companies, Company, CompanyName, Language and
     * Transaction under options also have both a named method and an inject overload.
     */
    void injectAppInfo(AppInfoActivity target);

    void injectApprovalComment(ApprovalCommentActivity target);

    void injectBalanceSheet(BalanceSheetActivity target);

    /**
     * The filter screen is its own type in a filter subpackage of balancesheet, so the report
     * screen's method cannot serve it and callers must use this one.
     */
    void injectBalanceSheetFilter(BalanceSheetFilterActivity target);

    void injectBankDepositDetails(BankDepositDetailsActivity target);

    void injectBankTransferDetails(BankTransferDetailsActivity target);

    /**
     * Takes ObtaZoDetailsActivity from obtazo.details; the inject overload for the same class is
     * declared lower down with the fully qualified name.
     */
    void injectObtaZoDetails(ObtaZoDetailsActivity target);

    void injectCashBankTransaction(CashBankTransactionActivity target);

    /**
     * The parameter is written fully qualified because no import covers CashFlowActivity; no
     * inject overload takes this type, so this name is the only entry point for it.
     */
    void injectCashFlow(id.jurnal.mobile.views.reports.cashflow.CashFlowActivity target);

    /**
     * Same pattern as the cash-flow screen: SecurityActivity is named in full because no import
     * covers it, and only this method accepts it.
     */
    void injectSecurity(id.jurnal.mobile.views.options.security.SecurityActivity target);

    /**
     * CashFlowAccountActivity and the filter screen below are imported, unlike CashFlowActivity,
     * and each also has an inject overload.
     */
    void injectCashFlowAccount(CashFlowAccountActivity target);

    void injectCashFlowFilter(CashFlowFilterActivity target);

    void injectCompanies(CompaniesActivity target);

    void injectCompany(CompanyActivity target);

    void injectCompanyName(CompanyNameActivity target);

    void injectContactSelect(ContactSelectActivity target);

    void injectCreateContact(CreateContactActivity target);

    /**
     * PurchaseInvoiceCreateActivity in the same purchase.invoice.create package is a different
     * class and has only an inject overload, not a method here.
     */
    void injectCreatePurchaseInvoice(CreatePurchaseInvoiceActivity target);

    void injectCreatePurchasePayment(CreatePurchasePaymentActivity target);

    /**
     * CreateReceivePaymentActivity shares payment.receive.create with
     * ReceivePaymentCreateActivity, which has its own method, injectReceivePaymentCreate.
     */
    void injectCreateReceivePayment(CreateReceivePaymentActivity target);

    /**
     * SalesInvoiceCreateActivity in the same sales.invoice.create package is a different class,
     * reachable only through inject.
     */
    void injectCreateSalesInvoice(CreateSalesInvoiceActivity target);

    /**
     * The index and detail screens of the same sales.quote tree take injectDorsaNiaIndex and
     * injectDorsaNiaDetail; this one covers only the create screen.
     */
    void injectCreateDorsaNia(CreateDorsaNiaActivity target);

    /**
     * Deposit, transfer and withdrawal creation screens live in separate account.create
     * subpackages and each has its own method: this one, injectTransferFund and
     * injectWithdrawalCreate.
     */
    void injectDepositCreate(DepositCreateActivity target);

    void injectEditSelectedExpense(EditSelectedExpenseActivity target);

    void injectEditSelectedProduct(EditSelectedProductActivity target);

    void injectExpenseAccountDetails(ExpenseAccountDetailsActivity target);

    void injectExpenseCreate(ExpenseCreateActivity target);

    /**
     * ExpenseOtherInfoActivity is a different class from OtherInfoActivity under sales.otherinfo;
     * each has its own method.
     */
    void injectExpenseOtherInfo(ExpenseOtherInfoActivity target);

    /**
     * Takes ExpenseSelectActivity although the name puts Select first, so look it up as
     * injectSelectExpense, not injectExpenseSelect.
     */
    void injectSelectExpense(ExpenseSelectActivity target);

    /**
     * The detail screen under expense.select.detail is a separate class from the select screen and
     * is injected through this method or its inject overload.
     */
    void injectExpenseSelectDetail(ExpenseSelectDetailActivity target);

    void injectExportPDF(ExportPDFActivity target);

    void injectFeedback(FeedbackActivity target);

    void injectFilterSalesByCustomer(FilterSalesByCustomerActivity target);

    void injectHome(HomeActivity target);

    void injectInbox(InboxActivity target);

    void injectJournalEntryDetails(JournalEntryDetailsActivity target);

    void injectLanguage(LanguageActivity target);

    /**
     * NewExpenseCreateActivity comes from expense.create.revamp and is a separate class from
     * ExpenseCreateActivity, with its own method and overload.
     */
    void injectNewExpenseCreate(NewExpenseCreateActivity target);

    /**
     * NewExpenseDetailActivity is under expense.list.details.revamp; ExpenseDetailActivity one
     * package up has only an inject overload.
     */
    void injectNewExpenseDetail(NewExpenseDetailActivity target);

    /**
     * PersonSelectActivity in the same person.select package has only an inject overload, and
     * BottomSheetInjector's injectPersonSelect takes a sheet, so neither can stand in for this
     * method.
     */
    void injectNewPersonSelect(NewPersonSelectActivity target);

    void injectNewProductSelect(NewProductSelectActivity target);

    /**
     * PurchaseInvoiceDetailsActivity in the same package is another class, reached only through
     * inject.
     */
    void injectNewPurchaseInvoiceDetails(NewPurchaseInvoiceDetailsActivity target);

    /**
     * NewPurchasePaymentDetailActivity and PurchasePaymentDetailsActivity share
     * payment.purchase.details; each has its own named method and its own inject overload.
     */
    void injectNewPurchasePaymentDetail(NewPurchasePaymentDetailActivity target);

    void injectNewReceivePaymentDetail(NewReceivePaymentDetailActivity target);

    /**
     * SalesInvoiceDetailsActivity in the same sales.invoice.details package is a different class,
     * reached only through inject.
     */
    void injectNewSalesInvoiceDetail(NewSalesInvoiceDetailActivity target);

    /**
     * OrderDetailsActivity in the same order.details package is a different class, reached only
     * through inject.
     */
    void injectNewSalesOrderDetail(NewSalesOrderDetailActivity target);

    void injectNotificationIndex(NotificationIndexActivity target);

    void injectOnBoarding(OnBoardingActivity target);

    void injectOptions(OptionsActivity target);

    void injectOrderHistory(OrderHistoryActivity target);

    /**
     * OrderPaymentDetailsActivity lives under payment.order.details, not under order.details with
     * the sales order screens.
     */
    void injectOrderPaymentDetails(OrderPaymentDetailsActivity target);

    void injectOtherInfo(OtherInfoActivity target);

    void injectPinLocked(PinLockedActivity target);

    void injectProductCreate(ProductCreateActivity target);

    void injectProductDetailBundle(ProductDetailBundleActivity target);

    /**
     * The tab-layout screen and its bundle and stock detail screens are three classes in nested
     * packages, each with its own method.
     */
    void injectProductDetailStok(ProductDetailStokActivity target);

    void injectProductDetailTablayout(ProductDetailTablayoutActivity target);

    void injectProductSelect(ProductSelectActivity target);

    /**
     * Takes SelveRixActivity from products.select.details, a separate class from both product
     * select screens.
     */
    void injectSelveRix(SelveRixActivity target);

    void injectProfitLoss(ProfitLossActivity target);

    void injectProfitLossFilter(ProfitLossFilterActivity target);

    void injectPurchaseInvoiceHistory(PurchaseInvoiceHistoryActivity target);

    void injectPurchasePaymentCreate(PurchasePaymentCreateActivity target);

    void injectPurchasePaymentDetails(PurchasePaymentDetailsActivity target);

    /**
     * The purchase return screen and the sales return detail screen are unrelated types with
     * separate methods.
     */
    void injectPurchaseReturn(PurchaseReturnActivity target);

    void injectReceivePaymentCreate(ReceivePaymentCreateActivity target);

    void injectReceivePaymentDetails(ReceivePaymentDetailsActivity target);

    void injectRestrictionActive(RestrictionActiveActivity target);

    void injectSalesByCustomerReportDetail(SalesByCustomerReportDetailActivity target);

    void injectSalesByCustomerReportIndex(SalesByCustomerReportIndexActivity target);

    void injectSalesInvoiceHistory(SalesInvoiceHistoryActivity target);

    /**
     * Placed among the Sales entries; it and the index screen below both come from sales.quote.
     */
    void injectDorsaNiaDetail(DorsaNiaDetailActivity target);

    void injectDorsaNiaIndex(DorsaNiaIndexActivity target);

    void injectSalesReturnDetail(SalesReturnDetailActivity target);

    void injectSendEmail(SendEmailActivity target);

    /**
     * The three sign-up steps are three distinct types with one method each; the interface imposes
     * no order among them.
     */
    void injectSignUpStep1(SignUpStep1Activity target);

    void injectSignUpStep2(SignUpStep2Activity target);

    void injectSignUpStep3(SignUpStep3Activity target);

    void injectSplash(SplashActivity target);

    void injectTagsSelect(TagsSelectActivity target);

    void injectTransaction(TransactionActivity target);

    /**
     * TransactionListActivity is distinct from TransactionActivity and from
     * CashBankTransactionActivity, so none of their methods accepts it.
     */
    void injectTransactionList(TransactionListActivity target);

    void injectTransferFund(TransferFundActivity target);

    void injectUnitSelect(UnitSelectActivity target);

    /**
     * WarehouseDetailsActivity is under products.warehouse.details, while the next screen,
     * AldaVelActivity, is under warehouse.select.
     */
    void injectWarehouseDetails(WarehouseDetailsActivity target);

    void injectAldaVel(AldaVelActivity target);

    void injectWebView(WebViewActivity target);

    void injectWithdrawalCreate(WithdrawalCreateActivity target);

    // inject(screen): the same injection, for the screens that call it by that name.
    void inject(id.jurnal.mobile.views.account.select.AccountSelectActivity target);

    /**
     * Here and below, the fully qualified name resolves to the same class the import names, so
     * this overload takes exactly the type injectAccountSelectDetail takes; an implementation
     * still writes both bodies.
     */
    void inject(id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity target);

    void inject(id.jurnal.mobile.views.options.appinfo.AppInfoActivity target);

    void inject(id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity target);

    void inject(id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity target);

    void inject(id.jurnal.mobile.views.reports.balancesheet.filter.BalanceSheetFilterActivity target);

    void inject(id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity target);

    void inject(id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity target);

    void inject(id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity target);

    /**
     * Like the other overloads, it is chosen at compile time from the argument's static type, so
     * the caller's reference must be typed as CashBankTransactionActivity.
     */
    void inject(id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity target);

    void inject(id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity target);

    void inject(id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity target);

    void inject(id.jurnal.mobile.views.options.companies.CompaniesActivity target);

    void inject(id.jurnal.mobile.views.options.company.CompanyActivity target);

    void inject(id.jurnal.mobile.views.options.companyname.CompanyNameActivity target);

    /**
     * In a class that implements both interfaces, this overload and BottomSheetInjector's four
     * inject overloads form one set; an argument typed only as a common supertype such as Object
     * matches none of them and will not compile.
     */
    void inject(id.jurnal.mobile.views.contacts.select.ContactSelectActivity target);

    void inject(id.jurnal.mobile.views.contacts.create.CreateContactActivity target);

    void inject(id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity target);

    void inject(id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity target);

    void inject(id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity target);

    void inject(id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity target);

    void inject(id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity target);

    void inject(id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity target);

    void inject(id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity target);

    void inject(id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity target);

    void inject(id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity target);

    void inject(id.jurnal.mobile.views.expense.create.ExpenseCreateActivity target);

    void inject(id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity target);

    void inject(id.jurnal.mobile.views.expense.select.ExpenseSelectActivity target);

    void inject(id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity target);

    void inject(id.jurnal.mobile.views.exportPDF.ExportPDFActivity target);

    void inject(id.jurnal.mobile.views.feedback.FeedbackActivity target);

    void inject(id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity target);

    void inject(id.jurnal.mobile.views.home.HomeActivity target);

    void inject(id.jurnal.mobile.views.inbox.InboxActivity target);

    void inject(id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity target);

    void inject(id.jurnal.mobile.views.options.language.LanguageActivity target);

    void inject(id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity target);

    void inject(id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity target);

    void inject(id.jurnal.mobile.views.person.select.NewPersonSelectActivity target);

    void inject(id.jurnal.mobile.views.products.select.NewProductSelectActivity target);

    void inject(id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity target);

    /**
     * PaymentListActivity has no inject-prefixed method in this interface, so this overload is its
     * only entry point.
     */
    void inject(id.jurnal.mobile.views.payment.list.PaymentListActivity target);

    /**
     * PaymentDetailActivity under payment.detail is distinct from the purchase and receive detail
     * screens and, like the list screen, has only this overload.
     */
    void inject(id.jurnal.mobile.views.payment.detail.PaymentDetailActivity target);

    /**
     * ShareWhatsAppActivity from the sharewa package is also reachable only through this overload.
     */
    void inject(id.jurnal.mobile.views.sharewa.ShareWhatsAppActivity target);

    void inject(id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity target);

    void inject(id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity target);

    void inject(id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity target);

    void inject(id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity target);

    void inject(id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity target);

    void inject(id.jurnal.mobile.views.onboarding.OnBoardingActivity target);

    void inject(id.jurnal.mobile.views.options.OptionsActivity target);

    void inject(id.jurnal.mobile.views.order.history.OrderHistoryActivity target);

    void inject(id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity target);

    void inject(id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity target);

    void inject(id.jurnal.mobile.views.pinlock.PinLockedActivity target);

    void inject(id.jurnal.mobile.views.products.create.ProductCreateActivity target);

    void inject(id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity target);

    void inject(id.jurnal.mobile.views.products.productndservice.tablayout.details.stock.ProductDetailStokActivity target);

    void inject(id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity target);

    void inject(id.jurnal.mobile.views.products.select.ProductSelectActivity target);

    void inject(id.jurnal.mobile.views.products.select.details.SelveRixActivity target);

    void inject(id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity target);

    void inject(id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity target);

    void inject(id.jurnal.mobile.views.purchase.invoice.history.PurchaseInvoiceHistoryActivity target);

    void inject(id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity target);

    void inject(id.jurnal.mobile.views.payment.purchase.details.PurchasePaymentDetailsActivity target);

    void inject(id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity target);

    void inject(id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity target);

    void inject(id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity target);

    void inject(id.jurnal.mobile.views.restriction.RestrictionActiveActivity target);

    void inject(id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity target);

    void inject(id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity target);

    void inject(id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity target);

    void inject(id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity target);

    void inject(id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity target);

    void inject(id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity target);

    void inject(id.jurnal.mobile.views.sendemail.SendEmailActivity target);

    void inject(id.jurnal.mobile.views.signup.step1.SignUpStep1Activity target);

    void inject(id.jurnal.mobile.views.signup.step2.SignUpStep2Activity target);

    void inject(id.jurnal.mobile.views.signup.step3.SignUpStep3Activity target);

    void inject(id.jurnal.mobile.views.splash.SplashActivity target);

    void inject(id.jurnal.mobile.views.tags.select.TagsSelectActivity target);

    /**
     * TransactionActivity and TransactionBottomSheet share options.transaction, but the sheet's
     * inject overload in BottomSheetInjector is a separate method with a different parameter type.
     */
    void inject(id.jurnal.mobile.views.options.transaction.TransactionActivity target);

    void inject(id.jurnal.mobile.views.transactionlist.TransactionListActivity target);

    void inject(id.jurnal.mobile.views.account.create.transfer.TransferFundActivity target);

    void inject(id.jurnal.mobile.views.unit.select.UnitSelectActivity target);

    void inject(id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity target);

    void inject(id.jurnal.mobile.views.warehouse.select.AldaVelActivity target);

    void inject(id.jurnal.mobile.views.webview.WebViewActivity target);

    void inject(id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity target);

    /**
     * ForgetPasswordActivity appears nowhere else in this interface; callers must use inject for
     * it.
     */
    void inject(id.jurnal.mobile.views.forgetpassword.ForgetPasswordActivity target);

    void inject(id.jurnal.mobile.views.order.details.OrderDetailsActivity target);

    /**
     * PersonSelectActivity shares person.select with NewPersonSelectActivity and
     * PersonSelectBottomSheet, yet only this overload takes it.
     */
    void inject(id.jurnal.mobile.views.person.select.PersonSelectActivity target);

    /**
     * PurchaseInvoiceCreateActivity and the sales invoice create screen below differ from the
     * Create-prefixed screens in the same packages and have no named method.
     */
    void inject(id.jurnal.mobile.views.purchase.invoice.create.PurchaseInvoiceCreateActivity target);

    void inject(id.jurnal.mobile.views.sales.invoice.create.SalesInvoiceCreateActivity target);

    /**
     * SalesInvoiceDetailsActivity and the purchase invoice details screen below have only these
     * overloads, unlike their New-prefixed siblings in the same packages.
     */
    void inject(id.jurnal.mobile.views.sales.invoice.details.SalesInvoiceDetailsActivity target);

    void inject(id.jurnal.mobile.views.purchase.invoice.details.PurchaseInvoiceDetailsActivity target);

    /**
     * ExpenseDetailActivity, from expense.list.details, is reachable only through this overload,
     * unlike NewExpenseDetailActivity in the revamp subpackage.
     */
    void inject(id.jurnal.mobile.views.expense.list.details.ExpenseDetailActivity target);

}
