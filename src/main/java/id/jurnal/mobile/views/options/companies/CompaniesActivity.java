/*
 * Lists the user's companies and switches to the one tapped. initViews injects dependencies,
 * attaches to the presenter, styles the toolbar and builds the list from presenter.getCompanies,
 * so the presenter must hold the companies when this screen starts. The presenter drives the
 * please-wait dialog through showLoading and hideLoading. It calls showCompany with a user, which
 * closes the dialog and opens the home screen for that user. onDestroy dismisses any open dialog
 * and detaches from the presenter before the base teardown runs.
 */
package id.jurnal.mobile.views.options.companies;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.User;

import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.company.CompaniesPresenter;
import app.company.CompaniesView;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.model.Company2;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class CompaniesActivity extends BaseActivity implements CompaniesView {
    @BindView(R.id.cl_companies)
    CoordinatorLayout clCompanies;
    @BindView(R.id.toolbar_companies)
    Toolbar toolbarCompanies;
    @BindView(R.id.rv_companies)
    RecyclerView rvCompanies;

    @BindString(R.string.text_companies)
    String textCompanies;
    @BindString(R.string.message_pleasewait)
    String messagePleaseWait;

    @Inject
    public LocalDataStore navigator;
    @Inject
    public IntentLauncher router;

    @Inject
    public CompaniesPresenter presenter;
    @Inject
    public UiUtils dialogFactory;

    public ActivityInjector activityComponent;
    public ProgressDialog progressDialog;

    @Override
    public UiUtils getErrorDialogs() {
        return dialogFactory;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed label for this screen rather than a value read from state.
        return "Option Companies";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_companies;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public LocalDataStore getSession() {
        return navigator;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        attachPresenter();
        setupToolbar();
        setupRecyclerView();
    }

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    public void injectDependencies() {
        // Builds a fresh component over the application component. injectCompanies must run before
        // attachPresenter, because presenter is an injected field.
        activityComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getActivityComponent().injectCompanies(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void setupRecyclerView() {
        List<Company2> companies = presenter.getCompanies();
        // The adapter gets the presenter's list and the presenter itself, so row clicks and the
        // current-company check both go back to it.
        CompaniesAdapter companiesAdapter = new CompaniesAdapter(companies, presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCompanies.setLayoutManager(linearLayoutManager);
        rvCompanies.scrollToPosition(rvCompanies.getBottom());
        rvCompanies.setAdapter(companiesAdapter);
    }

    public final void setupToolbar() {
        // Pads the toolbar's top by the status bar height, so its content sits below the status
        // bar.
        toolbarCompanies.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarCompanies.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarCompanies.setTitle(textCompanies);
        // Registering the toolbar as the action bar makes its navigation icon deliver
        // android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(toolbarCompanies);
    }

    @Override
    public void showLoading() {
        // progressDialog always holds the latest dialog from dialogFactory, and hideLoading dismisses that one.
        progressDialog = dialogFactory.createProgressDialog(this);
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(messagePleaseWait);
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Skips dismissal while the activity is finishing or destroyed. onDestroy dismisses the
        // dialog itself in that case.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The null check covers a hideLoading call that arrives before any showLoading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog window from staying attached to an activity being
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Detaches from the presenter before super.onDestroy, so it stops calling back into this
        // activity.
        onDetach();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow acts like the back button. The item is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCompany(User user) {
        // Closes the dialog before leaving. startHomeWithUser then receives this activity, the
        // user and true.
        hideLoading();
        router.startHomeWithUser(this, user, true);
    }
}
