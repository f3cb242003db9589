/*
 * Every public method here reduces to a few private helpers. intent builds an explicit intent to a
 * screen class; open starts it; openForResult adds the request code and starts it from an activity
 * or a fragment; openClearTask can replace the whole task. Bundles come from wrapped for one
 * Parceler-wrapped model, id for a bare id, or copy for a caller's bundle, and copy is used
 * wherever a caller's bundle reaches openForResult. Many public methods are aliases or fragment
 * twins that differ only in who receives the result.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;


import id.jurnal.mobile.views.account.cashbank.transaction.CashBankTransactionActivity;
import id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity;
import id.jurnal.mobile.views.account.create.transfer.TransferFundActivity;
import id.jurnal.mobile.views.account.create.withdrawal.WithdrawalCreateActivity;
import id.jurnal.mobile.views.account.select.AccountSelectActivity;
import id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity;
import id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity;
import id.jurnal.mobile.views.bankdeposit.details.BankDepositDetailsActivity;
import id.jurnal.mobile.views.banktransfer.details.BankTransferDetailsActivity;
import id.jurnal.mobile.views.contacts.create.CreateContactActivity;
import id.jurnal.mobile.views.contacts.select.ContactSelectActivity;
import id.jurnal.mobile.views.expense.create.revamp.NewExpenseCreateActivity;
import id.jurnal.mobile.views.expense.history.ExpenseHistoryActivity;
import id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity;
import id.jurnal.mobile.views.expense.select.ExpenseSelectActivity;
import id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity;
import id.jurnal.mobile.views.exportPDF.ExportPDFActivity;
import id.jurnal.mobile.views.home.HomeActivity;
import id.jurnal.mobile.views.inbox.InboxActivity;
import id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity;
import id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity;
import id.jurnal.mobile.views.obtazo.details.ObtaZoDetailsActivity;
import id.jurnal.mobile.views.onboarding.OnBoardingActivity;
import id.jurnal.mobile.views.options.OptionsActivity;
import id.jurnal.mobile.views.options.appinfo.AppInfoActivity;
import id.jurnal.mobile.views.options.companies.CompaniesActivity;
import id.jurnal.mobile.views.options.company.CompanyActivity;
import id.jurnal.mobile.views.options.companyname.CompanyNameActivity;
import id.jurnal.mobile.views.options.language.LanguageActivity;
import id.jurnal.mobile.views.options.security.SecurityActivity;
import id.jurnal.mobile.views.options.transaction.TransactionActivity;
import id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity;
import id.jurnal.mobile.views.order.history.OrderHistoryActivity;
import id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity;
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;
import id.jurnal.mobile.views.payment.purchase.details.NewPurchasePaymentDetailActivity;
import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;
import id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity;
import id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity;
import id.jurnal.mobile.views.person.select.NewPersonSelectActivity;
import id.jurnal.mobile.views.person.select.PersonSelectActivity;
import id.jurnal.mobile.views.pinlock.PinLockedActivity;
import id.jurnal.mobile.views.products.create.ProductCreateActivity;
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
import id.jurnal.mobile.views.reports.cashflow.CashFlowActivity;
import id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity;
import id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity;
import id.jurnal.mobile.views.reports.profitloss.ProfitLossActivity;
import id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity;
import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;
import id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity;
import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;
import id.jurnal.mobile.views.sales.quote.detail.DorsaNiaDetailActivity;
import id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity;
import id.jurnal.mobile.views.sendemail.SendEmailActivity;
import id.jurnal.mobile.views.signup.step1.SignUpStep1Activity;
import id.jurnal.mobile.views.signup.step2.SignUpStep2Activity;
import id.jurnal.mobile.views.signup.step3.SignUpStep3Activity;
import id.jurnal.mobile.views.tags.select.TagsSelectActivity;
import id.jurnal.mobile.views.transactionlist.TransactionListActivity;
import id.jurnal.mobile.views.unit.select.UnitSelectActivity;
import id.jurnal.mobile.views.warehouse.select.AldaVelActivity;
import id.jurnal.mobile.views.webview.WebViewActivity;
import org.parceler.Parcels;

/**
 * Starts the app's screens. Each method builds the intent for one screen with the extras that
 * screen reads back, and starts it from the given activity or fragment. Screens opened for a
 * result also get the request code under "request_code", which the detail screens read to decide
 * how they finish.
 */
public class IntentLauncher {
    /** Web pages of the reports that have no screen of their own. */
    public static final String REPORT_URL = "https://app.product.example/reports/";

    /**
     * Recipient of the mailto link that sendSupportEmail builds.
     */
    public static final String SUPPORT_EMAIL = "support@ledger.example";

    // ---- plumbing -------------------------------------------------------------------------------

