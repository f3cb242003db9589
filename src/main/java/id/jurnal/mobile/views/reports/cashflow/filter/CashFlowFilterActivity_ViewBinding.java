/*
 * Connects CashFlowFilterActivity's fields to views in its inflated layout, hooks up three click
 * handlers, and later releases them. The constructor looks up each view by resource id in source,
 * casts it and stores it on target. It wires click callbacks for the end-date field, the clear
 * button and the filter button, then reads one string resource. unbind may run only once after
 * construction; it nulls every bound field and detaches the three listeners through the views this
 * binding kept.
 */
package id.jurnal.mobile.views.reports.cashflow.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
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

public class CashFlowFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as the sign that the
   * bindings were already released.
   */
  public CashFlowFilterActivity target;

  /**
   * Kept so unbind can remove the listener even though it nulls the activity's own field for this
   * view first.
   */
  public View viewTietCashflowFilterEnddate;

  public View viewBtnCashflowClearFilter;

  /**
   * The filter button has no field on the target, so this is the only reference unbind can use to
   * detach its listener.
   */
  public View viewBtnCashflowFilter;

  public CashFlowFilterActivity_ViewBinding(final CashFlowFilterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class. The quoted description names the field in that error message.
    target.toolbarCashflowFilter = Utils.findRequiredViewAsType(source, R.id.toolbar_cashflow_filter, "field 'toolbarCashflowFilter'", Toolbar.class);
    target.spCashflowFilterByTimePeriod = Utils.findRequiredViewAsType(source, R.id.sp_cashflow_filter_bytimeperiod, "field 'spCashflowFilterByTimePeriod'", Spinner.class);
    target.spCashflowFilterByLayout = Utils.findRequiredViewAsType(source, R.id.sp_cashflow_filter_bylayout, "field 'spCashflowFilterByLayout'", Spinner.class);
    target.tilCashflowFilterStartdate = Utils.findRequiredViewAsType(source, R.id.til_cashflow_filter_startdate, "field 'tilCashflowFilterStartdate'", TextInputLayout.class);
    target.tietCashflowFilterStartdate = Utils.findRequiredViewAsType(source, R.id.tiet_cashflow_filter_startdate, "field 'tietCashflowFilterStartdate'", TextInputEditText.class);
    target.tilCashflowFilterEnddate = Utils.findRequiredViewAsType(source, R.id.til_cashflow_filter_enddate, "field 'tilCashflowFilterEnddate'", TextInputLayout.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given a listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tiet_cashflow_filter_enddate, "field 'tietCashflowFilterEnddate' and method 'onTietCashflowFilterEnddateClick'");
    target.tietCashflowFilterEnddate = Utils.castView(view, R.id.tiet_cashflow_filter_enddate, "field 'tietCashflowFilterEnddate'", TextInputEditText.class);
    viewTietCashflowFilterEnddate = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
    // debounced click has finished being handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTietCashflowFilterEnddateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cashflow_clear_filter, "field 'btnClearFilter' and method 'onBtnCashflowClearFilterClick'");
    target.btnClearFilter = Utils.castView(view, R.id.btn_cashflow_clear_filter, "field 'btnClearFilter'", Button.class);
    viewBtnCashflowClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCashflowClearFilterClick();
      }
    });

    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.tvNoTags = Utils.findRequiredViewAsType(source, R.id.tv_no_tags, "field 'tvNoTags'", TextView.class);
    target.tvAddTags = Utils.findRequiredViewAsType(source, R.id.tv_add_tags, "field 'tvAddTags'", TextView.class);

    target.rbTagsLogicAnd = Utils.findRequiredViewAsType(source, R.id.rb_tags_logic_and, "field 'rbTagsLogicAnd'", RadioButton.class);
    target.rbTagsLogicOr = Utils.findRequiredViewAsType(source, R.id.rb_tags_logic_or, "field 'rbTagsLogicOr'", RadioButton.class);

    target.ivTooltip = Utils.findRequiredViewAsType(source, R.id.iv_tooltip, "field 'ivTooltip'", ImageView.class);

    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);

    // Only a click handler is bound here; no target field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_cashflow_filter, "method 'onBtnCashflowFilterClick'");
    viewBtnCashflowFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCashflowFilterClick();
      }
    });

    // The string is resolved through the layout's context at bind time, so it follows that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.textCashflowFilter = res.getString(R.string.text_cashflow_filter);
  }

  @Override
  public void unbind() {
    CashFlowFilterActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCashflowFilter = null;
    target.spCashflowFilterByTimePeriod = null;
    target.spCashflowFilterByLayout = null;
    target.tilCashflowFilterStartdate = null;
    target.tietCashflowFilterStartdate = null;
    target.tilCashflowFilterEnddate = null;
    target.tietCashflowFilterEnddate = null;
    target.btnClearFilter = null;
    target.rvTags = null;
    target.tvNoTags = null;
    target.tvAddTags = null;
    target.rbTagsLogicAnd = null;
    target.rbTagsLogicOr = null;
    target.ivTooltip = null;
    target.llTags = null;

    // Listeners are removed through the views stored here because the target's fields were just
    // nulled. Removing them drops the anonymous listeners' references to target.
    viewTietCashflowFilterEnddate.setOnClickListener(null);
    viewTietCashflowFilterEnddate = null;
    viewBtnCashflowClearFilter.setOnClickListener(null);
    viewBtnCashflowClearFilter = null;
    viewBtnCashflowFilter.setOnClickListener(null);
    viewBtnCashflowFilter = null;
  }
}
