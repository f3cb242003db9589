/*
 * Connects OptionsActivity to its layout and resources. The constructor looks up ten required
 * views in source. It loads the option texts, the icon TypedArray and seven strings through the
 * source view's context, and assigns each to the matching activity field. unbind nulls only the
 * view fields and the target; the strings and the TypedArray stay on the activity, which recycles
 * the array itself in onDestroy. A second unbind throws IllegalStateException.
 */
package id.jurnal.mobile.views.options;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;

public class OptionsActivity_ViewBinding implements Unbinder {
  public OptionsActivity target;

  public OptionsActivity_ViewBinding(OptionsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, so the layout must
    // keep these ids and classes.
    target.toolbarOptions = Utils.findRequiredViewAsType(source, R.id.toolbar_options, "field 'toolbarOptions'", Toolbar.class);
    target.civCompany = Utils.findRequiredViewAsType(source, R.id.civ_company, "field 'civCompany'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.pbOptionsIndex = Utils.findRequiredViewAsType(source, R.id.pb_options_index, "field 'pbOptionsIndex'", ProgressBar.class);
    target.rlOptions = Utils.findRequiredViewAsType(source, R.id.rl_options, "field 'rlOptions'", RelativeLayout.class);
    target.nsvOptions = Utils.findRequiredViewAsType(source, R.id.nsv_options, "field 'nsvOptions'", NestedScrollView.class);
    target.srlOptions = Utils.findRequiredViewAsType(source, R.id.srl_options, "field 'srlOptions'", SwipeRefreshLayout.class);
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", AppCompatTextView.class);
    // Resources are read through the context of the root view passed in, not through a separate
    // reference to the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.optionsText = res.getStringArray(R.array.optionstext);
    // obtainTypedArray returns an array that has to be recycled; OptionsActivity does this in
    // onDestroy, not in unbind.
    target.optionsIcon = res.obtainTypedArray(R.array.optionsicon);
    target.menuOptions = res.getString(R.string.menu_options);
    target.textMailSubject = res.getString(R.string.text_mail_subject);
    target.textMailMessage = res.getString(R.string.text_mail_message);
    target.textDayRemaining = res.getString(R.string.d_day_remaining);
    target.textDay = res.getString(R.string.day);
    target.textDays = res.getString(R.string.days);
    target.errorWentWrong = res.getString(R.string.went_wrong);
  }

  @Override
  public void unbind() {
    OptionsActivity target = this.target;
    // Guards against a double unbind; later fields are cleared through the local copy taken just
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarOptions = null;
    target.civCompany = null;
    target.tvCompanyName = null;
    target.tvUser = null;
    target.rvOptions = null;
    target.pbOptionsIndex = null;
    target.rlOptions = null;
    target.nsvOptions = null;
    target.srlOptions = null;
    target.tvVersionApp = null;
  }
}
