package id.jurnal.mobile.views.forgetpassword;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;

import core.mobile.app.di.activity.component.ActivityComponent;
import core.mobile.app.di.activity.component.ComponentFactory;
import core.mobile.app.di.activity.module.ActivityModule;
import core.mobile.app.di.application.component.AppComponent;
import app.base.BaseActivity;
import core.mobile.app.ui.forgetpassword.ForgetPasswordPresenter;
import core.mobile.app.ui.forgetpassword.MvpView;
import core.mobile.app.utils.DialogHelper;
import core.mobile.app.utils.Navigator;

import id.jurnal.mobile.App;
import id.jurnal.mobile.R;

/**
 * Screen for a forgotten password. It shows a toolbar with a close icon and hands its work to
 * ForgetPasswordPresenter.
 */
public class ForgetPasswordActivity extends BaseActivity implements MvpView {

  public ForgetPasswordPresenter presenter;
  @BindView(R.id.toolbar_forgetpassword)
  public Toolbar toolbarForgetPassword;
  @BindString(R.string.menu_forgetpassword)
  public String menuForgetPassword;
  public ActivityComponent component;

  @Override
  public void initViews(Bundle savedInstanceState) {
    // Order matters here. presenter is never assigned in this class, so inject must run before
    // attachPresenter dereferences it.
    initInjector();
    attachPresenter();
    setupToolbar();
  }

  public ActivityComponent getComponent() {
    return component;
  }

  public void initInjector() {
    ComponentFactory.Builder builder = ComponentFactory.builder();
    builder.appComponent(App.getAppComponent());
    builder.activityModule(new ActivityModule(this));
    // Kept in a field so getComponent returns it. Before initInjector runs, getComponent returns
    // null.
    component = builder.build();
    getComponent().inject(this);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  public final void setupToolbar() {
    toolbarForgetPassword.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
    toolbarForgetPassword.setTitle(menuForgetPassword);
    setSupportActionBar(toolbarForgetPassword);
  }

  @Override
  public void detachPresenter() {
    presenter.detachView();
  }

  @Override
  public void onDestroy() {
    // The presenter is detached from this view before the base class runs its own teardown.
    detachPresenter();
    super.onDestroy();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_forgetpassword;
  }

  @Override
  public Navigator getNavigator() {
    return null;
  }

  @Override
  public String getCompanyId() {
    return "Forgetten Password";
  }

  @Override
  public AppComponent getScreenState() {
    return null;
  }

  @Override
  public DialogHelper getViewModule() {
    return null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The close icon set in setupToolbar arrives as the home item and acts like the back button.
      // The call still falls through to super for the return value.
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
