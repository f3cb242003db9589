/*
 * Shows the list of app languages from the languages string array and lets LanguagePresenter
 * handle a choice. initViews builds and injects the component, attaches this activity as the
 * presenter's view, then sets up the toolbar and list. The adapter receives the same presenter, so
 * each row can open a confirmation dialog through it. The presenter calls back through
 * recreateActivity, which goes to the home screen, and onDestroy detaches the view from the
 * presenter.
 */
package id.jurnal.mobile.views.options.language;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import di.ActivityModule;

import id.jurnal.mobile.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ui.language.LanguagePresenter;
import ui.language.LanguageView;

public class LanguageActivity extends BaseActivity implements LanguageView {

    @BindView(R.id.toolbar_language) Toolbar toolbarlanguage;
    @BindView(R.id.rv_language) RecyclerView rvLanguage;

    @BindString(R.string.text_language) String textLanguage;
    @BindArray(R.array.languages) String[] languages;

    @Inject public IntentLauncher screenRouter;

    /**
     * The injected LocalDataStore that getSession returns.
     */
    @Inject public LocalDataStore activityComponent;

    @Inject public LanguagePresenter presenter;

    public ActivityInjector daggerComponent;

    @Override public UiUtils getErrorDialogs() {
        return null;
    }

    @Override public String getCompanyId() {
        return "Option Language";
    }

    @Override public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override public IntentLauncher getRouter() {
        return null;
    }

    @Override public LocalDataStore getSession() {
        return activityComponent;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        initDependencies();
        attachPresenter();
        setupToolbar();
        setupRecyclerView();
    }

    public ActivityInjector getDaggerComponent() {
        return daggerComponent;
    }

    /**
     * Must run before attachPresenter and setupRecyclerView, both of which read the injected
     * presenter field.
     */
    public void initDependencies() {
        daggerComponent = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getDaggerComponent().injectLanguage(this);
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    /**
     * Invoked through LanguageView; asks screenRouter to start the home screen, passing true.
     */
    @Override
    public void recreateActivity() {
        screenRouter.startHome(this, true);
    }

    public final void setupRecyclerView() {
        // Arrays.asList wraps the bound array in a fixed-size list, so the adapter's items cannot
        // be added to or removed.
        List<String> languageList = Arrays.asList(languages);
        LanguageAdapter adapter = new LanguageAdapter(this, languageList, presenter);
        LinearLayoutManager llmLanguage = new LinearLayoutManager(this);
        rvLanguage.setLayoutManager(llmLanguage);
        rvLanguage.setAdapter(adapter);
        // Scrolls to the last row; for a two-entry array that is index 1.
        rvLanguage.scrollToPosition(languageList.size() - 1);
    }

    public final void setupToolbar() {
        toolbarlanguage.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarlanguage.setNavigationIcon(ContextCompat.getDrawable(this, (R.mipmap.ic_arrow_back)));
        toolbarlanguage.setTitle(textLanguage);
        setupActionBar(toolbarlanguage);
    }

    /**
     * Detaches the presenter's view before the base teardown, so the presenter holds no reference
     * to a destroyed activity.
     */
    @Override public void onDestroy() {
        onDetach();
        super.onDestroy();
    }

    @Override public void onDetach() {
        presenter.detachView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