    private static Intent intent(Activity activity, Class<?> screen, Bundle extras) {
        // An explicit intent to the given screen class; with null extras it carries none.
        Intent intent = new Intent(activity, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * Starts the screen with no result expected and no "request_code" extra.
     */
    private static void open(Activity activity, Class<?> screen, Bundle extras) {
        activity.startActivity(intent(activity, screen, extras));
    }

    /**
     * Writes "request_code" into the bundle it is given. For that reason, callers pass a fresh
     * bundle or one made by copy, never the caller's own.
     */
    private static void openForResult(Activity activity, Class<?> screen, Bundle extras, int requestCode) {
        Bundle b = extras == null ? new Bundle() : extras;
        // The same code travels in the extras and in the startActivityForResult call, so the
        // opened screen can read it and the opener gets it back in its result.
        b.putInt("request_code", requestCode);
        activity.startActivityForResult(intent(activity, screen, b), requestCode);
    }

    /**
     * The result goes to this fragment's onActivityResult. requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    private static void openForResult(Fragment fragment, Class<?> screen, Bundle extras, int requestCode) {
        Bundle b = extras == null ? new Bundle() : extras;
        b.putInt("request_code", requestCode);
        fragment.startActivityForResult(intent(fragment.requireActivity(), screen, b), requestCode);
    }

    private static void openClearTask(Activity activity, Class<?> screen, Bundle extras, boolean clearTask) {
        Intent intent = intent(activity, screen, extras);
        if (clearTask) {
            // NEW_TASK with CLEAR_TASK removes every activity in the task before the screen
            // starts, so Back cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        // Finishing the caller matters only when the task is cleared; otherwise the caller stays
        // under the new screen.
        if (clearTask) {
            activity.finish();
        }
    }

    private static Bundle wrapped(String key, Object value) {
        Bundle b = new Bundle();
        // Parceler wraps a model that is not Parcelable itself, so the receiving screen has to
        // unwrap it with Parcels.unwrap under the same key.
        b.putParcelable(key, Parcels.wrap(value));
        return b;
    }

    private static Bundle id(int id) {
        Bundle b = new Bundle();
        // Used by detail screens that need nothing but the record's id.
        b.putInt("id", id);
        return b;
    }

    private static Bundle copy(Bundle extras) {
        // A shallow copy, so the "request_code" added later stays out of the caller's bundle; null
        // yields an empty bundle.
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    // ---- start, sign-in and home ----------------------------------------------------------------

    public void startOnBoarding(Activity activity, boolean clearTask) {
        // Without clearTask, onboarding opens on top of the current screen, which stays in the
        // stack.
        openClearTask(activity, OnBoardingActivity.class, null, clearTask);
    }

    /** The reason is shown by the onboarding screen, which reads it under "KEY_FORCE_LOGOUT". */
    public void startOnBoardingForceLogout(Activity activity, boolean clearTask, String message) {
        Bundle b = new Bundle();
        // The key name must match the onboarding screen's lookup exactly.
        b.putString("KEY_FORCE_LOGOUT", message);
        openClearTask(activity, OnBoardingActivity.class, b, clearTask);
    }

    public void openLogin(Activity activity, boolean clearTask) {
        // Sign-in has no screen of its own here; it is the onboarding screen.
        startOnBoarding(activity, clearTask);
    }

    public void startSignUpStep1(Activity activity) {
        open(activity, SignUpStep1Activity.class, null);
    }

    public void startSignUpStep2(Activity activity, Object signUp) {
        // The sign-up model passes from step to step under the same "sign_up" key.
        open(activity, SignUpStep2Activity.class, wrapped("sign_up", signUp));
    }

    public void startSignUpStep3(Activity activity, Object signUp) {
        // Only the last step is opened for a result, code 333.
        openForResult(activity, SignUpStep3Activity.class, wrapped("sign_up", signUp), 333);
    }

    public void startHome(Activity activity, boolean clearTask) {
        // Opens home with no "user" extra at all.
        openClearTask(activity, HomeActivity.class, null, clearTask);
    }

    /** Home reads the signed-in user under "user"; a null user lets it load the stored one. */
    public void startHomeClearTask(Activity activity, Object user) {
        // Always clears the task, so home becomes the only screen after sign-in.
        startHomeWithUser(activity, user, true);
    }

    public void startHomeWithUser(Activity activity, Object user, boolean clearTask) {
        openClearTask(activity, HomeActivity.class, wrapped("user", user), clearTask);
    }

    public void openPlayStoreListing(Activity activity) {
        // Uses this app's own package name, so the listing is always this app's.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void startWebView(Activity activity, String title, String url) {
        Bundle b = new Bundle();
        b.putString("web_view_title", title);
        // The web view reads its title and page from these two keys.
        b.putString("web_view_url", url);
        open(activity, WebViewActivity.class, b);
    }

    /** The single sign-on page answers with the login code under request code 413. */
    public void startWebViewLogin(Activity activity, String title, String url, String reason) {
        Bundle b = new Bundle();
        b.putString("web_view_title", title);
        b.putString("web_view_url", url);
        // The marker value tells the web view to run its single sign-on mode.
        b.putString("web_view_login_sso", "LOGIN_SSO");
        // The reason for signing in again travels with the request.
        b.putString("RE_LOGIN_ERROR", reason);
        openForResult(activity, WebViewActivity.class, b, 413);
    }

    public void openHelp(Activity activity) {
        // The page is titled with the calling screen's own title.
        startWebView(activity, activity.getTitle().toString(), "https://help-center.product.example/hc/id");
    }

    /** Home reloads the profile, menus and companies when the options answer OK to 354. */
    public void openOptions(Activity activity) {
        // No extras besides the request code.
        openForResult(activity, OptionsActivity.class, null, 354);
    }

    public void openNotifications(Activity activity, int requestCode) {
        // The caller picks the request code, so different callers can tell their results apart.
        openForResult(activity, InboxActivity.class, null, requestCode);
    }

    public void startNotification(Activity activity) {
        open(activity, NotificationIndexActivity.class, null);
    }

    /** A notification about a received payment opens that payment; the bundle holds its "id". */
    public void startNotification(Activity activity, Bundle extras) {
        open(activity, NewReceivePaymentDetailActivity.class, extras);
    }

    public void startNotificationFromFragment(Fragment fragment, Bundle extras) {
        // Unlike the activity version's openers for a result, this starts the payment detail with
        // no result and no request code.
        fragment.startActivity(intent(fragment.requireActivity(), NewReceivePaymentDetailActivity.class, extras));
    }

    /** The app's notification settings are the system's page for this package. */
    public void startNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The system page needs the package name to show this app's settings.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public void startTransactionList(Activity activity, int transactionKey) {
        Bundle b = new Bundle();
        // Passes only the transaction kind key; the list screen does the rest.
        b.putInt("transaction_key", transactionKey);
        open(activity, TransactionListActivity.class, b);
    }

    // ---- options ----------------------------------------------------------------------------------

    public void startAppInfo(Activity activity, String version) {
        Bundle b = new Bundle();
        // The version text is shown as it is passed.
        b.putString("version", version);
        open(activity, AppInfoActivity.class, b);
    }

    public void startSecurity(Activity activity) {
        open(activity, SecurityActivity.class, null);
    }

    /**
     * The PIN screen outside its lock mode: a new PIN (set twice), a change (old PIN first), or
     * turning the lock off, which it answers with result code 47.
     */
    public void startPinLock(Activity activity, boolean isChanged, boolean isTurningOff, int requestCode) {
        Bundle b = new Bundle();
        // is_locked false makes the PIN screen set, change or turn off the PIN instead of asking
        // to unlock.
        b.putBoolean("is_locked", false);
        b.putBoolean("is_changed", isChanged);
        b.putBoolean("is_turning_off", isTurningOff);
        openForResult(activity, PinLockedActivity.class, b, requestCode);
    }

    public void startLanguage(Activity activity) {
        open(activity, LanguageActivity.class, null);
    }

    public void startCompany(Activity activity, Object company, int requestCode) {
        // The company model is wrapped under "options_company", the same key startCompanySetting
        // uses for another screen.
        openForResult(activity, CompanyActivity.class, wrapped("options_company", company), requestCode);
    }

    public void startCompanySetting(Activity activity, Object company, int requestCode) {
        openForResult(activity, TransactionActivity.class, wrapped("options_company", company), requestCode);
    }

    public void toEditCompanyName(Activity activity, String companyName) {
        Bundle b = new Bundle();
        b.putString("companyName", companyName);
        // The current name goes along so the edit screen can start from it; the result comes back
        // on 353.
        openForResult(activity, CompanyNameActivity.class, b, 353);
    }

    public void openUserProfile(Activity activity) {
        // Opens the profile page in the web view, titled with the calling screen's title.
        startWebView(activity, activity.getTitle().toString(), "https://app.product.example/users/edit");
    }

    public void sendSupportEmail(Activity activity, String subject, String message) {
        // SENDTO with a mailto address limits the choice to mail apps, and the chooser is titled
        // with the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    // ---- pickers ----------------------------------------------------------------------------------

    /**
     * The account list filters by account_type: 2 cash and bank, 3 expense, 4 receivable,
     * 5 payable, 6 inventory, 7 cost of goods, 8 sales; any other type lists every account.
     */
    private static void selectAccount(Activity activity, int accountType, boolean selectDetail, int requestCode) {
        // Each public picker below calls this with a fixed account type; only the detail variants
        // pass select_detail as true or as the caller's choice.
        Bundle b = new Bundle();
        b.putInt("account_type", accountType);
        b.putBoolean("select_detail", selectDetail);
        openForResult(activity, AccountSelectActivity.class, b, requestCode);
    }

    public void selectAccount(Activity activity, int requestCode) {
        // Same bundle as selectAccountType2: type 2, no detail step.
        selectAccount(activity, 2, false, requestCode);
    }

    public void startSelectAccount(Activity activity, int requestCode) {
        // Same bundle as selectAccountType3: type 3, no detail step.
        selectAccount(activity, 3, false, requestCode);
    }

    public void selectShippingAccount(Activity activity, int requestCode) {
        // Same bundle as selectAccountType1 with a request code: type 1, no detail step.
        selectAccount(activity, 1, false, requestCode);
    }

    /** The options list's companies entry: the user's companies, to switch between. */
    public void selectAccountType1(Activity activity) {
        open(activity, CompaniesActivity.class, null);
    }

    public void selectAccountType1(Activity activity, int requestCode) {
        selectAccount(activity, 1, false, requestCode);
    }

    public void selectAccountType1Detail(Activity activity, int requestCode, boolean selectDetail) {
        // The caller decides whether the picker also opens the detail step.
        selectAccount(activity, 1, selectDetail, requestCode);
    }

    public void selectAccountType2(Activity activity, int requestCode) {
        selectAccount(activity, 2, false, requestCode);
    }

    public void selectAccountType3(Activity activity, int requestCode) {
        selectAccount(activity, 3, false, requestCode);
    }

    public void selectAccountType3Detail(Activity activity, int requestCode) {
        // Type 3 with the detail step always on.
        selectAccount(activity, 3, true, requestCode);
    }

    public void selectAccountType6(Activity activity, int requestCode) {
        // Type 6 pickers, such as this one and the two below, differ from each other only in the
        // type number.
        selectAccount(activity, 6, false, requestCode);
    }

    public void selectAccountType7(Activity activity, int requestCode) {
        selectAccount(activity, 7, false, requestCode);
    }

    public void selectAccountType8(Activity activity, int requestCode) {
        selectAccount(activity, 8, false, requestCode);
    }

    /** One transaction line to edit; it comes back under the same "account" and "position". */
    public void startAccountSelectDetail(Activity activity, Object line, int requestCode, int position) {
        // The position lets the caller put the edited line back where it was.
        Bundle b = wrapped("account", line);
        b.putInt("position", position);
        openForResult(activity, AccountSelectDetailActivity.class, b, requestCode);
    }

    public void openAccountDetail(Activity activity, Object line, int requestCode, int position) {
        // Alias of startAccountSelectDetail with the same extras and code.
        startAccountSelectDetail(activity, line, requestCode, position);
    }

    public void startExpenseAccountSelectDetail(Activity activity, Object line, int requestCode, int position) {
        Bundle b = wrapped("account", line);
        b.putInt("position", position);
        // Same keys as the account line editor, but opens the expense line screen.
        openForResult(activity, ExpenseSelectDetailActivity.class, b, requestCode);
    }

    public void startExpenseSelect(Activity activity, int requestCode, Integer personId, Integer expenseId, String selectedExpenses) {
        Bundle b = new Bundle();
        // A null person or expense id is sent as 0.
        b.putInt("person_id", personId == null ? 0 : personId);
        b.putInt("expense_id", expenseId == null ? 0 : expenseId);
        // The already selected expenses pass through as the caller's string, unchanged.
        b.putString("selected_expense", selectedExpenses);
        openForResult(activity, ExpenseSelectActivity.class, b, requestCode);
    }

    public void startPersonSelect(Activity activity, int requestCode, boolean isNone, boolean hasPreview) {
        Bundle b = new Bundle();
        // The newer person list also reads "has_preview".
        b.putBoolean("is_none", isNone);
        b.putBoolean("has_preview", hasPreview);
        openForResult(activity, NewPersonSelectActivity.class, b, requestCode);
    }

    /** The older person list, opened by the older invoice forms; it reads only "is_none". */
    public void startPersonSelect(Activity activity, int requestCode, boolean isNone) {
        Bundle b = new Bundle();
        b.putBoolean("is_none", isNone);
        openForResult(activity, PersonSelectActivity.class, b, requestCode);
    }

    /** The older product list takes the warehouse by id under "warehouse_id", 0 for none. */
    public void startProductSelect(Activity activity, int requestCode, Integer warehouseId, boolean hasOrder) {
        Bundle b = new Bundle();
        // A null warehouse is sent as 0.
        b.putInt("warehouse_id", warehouseId == null ? 0 : warehouseId);
        b.putBoolean("has_order", hasOrder);
        openForResult(activity, ProductSelectActivity.class, b, requestCode);
    }

    /** type is "tag" or "product_categories"; the chosen tags come back under "select_tags". */
    public void startTagsSelect(Activity activity, String type, Object tags, boolean isFilter) {
        // The current tags are wrapped so the picker can start from them; the request code is
        // fixed at 314.
        Bundle b = wrapped("select_tags", tags);
        b.putString("type", type);
        b.putBoolean("is_filter", isFilter);
        openForResult(activity, TagsSelectActivity.class, b, 314);
    }

    public void startUnitSelect(Activity activity) {
        // Units are picked without any extras; the result comes back on 344.
        openForResult(activity, UnitSelectActivity.class, null, 344);
    }

    public void startAldaVel(Activity activity) {
        // No extras; the result comes back on 308.
        openForResult(activity, AldaVelActivity.class, null, 308);
    }

    public void startProductSelectWithWarehouse(Activity activity, int requestCode, Object warehouse, boolean hasOrder, boolean hasWarehouse) {
        // The newer product list takes the whole warehouse model, wrapped, where the older list
        // takes only its id.
        Bundle b = wrapped("warehouse", warehouse);
        b.putBoolean("has_order", hasOrder);
        b.putBoolean("has_warehouse", hasWarehouse);
        openForResult(activity, NewProductSelectActivity.class, b, requestCode);
    }

    public void navigateToProductDetail(Activity activity, Object product, int requestCode, String type, int position, boolean hasOrder, boolean isConvert) {
        // The chosen product is wrapped under "selectProduct"; "position" identifies the line
        // being edited.
        Bundle b = wrapped("selectProduct", product);
        b.putString("type", type);
        b.putInt("position", position);
        b.putBoolean("has_order", hasOrder);
        b.putBoolean("is_convert", isConvert);
        openForResult(activity, SelveRixActivity.class, b, requestCode);
    }

    // ---- create forms -----------------------------------------------------------------------------

    private static Bundle productForm(Object product, String name, String type) {
        // Shared by the activity and fragment openers so both send the same keys.
        Bundle b = wrapped("create_product", product);
        b.putString("name", name);
        b.putString("type", type);
        return b;
    }

    public void startCreateProduct(Activity activity, Object product, String name, String type) {
        // Every product form opener uses request code 343.
        openForResult(activity, ProductCreateActivity.class, productForm(product, name, type), 343);
    }

    public void navigateToCreateProduct(Activity activity, Object product, String name, String type) {
        startCreateProduct(activity, product, name, type);
    }

    public void startCreateProductFromFragment(Fragment fragment, Object product) {
        // The fragment version sends no name or type, so both keys hold null.
        openForResult(fragment, ProductCreateActivity.class, productForm(product, null, null), 343);
    }

    private static Bundle contactForm(Object contact, int contactType, String name) {
        // Shared by both contact openers; the form answers on 340.
        Bundle b = wrapped("create_contact", contact);
        b.putInt("contact_type", contactType);
        b.putString("name", name);
        return b;
    }

    public void startCreateContact(Activity activity, Object contact, int contactType, String name) {
        // contactType is passed as an int for the form to interpret.
        openForResult(activity, CreateContactActivity.class, contactForm(contact, contactType, name), 340);
    }

    public void startCreateContactFromFragment(Fragment fragment, Object contact, int contactType) {
        openForResult(fragment, CreateContactActivity.class, contactForm(contact, contactType, null), 340);
    }

    private static Bundle invoiceForm(String key, Object invoice, boolean isOrder, boolean isConvert) {
        // key chooses which form's model key is used, so one helper serves both the sales and the
        // purchase invoice.
        Bundle b = wrapped(key, invoice);
        b.putBoolean("is_order", isOrder);
        b.putBoolean("is_convert", isConvert);
        return b;
    }

    public void startCreateSalesInvoice(Activity activity, Object invoice, boolean isOrder, boolean isConvert) {
        // Sales invoice forms answer on 309.
        openForResult(activity, CreateSalesInvoiceActivity.class, invoiceForm("create_sales_invoice", invoice, isOrder, isConvert), 309);
    }

    public void startCreateSalesInvoiceFromFragment(Fragment fragment, Object invoice, boolean isOrder) {
        // The fragment version always sends is_convert as false.
        openForResult(fragment, CreateSalesInvoiceActivity.class, invoiceForm("create_sales_invoice", invoice, isOrder, false), 309);
    }

    public void startEditSalesInvoice(Activity activity, Object invoice, boolean isOrder, boolean isConvert) {
        // Editing opens the same form, with the same extras and code, as creating.
        startCreateSalesInvoice(activity, invoice, isOrder, isConvert);
    }

    public void startCreatePurchaseInvoice(Activity activity, Object invoice, boolean isOrder, boolean isConvert) {
        // Purchase invoice forms answer on 311.
        openForResult(activity, CreatePurchaseInvoiceActivity.class, invoiceForm("create_purchase_invoice", invoice, isOrder, isConvert), 311);
    }

    public void startCreatePurchaseInvoiceFromFragment(Fragment fragment, Object invoice, boolean isOrder) {
        openForResult(fragment, CreatePurchaseInvoiceActivity.class, invoiceForm("create_purchase_invoice", invoice, isOrder, false), 311);
    }

    public void startCreateDorsaNiaFromFragment(Fragment fragment, boolean tour) {
        Bundle b = new Bundle();
        // The fragment version sends no quote model, only the tour flag.
        b.putBoolean("sales_quote_tour", tour);
        openForResult(fragment, CreateDorsaNiaActivity.class, b, 400);
    }

    public void startCreateDorsaNia(Activity activity, Object quote, Boolean tour) {
        Bundle b = wrapped("create_sales_quote", quote);
        // tour is unboxed by putBoolean, so a null tour throws NullPointerException.
        b.putBoolean("sales_quote_tour", tour);
        openForResult(activity, CreateDorsaNiaActivity.class, b, 400);
    }

    public void startCreateReceivePayment(Activity activity, Object payment) {
        // Both receive payment forms and the purchase payment form share key "create_payment" and
        // code 323.
        openForResult(activity, CreateReceivePaymentActivity.class, wrapped("create_payment", payment), 323);
    }

    public void openEditReceivePayment(Activity activity, Object payment) {
        // Opens a different receive payment screen from startCreateReceivePayment, with the same
        // extras and code.
        openForResult(activity, ReceivePaymentCreateActivity.class, wrapped("create_payment", payment), 323);
    }

    public void startCreatePurchasePayment(Activity activity, Object payment) {
        openForResult(activity, CreatePurchasePaymentActivity.class, wrapped("create_payment", payment), 323);
    }

    public void startEditExpense(Activity activity, Object expense) {
        // The expense form answers on 320 from either an activity or a fragment.
        openForResult(activity, NewExpenseCreateActivity.class, wrapped("create_expense", expense), 320);
    }

    public void startCreateExpenseFromFragment(Fragment fragment, Object expense) {
        openForResult(fragment, NewExpenseCreateActivity.class, wrapped("create_expense", expense), 320);
    }

    public void startCreateDeposit(Activity activity, Object deposit) {
        // Deposit forms answer on 329.
        openForResult(activity, DepositCreateActivity.class, wrapped("create_deposit", deposit), 329);
    }

    public void startCreateDepositFromFragment(Fragment fragment, Object deposit) {
        openForResult(fragment, DepositCreateActivity.class, wrapped("create_deposit", deposit), 329);
    }

    public void startTransferFund(Activity activity, Object transfer) {
        openForResult(activity, TransferFundActivity.class, wrapped("create_transfer_fund", transfer), 324);
    }

    public void startTransferFundFromFragment(Fragment fragment) {
        // Opened with no transfer model; the form gets only "request_code".
        openForResult(fragment, TransferFundActivity.class, null, 324);
    }

    public void startCreateWithdrawal(Activity activity, Object withdrawal) {
        // Withdrawal forms answer on 334.
        openForResult(activity, WithdrawalCreateActivity.class, wrapped("create_withdrawal", withdrawal), 334);
    }

    public void startCreateWithdrawalPayBill(Activity activity, Object withdrawal) {
        // Paying a bill opens the same withdrawal form with the same extras.
        startCreateWithdrawal(activity, withdrawal);
    }

    public void startCreateWithdrawalFromFragment(Fragment fragment, Object withdrawal) {
        openForResult(fragment, WithdrawalCreateActivity.class, wrapped("create_withdrawal", withdrawal), 334);
    }

    // ---- details (the bundle carries the record's "id") -------------------------------------------

    public void startSalesInvoiceDetail(Activity activity, Bundle extras) {
        // open does not modify the bundle, so the caller's bundle is passed without a copy.
        open(activity, NewSalesInvoiceDetailActivity.class, extras);
    }

    public void startSalesInvoiceDetailWithCode(Activity activity, Bundle extras, int requestCode) {
        // Copied because openForResult adds "request_code".
        openForResult(activity, NewSalesInvoiceDetailActivity.class, copy(extras), requestCode);
    }

    public void openInvoiceDetails(Activity activity, Bundle extras) {
        open(activity, NewSalesInvoiceDetailActivity.class, extras);
    }

    public void startSalesInvoiceHistory(Activity activity, Bundle extras) {
        // Both invoice history screens answer on 342.
        openForResult(activity, SalesInvoiceHistoryActivity.class, copy(extras), 342);
    }

    private static Bundle order(Bundle extras, boolean isSales) {
        Bundle b = copy(extras);
        // Marks the order detail as the sales or the purchase side.
        b.putBoolean("is_sales", isSales);
        return b;
    }

    public void startSalesOrderDetailResult(Activity activity, Bundle extras, boolean isSales) {
        // Many detail screens here share code 327, so the caller's onActivityResult cannot tell
        // them apart by code alone.
        openForResult(activity, NewSalesOrderDetailActivity.class, order(extras, isSales), 327);
    }

    public void startSalesOrderDetailWithCode(Activity activity, Bundle extras, int requestCode, boolean isSales) {
        openForResult(activity, NewSalesOrderDetailActivity.class, order(extras, isSales), requestCode);
    }

    public void startSalesOrderDetailFromFragment(Fragment fragment, Bundle extras, int requestCode, boolean isSales) {
        openForResult(fragment, NewSalesOrderDetailActivity.class, order(extras, isSales), requestCode);
    }

    public void startOrderHistory(Activity activity, Bundle extras) {
        open(activity, OrderHistoryActivity.class, extras);
    }

    public void startOrderPaymentDetails(Activity activity, Bundle extras) {
        // Payment details of an order also answer on 327.
        openForResult(activity, OrderPaymentDetailsActivity.class, copy(extras), 327);
    }

    public void startDorsaNiaDetail(Activity activity, int id) {
        // The quote detail needs only its id.
        openForResult(activity, DorsaNiaDetailActivity.class, id(id), 327);
    }

    public void startDorsaNiaDetailFromFragment(Fragment fragment, int id) {
        openForResult(fragment, DorsaNiaDetailActivity.class, id(id), 327);
    }

    public void startSalesReturnDetail(Activity activity, Bundle extras) {
        open(activity, SalesReturnDetailActivity.class, extras);
    }

    public void startSalesReturnDetailFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, SalesReturnDetailActivity.class, copy(extras), 327);
    }

