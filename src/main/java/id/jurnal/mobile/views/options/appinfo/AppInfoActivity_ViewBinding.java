package id.jurnal.mobile.views.options.appinfo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.Utils;

public class AppInfoActivity_ViewBinding implements Unbinder {
  public AppInfoActivity target;

  public AppInfoActivity_ViewBinding(AppInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if activity_app_info lacks the id or the view is not a TextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_info_version, "field 'tvVersion'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.copyrightString = resources.getString(R.string.copyright);
  }

  @Override
  public void unbind() {
    AppInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvCopyright = null;
  }
}
