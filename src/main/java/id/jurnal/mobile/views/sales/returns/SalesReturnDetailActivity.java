/*
 * Shows one sales return, picked by the "id" intent extra, as a header, a paged list of product
 * lines, two fully expanded sections for amounts and extra information, optional attachments and
 * an update time, with a floating menu for email and PDF export. initViews injects the fields,
 * attaches the presenter and asks it to load the return, and the loaded data comes back through
 * showItems, which passes it to showDetailResponse to fill every section in order. Swipe refresh,
 * the retry button, the retry timer and returning from a child screen all reload through
 * refreshDetail with the stored id. The retrying flag links the retry button, the timer and the
 * loading callbacks: while it is set, the progress bar stays up and the retry panel stays hidden.
 */
package id.jurnal.mobile.views.sales.returns;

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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.ProductReturnDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionInformation;
import id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount;
import id.jurnal.mobile.internal.data.remote.response.SalesReturnDetailsResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.returns.ui.ReturnAmountSection;
import app.returns.ui.ReturnDetailAdapter;
import app.returns.ui.ReturnInfoSection;
import app.salesreturn.detail.SalesReturnDetailPresenter;
import app.salesreturn.detail.SalesReturnDetailView;
import core.LocalDataStore;
import di.ActivityModule;
import ui.AttachmentAdapter;
import callback3.Transformer;

