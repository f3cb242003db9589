/*
 * Binds ReportsFragment's eight view fields to views in its layout by resource id, and clears them
 * again in unbind. No click listeners are bound, so unbind only nulls fields. unbind may run only
 * once; a second call throws.
 */
package id.jurnal.mobile.views.reports.menu;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ReportsFragment_ViewBinding implements Unbinder {
  public ReportsFragment target;

  public ReportsFragment_ViewBinding(ReportsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so
    // every field is set once the constructor returns.
    target.pbReports = Utils.findRequiredViewAsType(source, R.id.pb_reports, "field 'pbReports'", ProgressBar.class);
    target.llReports = Utils.findRequiredViewAsType(source, R.id.ll_reports, "field 'llReports'", LinearLayout.class);
    target.elvReports = Utils.findRequiredViewAsType(source, R.id.elv_reports, "field 'elvReports'", ExpandableListView.class);
    target.tvReportsNote = Utils.findRequiredViewAsType(source, R.id.tv_reports_note, "field 'tvReportsNote'", TextView.class);
    target.tvReportsUserPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_reports_userprivilege, "field 'tvReportsUserPrivilege'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.llReportsNote = Utils.findRequiredViewAsType(source, R.id.ll_reports_note, "field 'llReportsNote'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportsFragment target = this.target;
    // target doubles as the bound-or-cleared flag: it is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbReports = null;
    target.llReports = null;
    target.elvReports = null;
    target.tvReportsNote = null;
    target.tvReportsUserPrivilege = null;
    target.rlRetry = null;
    target.btnRetry = null;
    target.llReportsNote = null;
  }
}
