package app.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.model.UserSession;

import core.LocalDataStore;

import id.jurnal.mobile.R;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.UiUtils;

/**
 * Fragment counterpart of BaseActivity: inflates and binds the layout, hands the saved state to
 * onViewReady, logs the screen with the signed-in company and shows error messages.
 */
public abstract class BaseFragment extends Fragment {

  public View view;
  public Unbinder unbinder;

  /**
   * Told when the screen comes back without a network, so it can offer a retry.
   */
  public interface OnReadyListener {
    void onReady();
  }

  public OnReadyListener onReadyListener;

  public void setOnReadyListener(OnReadyListener listener) {
    onReadyListener = listener;
  }

  public boolean isConnected(Context context) {
    return context != null && new ConnectionChecker().isNetworkConnected(context);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (onReadyListener != null && !isConnected(getContext())) onReadyListener.onReady();
  }

  public abstract int getLayoutId();

  public abstract void onViewReady(Bundle savedInstanceState);

  /**
   * Name under which the screen is logged.
   */
  public abstract String getScreenName();

  public abstract LocalDataStore getSession();

  public abstract UiUtils getUiUtils();

  /**
   * True when the fragment builds its own view in createView instead of inflating getLayoutId.
   */
  public boolean skipContentView() {
    return false;
  }

  /**
   * Builds the view when skipContentView() is true; no view otherwise.
   */
  public View createView() {
    return null;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Views are bound only for an inflated layout; a view from createView binds itself.
    if (skipContentView()) {
      view = createView();
    } else {
      view = inflater.inflate(getLayoutId(), container, false);
      unbinder = ButterKnife.bind(this, view);
    }
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so bound views are available to subclasses here.
    onViewReady(savedInstanceState);
    logScreenView();
  }

  @Override
  public void onDestroyView() {
    if (unbinder != null) unbinder.unbind();
    view = null;
    super.onDestroyView();
  }

  public final void logScreenView() {
    // Logging is skipped without a session or screen name; a missing user is logged as "not
    // logged in".
    if (getSession() == null || getScreenName() == null)
      return;

    UserSession userSession = getSession().getUser();

    String companyName;

    if (userSession != null)
      companyName = userSession.getName() + " - " + userSession.getCompanyId() + " - " +
          userSession.getCompanyName();
    else
      companyName = "not logged in";

    AnalyticsLogger.getInstance().logViewItem(getContext(), getScreenName(), "company", companyName);
  }

  public void hideKeyboard() {
    // The host does the work; when detached, this does nothing.
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).hideKeyboard();
    }
  }

  /**
   * Same rules as BaseActivity.showError: brackets are stripped, "can_approve: false" is not
   * shown, and an expired password sends the user back to sign in.
   */
  public void showError(String errorMessage, Boolean isSuccess) {
    if (TextUtils.isEmpty(errorMessage) || getUiUtils() == null || getContext() == null)
      return;

    errorMessage = errorMessage.replaceAll("[\\[\\]]", "");

    if (errorMessage.equals("can_approve: false"))
      return;
    else if (errorMessage.equals("Please sign in again with the newest password")
        && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).forceLogout(getString(R.string.new_re_login));
      return;
    }

    getUiUtils().makeToast(getContext(), errorMessage).show();
  }
}
