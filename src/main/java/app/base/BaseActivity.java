/*
 * Abstract base for screens. onCreate inflates the layout from getLayoutId, binds it with
 * ButterKnife, pushes an optional header below the status bar, then calls initViews and logs the
 * user's company to analytics. Subclasses supply the router, the local session store, the error
 * dialogs helper and the company id, which the logout and error paths rely on. showError screens
 * out two exact messages, one of which triggers forceLogout, and toasts the rest. The paused flag
 * tracks onPause and onResume.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daasuu.bl.BubbleLayout;
import com.onesignal.OneSignal;

import app.model.UserSession;

import core.LocalDataStore;

import id.jurnal.mobile.R;

import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.LocaleContextWrapper;
import app.core.UiUtils;

public abstract class BaseActivity extends AppCompatActivity implements DetachableView {

  /**
   * Set only when skipContentView is false, so screens that skip their content view keep it null
   * and onDestroy does not unbind.
   */
  public Unbinder unbinder;
  /**
   * True from onPause until the next onResume, and false before the first pause.
   */
  public boolean paused = false;

  public abstract IntentLauncher getRouter();

  /**
   * logCompanyInfo returns early when this is null, but forceLogout calls it without a check and
   * needs a non-null store.
   */
  public abstract LocalDataStore getSession();

  /**
   * Opens an error dialog titled "Warning" and ignores isSuccess. A null or
   * empty message, or missing dialogs, shows nothing.
   */
  public void showWarningDialog(String message, Boolean isSuccess) {
    if(!TextUtils.isEmpty(message) && getErrorDialogs() != null) {
      // Formats the text as one bullet line, so "Saved" becomes "• Saved" followed by a newline.
      message = "\u2022 " + message + "\n";
      getErrorDialogs().showErrorDialog(this, "Warning", message);
    }
  }


  public void hideKeyboard() {
    // only when a view has focus
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow (view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public int getStatusBarHeight() {
    int result = 0;
    // The platform dimen is looked up by name. An id of 0 means it was not found, so the result
    // stays 0 and the header gets no extra top padding.
    int resourceId = getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

    /**
     * Null by default, so onCreate pads nothing. A screen overrides this to have its header moved
     * below the status bar.
     */
    public View getHeaderView(){
        return null;
    }

  @Override public void attachBaseContext(Context newBase) {
    // The base context is wrapped by LocaleContextWrapper before the activity sees it, so
    // resources resolve through the wrapped context.
    Context context = LocaleContextWrapper.createLocalizedContext(newBase);
    super.attachBaseContext(context);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A screen returning true from skipContentView gets no layout and no view binding.
    if(! skipContentView()) {
      setContentView(getLayoutId());
      unbinder = ButterKnife.bind(this);
    }

    if (getHeaderView() != null){
        // Replaces all four paddings, so the header keeps only a top padding equal to the status
        // bar height (for example 63 px). getHeaderView is called twice here, so an override
        // should return the same view each time.
        getHeaderView().setPadding(0, getStatusBarHeight(), 0, 0);
    }

    // initViews runs after binding and padding, so subclass code can use bound views.
    // logCompanyInfo follows it.
    initViews(savedInstanceState);
    logCompanyInfo();


    Log.d("DUDIDAM", "I'm at " + this.toString());}

  public abstract int getLayoutId();

  public abstract void initViews(Bundle savedInstanceState);

  /**
   * A null id stops logCompanyInfo from logging.
   */
  public abstract String getCompanyId();

  public boolean skipContentView() {
    return false;
  }

  @Override
  public void onDestroy() {
    // onDetach runs before unbinding, while bound views are still assigned.
    onDetach();
    if (unbinder != null) unbinder.unbind();
    super.onDestroy();
  }

  @Override public void onPause() {
    super.onPause();
    paused = true;
  }

  @Override public void onResume() {
    super.onResume();
    paused = false;
  }

  public abstract UiUtils getErrorDialogs();

  /** Checks the network; screens given one by injection return theirs. */
  public ConnectionChecker getNetworkChecker() {
    return new ConnectionChecker();
  }

  /** Makes the screen's toolbar its action bar, with the up button shown. */
  public void setupActionBar(Toolbar toolbar) {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * Force user to return to sign in
   */
  public void forceLogout(String message) {
    // Order: local tables are cleared first, then stored preferences and CSAT feedback, then the
    // OneSignal manage_id tag is set to "0", and last the router opens onboarding with the
    // message.
    getSession().clearAllTables();
    // reset data
    AppPrefs.reset(this);
    AppPrefs.resetCsatFeedback(this);
    // reset manage id
    OneSignal.sendTag("manage_id", "0");
    getRouter().startOnBoardingForceLogout(this, true, message);
  }

  /**
   * Logs the company id under the label "company" with a description such as "name - 12 - company
   * name", or "not logged in" when the store holds no user. It does nothing without a session
   * store or a company id.
   */
  public final void logCompanyInfo() {
    if (getSession() == null)
      return;

    if (getCompanyId() == null)
      return;

    UserSession userSession = getSession().getUser();

    String companyName;

    if (userSession != null)
      companyName = userSession.getName() + " - " + userSession.getCompanyId() + " - " +
          userSession.getCompanyName();
    else
      companyName = "not logged in";

    AnalyticsLogger.getInstance().logViewItem(this, getCompanyId(), "company", companyName);
  }

  /**
   * Text is set only when the bubble's first child is a TextView, and the bubble is then made
   * visible. A null bubble, an empty bubble or any other child is ignored.
   */
  public void setBubbleText(BubbleLayout bubble, String text) {
    if (bubble == null || bubble.getChildCount() == 0)
      return;

    View child = bubble.getChildAt(0);
    if (!(child instanceof TextView))
      return;

    TextView textView = (TextView) child;
    textView.setText(text);
    bubble.setVisibility(View.VISIBLE);
  }

  public void showKeyboard(EditText editText) {
    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * messageId is unboxed for getString, so it must be a non-null string resource id.
   */
  public void showToast(Integer messageId) {
    Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show();
  }

  /**
   * Shows the given error message.
   *
   * @param errorMessage error message
   */
  public void showErrorToast(String errorMessage) {
    showError(errorMessage, false);
  }

  /**
   * An empty message, or a null error dialogs helper, shows nothing. isSuccess is never read.
   */
  public void showError(String errorMessage, Boolean isSuccess) {
    if(!TextUtils.isEmpty(errorMessage) && getErrorDialogs() != null) {
      // strip square bracket
      errorMessage = errorMessage.replaceAll("[\\[\\]]", "");
      Log.d(BaseActivity.class.getSimpleName(), "Throw Error: " + errorMessage);

      // check if message = [can_approve: false]
      if(errorMessage.equals("can_approve: false"))
        return;
      else if(errorMessage.equals("Please sign in again with the newest password")){
        forceLogout(getString(R.string.new_re_login));
        return;
      }

      // Any other message is shown as a toast built by the error dialogs helper.
      getErrorDialogs().makeToast(this, errorMessage).show();
    }
  }
}