public class SalesReturnDetailActivity extends BaseActivity implements SalesReturnDetailView {
    @BindView(R.id.pb_return_details)
    ProgressBar progressBar;
    @BindView(R.id.srl_return_details)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar_return_details)
    Toolbar toolbar;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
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
    @BindView(R.id.tv_attachment_text)
    TextView tvAttachmentText;
    @BindView(R.id.v_attachment)
    View vAttachment;
    @BindView(R.id.v_additional_info)
    View vAdditionalInfo;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_last_update)
    TextView tvUpdatedAt;
    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;
    @BindView(R.id.tv_return_status)
    AutofitTextView tvReturnStatus;
    @BindView(R.id.fam_action_menu)
    FloatingActionMenu fActionMenu;
    @BindView(R.id.fab_menu_send_email)
    FloatingActionButton fSendEmail;
    @BindView(R.id.fab_menu_download_as_pdf)
    FloatingActionButton fDownloadPdf;
    @BindView(R.id.tv_item_header)
    TextView tvItemHeader;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    /**
     * Read from the intent extras in initViews and reused by every later reload.
     */
    public int salesReturnId;
    /**
     * Number of product lines shown at first and added by each load-more tap.
     */
    public final int pageSize = 5;
    /**
     * How many product lines the list shows; showProductItems sets it and loadMore moves it
     * forward.
     */
    public int loadedCount;
    @BindString(R.string.error_unknown)
    String errorUnknown;
    @BindString(R.string.sales_return)
    String menuTitle;
    /**
     * Full list from the presenter; the list view only ever gets this list or a leading sublist of
     * it.
     */
    public List<ProductReturnDetail> productReturnDetails;
    @Inject
    public SalesReturnDetailPresenter presenter;
    @Inject
    public UiUtils viewHelper;
    @Inject
    public ConnectionChecker networkUtil;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public FabMenuHelper fabMenuHelper;
    public ActivityInjector component;
    /**
     * Kept so onDetach can cancel a pending retry countdown.
     */
    public CountDownTimer retryTimer;
    /**
     * Set only after a matching child-screen result, and read by finishWithResult.
     */
    public boolean resultChanged = false;
    /**
     * True from a retry-button tap until the retry timer finishes; hideLoading5 and
     * updateContentVisibility both check it.
     */
    public boolean retrying = false;

    /**
     * Closes the floating menu without animation once the email screen has been requested.
     */
    private void onSendEmailClicked(final SalesReturnDetailsResponse.SalesReturn salesReturn, View view) {
        openEmailCompose(salesReturn);
        fActionMenu.close(false);
    }

    /*Fab Menu*/
    private void onDownloadPdfClicked(final SalesReturnDetailsResponse.SalesReturn salesReturn, View view) {
        openPdfDownload(salesReturn);
        fActionMenu.close(false);
    }

    /**
     * The parameter named presenter holds the sales return and hides the field of the same name,
     * so the field is reached as this.presenter.
     */
    public final void showAdditionalInfo(SalesReturnDetailsResponse.SalesReturn presenter) {
        TransactionInformation transactionInformation = this.presenter.buildTransactionInformation(presenter);
        ReturnInfoSection returnInfoSection = new ReturnInfoSection(getResources().getString(R.string.additional_info), transactionInformation, this.presenter);
        setExpandableAdapter(returnInfoSection, elvReturnInfo);
    }

    @Override
    public void restoreViewState(Bundle savedState) {
        navigator.startProductDetailTabs(this, savedState);
    }

    public final void showHeaderInfo(SalesReturnDetailsResponse.SalesReturn salesReturn) {
        viewHelper.setLayoutVisible(rlReconciled, salesReturn.isReconciled);
        // A null transactionStatus or person leaves the matching text empty.
        tvTransactionNumber.setText(getResources().getString(R.string.sales_return) + " #" + salesReturn.transactionNo);
        tvReturnStatus.setText(salesReturn.transactionStatus != null ? salesReturn.transactionStatus.name : "");
        tvVendorName.setText(salesReturn.person != null ? salesReturn.person.name : "");
        tvSummaryTotal.setText(salesReturn.formatedAmount);
        tvReturnDate.setText(salesReturn.transactionDate);
        tvInvoiceDate.setText(salesReturn.invoiceDate);
    }

    /**
     * A pull reloads the same return by salesReturnId.
     */
    public final void setupRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshDetail(salesReturnId);
            }
        });
    }

    /**
     * onTick does nothing, so only onFinish matters: once millis have passed it ends the retry and
     * either shows the retry panel again (still offline) or reloads.
     */
    public final void startRetryTimer(long millis) {
        retryTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // Clearing the flag first lets later hideLoading5 calls hide the progress bar
                // again.
                retrying = false;
                progressBar.setVisibility(View.GONE);
                if (!isConnected()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    refreshDetail(salesReturnId);
                }
            }
        };
        retryTimer.start();
    }

    public final void setupToolbar() {
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbar.setTitle(menuTitle);
        setSupportActionBar(toolbar);
    }

    public void fetchDetail(int id) {
        presenter.loadSalesReturn(id);
    }

    /**
     * All steps share one try, so an exception in any step skips every later step; it is logged
     * and a generic error message is shown. setIndicatorBounds runs after
     * both expandable lists have their adapters.
     */
    public void showDetailResponse(SalesReturnDetailsResponse response, boolean hasNextPage) {
        try {
            showFabMenuTarget(response.salesReturn);
            showHeaderInfo(response.salesReturn);
            showProductItems(response.salesReturn);
            showReturnAmounts(response.salesReturn);
            showAdditionalInfo(response.salesReturn);
            setIndicatorBounds();
            showAttachments(response.salesReturn);
            showUpdatedAt(response.salesReturn);
        } catch (Exception e) {
            Log.e("", "showDetailResponse", e);
            Toast.makeText(this, errorUnknown, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expands every group after the adapter is set, so each section opens fully; an adapter with
     * zero groups leaves nothing expanded.
     */
    public final void setExpandableAdapter(BaseExpandableListAdapter adapter, NonScrollExpandableListView expandableView) {
        expandableView.setAdapter(adapter);
        final int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandableView.expandGroup(i);
        }
    }

    public final void showAttachments(SalesReturnDetailsResponse.SalesReturn salesReturn) {
        // Returns early unless the attachments pass the non-empty check, so the four attachment
        // views keep whatever visibility the layout gives them.
        if (!ValueChecks.isNotEmptyCollection(salesReturn.attachments)) return;

        List<Attachment> attachments = presenter.buildAttachments(salesReturn);
        tvAttachmentText.setVisibility(View.VISIBLE);
        rvAttachment.setVisibility(View.VISIBLE);
        vAttachment.setVisibility(View.VISIBLE);
        vAdditionalInfo.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rvAttachment.setLayoutManager(linearLayoutManager);
        // The adapter receives both the built attachment list and the size of the raw attachment
        // list, plus a factory that wraps each item view in a view holder.
        final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(R.layout.item_attachment, attachments, salesReturn.attachments.size(), new Transformer<View, AttachmentAdapter.AttachmentViewHolder>() {
            @Override
            public AttachmentAdapter.AttachmentViewHolder apply(View view) {
                return new AttachmentAdapter.AttachmentViewHolder(view);
            }
        });
        rvAttachment.setAdapter(attachmentAdapter);
    }


    @Override
    public void persistViewState(Bundle savedState) {
        navigator.startWarehouseDetails(this, savedState);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return viewHelper;
    }

    @Override
    public String getCompanyId() {
        return "Sales Returns Details";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_details;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Order matters: the injector fills presenter and the helpers before attachPresenter uses
     * them, and the id must be read before the first fetch.
     */
    @Override
    public void initViews(Bundle savedState) {
        initInjector();
        attachPresenter();
        // Throws if the activity was started without extras; a missing "id" key gives 0.
        salesReturnId = getIntent().getExtras().getInt("id");
        setupToolbar();
        fetchDetail(salesReturnId);
        setupRefresh();
        setupScrollFocus();
    }

    /**
     * While a retry is pending the progress bar stays visible, so the user sees activity until the
     * retry timer ends.
     */
    @Override
    public void hideLoading5() {
        if (!retrying) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Also re-checks the network, so each load decides between the content and the retry panel.
     */
    @Override
    public void showLoading5() {
        progressBar.setVisibility(View.VISIBLE);
        updateContentVisibility();
    }

    /**
     * When resultChanged is false no result is set, so the caller receives the platform default of
     * RESULT_CANCELED.
     */
    public final void finishWithResult() {
        Intent returnIntent = new Intent();
        if (resultChanged) {
            setResult(RESULT_OK, returnIntent);
        }
        finish();
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initInjector() {
        this.component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectSalesReturnDetail(this);
    }

    public boolean isConnected() {
        return networkUtil.isNetworkConnected(this);
    }

    @Override
    public void showItems(final Object response, final boolean hasNextPage) {
        this.showDetailResponse((SalesReturnDetailsResponse) response, hasNextPage);
    }

    public final void loadMore() {
        List<ProductReturnDetail> pageOfProducts;
        if ((loadedCount + pageSize) >= productReturnDetails.size()) {
            pageOfProducts = productReturnDetails;
            btnLoadMore.setVisibility(View.GONE);
        } else {
            pageOfProducts = productReturnDetails.subList(0, loadedCount + pageSize);
            loadedCount += pageSize;
        }

        // Each call builds a new adapter around the chosen lines and the full total.
        showReturnDetails(pageOfProducts, productReturnDetails.size());
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    /**
     * Passes the transaction number and a fixed transaction type to the email screen, with
     * is_order set to false.
     */
    public final void openEmailCompose(final SalesReturnDetailsResponse.SalesReturn salesReturn) {
        final Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 12);
        bundle.putString("transaction_no", salesReturn.transactionNo);
        bundle.putBoolean("is_order", false);
        navigator.startSendEmail(this, bundle);
    }

    /**
     * Same transaction type and number as the email bundle, but without the is_order flag.
     */
    public final void openPdfDownload(final SalesReturnDetailsResponse.SalesReturn salesReturn) {
        final Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 12);
        bundle.putString("transaction_no", salesReturn.transactionNo);
        navigator.startExportPdf(this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code together with RESULT_OK marks the result as changed and reloads
        // the return; other results just reach the superclass.
        if (requestCode == 342
                && resultCode == RESULT_OK) {
            resultChanged = true;
            refreshDetail(salesReturnId);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Cancelling the timer first keeps its onFinish from touching views or reloading after the
     * presenter is detached.
     */
    @Override
    public void onDetach() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it also returns the result to the
        // caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Online, shows the content and hides the retry panel; offline, swaps them and sets up the
     * retry button.
     */
    public void updateContentVisibility() {
        if (isConnected()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            // Set again on every offline check; each tap marks a retry, reloads at once and starts
            // a one-second timer that checks the network again.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    retrying = true;
                    Log.d("ONCLICK", "SalesReturnDetailActivity");
                    refreshDetail(salesReturnId);
                    startRetryTimer(1000);
                }
            });

            // A retry already in progress keeps the panel hidden even while offline.
            if (retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The swipe spinner is switched on and then off again as soon as fetchDetail returns; the
     * progress bar is handled by showLoading5 and hideLoading5.
     */
    public final void refreshDetail(int id) {
        mSwipeRefreshLayout.setRefreshing(true);
        fetchDetail(id);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void showReturnAmounts(SalesReturnDetailsResponse.SalesReturn salesReturn) {
        TransactionReturnAmount returnAmount = presenter.buildTransactionReturnAmount(salesReturn);
        ReturnAmountSection section = new ReturnAmountSection(getResources().getString(R.string.amount_and_other), returnAmount);
        setExpandableAdapter(section, elvReturnAmountDetails);
    }

    public final void showUpdatedAt(SalesReturnDetailsResponse.SalesReturn salesReturn) {
        // The update time is formatted as a 12-hour time with the date and follows the localized
        // "updated at" label.
        String date = dateFormatter.formatDateTime12hWithDate(salesReturn.updateAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + date);
    }

    /**
     * Example: with 8 lines the load-more button appears and the first 5 show, with loadedCount 5;
     * with 3 lines all 3 show, loadedCount is 3, and the button's visibility is left unchanged.
     */
    public final void showProductItems(SalesReturnDetailsResponse.SalesReturn salesReturn) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        tvItemHeader.setVisibility(View.VISIBLE);

        productReturnDetails = presenter.buildProductReturnDetails(salesReturn,
                getResources().getString(R.string.taxable),
                getResources().getString(R.string.non_taxable)
        );

        List<ProductReturnDetail> pageOfProducts;
        if (productReturnDetails.size() > pageSize) {
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
            pageOfProducts = productReturnDetails.subList(0, pageSize);
            loadedCount = pageSize;
        } else {
            // A sublist over the full range, so the adapter sees every line.
            pageOfProducts = productReturnDetails.subList(0, productReturnDetails.size());
            loadedCount = productReturnDetails.size();
        }
        showReturnDetails(pageOfProducts, productReturnDetails.size());
    }

    /**
     * Both a new layout manager and a new adapter are made on each call, which replaces the list's
     * earlier contents.
     */
    public final void showReturnDetails(final List<ProductReturnDetail> products, final int totalItemReturnProducts) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        tvReturnDetails.setLayoutManager(layoutManager);
        ReturnDetailAdapter returnDetailAdapter = new ReturnDetailAdapter(products, totalItemReturnProducts, this.presenter);
        tvReturnDetails.setAdapter(returnDetailAdapter);
    }

    /**
     * Places the group indicator of both expandable lists in the same band near the right edge,
     * measured back from the display width in pixels by the helper's values for 50 and 26.
     */
    public final void setIndicatorBounds() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int displayWidth = metrics.widthPixels;

        elvReturnAmountDetails.setIndicatorBoundsRelative(
                displayWidth - viewHelper.dpToPx(getApplicationContext(), 50.0f),
                displayWidth - viewHelper.dpToPx(getApplicationContext(), 26.0f)
        );
        elvReturnInfo.setIndicatorBoundsRelative(
                displayWidth - viewHelper.dpToPx(getApplicationContext(), 50.0f),
                displayWidth - viewHelper.dpToPx(getApplicationContext(), 26.0f)
        );
    }

    /**
     * The click handlers capture this particular sales return, so after a reload they act on the
     * newest data; the menu is shown only once a response has arrived.
     */
    public final void showFabMenuTarget(final SalesReturnDetailsResponse.SalesReturn salesReturn) {
        fabMenuHelper.configureMenu(fActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);

        fSendEmail.setOnClickListener(v -> onSendEmailClicked(salesReturn, v));
        fDownloadPdf.setOnClickListener(v -> onDownloadPdfClicked(salesReturn, v));

        fActionMenu.setVisibility(View.VISIBLE);
    }

    /**
     * The scroll view can take focus in touch mode and gets focus before its children.
     */
    public final void setupScrollFocus() {
        nsvReturnDetails.setFocusableInTouchMode(true);
        nsvReturnDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

}
