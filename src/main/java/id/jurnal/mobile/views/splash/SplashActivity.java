/*
 * Runs the app's startup sequence. onCreate builds the dependency component, injects the fields
 * and attaches the presenter, then sends the installed version code to the presenter. The
 * presenter answers through the SplashView callbacks. When no update is due, missing runtime
 * permissions are requested before the locale is applied and the login check runs. When an update
 * is due, a dialog appears first, and a mandatory update sends the user to the store listing
 * instead. A logged-in user with a stored PIN must pass the PIN screen before home opens.
 */
package id.jurnal.mobile.views.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.AppPrefs;
import app.main.MainApplication;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.pinlock.PinLockedActivity;

import app.di.ActivityInjector;
import app.di.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.splash.SplashPresenter;
import app.splash.SplashView;

import app.core.IntentLauncher;
import app.core.UiUtils;

public class SplashActivity extends AppCompatActivity implements SplashView {

  /**
   * Request code for the PIN screen. It differs from 600, the code used for the permission
   * request, so onActivityResult reacts only to the PIN result.
   */
  private static final int REQUEST_PIN = 601;

  public ActivityInjector appComponent;

  @Inject
  public SplashPresenter splashPresenter;

  @Inject
  public UiUtils uiUtils;

  @Inject
  public IntentLauncher intentLauncher;

  @Inject
  public LocalDataStore localDataStore;


  /**
   * Collects only the permissions not yet granted. For example, if only CAMERA is missing, the
   * system prompt asks for CAMERA alone. If nothing is missing, no prompt is shown and startup
   * continues at once; otherwise it continues in onRequestPermissionsResult.
   */
  public final void requestPermissions() {
    String[] permissions = new String[]{
            Manifest.permission.POST_NOTIFICATIONS,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
    };
    List<String> permissionToRequest = new ArrayList<>();
    for (String perm : permissions) {
      if (ContextCompat.checkSelfPermission(SplashActivity.this, perm) != PackageManager.PERMISSION_GRANTED) {
        permissionToRequest.add(perm);
      }
    }
    if (permissionToRequest.size() > 0) {
      ActivityCompat.requestPermissions(SplashActivity.this,
          permissionToRequest.toArray(new String[permissionToRequest.size()]),
          600);
    } else {
      proceedToMain();
    }
  }

  /**
   * Last step before navigation. The result of the login check comes back through showCompany,
   * navigateToLogin or showName.
   */
  public final void proceedToMain() {
    splashPresenter.applyLocale(this);
    splashPresenter.checkLoggedIn();
  }

  public ActivityInjector getComponent() {
    return appComponent;
  }

  @Override
  public void onUpdateChoice(boolean isMandatory) {
    // A skippable update continues startup. A mandatory one opens the store listing, and startup
    // does not go on from here.
    if (!isMandatory) {
      requestPermissions();
    } else {
      intentLauncher.openPlayStoreListing(this);
    }
  }

  /**
   * Falls back to 0 when the package lookup fails, so the presenter always receives a number.
   */
  public final int getVersionCode() {
    int versionCode = 0;
    try {
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      versionCode = packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  /**
   * Must run before any injected field is used; onCreate calls it before checkUpdate for that
   * reason.
   */
  public void initComponent() {
    appComponent = AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();
    getComponent().injectSplash(this);
  }

  public void checkUpdate() {
    // The view is attached before the version check so the presenter's reply to checkVersion can
    // reach showVersionStatus.
    splashPresenter.attachView(this);
    Log.i("buildconfigField", "production");
    splashPresenter.checkVersion(getVersionCode());

  }

  @Override
  public void showCompany() {
    // A PIN set on this device is asked for first; home opens once it is entered.
    if (!TextUtils.isEmpty(AppPrefs.getPin(this))) {
      startActivityForResult(new Intent(this, PinLockedActivity.class), REQUEST_PIN);
    } else {
      intentLauncher.startHomeClearTask(this, null);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other outcome from the PIN screen does nothing, so the user stays on this screen.
    if (requestCode == REQUEST_PIN && resultCode == RESULT_OK) {
      intentLauncher.startHomeClearTask(this, null);
    }
  }

  @Override
  public void showVersionStatus(Boolean isAllowToSkip) {
    // A null value means no update is pending. A non-null value is passed on to tell the update
    // dialog whether it can be skipped.
    if (isAllowToSkip == null) {
      requestPermissions();
    } else {
      splashPresenter.showUpdateDialog(this,
          getResources().getString(R.string.update_alert_title),
          getResources().getString(R.string.update_alert_body),
          isAllowToSkip
      );
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
    checkUpdate();
  }

  @Override
  public void onDestroy() {
    // The view is detached before super.onDestroy so the presenter holds no link to a destroyed
    // activity.
    onDetach();
    super.onDestroy();
  }


  @Override
  public void onDetach() {
    splashPresenter.detachView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Startup goes on whatever the request code or grant results are, so a denied permission does
    // not block the app.
    proceedToMain();
  }

  @Override
  public void navigateToLogin() {
    intentLauncher.startOnBoarding(SplashActivity.this, false);
  }

  @Override
  public void showName(String companyName) {
    // Text that is empty or equals the new_re_login string produces no dialog; any other text is
    // shown as a warning.
    if (!TextUtils.isEmpty(companyName)) {
      if (!companyName.equals(getString(R.string.new_re_login))) {
        uiUtils.showErrorDialog(SplashActivity.this, "Warning", companyName);
      }
    }
  }
}
