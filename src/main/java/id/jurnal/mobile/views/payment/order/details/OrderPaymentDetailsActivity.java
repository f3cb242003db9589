/*
 * Shows one sales-order or purchase-order payment and lets the user page through the invoices it
 * covers. initViews reads the payment id and the sales flag from the intent, then asks the
 * injected presenter to load that payment. The presenter answers through showPayment, which fills
 * the header, the paged invoice list, the expandable amount and additional-info lists and the
 * attachments, and keeps a local Payments copy when there is exactly one record. Pull-to-refresh,
 * the retry panel and its one-second retry timer all re-enter the same load path, with isRetrying
 * deciding whether the spinner and retry panel stay shown.
 */
package id.jurnal.mobile.views.payment.order.details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.Payments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import di.ActivityModule;
import app.main.MainApplication;
import app.orderpayment.OrderPaymentDetailsPresenter;
import app.orderpayment.OrderPaymentDetailsView;
import payment.details.AttachmentListAdapter;
import payment.details.InvoiceListAdapter;
import payment.details.InvoiceListener;
import payment.details.PaymentAmountAdapter;
import payment.details.PaymentInfoAdapter;
import payment.details.WithholdingListener;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import me.grantland.widget.AutofitTextView;

/**
 * Acts as the presenter's view and as the click target of the invoice and withholding adapters it
 * builds, receiving their selections through onInvoiceSelected and onWithholdingSelected.
 */
public class OrderPaymentDetailsActivity extends BaseActivity implements OrderPaymentDetailsView, WithholdingListener, InvoiceListener {
    @BindView(R.id.tb_payment_details)
    Toolbar tbPaymentDetails;

    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;

    @BindView(R.id.tv_item_header)
    TextView tvItemHeader;

    @BindView(R.id.btn_load_more)
    Button btnLoadMore;

    @BindView(R.id.rv_payment_details_invoices)
    RecyclerView rvPaymentDetailsInvoices;

    @BindView(R.id.rl_payment_summary)
    RelativeLayout rlPaymentSummary;

    @BindView(R.id.rl_attachment)
    RelativeLayout rlAttachment;

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    @BindView(R.id.tv_updated_at)
    TextView tvUpdatedAt;

    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;

    @BindView(R.id.elv_payment_amount_details)
    NonScrollExpandableListView elvPaymentAmountDetails;

    @BindView(R.id.elv_payment_additional_info_details)
    NonScrollExpandableListView elvPaymentAdditionalInfoDetails;

    @BindView(R.id.tv_payment_transaction_no)
    TextView tvPaymentTransactionNo;

    @BindView(R.id.tv_payment_vendor_name)
    TextView tvPaymentVendorName;

    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;

    @BindView(R.id.tv_payment_summary_total)
    TextView tvPaymentSummaryTotal;

    @BindView(R.id.tv_payment_date)
    TextView tvPaymentDate;