    public void startNewPurchaseInvoiceDetails(Activity activity, Bundle extras) {
        open(activity, NewPurchaseInvoiceDetailsActivity.class, extras);
    }

    public void startNewPurchaseInvoiceDetailsWithCode(Activity activity, Bundle extras, int requestCode) {
        openForResult(activity, NewPurchaseInvoiceDetailsActivity.class, copy(extras), requestCode);
    }

    public void startPurchaseInvoiceDetailsFromFragment(Fragment fragment, Bundle extras, int requestCode) {
        openForResult(fragment, NewPurchaseInvoiceDetailsActivity.class, copy(extras), requestCode);
    }

    public void startPurchaseInvoiceDetailById(Activity activity, int id) {
        // A bare id bundle; no result is expected.
        open(activity, NewPurchaseInvoiceDetailsActivity.class, id(id));
    }

    public void startPurchaseInvoiceHistory(Activity activity, Bundle extras) {
        openForResult(activity, PurchaseInvoiceHistoryActivity.class, copy(extras), 342);
    }

    public void startPurchaseReturn(Activity activity, Bundle extras) {
        open(activity, PurchaseReturnActivity.class, extras);
    }

    public void startPurchaseReturnFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, PurchaseReturnActivity.class, copy(extras), 327);
    }

    public void startReceivePaymentDetail(Activity activity, Bundle extras) {
        open(activity, NewReceivePaymentDetailActivity.class, extras);
    }

    public void startReceivePaymentDetailWithCode(Activity activity, Bundle extras, int requestCode) {
        // The caller picks the code for this screen.
        openForResult(activity, NewReceivePaymentDetailActivity.class, copy(extras), requestCode);
    }

    public void startReceivePaymentDetailFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, NewReceivePaymentDetailActivity.class, copy(extras), 327);
    }

    public void startPurchasePaymentDetail(Activity activity, Bundle extras) {
        open(activity, NewPurchasePaymentDetailActivity.class, extras);
    }

    public void startPurchasePaymentDetailWithCode(Activity activity, Bundle extras, int requestCode) {
        openForResult(activity, NewPurchasePaymentDetailActivity.class, copy(extras), requestCode);
    }

    public void startPurchasePaymentDetailFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, NewPurchasePaymentDetailActivity.class, copy(extras), 327);
    }

    public void startExpenseDetail(Activity activity, Bundle extras) {
        open(activity, NewExpenseDetailActivity.class, extras);
    }

    public void startExpenseDetailById(Activity activity, int id) {
        open(activity, NewExpenseDetailActivity.class, id(id));
    }

    public void startExpenseDetailFromFragment(Fragment fragment, Bundle extras, int requestCode) {
        // The fragment version of the expense detail lets the caller pick the code.
        openForResult(fragment, NewExpenseDetailActivity.class, copy(extras), requestCode);
    }

    public void startExpenseHistory(Activity activity, Bundle extras) {
        open(activity, ExpenseHistoryActivity.class, extras);
    }

    public void startJournalEntryDetails(Activity activity, Bundle extras) {
        open(activity, JournalEntryDetailsActivity.class, extras);
    }

    public void startBankDepositDetails(Activity activity, Bundle extras) {
        // The deposit detail is opened for a result on 327 from an activity too.
        openForResult(activity, BankDepositDetailsActivity.class, copy(extras), 327);
    }

    public void startBankDepositDetailsFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, BankDepositDetailsActivity.class, copy(extras), 327);
    }

    public void startBankTransferDetails(Activity activity, Bundle extras) {
        openForResult(activity, BankTransferDetailsActivity.class, copy(extras), 327);
    }

    public void startBankTransferDetailsFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, BankTransferDetailsActivity.class, copy(extras), 327);
    }

    public void startObtaZoDetails(Activity activity, Bundle extras) {
        // Opened with no result; the WithCode variant below sets its own code.
        open(activity, ObtaZoDetailsActivity.class, extras);
    }

    public void startObtaZoDetailsWithCode(Activity activity, Bundle extras, int requestCode) {
        openForResult(activity, ObtaZoDetailsActivity.class, copy(extras), requestCode);
    }

    public void startObtaZoDetailsFromFragment(Fragment fragment, Bundle extras) {
        openForResult(fragment, ObtaZoDetailsActivity.class, copy(extras), 327);
    }

    /** The bundle carries the account "id" with its "bankName" and "categoryName". */
    public void startCashBankTransaction(Activity activity, Bundle extras) {
        open(activity, CashBankTransactionActivity.class, extras);
    }

    public void startAccountDetail(Activity activity, Bundle extras) {
        // Alias of startCashBankTransaction with the same extras.
        startCashBankTransaction(activity, extras);
    }

    public void openAccountDetails(Activity activity, Bundle extras) {
        // Another alias of startCashBankTransaction.
        startCashBankTransaction(activity, extras);
    }

    /** An account tapped in the account tabs; the tabs refresh on 327 when it closes. */
    public void restoreState(Fragment fragment, Bundle extras) {
        // Copied because the caller's bundle must not gain "request_code".
        openForResult(fragment, CashBankTransactionActivity.class, copy(extras), 327);
    }

    public void startContactSelect(Fragment fragment, Bundle extras) {
        // The contact picker also answers on the shared code 327.
        openForResult(fragment, ContactSelectActivity.class, copy(extras), 327);
    }

    public void startProductDetailTabs(Activity activity, Bundle extras) {
        open(activity, ProductDetailTablayoutActivity.class, extras);
    }

    public void startProductDetailTabsFromFragment(Fragment fragment, Bundle extras, int requestCode) {
        // The product tabs let a fragment caller pick the code.
        openForResult(fragment, ProductDetailTablayoutActivity.class, copy(extras), requestCode);
    }

    public void startProductBundleDetail(Activity activity, Bundle extras) {
        open(activity, ProductDetailBundleActivity.class, extras);
    }

    public void startProductStockDetail(Activity activity, Bundle extras) {
        open(activity, ProductDetailStokActivity.class, extras);
    }

    public void startWarehouseDetails(Activity activity, Bundle extras) {
        open(activity, WarehouseDetailsActivity.class, extras);
    }

    /** The bundle carries "transaction_type_id" and "transaction_no" of the record. */
    public void startSendEmail(Activity activity, Bundle extras) {
        open(activity, SendEmailActivity.class, extras);
    }

    public void startExportPdf(Activity activity, Bundle extras) {
        // The bundle is passed on unchanged, with no result expected.
        open(activity, ExportPDFActivity.class, extras);
    }

    public void startApprovalComment(Activity activity, int transactionKey, String approvalKey, String transactionNo,
            String transactionType, int numComments, boolean isDraft, boolean isDraftApproved) {
        Bundle b = new Bundle();
        b.putInt("transaction_key", transactionKey);
        b.putString("approval_key", approvalKey);
        b.putString("transaction_no", transactionNo);
        b.putString("transaction_type", transactionType);
        b.putInt("num_comments", numComments);
        b.putBoolean("is_draft", isDraft);
        b.putBoolean("is_draft_approved", isDraftApproved);
        openForResult(activity, ApprovalCommentActivity.class, b, 315);
    }

    public void startZalroRia(Activity activity, int transactionKey, String approvalKey, String transactionNo,
            String transactionType, int numComments, boolean isDraft, boolean isDraftApproved) {
        // Forwards every argument unchanged to startApprovalComment.
        startApprovalComment(activity, transactionKey, approvalKey, transactionNo, transactionType, numComments,
                isDraft, isDraftApproved);
    }

    // ---- reports ----------------------------------------------------------------------------------

    public void startBalanceSheet(Activity activity) {
        open(activity, BalanceSheetActivity.class, null);
    }

    public void startBalanceSheetFilter(Activity activity, Object filter) {
        // Each report filter is wrapped under its own key and answers on its own code, here 300.
        openForResult(activity, BalanceSheetFilterActivity.class, wrapped("balancesheet_filter", filter), 300);
    }

    public void startProfitLoss(Activity activity) {
        open(activity, ProfitLossActivity.class, null);
    }

    /** Opens the profit and loss of one period, compared by compareType (day, week, month…). */
    public void startProfitLossReport(Activity activity, String compareType, String startDate, String endDate) {
        Bundle b = new Bundle();
        // Period and comparison are passed as strings, as given.
        b.putString("compareType", compareType);
        b.putString("startDate", startDate);
        b.putString("endDate", endDate);
        open(activity, ProfitLossActivity.class, b);
    }

    public void startProfitLossFilter(Activity activity, Object filter) {
        // The profit and loss filter answers on 301.
        openForResult(activity, ProfitLossFilterActivity.class, wrapped("profit_and_loss_filter", filter), 301);
    }

    public void startCashFlow(Activity activity) {
        open(activity, CashFlowActivity.class, null);
    }

    /** The filter screen reads the filter and the layouts to choose from; it answers to 302. */
    public void startCashFlowFilter(Activity activity, Object filter, Object layouts) {
        Bundle b = wrapped("cashflow_filter", filter);
        // The layouts are wrapped separately, under their own key.
        b.putParcelable("cashflow_layout", Parcels.wrap(layouts));
        openForResult(activity, CashFlowFilterActivity.class, b, 302);
    }

    public void startCashFlowAccount(Activity activity, Object statementItem) {
        open(activity, CashFlowAccountActivity.class, wrapped("cashflow_account", statementItem));
    }

    public void startSalesByCustomerIndex(Fragment fragment, int requestCode) {
        // The fragment supplies the code; no extras are sent.
        openForResult(fragment, SalesByCustomerReportIndexActivity.class, null, requestCode);
    }

    public void startSalesByCustomerFilter(Activity activity, Object filter, int requestCode) {
        openForResult(activity, FilterSalesByCustomerActivity.class, wrapped("sales_by_customer_filter", filter), requestCode);
    }

    public void startSalesByCustomerDetail(Activity activity, Object filter, Object detail) {
        // Filter and detail row travel as two separately wrapped models.
        Bundle b = wrapped("sales_by_customer_filter", filter);
        b.putParcelable("sales_by_customer_detail", Parcels.wrap(detail));
        open(activity, SalesByCustomerReportDetailActivity.class, b);
    }

    /** Reports without a screen of their own open as web pages, titled with the report's name. */
    private static void openReport(Activity activity, String path, String title) {
        // Example: path "journal" loads REPORT_URL + "journal" with the title "Journal".
        Bundle b = new Bundle();
        b.putString("web_view_title", title);
        b.putString("web_view_url", REPORT_URL + path);
        open(activity, WebViewActivity.class, b);
    }

    /**
     * Each opener below only pairs a path segment with a fixed English title for openReport.
     */
    public void openSalesDeliveryReport(Activity a) { openReport(a, "sales_delivery", "Sales Delivery"); }
    public void openBankReconciliationReport(Activity a) { openReport(a, "bank_reconciliation", "Bank Reconciliation"); }
    public void openBankReconciliationSummaryReport(Activity a) { openReport(a, "bank_reconciliation_summary", "Bank Reconciliation Summary"); }
    public void openRealisedCurrencyReport(Activity a) { openReport(a, "realised_currency", "Realised Currency Gain/Loss"); }
    public void openUnrealisedCurrencyReport(Activity a) { openReport(a, "unrealised_currency", "Unrealised Currency Gain/Loss"); }
    public void openAccountTransactionReport(Activity a) { openReport(a, "account_transactions", "Account Transactions"); }
    public void openExpenseDetailsReport(Activity a) { openReport(a, "expense_details", "Expense Details"); }
    public void openExpenseListReport(Activity a) { openReport(a, "expense_list", "Expense List"); }
    public void openInventoryValuationReport(Activity a) { openReport(a, "inventory_valuation", "Inventory Valuation"); }
    public void openInventoryDetailsReport(Activity a) { openReport(a, "inventory_details", "Inventory Details"); }
    public void openInventorySummaryReport(Activity a) { openReport(a, "inventory_summary", "Inventory Summary"); }
    public void openPurchasesByProductReport(Activity a) { openReport(a, "purchases_by_product", "Purchases by Product"); }
    public void openPurchasesByVendorReport(Activity a) { openReport(a, "purchases_by_vendor", "Purchases by Vendor"); }
    public void openPurchasesDeliveryReport(Activity a) { openReport(a, "purchases_delivery", "Purchases Delivery"); }
    public void openPurchasesListReport(Activity a) { openReport(a, "purchases_list", "Purchases List"); }
    public void openFixedAssetSummaryReport(Activity a) { openReport(a, "fixed_asset_summary", "Fixed Asset Summary"); }
    public void openFixedAssetDetailsReport(Activity a) { openReport(a, "fixed_asset_details", "Fixed Asset Details"); }
    public void openTrialBalanceReport(Activity a) { openReport(a, "trial_balance", "Trial Balance"); }
    public void openBankSummaryReport(Activity a) { openReport(a, "bank_summary", "Bank Summary"); }
    public void openBankStatementReport(Activity a) { openReport(a, "bank_statement", "Bank Statement"); }
    public void openStatementOfChangeInEquityReport(Activity a) { openReport(a, "changes_in_equity", "Statement of Changes in Equity"); }
    public void openSalesByProductReport(Activity a) { openReport(a, "sales_by_product", "Sales by Product"); }
    public void openSalesByCustomerReport(Activity a) { openReport(a, "sales_by_customer", "Sales by Customer"); }
    public void openSalesListReport(Activity a) { openReport(a, "sales_list", "Sales List"); }
    public void openWarehouseValuationReport(Activity a) { openReport(a, "warehouse_valuation", "Warehouse Valuation"); }
    public void openWarehouseStockMovementReport(Activity a) { openReport(a, "warehouse_stock_movement", "Warehouse Stock Movement"); }
    public void openWarehouseQuantityReport(Activity a) { openReport(a, "warehouse_quantity", "Warehouse Quantity"); }
    public void openAgedReceivableReport(Activity a) { openReport(a, "aged_receivable", "Aged Receivable"); }
    public void openAgedPayableReport(Activity a) { openReport(a, "aged_payable", "Aged Payable"); }
    public void openVendorBalanceReport(Activity a) { openReport(a, "vendor_balance", "Vendor Balance"); }
    public void openForeignExchangeReport(Activity a) { openReport(a, "foreign_exchange", "Foreign Exchange Gain/Loss"); }
    /**
     * The last of the web reports; its title is the plain "Journal".
     */
    public void openJournalReport(Activity a) { openReport(a, "journal", "Journal"); }
}
