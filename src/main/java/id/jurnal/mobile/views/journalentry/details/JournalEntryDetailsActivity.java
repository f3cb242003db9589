/*
 * Shows one journal entry that the presenter loads for the "id" in the launching intent's extras,
 * filling in a summary, a paged list of account lines, and optional tags, attachments, memo and
 * last-updated text. The presenter calls back into showLoading, showError and showDetails, and
 * showError picks between the content area and a retry panel according to network state. A retry
 * tap reloads and starts a one-second timer; when the timer ends it either reloads again or brings
 * back the retry panel, and the retrying flag changes how the loading and retry views behave in
 * between. Account lines are converted once per response into accounts, and each load-more tap
 * widens the shown prefix of that list by pageSize.
 */
package id.jurnal.mobile.views.journalentry.details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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

import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import di.ActivityModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.JournalEntryAccount;
import id.jurnal.mobile.internal.data.remote.response.JournalEntryDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import journalentry.AttachmentAdapter;
import journalentry.JournalEntryAccountAdapter;
import journalentry.JournalEntryDetailsPresenter;
import journalentry.JournalEntryDetailsView;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class JournalEntryDetailsActivity extends BaseActivity implements JournalEntryDetailsView {
  @BindView(R.id.pb_journal_entry_details) ProgressBar pbJournalEntryDetails;
  @BindView(R.id.tb_journal_entry_details) Toolbar tbJournalEntryDetails;
  @BindView(R.id.srl_journal_entry_details) SwipeRefreshLayout srlJournalEntryDetails;
  @BindView(R.id.tv_journal_entry_details_transaction_no) TextView tvTransactionNo;
  @BindView(R.id.tv_journal_entry_details_transaction_date) TextView tvTransactionDate;
  @BindView(R.id.tv_journal_entry_details_total_credit) TextView tvTotalCredit;
  @BindView(R.id.tv_journal_entry_details_total_debit) TextView tvTotalDebit;
  @BindView(R.id.v_journal_entry_summary) View vSummary;
  @BindView(R.id.nsv_journal_entry_details) NestedScrollView nsvDetails;
  @BindView(R.id.btn_journal_entry_details_load_more) Button btnLoadMore;
  @BindView(R.id.rv_journal_entry_details_accounts) RecyclerView rvAccounts;
  @BindView(R.id.rl_journal_entry_details_tags) RelativeLayout rlTags;
  @BindView(R.id.tv_journal_etnry_details_tags) TextView tvTags;
  @BindView(R.id.rv_journal_entry_details_attachments)
  androidx.recyclerview.widget.RecyclerView rvAttachments;
  @BindView(R.id.rl_bank_withdrawal_details_attachments) RelativeLayout rlAttachments;
  @BindView(R.id.rl_journal_entry_details_memo) RelativeLayout rlMemo;
  @BindView(R.id.tv_journal_entry_details_memo) TextView tvMemo;
  @BindView(R.id.tv_journal_entry_updated_at) TextView tvUpdatedAt;
  @BindView(R.id.rl_reconciled) RelativeLayout rlReconciled;
  @BindString(R.string.journal_entry) String backButton;
  @BindView(R.id.tv_item_header) TextView tvItemHeader;
  @BindView(R.id.retry) RelativeLayout rlRetry;
  @BindView(R.id.btn_retry) Button btnRetry;
  @BindString(R.string.error_unknown) String errorUnknown;

  @Inject public JournalEntryDetailsPresenter presenter;
  @Inject public LocalDataStore baseHelper;
  @Inject public IntentLauncher navigator;
  @Inject public DateUtils dateFormatter;
  @Inject public UiUtils reconciledHelper;
  @Inject public ConnectionChecker connectionChecker;

  /**
   * All converted account lines from the last response; the accounts adapter is always given a
   * prefix of this list.
   */
  public List<JournalEntryAccount> accounts;
  public ActivityInjector component;
  /**
   * Number of lines shown before the next load-more tap. It is set by showDetails and by each
   * load-more step that does not reach the end of the list.
   */
  public int currentCount;
  public final int pageSize = 5;
  public CountDownTimer retryTimer;
  /**
   * True from a retry tap until the retry timer finishes. While it is set, showLoading leaves the
   * progress bar alone and showContent keeps the retry panel hidden.
   */
  public boolean retrying = false;

  @Override
  public UiUtils getErrorDialogs() {
    return reconciledHelper;
  }
  @Override
  public String getCompanyId() {
    return "Journal Entry Details";
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_journal_entry_details;
  }

  @Override
  public IntentLauncher getRouter() {
    return navigator;
  }

  @Override
  public LocalDataStore getSession() {
    return baseHelper;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    // Injection must run first because presenter and the other @Inject fields stay null until it
    // does, and the view is attached before the first load so the presenter can call back into
    // this activity.
    injectComponent();
    attachPresenter();
    // Bundle.getInt returns 0 when the "id" key is absent.
    int transactionId = getIntent().getExtras().getInt("id");
    setupToolbar();
    loadDetails(transactionId);
    setupRefresh();
  }

  @Override public void showLoading() {
    if(!retrying)
      pbJournalEntryDetails.setVisibility(View.GONE);
  }

  /**
   * The progress bar is made visible, then showContent picks between the content and the retry
   * panel by connectivity.
   */
  @Override public void showError() {
    pbJournalEntryDetails.setVisibility(View.VISIBLE);
    showContent();
  }

  public ActivityInjector getComponent() {
    return component;
  }

  public void injectComponent() {
    // Builds a new component for each activity from the application-wide component and an
    // ActivityModule bound to this activity, then fills this activity's @Inject fields.
    component = AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();
    getComponent().injectJournalEntryDetails(this);
  }

  public boolean isConnected(){
    return connectionChecker.isNetworkConnected(this);
  }

  @Override
  public void showDetails(JournalEntryDetailsResponse journalEntry) {
    tvTransactionNo.setText("Journal Entry #"+journalEntry.journalEntry.transactionNo);
    tvTransactionDate.setText(journalEntry.journalEntry.transactionDate);
    tvTotalCredit.setText(journalEntry.journalEntry.totalCreditCurrencyFormat);
    tvTotalDebit.setText(journalEntry.journalEntry.totalDebitCurrencyFormat);
    vSummary.setVisibility(View.VISIBLE);
    // The reconciled banner follows the entry's isReconciled flag.
    reconciledHelper.setLayoutVisible(rlReconciled, journalEntry.journalEntry.isReconciled);

    nsvDetails.setVisibility(View.VISIBLE);
    tvItemHeader.setVisibility(View.VISIBLE);

    accounts = new ArrayList<>();
    List<JournalEntryDetailsResponse.TransactionAccountLine> accountList = journalEntry.journalEntry.transactionAccountLines;
    // Each line becomes a display row numbered from 1 and named "(number) name"; for example,
    // account number 1100 named Cash gives "(1100) Cash".
    for (int i = 0; i < accountList.size(); i++) {
      JournalEntryAccount account = new JournalEntryAccount();
      account.setName("(" + accountList.get(i).account.number + ") " + accountList.get(i).account.name);
      account.setOrder(String.valueOf(i+1));
      account.setDescription(accountList.get(i).description);
      // Credit lines are shown as negative amounts
      if (accountList.get(i).credit > 0){
        account.setAmount("-" + accountList.get(i).creditCurrencyFormat);
      } else {
        // Any line whose credit is not positive shows its debit text with no sign; for example,
        // credit 0 and debit 250 shows the formatted 250.
        account.setAmount(accountList.get(i).debitCurrencyFormat);
      }
      accounts.add(account);
    }

    List<JournalEntryAccount> accountsOnPage = new ArrayList<>();
    if (accounts.size() > pageSize) {
      btnLoadMore.setVisibility(View.VISIBLE);
      btnLoadMore.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          new LoadMoreAccountsTask().execute();
        }
      });
      // subList returns a view backed by accounts, so the adapter reads a window of the same list
      // rather than a copy.
      accountsOnPage = accounts.subList(0, pageSize);
      currentCount = pageSize;
    } else {
      accountsOnPage = accounts.subList(0, accounts.size());
      currentCount = accounts.size();
    }

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    rvAccounts.setLayoutManager(layoutManager);
    // The adapter gets both the visible prefix and the full line count.
    JournalEntryAccountAdapter accountAdapter = new JournalEntryAccountAdapter(accountsOnPage,
        accounts.size());
    rvAccounts.setAdapter(accountAdapter);

    String tags = journalEntry.journalEntry.tagsString;
    // The tags and memo panels are only switched on, so a null or empty value leaves them as the
    // layout defines them.
    if (tags != null && !tags.equals("")) {
      rlTags.setVisibility(View.VISIBLE);
      tvTags.setText(journalEntry.journalEntry.tagsString);
    }

    // The horizontal attachment list is set up only when the response has at least one attachment.
    if (journalEntry.journalEntry.attachments.size() > 0) {
      rlAttachments.setVisibility(View.VISIBLE);
      RecyclerView.LayoutManager attachmentLayoutManager =
          new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
      rvAttachments.setLayoutManager(attachmentLayoutManager);
      AttachmentAdapter attachmentAdapter =
          new AttachmentAdapter(journalEntry.journalEntry.attachments);
      rvAttachments.setAdapter(attachmentAdapter);
    }

    String memo = journalEntry.journalEntry.memo;
    if (memo != null && !memo.equals("")) {
      rlMemo.setVisibility(View.VISIBLE);
      tvMemo.setText(journalEntry.journalEntry.memo);
    }

    // The updated-at line is the updated_at string, a space, and then the time as formatted by
    // DateUtils.
    String updatedDate = dateFormatter
            .formatDateTime12hWithDate(journalEntry.journalEntry.updatedAt);
    tvUpdatedAt.setText(getResources().getString(R.string.updated_at)
        + " " + updatedDate);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  /**
   * When connected, the refreshable content is shown and the retry panel hidden. Otherwise the
   * retry panel replaces the content, unless a retry is running, in which case the panel stays
   * hidden until the retry timer finishes.
   */
  public void showContent(){
    if(isConnected()){
      srlJournalEntryDetails.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
    } else {
      rlRetry.setVisibility(View.VISIBLE);
      srlJournalEntryDetails.setVisibility(View.GONE);
      // The handler is set again each time showContent runs while offline; each tap reloads at
      // once and starts a new one-second timer.
      btnRetry.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          retrying = true;
          Log.d("ONCLICK", "JournalEntryDetailsActivity");
          int transactionId = getIntent().getExtras().getInt("id");
          loadDetails(transactionId);
          startRetryTimer(1000);
        }
      });
      if(retrying){
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  public final void setupRefresh(){
    srlJournalEntryDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        int transactionId =
                getIntent().getExtras().getInt("id");
        // The spinner is stopped right after the reload is requested, not when the response
        // arrives.
        loadDetails(transactionId);
        srlJournalEntryDetails.setRefreshing(false);
      }
    });
  }

  public final void startRetryTimer(long milis) {
    // The total time and the tick interval are both one second, so onTick does nothing and only
    // onFinish matters.
    retryTimer = new CountDownTimer(milis, 1000) {

      public void onTick(long millisUntilFinished) {}

      public void onFinish() {
        retrying = false;
        pbJournalEntryDetails.setVisibility(View.GONE);

        // After the wait, the retry panel comes back if the device is still offline; otherwise the
        // entry is loaded again.
        if(!isConnected()){
          rlRetry.setVisibility(View.VISIBLE);
        } else {
          int transactionId = getIntent().getExtras().getInt("id");
          loadDetails(transactionId);
        }
      }

    }.start();
  }

  public final void setupToolbar(){
    tbJournalEntryDetails.setPadding(0, getStatusBarHeight(), 0, 0);
    tbJournalEntryDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
    tbJournalEntryDetails.setTitle(backButton);
    setSupportActionBar(tbJournalEntryDetails);
  }

  public void loadDetails(int transactionId) {
    presenter.loadDetails(transactionId);
  }

  @Override public void onDetach() {
    presenter.detachView();
  }

  @Override public void onDestroy() {
    // Cancelling the timer keeps a pending onFinish from touching views or reloading after the
    // activity is destroyed.
    if (retryTimer != null) {
      retryTimer.cancel();
    }
    super.onDestroy();
  }

  // Shows the next page of account lines; the list update itself runs on the UI thread
  public class LoadMoreAccountsTask extends AsyncTask<Void, Void, Void> {
    public LoadMoreAccountsTask() {}

    @Override
    public Void doInBackground(Void... voids) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          List<JournalEntryAccount> accountsOnPage = new ArrayList<>();
          // Example with 12 lines and currentCount 5: the first tap gives nextCount 10 and shows
          // 10 lines. The next tap gives 15, which is at least 12, so all lines show and the
          // button hides, while currentCount stays 10.
          int nextCount = currentCount + pageSize;
          if (nextCount >= accounts.size()) {
            accountsOnPage = accounts;
            btnLoadMore.setVisibility(View.GONE);
          } else {
            accountsOnPage = accounts.subList(0, nextCount);
            currentCount = nextCount;
          }
          // Each step installs a new layout manager and adapter instead of updating the existing
          // adapter.
          RecyclerView.LayoutManager layoutManager =
              new LinearLayoutManager(getApplicationContext());
          rvAccounts.setLayoutManager(layoutManager);
          JournalEntryAccountAdapter accountAdapter =
              new JournalEntryAccountAdapter(accountsOnPage, accounts.size());
          rvAccounts.setAdapter(accountAdapter);
        }
      });
      return null;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar's back arrow goes through onBackPressed, and the event still passes on to
        // super.
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

}
