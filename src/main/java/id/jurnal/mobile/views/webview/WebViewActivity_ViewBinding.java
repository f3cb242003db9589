/*
 * Connects WebViewActivity's four view fields to views found in a source view, and releases them
 * again. The constructor looks up each view by id and type, and fails with the quoted field name
 * if a view is missing or has the wrong type. unbind works only once: it nulls target first and
 * throws on a second call. After unbind the activity's view fields are null, which is why its
 * progress callback checks for null.
 */
package id.jurnal.mobile.views.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.toolbarOptions = Utils.findRequiredViewAsType(source, R.id.toolbar_options, "field 'toolbarOptions'", Toolbar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_browser,"field 'mWebView'", WebView.class);
        target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading,"field 'mProgressLoading'", ProgressBar.class);
        target.rlContainerDownload = Utils.findRequiredViewAsType(source, R.id.rl_container_download,"field 'rlContainerDownload'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbarOptions = null;
        target.mWebView = null;
        target.mProgressLoading = null;
        target.rlContainerDownload = null;
    }
}
