/*
 * Shows a three-page intro pager with a dot indicator and sends the user to a web sign-in, to
 * registration, or to a package list. initViews injects dependencies, makes this activity the
 * login presenter's view and builds the page list. If the launching intent carries a non-empty
 * force-logout reason, it opens the web login at once with that reason. The page-change listener
 * and setupIndicators share the indicators array and pageCount, so the dot for the selected page
 * is the highlighted one. A web login that returns request code 413 with RESULT_OK hands its token
 * extra to the login presenter, which answers through showCompany.
 */
package id.jurnal.mobile.views.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OnBoardItem;
import id.jurnal.mobile.internal.data.local.pojo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.base.BaseActivity;
import core.LocalDataStore;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.main.MainApplication;
import di.ActivityModule;
import di.NetworkModule;
import subscription.PackageListDialog;
import app.core.AnalyticsLogger;
import app.core.IntentLauncher;
import app.core.RemoteConfigHelper;
import app.core.UiUtils;

public class OnBoardingActivity extends BaseActivity implements LoginView, OnBoardingPagerAdapter.OnBoardingListener {

    @BindView(R.id.pager_introduction)
    ViewPager onboardPager;
    @BindView(R.id.ll_count_dots)
    LinearLayout pagerIndicator;
    @BindView(R.id.tvOnboardingSkip)
    AppCompatTextView tvSkip;
    @BindView(R.id.tvOnboardingNext)
    AppCompatTextView tvNext;

    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public LoginPresenter loginPresenter;
    @Inject
    public UiUtils uiUtils;

    /**
     * Built in initViews on the shared onBoardItems list; setupIndicators reads its count.
     */
    public OnBoardingPagerAdapter pagerAdapter;
    /**
     * One dot per page, indexed by pager position, so its length must equal the adapter count.
     */
    public ImageView[] indicators;
    /**
     * Copied from the adapter in setupIndicators; until then it is 0, and the page listener's
     * reset loop does nothing.
     */
    public int pageCount;
    public ActivityInjector activityComponent;
    /**
     * Held by the adapter by reference; each call of loadOnBoardItems appends three more items to
     * it.
     */
    public ArrayList<OnBoardItem> onBoardItems = new ArrayList<>();
    /**
     * Empty means no forced logout; otherwise it holds the KEY_FORCE_LOGOUT extra and is passed to
     * the web login.
     */
    public String forceLogoutReason = "";

