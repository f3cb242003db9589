/*
 * Shows one warehouse's name, code, address and description, loading them through the presenter
 * for the id carried in the launching intent's extras under "id". Pull-to-refresh, the retry
 * button and the end of a retry countdown all reload by reading that same extra again. showLoading
 * also checks connectivity and swaps the content for a retry layout when offline. A retry sets the
 * retrying flag, which keeps the progress bar up until a one-second CountDownTimer ends and
 * decides whether to show the retry layout again or load once more.
 */
package id.jurnal.mobile.views.products.warehouse.details;

import android.graphics.Color;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.warehouse.details.WarehouseDetailsPresenter;
import app.warehouse.details.WarehouseDetailsView;
import app.di.ActivityInjector;
import app.di.AppComponent;
import core.LocalDataStore;
import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.WarehouseDetailsResponse;

public class WarehouseDetailsActivity extends BaseActivity implements WarehouseDetailsView {

  @BindView(R.id.pb_warehouse_details) ProgressBar pbWarehouseDetails;
  @BindView(R.id.srl_warehouse_details) SwipeRefreshLayout srlWarehouseDetails;
  @BindView(R.id.tv_warehouse_details_code) TextView tvWarehouseCode;
  @BindView(R.id.tv_warehouse_details_address) TextView tvWarehouseAddress;
  @BindView(R.id.tv_warehouse_details_description) TextView tvWarehouseDescription;
  @BindView(R.id.tv_warehouse_details_name) TextView tvWarehouseName;
  @BindView(R.id.tb_warehouse_details) Toolbar tbWarehouseDetails;
  @BindString(R.string.warehouse_details) String warehouseMenu;
  @BindString(R.string.error_unknown) String errorUnknown;
  @BindView(R.id.retry) RelativeLayout rlRetry;
  @BindView(R.id.btn_retry) Button btnRetry;

  @Inject public WarehouseDetailsPresenter presenter;
  @Inject public UiUtils uiUtils;
  @Inject public LocalDataStore session;
  @Inject public IntentLauncher navigator;
  @Inject public ConnectionChecker networkChecker;

  public ActivityInjector component;
  /**
   * True from a retry click until the countdown finishes; hideLoading and updateNetworkState both
   * read it.
   */
  public boolean retrying = false;
  /**
   * Kept so that onDetach can cancel a countdown that is still running.
   */
  public CountDownTimer retryTimer;

  @Override public String getCompanyId() {
    return "Warehouse Details";
  }

  public ActivityInjector getComponent() {
    return component;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_warehouse_details;
  }

  public void initComponent() {
    component = AppComponent.builder().appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();
    getComponent().injectWarehouseDetails(this);
  }

  public void attachPresenter() {
    presenter.attach(this);
  }

  @Override public LocalDataStore getSession() {
    return session;
  }

  /**
   * The component must inject the presenter before attachPresenter uses it. If the extras lack the
   * "id" key, getInt returns 0 and that id is requested.
   */
  @Override public void initViews(Bundle savedInstanceState) {
    initComponent();
    attachPresenter();
    int id = getIntent().getExtras().getInt("id");
    setupToolbar();
    loadWarehouseDetails(id);
    setupRefreshListener();
  }

  public final void setupRefreshListener() {
    srlWarehouseDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        int id = getIntent().getExtras().getInt("id");
        loadWarehouseDetails(id);
        srlWarehouseDetails.setRefreshing(false);
      }
    });
  }

  public final void setupToolbar() {
    // The top padding equals getStatusBarHeight(), so the toolbar's contents sit below the status
    // bar.
    tbWarehouseDetails.setPadding(0, getStatusBarHeight(), 0, 0);
    tbWarehouseDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
    tbWarehouseDetails.setTitle(warehouseMenu);
    setSupportActionBar(tbWarehouseDetails);
  }

  public void loadWarehouseDetails(int warehouseId) {
    presenter.loadDetails(warehouseId);
  }

  @Override public void onDetach() {
    if (retryTimer != null) {
      retryTimer.cancel();
    }
    presenter.detach();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) onBackPressed();
    return super.onOptionsItemSelected(item);
  }

  @Override public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  @Override public IntentLauncher getRouter() {
    return navigator;
  }

  /**
   * Each load also re-checks the network, so going offline between loads switches to the retry
   * layout.
   */
  @Override public void showLoading() {
    pbWarehouseDetails.setVisibility(View.VISIBLE);
    updateNetworkState();
  }

  @Override public void hideLoading() {
    // While a retry countdown runs, the progress bar stays until the timer finishes.
    if (!retrying) pbWarehouseDetails.setVisibility(View.GONE);
  }

  /**
   * The name is always set. An empty or null code, address or description keeps its previous text
   * and is only shown in gray, while a present value is set in black and made selectable.
   */
  @Override public void showDetails(WarehouseDetailsResponse response) {
    tvWarehouseName.setText(response.warehouse.name);
    if (response.warehouse.code != null && !response.warehouse.code.equals("")) {
      tvWarehouseCode.setTextColor(Color.parseColor("#000000"));
      tvWarehouseCode.setText(response.warehouse.code);
      tvWarehouseCode.setTextIsSelectable(true);
    } else {
      tvWarehouseCode.setTextColor(Color.parseColor("#b2b2b2"));
    }
    if (response.warehouse.address != null && !response.warehouse.address.equals("")) {
      tvWarehouseAddress.setTextColor(Color.parseColor("#000000"));
      tvWarehouseAddress.setText(response.warehouse.address);
      tvWarehouseAddress.setTextIsSelectable(true);
    } else {
      tvWarehouseAddress.setTextColor(Color.parseColor("#b2b2b2"));
    }
    if (response.warehouse.description!= null && !response.warehouse.description.equals("")) {
      tvWarehouseDescription.setTextColor(Color.parseColor("#000000"));
      tvWarehouseDescription.setText(response.warehouse.description);
      tvWarehouseDescription.setTextIsSelectable(true);
    } else {
      tvWarehouseDescription.setTextColor(Color.parseColor("#b2b2b2"));
    }
  }

  public boolean isNetworkAvailable() {
    return networkChecker.isNetworkConnected(this);
  }

  /**
   * When offline, the click listener is set again on each call. While a retry countdown is active,
   * the retry layout is hidden even though the network is down, leaving only the progress bar.
   */
  public void updateNetworkState() {
    if (isNetworkAvailable()) {
      srlWarehouseDetails.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
    } else {
      rlRetry.setVisibility(View.VISIBLE);
      srlWarehouseDetails.setVisibility(View.GONE);
      btnRetry.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Setting retrying before the load keeps hideLoading from removing the progress bar
          // while the countdown runs.
          retrying = true;
          Log.d("ONCLICK", "WarehouseDetailsActivity");
          int id = getIntent().getExtras().getInt("id");
          loadWarehouseDetails(id);
          startRetryCountdown(1000L);
        }
      });

      if (retrying) {
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  public final void startRetryCountdown(long time) {
    // With time 1000 and an interval of 1000, onFinish fires after about one second and onTick
    // does no work.
    retryTimer = new CountDownTimer(time, 1000L) {
      @Override public void onTick(long millisUntilFinished) {

      }

      // A countdown ending offline shows the retry layout again; one ending online asks for the
      // details once more.
      @Override public void onFinish() {
        retrying = false;
        pbWarehouseDetails.setVisibility(View.GONE);
        if (!isNetworkAvailable()) {
          rlRetry.setVisibility(View.VISIBLE);
        }
        else {
          int id = getIntent().getExtras().getInt("id");
          loadWarehouseDetails(id);
        }
      }
    }.start();
  }
}
