/*
 * Shows the approval log and the comments of one transaction in two tabs, with a badge counting
 * comments on the comments tab. onCreate inflates the view binding and reads the transaction's
 * key, number, type, comment count and draft flags from the intent, then builds the toolbar and
 * tabs. Each onResume asks the ApprovalCommentPresenter for the current count through the request
 * matching transactionType. The presenter's callbacks store that count in numComments and refresh
 * the badge, and switching to the comments tab logs a read-comment analytics event for the type.
 */
package id.jurnal.mobile.views.approval_comment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import app.approval.comment.ApprovalCommentPresenter;
import app.approval.comment.ApprovalCommentView;
import app.approval.comments.ApprovalCommentFragment;
import app.zalroria.ZalroRiaFragment;
import app.base.BaseActivity;
import app.databinding.ActivityZalroRiaBinding;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;

import core.LocalDataStore;

import di.ActivityModule;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import ui.TabPagerAdapter;

public class ApprovalCommentActivity extends BaseActivity implements ApprovalCommentView {
    @Inject
    public UiUtils configuration;
    @Inject
    public LocalDataStore navigationHelper;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public ConnectionChecker router;

    /**
     * Set in onCreate; every toolbar, tab and pager access goes through it, so those methods must
     * not run before onCreate has inflated it.
     */
    public ActivityZalroRiaBinding binding;
    /**
     * Pager pages keyed by tab index: 0 is the approval log and 1 the comments; setupTabs clears
     * and refills it.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    public ZalroRiaFragment zalroRiaFragment;
    public ApprovalCommentFragment commentsFragment;
    public ActivityInjector component;
    public int transactionKey = 0;
    public String approvalKey = "";
    public String transactionNo = "";
    public String transactionType = "";
    /**
     * Starts from the "num_comments" extra and is overwritten by each presenter callback.
     */
    public int numComments = 0;
    public boolean isDraft = false;
    public boolean isDraftApproved = false;
    /**
     * Index of the tab last selected, written by the tab listener in setupTabs.
     */
    public int selectedTab = 0;

    @Inject
    public ApprovalCommentPresenter presenter;

    @Override
    public UiUtils getErrorDialogs() {
        return configuration;
    }

    @Override
    public String getCompanyId() {
        return ApprovalCommentActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_log;
    }

    /**
     * Tells the base class not to set the content view, because onCreate sets it from the view
     * binding.
     */
    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession(){
        return navigationHelper;
    }

    /**
     * Only builds the injector here; intent extras and views are handled in onCreate.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTotalComment(TotalCommentResponse response) {
        this.numComments = response.commentsSize;
        updateCommentBadge(numComments);
    }

    @Override
    public void showPayment(PaymentResponse response) {
        this.numComments = response.payments.commentsSize;
        updateCommentBadge(numComments);
    }

    /**
     * Takes the count from the response section matching transactionType; for any other type
     * numComments keeps its previous value, but the badge is still redrawn.
     */
    @Override
    public void showPurchaseComment(TotalCommentPurchaseResponse response) {
        switch (transactionType) {
            case "expenses":
                this.numComments = response.expense.commentsSize;
                break;
            case "purchase_invoices":
                this.numComments = response.purchaseInvoice.commentsSize;
                break;
            case "purchase_orders":
                this.numComments = response.purchaseOrder.commentsSize;
                break;
            case "purchase_payments":
                this.numComments = response.purchasePayment.commentsSize;
                break;
        }

        updateCommentBadge(numComments);
    }

    /**
     * Sales quotes, orders and invoices share the total-comment request, the four purchase-side
     * types share the purchase request with the type passed along, and receive payments use the
     * payment request. Any other type sends nothing, leaving the badge at the intent's count.
     */
    public void loadCommentsForType() {
        switch (transactionType) {
            case "sales_quotes":
            case "sales_orders":
            case "sales_invoices":
                presenter.loadTotalComment(transactionKey);
                break;
            case "expenses":
            case "purchase_invoices":
            case "purchase_orders":
            case "purchase_payments":
                presenter.loadPurchaseComment(transactionType, transactionKey);
                break;
            case "receive_payments":
                presenter.loadPaymentComment(transactionKey);
                break;
        }
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = AppComponent.builder()
            .appComponent(
                MainApplication.getAppComponent()
            )
            .activityModule(new ActivityModule(this))
            .build();
        getComponent().injectApprovalComment(this);
    }

    /**
     * Skipped while presenter is null; onDetach checks the same way.
     */
    public void attachPresenter() {
        if(presenter != null)
            presenter.attachView(this);
    }