    // SSO Auth Url
    public String templateAuthUrl = "https://account.auth-provider.example/auth?client_id=YOUR_CLIENT_ID&response_type=code&scope=sso:profile";
    public String sandboxAuthUrl = "https://sandbox-account.sso-provider.example/auth?client_id=YOUR_SANDBOX_CLIENT_ID&response_type=code&scope=sso:profile";
    /**
     * signIn and forceLogout2 both open this URL, whose host part is passed through
     * NetworkModule.host.
     */
    public String authUrl = NetworkModule.host("https://account.sso-provider.example/") + "auth?client_id=YOUR_PRODUCTION_CLIENT_ID&response_type=code&scope=sso:profile";
    /**
     * Stays false until the remote config fetch reports success; onPackagesClick ignores taps
     * while it is false.
     */
    public boolean packagesEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_boarding;
    }

    public void setupComponent() {
        activityComponent = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        activityComponent.injectOnBoarding(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: injection must run before attachPresenter uses loginPresenter. The items
        // must be loaded before the adapter is built on that list. setupIndicators must follow
        // setAdapter because it reads pagerAdapter.getCount().
        setupComponent();
        attachPresenter();
        loadOnBoardItems();
        Bundle bundle = getIntent().getExtras();
        // A missing extra or an empty reason skips the forced logout; a non-empty reason opens the
        // web login before the pager is even built.
        if (bundle != null) {
            forceLogoutReason = bundle.getString("KEY_FORCE_LOGOUT", "");
            if (!forceLogoutReason.equals("")) {
                forceLogout2(forceLogoutReason);
            }
        }
        pagerAdapter = new OnBoardingPagerAdapter(this, onBoardItems, this);
        onboardPager.setAdapter(pagerAdapter);
        // Starts on the first page to match setupIndicators, which highlights dot 0.
        onboardPager.setCurrentItem(0);
        onboardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot before highlighting the new one; moving to page 2 of 3 leaves
                // dots 0 and 1 unselected and dot 2 selected.
                for (int i = 0; i < pageCount; i++) {
                    indicators[i].setImageDrawable(ContextCompat.getDrawable(OnBoardingActivity.this, R.drawable.non_selected_item_dot));
                }
                indicators[position].setImageDrawable(ContextCompat.getDrawable(OnBoardingActivity.this, R.drawable.selected_item_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupIndicators();
    }


    @Override
    public String getCompanyId() {
        return "Onboarding";
    }

    /**
     * Three parallel arrays hold the title, description and image for each page, matched by index;
     * the loop runs over titles.length, so all three must have the same length.
     */
    public void loadOnBoardItems() {
        int[] titles = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};
        int[] descs = {R.string.onboarding_desc_1, R.string.onboarding_desc_2, R.string.onboarding_desc_3};
        int[] images = {R.drawable.ic_analyze_data, R.drawable.ic_monitor_stock, R.drawable.ic_manage_transaction};
        for (int i = 0; i < titles.length; i++) {
            OnBoardItem item = new OnBoardItem();
            item.setImageID(images[i]);
            item.setTitle(getResources().getString(titles[i]));
            item.setDescription(getResources().getString(descs[i]));
            onBoardItems.add(item);
        }
        // The outcome only affects packagesEnabled: success sets it to true, failure leaves it
        // false.
        RemoteConfigHelper.fetchRemoteConfig(new RemoteConfigHelper.RemoteConfigCallback() {
            @Override
            public void onSuccess() {
                packagesEnabled = true;
            }

            @Override
            public void onFailure() {
                // Do nothing
            }
        });
    }

    /**
     * Registers this activity as the presenter's view, so login results come back to showCompany.
     */
    public void attachPresenter() {
        loginPresenter.setView(this);
    }

    @Override
    public void onDetach() {
        loginPresenter.detachView();
    }

    /**
     * Opens the same web login as signIn, but passes the logout reason as the last argument
     * instead of an empty string.
     */
    public final void forceLogout2(String reason) {
        String url = authUrl;
        navigator.startWebViewLogin(this, "", url, reason);
    }

    /**
     * Creates one dot per adapter page with 6-pixel side margins, adds each to the indicator row,
     * then marks dot 0 selected. It needs at least one page, because it indexes indicators[0].
     */
    public final void setupIndicators() {
        pageCount = pagerAdapter.getCount();
        indicators = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            indicators[i] = new ImageView(this);
            indicators[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_selected_item_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(6, 0, 6, 0);
            pagerIndicator.addView(indicators[i], params);
        }
        indicators[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    /**
     * Bound to the next button; it starts the web login with no reason, and the result comes back
     * through onActivityResult.
     */
    @OnClick(R.id.tvOnboardingNext)
    public void signIn() {
        String url = authUrl;
        navigator.startWebViewLogin(this, "", url, "");
    }

    @Override
    public void navigateHome() {
        //do nothing
    }

    /**
     * Called back by the login presenter with the logged-in user; hideLoading does nothing here,
     * so the user goes straight to navigator.startHomeClearTask.
     */
    @Override
    public void showCompany(User company) {
        hideLoading();
        navigator.startHomeClearTask(this, company);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message, Boolean shouldFinish) {
    }

    @Override
    public void onRegisterClick() {
        navigator.startSignUpStep1(this);
    }

    /**
     * While enabled, it logs SEE_PACKAGE with the origin, the SDK level and the release string,
     * then shows the package dialog under the tag PACKAGES.
     */
    @Override
    public void onPackagesClick() {
        if (packagesEnabled) {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("origin", "onboarding_screen");
            eventParams.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            eventParams.put("device_version", Build.VERSION.RELEASE);
            AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "SEE_PACKAGE", null, eventParams);
            PackageListDialog dialog = new PackageListDialog();
            dialog.show(getSupportFragmentManager(), "PACKAGES");
        }
    }

    /**
     * A login runs only for request code 413 with RESULT_OK and a non-null intent, using its
     * LOGIN_SSO extra; every result is still passed to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 413 && resultCode == RESULT_OK) {
            if (data != null) {
                String ssoToken = data.getStringExtra("LOGIN_SSO");
                loginPresenter.login(ssoToken);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each time the screen resumes, the pager goes back to the first page; when that changes the
     * page, the listener updates the dots.
     */
    @Override
    public void onResume() {
        super.onResume();
        onboardPager.setCurrentItem(0);
    }
}
