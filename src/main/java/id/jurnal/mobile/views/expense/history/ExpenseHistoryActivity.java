/*
 * Hosts a one-tab pager whose only page, at position 0, is the bank-withdrawals history fragment.
 * initViews sets up the toolbar and then the tabs. On back or the toolbar up arrow, the activity
 * asks that fragment whether a transaction changed. It then finishes with RESULT_OK or
 * RESULT_CANCELED, so the caller can decide whether to refresh.
 */
package id.jurnal.mobile.views.expense.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import app.core.IntentLauncher;
import core.LocalDataStore;
import app.core.UiUtils;
import ui.TabPagerAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment;

public class ExpenseHistoryActivity extends BaseActivity {

  @BindView(R.id.tb_expense_history) Toolbar tbExpenseHistory;
  @BindView(R.id.tl_expense_history) TabLayout tlExpenseHistory;
  @BindView(R.id.vp_expense_history) ViewPager vpExpenseHistory;

  @Override
  public void onDetach() {

  }

  @Override
  public LocalDataStore getSession() {
    return null;
  }

  @Override
  public IntentLauncher getRouter() {
    return null;
  }

  @Override
  public UiUtils getErrorDialogs() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_expense_history;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setupToolbar();
    setupTabs();
  }

  @Override
  public String getCompanyId() {
    return "Expense History Tab";
  }

  /**
   * The tag has the form "android:switcher:<pager id>:<position>". findFragmentByTag returns null
   * until a fragment with that exact tag has been added.
   */
  public final BankWithdrawalsFragment getBankWithdrawalsFragment() {
    String bankPayment = "android:switcher:" + R.id.vp_expense_history + ":0";
    return (BankWithdrawalsFragment) getSupportFragmentManager().findFragmentByTag(bankPayment);
  }

  /**
   * The single tab is added before the adapter is built, so getTabCount() is 1 and matches the one
   * fragment stored under key 0. The two listeners keep the pager and tabs in step in both
   * directions: a swipe moves the tab indicator, and a tab tap moves the pager.
   */
  public final void setupTabs() {
    tlExpenseHistory.addTab(tlExpenseHistory.newTab().setText(getResources().getString(R.string.payments_history)));

    tlExpenseHistory.setTabGravity(TabLayout.GRAVITY_FILL);

    SparseArray<Fragment> clickableFragments = new SparseArray<>();
    clickableFragments.append(0, new BankWithdrawalsFragment());

    TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), tlExpenseHistory.getTabCount(), clickableFragments);
    vpExpenseHistory.setAdapter(mAdapter);
    vpExpenseHistory.setCurrentItem(0);
    vpExpenseHistory.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlExpenseHistory));

    tlExpenseHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        vpExpenseHistory.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  public final void setupToolbar() {
    // Top padding equal to the status bar height keeps the toolbar content below the status bar.
    tbExpenseHistory.setPadding(0, getStatusBarHeight(), 0, 0);
    tbExpenseHistory.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
    tbExpenseHistory.setTitle(getString(R.string.expense_history));
    setupActionBar(tbExpenseHistory);
  }

  /**
   * Relies on getBankWithdrawalsFragment() finding the page-0 fragment. A null lookup would throw
   * here before finish() runs. RESULT_OK is sent only when the fragment reports an update.
   */
  @Override
  public void onBackPressed() {
    Intent data = new Intent();

    if (getBankWithdrawalsFragment().isTransactionUpdated()) {
      setResult(Activity.RESULT_OK, data);
    } else {
      setResult(Activity.RESULT_CANCELED);
    }

    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow reuses onBackPressed, so it returns the same result as the hardware back
    // button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }
}
