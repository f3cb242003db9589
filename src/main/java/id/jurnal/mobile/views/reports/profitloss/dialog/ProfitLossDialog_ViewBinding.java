/*
 * Connects a ProfitLossDialog to its inflated layout. The constructor finds the three text views
 * by id, stores them in the dialog's fields, and wires the close icon to onIvProfitlossCloseClick
 * through a debouncing click listener. unbind undoes this exactly once.
 */
package id.jurnal.mobile.views.reports.profitloss.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ProfitLossDialog_ViewBinding implements Unbinder {
  public ProfitLossDialog target;

  public View closeButtonView;

  public ProfitLossDialog_ViewBinding(final ProfitLossDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type.
    target.tvProfitlossCodeKey = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_code_key, "field 'tvProfitlossCodeKey'", TextView.class);
    target.tvProfitlossCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_code_value, "field 'tvProfitlossCodeValue'", TextView.class);
    target.tvProfitlossNameValue = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_name_value, "field 'tvProfitlossNameValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_profitloss_close, "method 'onIvProfitlossCloseClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvProfitlossCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfitLossDialog target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfitlossCodeKey = null;
    target.tvProfitlossCodeValue = null;
    target.tvProfitlossNameValue = null;

    // Removing the listener stops later taps from reaching a dialog whose views are now unbound.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
