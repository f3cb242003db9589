/*
 * Binds the tour dialog's views by ID and attaches click handlers to Back, Next and Skip, which
 * forward to backTour, moveToNextTour and skipTour. unbind clears the view fields and removes
 * those handlers. The three clicked views are kept in their own fields so that unbind can detach
 * their listeners.
 */
package id.jurnal.mobile.views.dialog.customerreporttour;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

public class SalesByCustomerReportTourDialog_ViewBinding implements Unbinder {
  public SalesByCustomerReportTourDialog target;

  public View backView;

  public View nextView;

  public View skipView;

  public SalesByCustomerReportTourDialog_ViewBinding(
      final SalesByCustomerReportTourDialog target, View source) {
    this.target = target;

    target.flTourContainer = Utils.findRequiredViewAsType(source, R.id.flTourContainer, "field 'flTourContainer'", FrameLayout.class);
    target.clTourContent = Utils.findRequiredViewAsType(source, R.id.clTourContent, "field 'clTourContent'", ConstraintLayout.class);
    target.highLightBg1 = Utils.findRequiredViewAsType(source, R.id.highLightBg1, "field 'highLightBg1'", HighlightBackground.class);
    // highLightBg2 is declared as a plain View, so it is looked up without a type cast.
    target.highLightBg2 = Utils.findRequiredView(source, R.id.highLightBg2, "field 'highLightBg2'");
    target.faDownload = Utils.findRequiredViewAsType(source, R.id.faDownLoad, "field 'faDownload'", FloatingActionButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // The view is looked up once as a plain view, so the same instance fills the tvBack field
    // after a cast and also receives the click handler.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'backTour'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    backView = view;
    // A debounced listener drops rapid repeat taps, which keeps a double tap from running backTour
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'moveToNextTour'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveToNextTour();
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    // ivSkip has no field in the dialog. Only its click handler is bound, and the view is kept in
    // skipView so it can be unbound.
    view = Utils.findRequiredView(source, R.id.ivSkip, "method 'skipTour'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipTour();
      }
    });
  }

  @Override
  public void unbind() {
    SalesByCustomerReportTourDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTourContainer = null;
    target.clTourContent = null;
    target.highLightBg1 = null;
    target.highLightBg2 = null;
    target.faDownload = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBack = null;
    target.tvNext = null;
    target.tvStep = null;

    // Removing the listeners drops the anonymous handlers' references to the dialog, so these
    // views no longer call into it after unbind.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
