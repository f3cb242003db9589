/*
 * Shows a page or an image in a WebView, and also serves as the single sign-on screen. When a
 * redirect carries a code query parameter and the launching intent asked for SSO, the code goes to
 * LoginPresenter. The presenter then calls back into showLoading, hideLoading and showCompany
 * here. initViews runs a fixed order: build the injector and inject the fields, attach the
 * presenter, wipe cookies, apply settings, read the intent extras, then load the content. Image
 * URLs are wrapped in a small HTML page and get a download button and a share menu item.
 */
package id.jurnal.mobile.views.webview;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.User;

import app.base.BaseActivity;
import app.base.ClickDebouncer;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.main.MainApplication;
import core.LocalDataStore;
import di.ActivityModule;

public class WebViewActivity extends BaseActivity implements LoginView {

    /**
     * A new dialog is created on each showLoading; hideLoading dismisses it only while it is
     * showing.
     */
    public ProgressDialog progressDialog;

    @Inject
    public UiUtils dialogs;

    @Inject
    public LoginPresenter presenter;

    /**
     * Returned by getRouter, and used by showCompany to open the home screen after login.
     */
    @Inject
    public IntentLauncher loginPresenter;

    @Inject
    public LocalDataStore activityComponent;

    /**
     * Filled from intent extras in initViews. getStringExtra returns null for a missing extra,
     * which replaces these empty defaults.
     */
    public String title = "";
    public String url = "";
    public String loginError = "";
    /**
     * Built in initComponent, so it is null until initViews has run.
     */
    public ActivityInjector graph;

    @BindView(R.id.toolbar_options) Toolbar toolbarOptions;
    @BindView(R.id.wv_browser) WebView mWebView;
    @BindView(R.id.pb_loading) ProgressBar mProgressLoading;
    @BindView(R.id.rl_container_download) RelativeLayout rlContainerDownload;

    /**
     * Lets the anonymous WebViewClient below pass the parsed code on to sendCode.
     */
    public static void sendLoginCode(WebViewActivity webViewActivity, String code) {
        webViewActivity.sendCode(code);
    }

    @Override public UiUtils getErrorDialogs() {
        return dialogs;
    }

    /**
     * Joins the title to the prefix; for example, title "Invoice" gives "Webview - Invoice".
     */
    @Override public String getCompanyId() {
        return "Webview - " + title;
    }

