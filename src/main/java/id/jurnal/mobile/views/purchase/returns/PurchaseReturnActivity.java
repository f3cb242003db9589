/*
 * Shows the details of one purchase return. initViews injects dependencies, attaches the presenter
 * and asks it to load the return whose id arrives in the launching intent's int extra "id". The
 * presenter later calls showItems with a PurchaseReturnResponse, which is spread over the header,
 * a paged item list, two fully expanded sections, attachments and an update time.
 * Swipe-to-refresh, the retry button, the retry timer and an OK result for request code 342 all
 * reload through refreshDetails. The isRetrying flag decides whether the spinner or the retry
 * panel stays up, and hasChanged decides whether leaving reports RESULT_OK.
 */
package id.jurnal.mobile.views.purchase.returns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.ProductReturnDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionInformation;
import id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount;
import id.jurnal.mobile.internal.data.remote.response.PurchaseReturnResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import app.returns.ui.ReturnAmountSection;
import app.returns.ui.ReturnDetailAdapter;
import app.returns.ui.ReturnInfoSection;
import app.base.BaseActivity;
import callback3.Transformer;
import app.di.ActivityInjector;
import app.di.AppComponent;
import core.LocalDataStore;
import app.main.MainApplication;
import di.ActivityModule;
import purchasereturn.PurchaseReturnPresenter;
import purchasereturn.PurchaseReturnView;
import ui.AttachmentAdapter;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.ValueChecks;

/**
 * Detail screen for one purchase return, identified by the int extra "id". The presenter loads the
 * data and delivers it through showItems.
 */
public class PurchaseReturnActivity extends BaseActivity implements PurchaseReturnView {

