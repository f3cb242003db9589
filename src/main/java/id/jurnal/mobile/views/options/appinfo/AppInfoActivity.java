package id.jurnal.mobile.views.options.appinfo;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import app.appinfo.AppInfoPresenterHolder;
import app.appinfo.AppInfoView;
import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class AppInfoActivity extends BaseActivity implements AppInfoView {
    @BindView(R.id.tv_app_info_version)
    TextView tvVersion;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindString(R.string.copyright)
    String copyrightString;

    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public IntentLauncher router;
    @Inject
    public AppInfoPresenterHolder presenter;
    @Inject
    public UiUtils uiUtils;

    public ActivityInjector activityComponent;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed label for this screen rather than a value read from state.
        return "Option App Info";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_info;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        attachPresenter();

        showVersion();
        showCopyright();
    }

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    public void injectDependencies() {
        // Builds a new component on each call, combining the application component with a module
        // for this activity. injectAppInfo then fills the @Inject fields, so presenter and uiUtils
        // stay null until this runs.
        activityComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getActivityComponent().injectAppInfo(this);
    }

    public void attachPresenter() {
        // Must come after injectDependencies, since presenter is null until injection.
        presenter.setView(this);
    }

    public final void showCopyright() {
        GregorianCalendar calendar = new GregorianCalendar();
        tvCopyright.setText(String.format(copyrightString, calendar.get(Calendar.YEAR)));
    }

    public final void showVersion() {
        // getExtras returns null when the launching intent carries no extras, so the launcher must
        // supply a bundle. A bundle without the version key only yields null text.
        String version = getIntent().getExtras().getString("version");
        tvVersion.setText(version);
    }

    @Override
    public void onDetach() {
        presenter.clearView();
    }
}