    /**
     * Removes every cookie and flushes the removal to storage, so the page loads without cookies
     * from an earlier visit.
     */
    public final void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }

    @Override public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override public IntentLauncher getRouter() {
        return loginPresenter;
    }

    @Override public LocalDataStore getSession() {
        return activityComponent;
    }

    public final void sendCode(String code) {
        presenter.login(code);
    }

    @Override public void initViews(Bundle savedInstanceState) {
        // Must run first. presenter and dialogs stay null until injectWebView fills them, and
        // injectDependencies calls presenter.setView.
        initComponent();
        injectDependencies();
        clearCookies();
        configureWebSettings();
        // title and loginError must be read before setupToolbar, which displays both.
        title = getIntent().getStringExtra("web_view_title");
        loginError = getIntent().getStringExtra("RE_LOGIN_ERROR");
        setupToolbar();
        // The url extra is required: isImageUrl calls toLowerCase on it, and loadContent loads it.
        url = getIntent().getStringExtra("web_view_url");
        if (isImageUrl(url)) {
            rlContainerDownload.setVisibility(View.VISIBLE);
            rlContainerDownload.setOnClickListener(new ClickDebouncer(this::downloadFile));
        }
        setupWebView();
        loadContent(url);
    }

    // A URL that mentions one of these extensions is shown as an image
    public final boolean isImageUrl(String url) {
        // The test is a substring match on the lowercased URL, so "photo.PNG" matches through
        // "png". The first extension that matches returns true.
        String[] fileExtension = {"gif", "jpeg", "jpg", "png", "svg", "blob"};
        for (String file : fileExtension) {
            if (url.toLowerCase().contains(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The URL is escaped with htmlEncode before it goes into the src attribute. The style limits
     * the image to the page width and keeps its proportions.
     */
    public final String buildImageHtml(String url) {
        return "<html>" +
                "<style>img { \n" +
                "   max-width: 100%; \n" +
                "   width:auto; \n" +
                "   height:auto; \n" +
                "}</style>" +
                "<body><center><img src=\"" + TextUtils.htmlEncode(url) + "\"></center></body>" +
                "</html>";
    }

    @Override public void showLoading() {
        progressDialog = dialogs.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.sign_in));
        progressDialog.show();
    }

    @Override public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override public void onBackPressed() {
        // Back steps through the WebView's history first, and only closes the activity when there
        // is nothing to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public final ActivityInjector getGraph() {
        return graph;
    }

    public void initComponent() {
        graph = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // injectWebView fills this activity's @Inject fields from the graph built just above.
        getGraph().injectWebView(this);
    }

    public void injectDependencies() {
        presenter.setView(this);
    }

    public final void setupToolbar() {
        // Pads the top by the status bar height so the toolbar sits below the status bar.
        toolbarOptions.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarOptions.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarOptions.setTitle(title);
        setupActionBar(toolbarOptions);
        // A non-empty RE_LOGIN_ERROR extra is shown once as a short toast.
        if (loginError != null && !loginError.equals("")) showToast(loginError);
    }

    public final void setupWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The null check covers progress events that arrive after the view binding has
                // cleared the field. The bar is shown while progress is below 100 and hidden at
                // 100.
                if (mProgressLoading != null) {
                    if (progress < 100 && mProgressLoading.getVisibility() == ProgressBar.GONE) {
                        mProgressLoading.setVisibility(ProgressBar.VISIBLE);
                    }
                    mProgressLoading.setProgress(progress);
                    if (progress == 100) mProgressLoading.setVisibility(ProgressBar.GONE);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // History is cleared on every resource load and again when a page finishes, so
                // canGoBack rarely holds and back usually closes the activity.
                view.clearHistory();
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.clearHistory();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is reloaded in this same WebView. Returning true stops the
                // WebView from handling it again.
                view.loadUrl(url);
                // The SSO redirect carries the login code in the "code" query parameter
                if (url.contains("code=")) {
                    UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
                    // Without allowing unregistered parameters, UrlQuerySanitizer drops "code" and
                    // getValue returns null.
                    urlQuerySanitizer.setAllowUnregisteredParamaters(true);
                    urlQuerySanitizer.parseUrl(url);
                    String loginSSOCode = urlQuerySanitizer.getValue("code");

                    String loginSso = getIntent().getStringExtra("web_view_login_sso");
                    // The code is sent only when the intent's web_view_login_sso extra equals
                    // LOGIN_SSO and the code is not empty. Loading stops in every case where the
                    // URL has a code.
                    if (loginSso != null && loginSso.equals("LOGIN_SSO") && !loginSSOCode.equals("")) {
                        sendLoginCode(WebViewActivity.this, loginSSOCode);
                    }

                    mWebView.stopLoading();
                }
                return true;
            }
        });

        // Lays the content out in a single column and turns on pinch zoom with the built-in
        // controls.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        // Saving form data is turned off only below API level R.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mWebView.getSettings().setSaveFormData(false);
        }
        // JavaScript is on, and scripts may open windows without a user gesture.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public final void loadContent(String url) {
        if(!isImageUrl(url)) {
            mWebView.loadUrl(url);
        } else {
            // Image URLs are not loaded directly. The generated HTML page shows them, with a null
            // base URL and no history URL.
            mWebView.loadDataWithBaseURL(null, buildImageHtml(url), "text/html", "utf-8", null);
        }
    }

    private void downloadFile() {
        try {
            // Any exception from the download shows the failure toast instead of propagating. The
            // success toast appears only after downloadFile returns.
            FileDownloader.downloadFile(this, url);
            dialogs.makeToast(this, getString(R.string.download)).show();
        } catch (Exception e) {
            dialogs.makeToast(this, getString(R.string.cannot_download)).show();
        }
    }

    /**
     * Offers the current URL as plain text through the system share chooser.
     */
    public final void shareLink() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, this.url);
        startActivity(Intent.createChooser(i, getString(R.string.share_link_title)));
    }

    /**
     * The presenter's success path: the sign-in dialog is dismissed, then the home screen is
     * started for this user through startHomeClearTask.
     */
    @Override public void showCompany(User user) {
        hideLoading();
        loginPresenter.startHomeClearTask(this, user);
    }

    /**
     * Left empty, so navigation after login goes only through showCompany.
     */
    @Override public void navigateHome() {}

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is inflated only for image URLs, which matches the download button shown
        // in initViews.
        if (isImageUrl(url)) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void onDetach() {
        // Detaches this view from the presenter so that later login results are not delivered to
        // it.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow closes the activity outright, without stepping back through
            // WebView history.
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_share:
                shareLink();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