    @BindView(R.id.toolbar_return_details)
    Toolbar toolbar;
    @BindView(R.id.pb_return_details)
    ProgressBar progressBar;
    @BindView(R.id.srl_return_details)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_return_status)
    AutofitTextView tvReturnStatus;
    @BindView(R.id.tv_vendor_number)
    TextView tvVendorName;
    @BindView(R.id.tv_summary_total)
    TextView tvSummaryTotal;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.tv_invoice_date)
    TextView tvInvoiceDate;
    @BindView(R.id.rv_return_details)
    RecyclerView tvReturnDetails;
    @BindView(R.id.nsv_return_detail)
    NestedScrollView nsvReturnDetails;
    @BindView(R.id.btn_return_load_more)
    Button btnLoadMore;
    @BindView(R.id.elv_return_amount_details)
    NonScrollExpandableListView elvReturnAmountDetails;
    @BindView(R.id.elv_return_info)
    NonScrollExpandableListView elvReturnInfo;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_attachment_text)
    TextView tvAttachmentText;
    @BindView(R.id.v_attachment)
    View vAttachment;
    @BindView(R.id.tv_last_update)
    TextView tvUpdatedAt;
    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;
    @BindView(R.id.tv_item_header)
    TextView tvItemHeader;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    /**
     * Read once in initViews and reused by every reload path.
     */
    private int returnId;
    /**
     * At most one timer is kept: startRetryTimer cancels any previous one, and onDestroy cancels
     * and clears it so its onFinish does not run after the activity is gone.
     */
    private CountDownTimer retryTimer;
    /**
     * Set only when request 342 comes back with RESULT_OK; finishWithResult reads it to choose the
     * result sent to the caller.
     */
    private boolean hasChanged = false;
    /**
     * Built in injectDependencies and null until initViews runs.
     */
    ActivityInjector injector;
    @Inject
    public PurchaseReturnPresenter presenter;
    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public UiUtils viewUtils;

    @Inject
    public CurrencyFormatter currencyFormatter;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public IntentLauncher intentLauncher;

    @Inject public ConnectionChecker networkChecker;

    /**
     * Full item list from the last response; bindItems replaces it and loadMoreItems shows growing
     * prefixes of it.
     */
    private List<ProductReturnDetail> returnDetails;
    /**
     * Number of items on the first page and added by each load-more step.
     */
    private final int pageSize = 5;
    /**
     * Number of items currently shown; it only holds a meaningful value after bindItems has run.
     */
    private int loadedCount;
    /**
     * True from a retry click until the retry timer finishes; while set, the spinner stays up in
     * place of the retry panel.
     */
    private boolean isRetrying = false;
    @BindString(R.string.purchase_return) String menuTitle;
    @BindString(R.string.error_unknown) String errorUnknown;

    @Override
    public LocalDataStore getSession() {
        return this.localDataStore;
    }

    @Override
    public IntentLauncher getRouter() {
        return this.intentLauncher;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return this.viewUtils;
    }

    @Override
    public void restoreState(Bundle bundle) {
        intentLauncher.startWarehouseDetails(this, bundle);
    }

    @Override
    public void saveState(Bundle bundle) {
        intentLauncher.startProductDetailTabs(this, bundle);
    }

    @Override
    public int getLayoutId() {
        return id.jurnal.mobile.R.layout.activity_return_details;
    }

    @Override
    public void initViews(Bundle bundle) {
        injectDependencies();
        attachPresenter();

        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing "id" key reads as 0.
        returnId = getIntent().getExtras().getInt("id");
        setupToolbar();
        loadDetail(returnId);
        setupRefreshListener();
        setupScrollFocus();
    }

    @Override
    public String getCompanyId() {
        return "Purchase Returns";
    }

    public ActivityInjector getInjector() {
        return injector;
    }

    public void injectDependencies() {
        injector = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getInjector().injectPurchaseReturn(this);
    }

    /**
     * Queried on every call rather than cached; both showContentOrRetry and the retry timer rely
     * on a fresh answer.
     */
    public boolean isNetworkAvailable() {
        return networkChecker.isNetworkConnected(this);
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    /**
     * Shows the spinner, then checks connectivity to decide between the content and the retry
     * panel.
     */
    @Override
    public void showLoading5() {
        progressBar.setVisibility(View.VISIBLE);
        showContentOrRetry();
    }

    @Override
    public void hideLoading5() {
        // During a pending retry the spinner is left visible; the timer's onFinish hides it
        // instead.
        if(!isRetrying) progressBar.setVisibility(View.GONE);
    }

    /**
     * Offline, this hides the content, shows the retry panel and wires the retry button again on
     * each call; if a retry is pending, the panel is hidden again so only the spinner shows.
     * Online, the content is shown and the panel is hidden.
     */
    public void showContentOrRetry() {
        if (!isNetworkAvailable()) {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);

            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag keeps hideLoading5 and the next showContentOrRetry from bringing
                    // the panel back; after 1000 ms the timer clears it and either shows the panel
                    // again or reloads.
                    isRetrying = true;
                    Log.d("ONCLICK","PurchaseReturnActivity");
                    refreshDetails(returnId);
                    startRetryTimer(1000);
                }
            });

            if(isRetrying) rlRetry.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Only hands the id to the presenter; results arrive later through showItems.
     */
    public void loadDetail(int returnId) {
        presenter.loadPurchaseReturn(returnId);
    }

    @Override
    public void showItems(Object result, boolean isFromManualRefresh) {
        // The cast expects a PurchaseReturnResponse; any other type throws here, outside the try
        // block in showDetailResponse.
        showDetailResponse((PurchaseReturnResponse) result, isFromManualRefresh);
    }

    public void showDetailResponse(PurchaseReturnResponse result, boolean isManualRefresh) {
        // Sections are bound in this order, and an exception in any binder is logged and skips
        // every binder after it; a null person in the header, for example, leaves the items,
        // amounts, info, attachments and update time as they were.
        try {
            bindTransactionHeader(result.purchaseReturn);
            bindItems(result.purchaseReturn);
            bindReturnAmounts(result.purchaseReturn);
            bindAdditionalInfo(result.purchaseReturn);
            setIndicatorBounds();
            bindAttachments(result.purchaseReturn);
            bindUpdatedAt(result.purchaseReturn);
        }catch (Exception ex) {
            Log.e("", "showDetailResponse", ex);
        }
    }

    /**
     * Shared by swipe-to-refresh, the retry button, the retry timer and the activity result for
     * request 342.
     */
    private void refreshDetails(int returnId) {
        mSwipeRefreshLayout.setRefreshing(true);
        loadDetail(returnId);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sets the adapter, then expands groups 0 to groupCount-1 so the section is shown fully open;
     * an adapter with a single group expands only group 0.
     */
    private void setExpandableAdapter(BaseExpandableListAdapter adapter, NonScrollExpandableListView expandableListView) {
        expandableListView.setAdapter(adapter);
        final int len = adapter.getGroupCount();
        for (int i = 0; i < len; i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void bindAttachments(PurchaseReturnResponse.PurchaseReturn purchaseReturn) {
        // With no attachments this returns early, so the attachment label, divider and list keep
        // whatever visibility they already have.
        if(!ValueChecks.isNotEmptyCollection(purchaseReturn.attachments)) return;

        List<Attachment> attachments = presenter.toAttachments(purchaseReturn);
        tvAttachmentText.setVisibility(View.VISIBLE);
        rvAttachment.setVisibility(View.VISIBLE);
        vAttachment.setVisibility(View.VISIBLE);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL,false);
        rvAttachment.setLayoutManager(horizontalLayoutManager);

        // The adapter receives the converted Attachment list together with the raw attachment
        // count from the response.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(id.jurnal.mobile.R.layout.item_attachment, attachments, purchaseReturn.attachments.size(), new Transformer<View, AttachmentAdapter.AttachmentViewHolder>() {
            @Override
            public AttachmentAdapter.AttachmentViewHolder apply(View itemView) {
                return new AttachmentAdapter.AttachmentViewHolder(itemView);
            }
        });
        rvAttachment.setAdapter(attachmentAdapter);
    }

    /**
     * Replaces the layout manager and adapter on each call. totalItem is always the full count
     * even when displayItem is only a prefix, so a first page of 5 out of 12 passes 5 items and
     * 12.
     */
    private void bindReturnDetails(List<ProductReturnDetail> displayItem, int totalItem) {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        tvReturnDetails.setLayoutManager(verticalLayoutManager);

        ReturnDetailAdapter returnDetailAdapter = new ReturnDetailAdapter(displayItem, totalItem, presenter);
        tvReturnDetails.setAdapter(returnDetailAdapter);

    }

    /**
     * Places the expand indicator of both sections between width minus 50dp and width minus 26dp.
     * For example, on a 1080 px wide screen where 50dp converts to 150 px and 26dp to 78 px, the
     * bounds are 930 to 1002.
     */
    private void setIndicatorBounds() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        elvReturnAmountDetails.setIndicatorBoundsRelative(width - viewUtils.dpToPx(getApplicationContext(), 50.0F),
                width - viewUtils.dpToPx(getApplicationContext(), 26.0F));
        elvReturnInfo.setIndicatorBoundsRelative(width - viewUtils.dpToPx(getApplicationContext(), 50.0F),
                width - viewUtils.dpToPx(getApplicationContext(), 26.0F));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 342 with RESULT_OK is handled, by marking the return as changed and
        // reloading; every other code or result goes straight to super.
        switch (requestCode) {
            case 342:
                if (resultCode == Activity.RESULT_OK) {
                    hasChanged = true;
                    refreshDetails(returnId);
                }
                break;
            default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Without a change no result is set, so the caller receives the default RESULT_CANCELED.
     */
    private void finishWithResult() {
        Intent result = new Intent();

        if (hasChanged) {
            setResult(Activity.RESULT_OK, result);
        }

        finish();
    }

    @Override
    public void onDetach() {
        presenter.detach();
    }

    @Override
    public void onDestroy() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow takes the same path as back, so it also reports hasChanged.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the scroll view focus before its descendants, so the scroll view itself, not a child
     * list, receives focus first.
     */
    private void setupScrollFocus() {
        nsvReturnDetails.setFocusableInTouchMode(true);
        nsvReturnDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    private void bindUpdatedAt(PurchaseReturnResponse.PurchaseReturn updatedAt) {
        String lastUpdateDate = dateFormatter.formatDateTime12hWithDate(updatedAt.updateAt);
        // Text is the localized updated-at label, a space, then the value from
        // formatDateTime12hWithDate.
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + lastUpdateDate);
    }

    /**
     * Rebuilds returnDetails from the response, passing the localized taxable and non-taxable
     * labels, and restarts paging at the first page.
     */
    private void bindItems(PurchaseReturnResponse.PurchaseReturn bindReturnDetail) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        tvItemHeader.setVisibility(View.VISIBLE);
        returnDetails = presenter.toProductReturnDetails(bindReturnDetail, getResources().getString(
                R.string.taxable), getResources().getString(R.string.non_taxable));

        List<ProductReturnDetail> firstPageDetails;

        // With more than pageSize items, the load-more button appears, the first 5 items show and
        // loadedCount becomes 5. Otherwise every item shows and loadedCount equals the list size,
        // so exactly 5 items get no button.
        if (returnDetails.size() > pageSize) {
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadMoreItems();
                }
            });
            firstPageDetails = returnDetails.subList(0, pageSize);
            loadedCount = pageSize;
        } else {
            firstPageDetails = returnDetails.subList(0, returnDetails.size());
            loadedCount = returnDetails.size();
        }

        bindReturnDetails(firstPageDetails, returnDetails.size());
    }

    /**
     * Grows the shown prefix by pageSize until the next count reaches the total. With 12 items, 5
     * becomes 10 (subList 0 to 10); then 15 is not below 12, so all 12 show and the button hides,
     * while loadedCount stays 10.
     */
    private void loadMoreItems() {
        List<ProductReturnDetail> displayItem;
        int nextLoadedCount = loadedCount + pageSize;
        if (nextLoadedCount < returnDetails.size()) {
            displayItem = returnDetails.subList(0, nextLoadedCount);
            loadedCount = nextLoadedCount;
        } else {
            displayItem = returnDetails;
            btnLoadMore.setVisibility(View.GONE);
        }
        bindReturnDetails(displayItem, returnDetails.size());
    }

    /**
     * The amounts section is titled with the localized label, and setExpandableAdapter opens all
     * of its groups.
     */
    private void bindReturnAmounts(PurchaseReturnResponse.PurchaseReturn bindReturnDetail) {
        final TransactionReturnAmount returnAmountSection = presenter.toTransactionReturnAmount(bindReturnDetail);
        ReturnAmountSection amountAdapter = new ReturnAmountSection(getResources().getString(R.string.amount_and_other), returnAmountSection);
        setExpandableAdapter(amountAdapter, elvReturnAmountDetails);
    }

    /**
     * The info section also receives the presenter and opens fully like the amounts section.
     */
    private void bindAdditionalInfo(PurchaseReturnResponse.PurchaseReturn bindReturnDetail) {
        final TransactionInformation returnInformationSection = presenter.toTransactionInformation(bindReturnDetail);
        ReturnInfoSection infoAdapter = new ReturnInfoSection(getResources().getString(R.string.additional_info), returnInformationSection, presenter);
        setExpandableAdapter(infoAdapter, elvReturnInfo);
    }

    /**
     * The reconciled badge follows isReconciled, and the title is the localized label plus " #"
     * and the transaction number. transactionStatus and person must be non-null; otherwise the
     * exception is caught in showDetailResponse and the rest of the screen is not bound.
     */
    private void bindTransactionHeader(PurchaseReturnResponse.PurchaseReturn bindReturnDetail) {
        viewUtils.setLayoutVisible(rlReconciled, bindReturnDetail.isReconciled);
        tvTransactionNumber.setText(getResources().getString(R.string.purchase_return) + " #" + bindReturnDetail.transactionNo);
        tvReturnStatus.setText(bindReturnDetail.transactionStatus.name);
        tvVendorName.setText(bindReturnDetail.person.name);
        tvSummaryTotal.setText(bindReturnDetail.formatedAmount);
        tvReturnDate.setText(bindReturnDetail.transactionDate);
        tvInvoiceDate.setText(bindReturnDetail.invoiceDate);
    }

    private void setupRefreshListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDetails(returnId);
            }
        });
    }

    /**
     * Only onFinish does any work, and a 1000 ms total with a 1000 ms tick finishes after about a
     * second. It then clears the retry flag and hides the spinner; if still offline it shows the
     * retry panel, otherwise it reloads.
     */
    private void startRetryTimer(long retryMilis) {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        retryTimer = new CountDownTimer(retryMilis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isRetrying = false;
                progressBar.setVisibility(View.GONE);
                if (!isNetworkAvailable()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    refreshDetails(returnId);
                }
            }
        };
        retryTimer.start();
    }

    private void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, id.jurnal.mobile.R.mipmap.ic_arrow_back));
        toolbar.setTitle(menuTitle);
        setupActionBar(toolbar);
    }

}