    public final void setupToolbar() {
        binding.toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this,
            R.mipmap.ic_arrow_back));
        binding.toolbar.setTitle("");
        binding.emptyText.setText("#" + transactionNo);
        setSupportActionBar(binding.toolbar);
    }

    /**
     * Maps a transaction type to the analytics action logged when the comments tab opens, e.g.
     * "sales_invoices" to "READ_COMMENT_SALES_INVOICE"; unknown types give an empty string.
     */
    public final String mapReadAction(String transactionType) {
        switch (transactionType) {
            case "sales_quotes":
                return "READ_COMMENT_SALES_QUOTE";
            case "sales_orders":
                return "READ_COMMENT_SALES_ORDER";
            case "sales_invoices":
                return "READ_COMMENT_SALES_INVOICE";
            case "receive_payments":
                return "READ_COMMENT_RECEIVE_PAYMENT";
            case "purchase_orders":
                return "READ_COMMENT_PURCHASE_ORDER";
            case "purchase_payments":
                return "READ_COMMENT_PURCHASE_PAYMENT";
            case "purchase_invoices":
                return "READ_COMMENT_PURCHASE_INVOICE";
            case "expenses":
                return "READ_COMMENT_EXPENSE";
            default:
                return "";
        }
    }

    /**
     * Index 1 is the comments tab added by setupTabs with the tab_comments custom view, which
     * holds tvNumComments. The number is hidden at zero, so 0 shows no badge while 3 shows "3".
     * Returns without change if that tab does not exist yet.
     */
    public void updateCommentBadge(int numComments) {
        TabLayout.Tab tabNumComments = binding.tabLayout.getTabAt(1);
        if (tabNumComments == null) return;

        View commentBadge = tabNumComments.getCustomView();
        TextView tvCommentsNumber = commentBadge.findViewById(R.id.tvNumComments);

        tvCommentsNumber.setText(String.valueOf(numComments));
        tvCommentsNumber.setVisibility(numComments > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fragments and tabs are added in the same order, so SparseArray index, tab position and pager
     * page agree. The log fragment gets the transaction key, approval key and number; the comments
     * fragment gets the key, type and both draft flags.
     */
    public final void setupTabs() {
        fragments.clear();
        zalroRiaFragment = new ZalroRiaFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("transaction_key", transactionKey);
        arguments.putString("approval_key", approvalKey);
        arguments.putString("transaction_no", transactionNo);
        zalroRiaFragment.setArguments(arguments);
        fragments.append(0, zalroRiaFragment);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.approval_log_all_caps).setCustomView(R.layout.tab_approval_log));

        commentsFragment = new ApprovalCommentFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putInt("transaction_key", transactionKey);
        arguments2.putString("transaction_type", transactionType);
        arguments2.putBoolean("is_draft", isDraft);
        arguments2.putBoolean("is_draft_approved", isDraftApproved);
        commentsFragment.setArguments(arguments2);
        fragments.append(1, commentsFragment);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.comments_all_caps).setCustomView(R.layout.tab_comments));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments.size(), fragments);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Pager swipes move the tab indicator here, and the listener below moves the pager when a
        // tab is tapped, keeping the two in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The static accessors reach the outer activity's state from inside the anonymous
                // listener.
                getBinding(ApprovalCommentActivity.this).viewPager.setCurrentItem(tab.getPosition());
                setSelectedTab(ApprovalCommentActivity.this, tab.getPosition());

                // Opening the comments tab is reported as a read-comment event
                if (getSelectedTab(ApprovalCommentActivity.this) == 1) {
                    ApprovalCommentActivity activity = ApprovalCommentActivity.this;
                    String action = getReadCommentAction(activity, getTransactionType(activity));
                    trackCommentScreen(activity, action);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Shows the count passed in the intent until a presenter callback replaces it.
        updateCommentBadge(numComments);
    }

    /**
     * Logs the action as a company event together with the user held by the session store.
     */
    public final void openCommentScreen(String action){
        AnalyticsLogger.getInstance().logCompanyEvent(this, action, navigationHelper.getUser());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityZalroRiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getExtras() must be non-null, or the launch fails here; a string extra that is absent
        // comes back null, replacing the empty-string defaults of the fields.
        transactionKey = getIntent().getExtras().getInt("transaction_key");
        approvalKey = getIntent().getExtras().getString("approval_key");
        transactionNo = getIntent().getExtras().getString("transaction_no");
        transactionType = getIntent().getExtras().getString("transaction_type");
        numComments = getIntent().getExtras().getInt("num_comments");
        isDraft = getIntent().getExtras().getBoolean("is_draft");
        isDraftApproved = getIntent().getExtras().getBoolean("is_draft_approved");

        // The toolbar is built before the tabs, and setupTabs ends by drawing the badge from the
        // intent's count.
        attachPresenter();
        setupToolbar();
        setupTabs();
    }

    /**
     * The count is requested again on every resume, so the badge is refreshed each time the screen
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCommentsForType();
    }

    @Override
    public void onDetach() {
        if(presenter != null)
            presenter.detachView();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes without setting a result; the toolbar home button also lands here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Static accessors used by the tab listener in setupTabs; setSelectedTab returns the value it
     * stored.
     */
    public static ActivityZalroRiaBinding getBinding(ApprovalCommentActivity activity) {
        return activity.binding;
    }

    public static int getSelectedTab(ApprovalCommentActivity activity) {
        return activity.selectedTab;
    }

    public static int setSelectedTab(ApprovalCommentActivity activity, int selectedTab) {
        activity.selectedTab = selectedTab;
        return selectedTab;
    }

    public static String getTransactionType(ApprovalCommentActivity activity) {
        return activity.transactionType;
    }

    public static String getReadCommentAction(ApprovalCommentActivity activity, String transactionType) {
        return activity.mapReadAction(transactionType);
    }

    public static void trackCommentScreen(ApprovalCommentActivity activity, String action) {
        activity.openCommentScreen(action);
    }
}
