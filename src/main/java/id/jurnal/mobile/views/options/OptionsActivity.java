/*
 * Shows the settings screen: the company name, logo and user, a list of option rows, and the app
 * version. The presenter's callbacks open other screens through the navigator. initViews injects
 * dependencies, attaches the presenter and builds the list. It then works from the locally stored
 * user, or asks the presenter to go home if the user or the company details are missing, and
 * finally requests fresh company details. onCompanyDetailLoaded refreshes the header,
 * optionsCompany, the stored user and the list. Returning from a company screen with request code
 * 357 and RESULT_OK reloads the details and shows an updated toast once they arrive.
 */
package id.jurnal.mobile.views.options;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OptionsCompany;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import core.LocalDataStore;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.model.UserSession;
import di.ActivityModule;
import app.options.CompanyPresenter;
import app.options.OptionsView;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class OptionsActivity extends BaseActivity implements OptionsView {

    @BindView(R.id.toolbar_options)
    Toolbar toolbarOptions;
    @BindView(R.id.civ_company)
    CircleImageView civCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.pb_options_index)
    ProgressBar pbOptionsIndex;
    @BindView(R.id.rl_options)
    RelativeLayout rlOptions;
    @BindView(R.id.nsv_options)
    NestedScrollView nsvOptions;
    @BindView(R.id.srl_options)
    SwipeRefreshLayout srlOptions;
    @BindView(R.id.tvVersionApp)
    AppCompatTextView tvVersionApp;

    @BindString(R.string.menu_options)
    String menuOptions;
    @BindArray(R.array.optionstext)
    String[] optionsText;
    /**
     * Obtained in the binding and recycled in onDestroy; it must not be read after that.
     */
    @BindArray(R.array.optionsicon)
    TypedArray optionsIcon;
    @BindString(R.string.text_mail_subject)
    String textMailSubject;
    @BindString(R.string.text_mail_message)
    String textMailMessage;
    @BindString(R.string.d_day_remaining)
    String textDayRemaining;
    @BindString(R.string.day)
    String textDay;
    @BindString(R.string.days)
    String textDays;
    @BindString(R.string.went_wrong)
    String errorWentWrong;

    @Inject
    public CompanyPresenter optionsPresenter;
    @Inject
    public UiUtils baseDependency;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore dataManager;
    public ActivityInjector activityComponent;
    /**
     * Built once in setupOptionsList; refreshOptionsAdapter redraws it after each detail load.
     */
    public OptionsAdapter optionsAdapter;
    /**
     * Passed to the company screens. It is first built from stored data, then replaced from each
     * detail response, and stays null if loadCompanyData took the openHome branch.
     */
    public OptionsCompany optionsCompany;
    /**
     * Set only by resetAfterUpdate, so the next successful detail load shows the updated toast
     * once; it is cleared after the toast and on any other activity result.
     */
    public boolean companyUpdated;

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_options;
    }

    public void setupComponent() {
        activityComponent = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        getActivityComponent().injectOptions(this);
    }

    /**
     * setupComponent must come first, because every later step uses injected fields. resetData
     * runs after loadCompanyData, so the stored header shows first and a later detail response
     * overwrites it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setupComponent();
        attachPresenter();
        setupToolbar();
        loadOptionsMenu();
        loadCompanyData();
        resetData();
        showAppVersion();
    }


    @Override
    public String getCompanyId() {
        return "Option";
    }

    public void attachPresenter() {
        optionsPresenter.attachView(this);
    }

    @Override
    public void onDetach() {
        optionsPresenter.detachView();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return baseDependency;
    }

    @Override
    public LocalDataStore getSession() {
        return dataManager;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    /**
     * Pads the toolbar top by the status bar height so its content sits below the status bar.
     * setSupportActionBar makes the back arrow arrive as android.R.id.home in
     * onOptionsItemSelected.
     */
    public final void setupToolbar() {
        toolbarOptions.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarOptions.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarOptions.setTitle(menuOptions);
        setSupportActionBar(toolbarOptions);
    }

    /**
     * Both the user and the company detail list must be present. Otherwise the presenter's
     * openHome is called and optionsCompany is not built here.
     */
    public final void loadCompanyData() {
        if (dataManager.getUser() != null && dataManager.getCompanyDetailList() != null) {
            optionsPresenter.setCurrentCompany(dataManager.getUser());
            optionsCompany = optionsPresenter.buildCompanyOptions();
            optionsPresenter.pushCurrentCompany();
        } else {
            optionsPresenter.openHome();
        }
    }

    /**
     * Builds "Version N (C)" from the package's version name N and code C; if the package lookup
     * fails, it gives an empty name and code -1, i.e. "Version  (-1)".
     */
    public final String getAppVersionText() {
        String versionName = "";
        int versionCode = -1;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "Version " + versionName + " (" + versionCode + ")";
    }

    public final void showAppVersion() {
        tvVersionApp.setText(getAppVersionText());
    }

    /**
     * Makes the company header open the company screen with request code 357; it is installed only
     * once onPreviewShown runs.
     */
    public final void setupCompanyClick() {
        rlOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryLoad();
            }
        });
    }

    /**
     * Keys are the option texts in array order, which LinkedHashMap keeps, and each key maps to
     * the whole icon TypedArray; a repeated text keeps only one entry.
     */
    public final void loadOptionsMenu() {
        final LinkedHashMap<String, TypedArray> optionsMenu = new LinkedHashMap<>();
        final List<String> optionsTextList = Arrays.asList(optionsText);
        final TypedArray optionsIconList = optionsIcon;
        for (String item : optionsTextList) {
            optionsMenu.put(item, optionsIconList);
        }
        setupOptionsList(optionsMenu);
    }

    public final void setupRefreshListener() {
        srlOptions.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The swipe spinner is cleared right after the reload is requested, not when the response
     * arrives.
     */
    private void onRefresh() {
        resetData();
        srlOptions.setRefreshing(false);
    }

    /**
     * Hides the content and shows progress until the reload returns, when onCompanyDetailLoaded
     * makes the content visible again; the flag makes that load show the update toast.
     */
    public final void resetAfterUpdate() {
        nsvOptions.setVisibility(View.GONE);
        onShowProgress();
        resetData();
        companyUpdated = true;
    }

    public final void resetData() {
        optionsPresenter.loadCompanyDetail();
    }

    public final void setupOptionsList(LinkedHashMap<String, TypedArray> optionsMenu) {
        optionsAdapter = new OptionsAdapter(optionsMenu, optionsPresenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOptions.setLayoutManager(layoutManager);
        rvOptions.scrollToPosition(rvOptions.getBottom());
        rvOptions.setAdapter(optionsAdapter);

    }

    /**
     * Finishes with RESULT_OK and an empty intent, whether or not anything changed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Detaches the presenter and releases the icon TypedArray before calling super.
     */
    @Override
    public void onDestroy() {
        onDetach();
        optionsIcon.recycle();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow goes through onBackPressed, so it also returns RESULT_OK.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFinish() {
        navigator.startOnBoarding(this, true);
    }

    @Override
    public void onLoadStarted() {
        // Request code 357 is the code onActivityResult watches for to reload the company details.
        navigator.startCompanySetting(this, optionsCompany, 357);
    }

    @Override
    public void onSaveStarted() {
        String versionText = getAppVersionText();
        navigator.startAppInfo(this, versionText);
    }

    @Override
    public void onTaxLoaded() {
        navigator.startSecurity(this);
    }

    /**
     * Opens a fixed help-center address in a web view titled with the guidebook string.
     */
    @Override
    public void onAccountLoaded() {
        String lang = getResources().getConfiguration().locale.getLanguage();
        if (lang.equals("in")) {
            lang = "id";
        }
        String urlRedirect = "https://help-center.product.example/hc/id";
        navigator.startWebView(this, getString(R.string.text_guidebook), urlRedirect);
    }

    @Override
    public void onCurrencyLoaded() {
        navigator.sendSupportEmail(this, textMailSubject, textMailMessage);
    }

    @Override
    public void onShippingLoaded() {
        navigator.startLanguage(this);
    }

    @Override
    public void onSettingsLoaded() {
        navigator.startNotification(this);
    }

    @Override
    public void onRetryLoad() {
        // Uses the same request code 357 as onLoadStarted, so a successful return also triggers a
        // reload.
        navigator.startCompany(this, optionsCompany, 357);
    }

    @Override
    public void onDiscardChanges() {
        navigator.openUserProfile(this);
    }

    /**
     * Builds the privacy page address from the device language, mapping the legacy locale code
     * "in" to "id"; so "in" gives the segment "id", while "en" stays "en".
     */
    @Override
    public void onSaveSucceeded() {
        String lang = getResources().getConfiguration().locale.getLanguage();
        if (lang.equals("in")) {
            lang = "id";
        }
        String urlRedirect = "https://product.example/" + lang + "/privacy";
        navigator.startWebView(this, getString(R.string.text_privacy_policy), urlRedirect);
    }

    @Override
    public void onValidationPassed() {
        navigator.selectAccountType1(this);
    }

    /**
     * Until this runs, neither the company header nor pull-to-refresh responds.
     */
    @Override
    public void onPreviewShown() {
        setupCompanyClick();
        setupRefreshListener();
    }

    /**
     * The response and its company must be non-null. Order: header, then optionsCompany rebuilt
     * from the response, stored detail and user updated, rows recomputed, and the content made
     * visible again after resetAfterUpdate hid it.
     */
    @Override
    public void onCompanyDetailLoaded(CompanyDetailResponse response) {
        showCompanyInfo(response.company.name, response.company.logo);
        optionsCompany = optionsPresenter.toCompanyOptions(response);
        dataManager.updateCompanyDetail(response);
        saveCompanyResponse(response);
        refreshOptionsAdapter();
        nsvOptions.setVisibility(View.VISIBLE);
        if (companyUpdated) {
            Toast.makeText(this, getResources().getString(R.string.company_setting_updated), Toast.LENGTH_LONG).show();
            companyUpdated = false;
        }
    }

    public final void showCompanyInfo(String name, String logo) {
        optionsPresenter.showCompanyName(tvUser);
        tvCompanyName.setText(name);
        optionsPresenter.loadCompanyLogo(this, civCompany, logo);
    }

    /**
     * Copies name, logo, email and roles into the stored user and saves it; this needs getUser to
     * return non-null.
     */
    public final void saveCompanyResponse(CompanyDetailResponse response) {
        UserSession user = dataManager.getUser();
        user.setCompanyName(response.company.name);
        user.setCompanyLogo(response.company.logo);
        user.setCompanyEmail(response.company.companyEmail);
        user.setRoleNames(response.company.roles);
        dataManager.saveUserEntity(user);
    }

    /**
     * Hidden positions are recomputed before notifyDataSetChanged, so the redraw uses them.
     */
    public final void refreshOptionsAdapter() {
        optionsAdapter.updateHiddenPositions();
        optionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHideProgress() {
        pbOptionsIndex.setVisibility(View.GONE);
    }

    @Override
    public void onShowProgress() {
        pbOptionsIndex.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        Toast.makeText(this, errorWentWrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, including 357 with a cancel, clears companyUpdated so a later load
        // shows no toast.
        if (requestCode == 357 && resultCode == RESULT_OK) {
            resetAfterUpdate();
        } else {
            companyUpdated = false;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null user leaves the screen unchanged. Otherwise the user name set here replaces whatever
     * showCompanyName put in tvUser, and only then are the header click and refresh enabled.
     */
    @Override
    public void onTermsLoaded(UserSession user) {
        if (user != null) {
            showCompanyInfo(user.getCompanyName(), user.getCompanyLogo());
            tvUser.setText(user.getName());
            onPreviewShown();
        }
    }

}
