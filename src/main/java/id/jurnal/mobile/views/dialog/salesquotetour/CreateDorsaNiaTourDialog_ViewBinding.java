/*
 * Binds the views and clicks of the sales-quote creation tour in the ButterKnife style. Each
 * required view is looked up by id into the dialog's fields, and tvSkip and tvNext are wired to
 * skipTour and moveToNextTour through debouncing listeners. unbind clears the twelve fields,
 * detaches both listeners and throws if called a second time.
 */
package id.jurnal.mobile.views.dialog.salesquotetour;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

public class CreateDorsaNiaTourDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind call throw IllegalStateException.
   */
  public CreateDorsaNiaTourDialog target;

  /**
   * Kept so unbind can remove the click listeners from these views.
   */
  public View tvSkipView;

  public View tvNextView;

  public CreateDorsaNiaTourDialog_ViewBinding(final CreateDorsaNiaTourDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The message names the
    // failing field.
    target.clTourContent = Utils.findRequiredViewAsType(source, R.id.clTourContent, "field 'clTourContent'", ConstraintLayout.class);
    target.tvAddOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvAddOtherInfo, "field 'tvAddOtherInfo'", TextView.class);
    target.highLightBg1 = Utils.findRequiredViewAsType(source, R.id.highLightBg1, "field 'highLightBg1'", HighlightBackground.class);
    target.highLightBg2 = Utils.findRequiredViewAsType(source, R.id.highLightBg2, "field 'highLightBg2'", HighlightBackground.class);
    target.highLightBg3 = Utils.findRequiredViewAsType(source, R.id.highLightBg3, "field 'highLightBg3'", HighlightBackground.class);
    // highLightBg4 is declared as a plain View, so it is bound without a type check.
    target.highLightBg4 = Utils.findRequiredView(source, R.id.highLightBg4, "field 'highLightBg4'");
    target.highLightBg5 = Utils.findRequiredViewAsType(source, R.id.highLightBg5, "field 'highLightBg5'", HighlightBackground.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // tvSkip is both a field and a click target, so it is looked up once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'skipTour'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // The debouncing listener collapses rapid repeat taps, so one fast double tap cannot skip
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'moveToNextTour'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Without debouncing, a double tap on Next could run moveToNextTour twice and jump two steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveToNextTour();
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the binding's reference is cleared before the fields are
    // reset.
    CreateDorsaNiaTourDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTourContent = null;
    target.tvAddOtherInfo = null;
    target.highLightBg1 = null;
    target.highLightBg2 = null;
    target.highLightBg3 = null;
    target.highLightBg4 = null;
    target.highLightBg5 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSkip = null;
    target.tvNext = null;
    target.tvStep = null;

    // Detaches the listeners so the released views cannot call into the dialog.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