    @BindView(R.id.tv_account_text)
    TextView tvAccountText;

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.srl_payment_details)
    SwipeRefreshLayout srlPaymentDetails;

    @BindView(R.id.pb_payment_details)
    ProgressBar pbPaymentDetails;

    @BindView(R.id.nsv_payment_details)
    NestedScrollView nsvPaymentDetails;

    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.rl_retry) RelativeLayout rlRetry;

    @BindString(R.string.error_unknown) String errorUnknown;

    /**
     * Taken from the intent extras in initViews and reused by pull-to-refresh; the retry paths
     * read the id from the intent again into intentPaymentId instead.
     */
    public int paymentId;
    public int recordCount;
    public boolean isSales;
    /**
     * editable and deletable are copied from each loaded payment and followed by
     * invalidateOptionsMenu, so the menu is rebuilt from the latest values.
     */
    public boolean editable;
    public boolean deletable;

    @Inject
    public IntentLauncher router;

    @Inject
    public OrderPaymentDetailsPresenter presenter;

    @Inject
    public CurrencyFormatter paymentPresenter;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public UiUtils viewUtils;

    @Inject
    public ConnectionChecker networkUtils;

    @Inject
    public LocalDataStore activityHelper;

    public ActivityInjector activityComponent;

    // List Pagination Properties
    public final int pageSize =5;
    /**
     * Number of invoices currently handed to the invoice adapter, starting at pageSize or fewer
     * and growing by pageSize per load-more click.
     */
    public int visibleInvoiceCount;
    /**
     * Every invoice of the last loaded payment, rebuilt on each showPayment; the visible list is
     * always a prefix of it.
     */
    public List<Invoice> invoices;

    /**
     * Local copy filled by cachePaymentFromResponse only for single-record payments; otherwise it
     * keeps its earlier contents.
     */
    public Payments payment = new Payments();
    /**
     * True from a retry click until the retry timer finishes; while set, hideLoading leaves the
     * spinner shown and the retry panel stays hidden.
     */
    public boolean isRetrying = false;
    /**
     * Held so onDetach can cancel a pending retry before the presenter is detached.
     */
    public CountDownTimer retryTimer;

    @Override
    public String getCompanyId() {
        // Returns a fixed label and not an id from the session.
        return "Order Payment Details";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_details;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return viewUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return activityHelper;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must run first, because attachPresenter and every later step use the injected
        // presenter and helpers.
        injectComponent();
        attachPresenter();

        // Bundle.getInt and getBoolean give 0 and false when a key is missing, so a bad intent
        // loads id 0 as a purchase-order payment.
        Bundle bundle = getIntent().getExtras();

        // Get payment ID from intent
        paymentId = bundle.getInt("id");
        isSales = bundle.getBoolean("isSales");

        // The toolbar title depends on isSales, so the toolbar is set up only after the flag has
        // been read.
        setupToolbar();
        loadPayment(paymentId, isSales);
        setupPullToRefresh();
        setupScrollView();
    }

    @Override
    public void showLoading() {
        pbPaymentDetails.setVisibility(View.VISIBLE);

        // Each load also re-checks connectivity, switching between the content and the retry panel
        // before any data arrives.
        updateContentOrRetry();
    }

    @Override
    public void hideLoading() {
        // During a retry the spinner stays visible until the retry timer's onFinish hides it,
        // which covers the gap before the next attempt.
        if (!isRetrying){
            pbPaymentDetails.setVisibility(View.GONE);
        }
    }

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    public void injectComponent() {
        // Builds the activity component from the application-wide component plus an ActivityModule
        // for this activity, then injects the @Inject fields.
        activityComponent = DaggerAppComponent
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getActivityComponent().injectOrderPaymentDetails(this);
    }

    public boolean isNetworkAvailable(){
        return networkUtils.isNetworkConnected(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * When online, shows the refresh layout and hides the retry panel; when offline, hides the
     * content and wires the retry button.
     */
    public void updateContentOrRetry() {
        if (isNetworkAvailable()) {
            srlPaymentDetails.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlPaymentDetails.setVisibility(View.GONE);

            // A click starts an immediate reload, then a one-second timer that either reloads
            // again or shows the retry panel if still offline.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRetrying=true;
                    Log.d("ONCLICK","ReceivePaymentDetailsActivity");
                    intentPaymentId =getIntent().getExtras().getInt("id");//Get payment ID from intent
                    refreshPaymentDetailsWithSpinner(intentPaymentId,isSales);
                    scheduleRetry(1000);
                }
            });

            // Once a retry is under way, the panel is kept hidden so the spinner alone is shown
            // while offline.
            if(isRetrying){
                rlRetry.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Payment id re-read from the intent extras by the retry button and the retry timer before
     * each reload.
     */
    public int intentPaymentId;
    @Override
    public void showPayment(final PaymentResponse response) {
        // Only a payment with exactly one record is copied into payment, because
        // cachePaymentFromResponse reads records.get(0) as the single invoice.
        recordCount = response.payments.records.size();

        if(recordCount == 1)
            cachePaymentFromResponse(response);

        deletable = response.payments.deletable;
        editable = response.payments.editable;

        // Makes the menu be recreated so it reflects the new editable and deletable flags.
        invalidateOptionsMenu();

        viewUtils.setLayoutVisible(rlReconciled, response.payments.isReconciled);

        rlPaymentSummary.setVisibility(View.VISIBLE);

        // The heading prefix depends on the order type; for example, transaction number 10023 on a
        // sales payment reads "Sales Order Payment #10023".
        String orderPaymentLabel = "";
        if (isSales)
            orderPaymentLabel = "Sales Order Payment #";
        else
            orderPaymentLabel = "Purchase Order Payment #";

        tvPaymentTransactionNo.setText(orderPaymentLabel + response.payments.transactionNo);
        tvPaymentVendorName.setText(response.payments.person.name);

        final String total = response.payments.originalAmountCurrencyFormat;
        tvPaymentStatus.setText(response.payments.transactionStatus.name);
        tvPaymentSummaryTotal.setText(total);
        tvPaymentDate.setText(response.payments.transactionDate);

        tvAccountText.setText(getResources().getString(R.string.deposit_to));
        String acc_name;
        // A sales payment shows the deposit account and a purchase payment the refund-from
        // account; number 1-10001 with name Cash gives "(1-10001) Cash".
        if(isSales) acc_name = "(" + response.payments.depositTo.number + ") " + response.payments.depositTo.name ;
        else acc_name = "(" + response.payments.refundFrom.number + ")" + response.payments.refundFrom.name ;

        tvAccount.setText(acc_name);
        // Tapping the account opens its cash and bank transactions, passing the account id, its
        // category name and its name.
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSales){
                    onWithholdingSelected(response.payments.depositTo.id,response.payments.depositTo.category.name,response.payments.depositTo.name);
                }
                else{
                    onWithholdingSelected(response.payments.refundFrom.id,response.payments.refundFrom.category.name,response.payments.refundFrom.name);
                }
            }
        });

        srlPaymentDetails.setVisibility(View.VISIBLE);

        tvItemHeader.setVisibility(View.VISIBLE);

        //Initialize the List
        int counter = 1;
        // Invoices are numbered from 1 in response order; that number is stored as the display
        // order of each invoice.
        invoices = new ArrayList<>();
        for (PaymentResponse.Records records: response.payments.records) {
            Invoice invoice = new Invoice();

            invoice.setOrder(String.valueOf(counter));
            invoice.setTransactionNo(records.transactionNo);
            invoice.setDescription(records.description);
            invoice.setAmountCurrencyFormat(records.amountCurrencyFormat);
            invoice.setTransactionId(records.transactionId);

            invoices.add(invoice);
            counter++;
        }

        //check the size
        int penggalPosition=0;
        List<Invoice> subList = null;
        // Only the first pageSize invoices are shown at first; for example, 12 invoices show 5
        // with the load-more button, while 5 invoices show all 5 and leave the button as laid out.
        if (invoices.size()>pageSize){
            //if currentpagelistSize greater than there will be LoadMore Button
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LoadMoreTask().execute();
                }
            });
            // subList is a view over invoices, so the adapter reads the same Invoice objects; the
            // total size is passed separately to the adapter.
            subList = invoices.subList(penggalPosition,pageSize);
            visibleInvoiceCount=pageSize;
        }else{
            subList = invoices.subList(penggalPosition,invoices.size());
            visibleInvoiceCount=invoices.size();
        }
        // Invoice list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvPaymentDetailsInvoices.setLayoutManager(layoutManager);

        // The adapter receives this activity as its listener, so an invoice tap returns to
        // onInvoiceSelected.
        InvoiceListAdapter adapter = new InvoiceListAdapter(subList,invoices.size(), this);
        rvPaymentDetailsInvoices.setAdapter(adapter);

        //Adapter for Payment Amount
        PaymentAmountAdapter paymentAmountAdapter = new PaymentAmountAdapter(getResources().getString(R.string.amount_and_other), total, response,this);
        elvPaymentAmountDetails.setAdapter(paymentAmountAdapter);

        // Every group is expanded right away, so the amount breakdown is visible without a tap.
        int groupCount = paymentAmountAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            elvPaymentAmountDetails.expandGroup(i);
        }

        //Adapter for Additoonal Info
        boolean hasAttachment = false;

        // Attachments
        if (response.payments.attachments.size() > 0) {
            hasAttachment = true;

            rlAttachment.setVisibility(View.VISIBLE);

            // Attachments scroll horizontally; hasAttachment is later passed to the
            // additional-info adapter.
            LinearLayoutManager layoutManagerAttachment = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvAttachments.setLayoutManager(layoutManagerAttachment);

            AttachmentListAdapter attachmentListAdapter = new AttachmentListAdapter(response.payments.attachments);
            rvAttachments.setAdapter(attachmentListAdapter);
        } else {
            rlAttachment.setVisibility(View.GONE);
        }

        // The additional-info list gets an adapter only when the payment method name or the tags
        // string is non-null and non-empty; otherwise it keeps whatever adapter it had.
        boolean has_addInfoPayMethod = false;
        boolean has_addInfoTags = false;

        if(response.payments.paymentMethod.name != null && !response.payments.paymentMethod.name.equals(""))
            has_addInfoPayMethod = true;

        if(response.payments.tagsString != null && !response.payments.tagsString.equals(""))
            has_addInfoTags =true;

        // Both flags are computed first so one adapter covers either or both kinds of extra info.
        if(has_addInfoPayMethod||has_addInfoTags){
            PaymentInfoAdapter paymentInfoAdapter = new PaymentInfoAdapter(getResources().getString(R.string.additional_info), response, getResources().getString(R.string.deposit_to), hasAttachment);
            elvPaymentAdditionalInfoDetails.setAdapter(paymentInfoAdapter);

            int groupCountPayInfo = paymentInfoAdapter.getGroupCount();
            for (int i = 0; i < groupCountPayInfo; i++) {
                elvPaymentAdditionalInfoDetails.expandGroup(i);
            }
        }


        //set Width and indicator
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The group indicator is placed in a band from 50 dp to 10 dp short of the right screen
        // edge, with both offsets converted by dpToPx, for both expandable lists.
        int width = outMetrics.widthPixels;

        elvPaymentAmountDetails.setIndicatorBoundsRelative(width - viewUtils.dpToPx(getApplicationContext(), 50f), width - viewUtils.dpToPx(getApplicationContext(), 10f));
        elvPaymentAdditionalInfoDetails.setIndicatorBoundsRelative(width - viewUtils.dpToPx(getApplicationContext(), 50f), width - viewUtils.dpToPx(getApplicationContext(), 10f));

        //DateFormatter
        String updatedAt = dateFormatter.formatDateTime12hWithDate(response.payments.updatedAt);
        // The update time is formatted as a 12-hour time with its date and appended after the
        // localized "updated at" label.
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + updatedAt);
    }

    public final void refreshPaymentDetailsWithSpinner(int intentPaymentId, boolean isSalesOrder){
        // The refresh spinner is set on, the load is requested, and the spinner is cleared as soon
        // as loadPayment returns.
        srlPaymentDetails.setRefreshing(true);
        loadPayment(intentPaymentId,isSalesOrder);
        srlPaymentDetails.setRefreshing(false);
    }

    /**
     * Copies the loaded payment into the local Payments object, taking invoice-level values from
     * the first record, so callers must ensure at least one record exists.
     */
    public final void cachePaymentFromResponse(PaymentResponse response){
        payment.setId(response.payments.id);
        payment.setPersonName(response.payments.person.name);
        payment.setTransationNo(response.payments.transactionNo);
        payment.setPaymentDate(response.payments.transactionDate);
        // Any status other than exactly "draft" marks the payment as not a draft.
        if (response.payments.status.equals("draft"))
            payment.setDraft(true);
        else
            payment.setDraft(false);

        Account bankAccount = new Account();
        // The account is stored as the deposit account for sales and as the pay-from account for
        // purchases; the other field is left as it was.
        if(isSales){
            bankAccount.setName(response.payments.depositTo.name);
            bankAccount.setNumber(response.payments.depositTo.number);
            payment.setDepositTo(bankAccount);
        }else{
            bankAccount.setName(response.payments.refundFrom.name);
            bankAccount.setNumber(response.payments.refundFrom.number);
            payment.setPayFrom(bankAccount);
        }

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setName(response.payments.paymentMethod.name);
        payment.setPaymentMethod(paymentMethod);

        // Record fields come from index 0; showPayment calls this only when there is exactly one
        // record.
        payment.setRecordId(response.payments.records.get(0).id);
        payment.setInvoiceNo(response.payments.records.get(0).transactionNo);
        payment.setDescription(response.payments.records.get(0).description);
        payment.setPaidAmount(response.payments.records.get(0).amount);
        payment.setPaidAmountCurrencyFormat(response.payments.records.get(0).amountCurrencyFormat);
        payment.setTotal(response.payments.records.get(0).total);
        payment.setTotalCurrencyFormat(response.payments.records.get(0).totalCurrencyFormat);
        payment.setBalanceDue(response.payments.records.get(0).balanceDue);
        payment.setBalanceDueCurrencyFormat(response.payments.records.get(0).balanceDueCurrencyFormat);
        payment.setDueDate(response.payments.records.get(0).dueDate);

        // Withholding is switched on only when a withholding account name is present; the type,
        // account id, value and number are then copied into a new Account.
        if(response.payments.witholding.witholdingAccountName != null) {
            payment.setWitholdingSwitch(true);
            payment.setWitholdingType(response.payments.witholding.type);

            Account account = new Account();
            account.setName(response.payments.witholding.witholdingAccountName);
            account.setId(response.payments.witholding.accountId);
            account.setValue(response.payments.witholding.value);
            account.setNumber(response.payments.witholding.witholdingAccountNumber);
            payment.setWitholdingAccount(account);
        } else {
            payment.setWitholdingSwitch(false);
        }

        payment.setTotalPaid(response.payments.total);
        payment.setTotalPaidFormatted(response.payments.totalCurrencyFormat);

        payment.setMemo(response.payments.memo);
        // Marks the copy as an existing payment and not a new one.
        payment.setCreate(false);

        if(response.payments.attachments != null) {
            // The included id list is cleared before refilling, so repeated loads do not pile up
            // duplicate attachment ids.
            payment.getIncludedAttachmentIds().clear();
            List<Attachment> attachments = new ArrayList<>();
            for(PaymentResponse.Attachment a : response.payments.attachments) {
                Attachment attachment = new Attachment();
                attachment.setId(a.id);
                attachment.setLinkUrl(a.linkUrl);
                attachment.setName(a.name);
                attachments.add(attachment);

                payment.getIncludedAttachmentIds().add(attachment.id);
            }
            payment.setAttachments(attachments);
        }

        // With a null tags list the earlier tags on payment are kept unchanged.
        if(response.payments.tags != null) {
            List<Tags> tags = new ArrayList<>();
            for(PaymentResponse.Tags t : response.payments.tags) {
                Tags ptags = new Tags();
                ptags.setId(t.id);
                ptags.setName(t.name);
                tags.add(ptags);
            }
            payment.setTags(tags);
        }
    }

    /**
     * The background step only posts the list growth to the UI thread, since the views and fields
     * it touches are changed there.
     */
    public class LoadMoreTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Grows the visible prefix by pageSize; with 12 invoices, 5 become 10, and the
                    // next click reaches 15 ≥ 12, so all 12 are shown and the button is hidden.
                    int n =  visibleInvoiceCount + pageSize;

                    List<Invoice> subList;
                    // When the last page is reached, visibleInvoiceCount is left at its previous
                    // value, since the button that would advance it is hidden.
                    if (n >= invoices.size()) {
                        subList = invoices;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        subList = invoices.subList(0, n);
                        visibleInvoiceCount = n;
                    }

                    // A fresh layout manager and adapter are set each time instead of updating the
                    // existing adapter in place.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    rvPaymentDetailsInvoices.setLayoutManager(layoutManager);

                    InvoiceListAdapter adapter = new InvoiceListAdapter(subList, invoices.size(), OrderPaymentDetailsActivity.this);
                    rvPaymentDetailsInvoices.setAdapter(adapter);
                }

            });

            return null;
        }
    }

    @Override
    public void onDetach() {
        // Cancelling the timer keeps onFinish from touching views or reloading after the view is
        // detached.
        if (retryTimer != null) retryTimer.cancel();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar home button is handled; the super call still runs for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInvoiceSelected(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // Opens the order detail screen for the tapped invoice's transaction id, with isSales
        // choosing the sales or purchase variant.
        router.startSalesOrderDetailResult(this,bundle,isSales);
    }

    @Override
    public void onWithholdingSelected(int id,String categoryName,String bankName) {
        // Keys read by the cash and bank transaction screen: the account id plus its name under
        // bankName and its category under categoryName.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("bankName", bankName);
        bundle.putString("categoryName", categoryName);

        router.startCashBankTransaction(this, bundle);
    }

    public final void setupScrollView() {
        // The scroll view takes focus ahead of its children, so the nested lists do not take focus
        // first.
        nsvPaymentDetails.setFocusableInTouchMode(true);
        nsvPaymentDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    public final void setupPullToRefresh() {
        srlPaymentDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the id read in initViews with the same sales flag.
                refreshPaymentDetailsWithSpinner(paymentId, isSales);
            }
        });
    }

    public final void scheduleRetry(long milisecond) {
        // Ticks every second until the given time has passed; the retry button passes 1000 ms, so
        // onFinish runs once after about one second and onTick does nothing.
        retryTimer = new CountDownTimer(milisecond, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Ends the retry state and hides the spinner before deciding whether to show the
                // retry panel again or reload.
                isRetrying = false;
                pbPaymentDetails.setVisibility(View.GONE);
                // If still offline the retry panel returns; otherwise the payment is reloaded with
                // the spinner, which re-runs the connectivity check through showLoading.
                if(!isNetworkAvailable()){
                    rlRetry.setVisibility(View.VISIBLE);
                }
                else{
                    intentPaymentId =getIntent().getExtras().getInt("id");//Get payment ID from intent
                    refreshPaymentDetailsWithSpinner(intentPaymentId, isSales);
                }

            }
        }.start();
    }

    public void loadPayment(int id, boolean isSalesOrder){
        // All loads go through the presenter, which reports back via showLoading, hideLoading and
        // showPayment.
        presenter.loadPayment(id, isSalesOrder);
    }

    public final void setupToolbar() {
        // Top padding of the status bar height keeps the toolbar content below the status bar.
        tbPaymentDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbPaymentDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbPaymentDetails.setTitle("");

        // The custom title text names a sales or purchase order payment according to isSales.
        if (isSales) atvToolbarTitle.setText(getString(R.string.sales_order_payment));
        else atvToolbarTitle.setText(getString(R.string.purchase_order_payment));

        // The toolbar's own title is reset from empty to the receive-payment string before it
        // becomes the support action bar.
        tbPaymentDetails.setTitle(getResources().getString(R.string.receive_payment));

        tbPaymentDetails.dismissPopupMenus();
        setSupportActionBar(tbPaymentDetails);
    }
}
