/*
 * Binds a ProfitLossFilterActivity to its inflated layout. The constructor finds each required
 * view by id, casts it and stores it in the activity's field. It also forwards start date, end
 * date and filter button taps through debouncing listeners and reads the toolbar title from the
 * source view's resources. unbind undoes this exactly once, nulling the view fields and removing
 * the three listeners.
 */
package id.jurnal.mobile.views.reports.profitloss.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public class ProfitLossFilterActivity_ViewBinding implements Unbinder {
  public ProfitLossFilterActivity target;

  /**
   * The activity has no field for the filter button, so this reference is what lets unbind remove
   * its listener.
   */
  public View filterButtonView;

  /**
   * Kept only so that unbind can detach the click listener from the start date field, as
   * endDateView does for the end field.
   */
  public View startDateView;

  public View endDateView;

  public ProfitLossFilterActivity_ViewBinding(final ProfitLossFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.toolbarProfitlossFilter = Utils.findRequiredViewAsType(source, R.id.toolbar_profitloss_filter, "field 'toolbarProfitlossFilter'", Toolbar.class);
    target.spProfitlossFilterAsper = Utils.findRequiredViewAsType(source, R.id.sp_profitloss_filter_asper, "field 'spProfitlossFilterAsper'", Spinner.class);
    target.spProfitlossFilterFor = Utils.findRequiredViewAsType(source, R.id.sp_profitloss_filter_for, "field 'spProfitlossFilterFor'", Spinner.class);
    target.spProfitlossFilterFilterByAccountDepth = Utils.findRequiredViewAsType(source, R.id.sp_profitloss_filter_filterbyaccountdepth, "field 'spProfitlossFilterFilterByAccountDepth'", Spinner.class);
    target.tilProfitlossFilterStartdate = Utils.findRequiredViewAsType(source, R.id.til_profitloss_filter_startdate, "field 'tilProfitlossFilterStartdate'", TextInputLayout.class);
    // One lookup serves both the field and the click handler: findRequiredView fetches the view,
    // castView checks that it is a TextInputEditText, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tiet_profitloss_filter_startdate, "field 'tietProfitlossFilterStartdate' and method 'onTietProfitlossFilterStartDateClick'");
    target.tietProfitlossFilterStartdate = Utils.castView(view, R.id.tiet_profitloss_filter_startdate, "field 'tietProfitlossFilterStartdate'", TextInputEditText.class);
    startDateView = view;
    // The debouncing listener ignores further taps until the main thread has run again after the
    // last handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTietProfitlossFilterStartDateClick();
      }
    });
    target.tilProfitlossFilterEnddate = Utils.findRequiredViewAsType(source, R.id.til_profitloss_filter_enddate, "field 'tilProfitlossFilterEnddate'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiet_profitloss_filter_enddate, "field 'tietProfitlossFilterEnddate' and method 'onTietProfitlossFilterEnddateClick'");
    target.tietProfitlossFilterEnddate = Utils.castView(view, R.id.tiet_profitloss_filter_enddate, "field 'tietProfitlossFilterEnddate'", TextInputEditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTietProfitlossFilterEnddateClick();
      }
    });
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.tvNoTags = Utils.findRequiredViewAsType(source, R.id.tv_no_tags, "field 'tvNoTags'", TextView.class);
    target.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);
    target.rbTagsLogicAnd = Utils.findRequiredViewAsType(source, R.id.rb_tags_logic_and, "field 'rbTagsLogicAnd'", RadioButton.class);
    target.rbTagsLogicOr = Utils.findRequiredViewAsType(source, R.id.rb_tags_logic_or, "field 'rbTagsLogicOr'", RadioButton.class);
    target.ivTooltip = Utils.findRequiredViewAsType(source, R.id.iv_tooltip, "field 'ivTooltip'", ImageView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    filterButtonView = Utils.findRequiredView(source, R.id.btn_profitloss_filter, "method 'onBtnProfitlossFilterClick'");
    // A tap passes control to onBtnProfitlossFilterClick, which builds the filter and finishes the
    // activity.
    filterButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnProfitlossFilterClick();
      }
    });
    // The title is read through the source view's context, so it follows that context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.textProfitlossFilter = res.getString(R.string.text_profitloss_filter);
  }

  @Override
  public void unbind() {
    ProfitLossFilterActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; textProfitlossFilter keeps its string.
    target.toolbarProfitlossFilter = null;
    target.spProfitlossFilterAsper = null;
    target.spProfitlossFilterFor = null;
    target.spProfitlossFilterFilterByAccountDepth = null;
    target.tilProfitlossFilterStartdate = null;
    target.tietProfitlossFilterStartdate = null;
    target.tilProfitlossFilterEnddate = null;
    target.tietProfitlossFilterEnddate = null;
    target.rvTags = null;
    target.tvNoTags = null;
    target.tvAddTags = null;
    target.rbTagsLogicAnd = null;
    target.rbTagsLogicOr = null;
    target.ivTooltip = null;
    target.llTags = null;

    // Removing the listeners stops late taps from calling handlers on an activity whose view
    // fields are now null.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
