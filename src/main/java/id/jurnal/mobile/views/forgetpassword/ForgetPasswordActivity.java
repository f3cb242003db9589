/*
 * Shows the forgotten-password screen with a close-style toolbar and hands its view to a
 * presenter. initViews must run injection first, because the presenter field is only filled by
 * component.inject. Only then can the view be attached to the presenter and the bound toolbar be
 * set up. onDetach releases the presenter's view. Several base-class hooks return null or a fixed
 * label, so callers of those hooks receive no router, session or dialog helper from this screen.
 */
package id.jurnal.mobile.views.forgetpassword;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;

import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
import app.base.BaseActivity;
import core.mobile.app.ui.forgetpassword.ForgetPasswordPresenter;
import core.mobile.app.ui.forgetpassword.MvpView;
import app.core.UiUtils;
import app.core.IntentLauncher;

import app.main.MainApplication;
import id.jurnal.mobile.R;

public class ForgetPasswordActivity extends BaseActivity implements MvpView {

  /**
   * Stays null until initInjector runs. Calling attachPresenter earlier would throw
   * NullPointerException.
   */
  public ForgetPasswordPresenter presenter;
  @BindView(R.id.toolbar_forgetpassword)
  public Toolbar toolbarForgetPassword;
  @BindString(R.string.menu_forgetpassword)
  public String menuForgetPassword;
  /**
   * Built fresh for each activity instance by initInjector, combining the app-wide component with
   * an ActivityModule for this activity.
   */
  public app.di.AppComponent component;

  @Override
  public void initViews(Bundle savedInstanceState) {
    initInjector();
    attachPresenter();
    setupToolbar();
  }

  public app.di.AppComponent getComponent() {
    return component;
  }

  public void initInjector() {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appComponent(MainApplication.getAppComponent());
    builder.activityModule(new ActivityModule(this));
    // The component must be built before inject is called, because inject runs on the built
    // component.
    component = builder.build();
    getComponent().inject(this);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  public final void setupToolbar() {
    // The toolbar needs its icon and title before setSupportActionBar installs it. Taps on that
    // icon then arrive in onOptionsItemSelected as android.R.id.home.
    toolbarForgetPassword.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
    toolbarForgetPassword.setTitle(menuForgetPassword);
    setSupportActionBar(toolbarForgetPassword);
  }

  /** BaseActivity calls this in onDestroy, so the presenter is detached before its teardown. */
  @Override
  public void onDetach() {
    presenter.detachView();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_forgetpassword;
  }

  @Override
  public IntentLauncher getRouter() {
    // Returns null. Any caller of this hook must handle a null router for this screen.
    return null;
  }

  @Override
  public String getCompanyId() {
    // Returns a fixed text label in place of a company ID.
    return "Forgetten Password";
  }

  @Override
  public LocalDataStore getSession() {
    return null;
  }

  @Override
  public UiUtils getErrorDialogs() {
    return null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home item triggers back navigation. Every item, home included, is then still passed to
    // the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
