/*
 * Binds the dialog's views and click handlers in the ButterKnife style. Each view is looked up by
 * id from the inflated source and stored in the dialog's fields. The tvBack, tvNext and ivSkip
 * views are wired to backTour, moveToNextTour and skipTour through debouncing listeners. unbind
 * reverses all of this and may run only once.
 */
package id.jurnal.mobile.views.dialog.salesapproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

public class SalesApprovalTourDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  public SalesApprovalTourDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the dialog's
   * fields are cleared.
   */
  public View tvBackView;

  public View tvNextView;

  public View ivSkipView;

  public SalesApprovalTourDialog_ViewBinding(final SalesApprovalTourDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // message names the field that failed.
    target.clTourContent = Utils.findRequiredViewAsType(source, R.id.clTourContent, "field 'clTourContent'", ConstraintLayout.class);
    target.highLightBg1 = Utils.findRequiredViewAsType(source, R.id.highLightBg1, "field 'highLightBg1'", HighlightBackground.class);
    // highLightBg2 is a plain View field, so no type check is needed.
    target.highLightBg2 = Utils.findRequiredView(source, R.id.highLightBg2, "field 'highLightBg2'");
    target.ivEnvelop = Utils.findRequiredViewAsType(source, R.id.ivEnvelop, "field 'ivEnvelop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'backTour'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps, so a double tap does not run
    // the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'moveToNextTour'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveToNextTour();
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    // ivSkip has no field in the dialog. It is looked up only to attach the skipTour click.
    view = Utils.findRequiredView(source, R.id.ivSkip, "method 'skipTour'");
    ivSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipTour();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so this.target can be cleared before the fields are reset.
    SalesApprovalTourDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTourContent = null;
    target.highLightBg1 = null;
    target.highLightBg2 = null;
    target.ivEnvelop = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBack = null;
    target.tvNext = null;
    target.tvStep = null;

    // Removes the click listeners so the detached views no longer call into the dialog.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivSkipView.setOnClickListener(null);
    ivSkipView = null;
  }
}
