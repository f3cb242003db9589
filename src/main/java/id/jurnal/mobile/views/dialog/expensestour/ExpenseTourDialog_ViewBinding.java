/*
 * Binds the views of an ExpenseTourDialog layout into that dialog's fields and wires three
 * clickable views to its backTour, moveToNextTour and skipTour methods. The constructor looks up
 * each view by id inside the given source view and fails at once if a required view is missing or
 * has the wrong type. It also keeps the three clickable views in its own fields, so unbind can
 * detach their listeners later. unbind nulls every dialog field the constructor set and works only
 * once; a second call throws IllegalStateException.
 */
package id.jurnal.mobile.views.dialog.expensestour;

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

public class ExpenseTourDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled. unbind sets this to null, and that null is how a repeated unbind call
   * is detected.
   */
  public ExpenseTourDialog target;

  /**
   * Kept here because unbind nulls the dialog's tvBack field but still needs this view to remove
   * its click listener.
   */
  public View backView;

  public View nextView;

  public View skipView;

  public ExpenseTourDialog_ViewBinding(ExpenseTourDialog target, View source) {
    this.target = target;

    View view;
    target.flTourContainer = Utils.findRequiredViewAsType(source, R.id.flTourContainer, "field 'flTourContainer'", FrameLayout.class);
    target.clTourContent = Utils.findRequiredViewAsType(source, R.id.clTourContent, "field 'clTourContent'", ConstraintLayout.class);
    // Bound as a plain View with no type check, unlike highLightBg2 to 4 and 6, which must be
    // HighlightBackground instances.
    target.highLightBg1 = Utils.findRequiredView(source, R.id.highLightBg1, "field 'highLightBg1'");
    target.highLightBg2 = Utils.findRequiredViewAsType(source, R.id.highLightBg2, "field 'highLightBg2'", HighlightBackground.class);
    target.highLightBg3 = Utils.findRequiredViewAsType(source, R.id.highLightBg3, "field 'highLightBg3'", HighlightBackground.class);
    target.highLightBg4 = Utils.findRequiredViewAsType(source, R.id.highLightBg4, "field 'highLightBg4'", HighlightBackground.class);
    target.highLightBg5 = Utils.findRequiredView(source, R.id.highLightBg5, "field 'highLightBg5'");
    target.highLightBg6 = Utils.findRequiredViewAsType(source, R.id.highLightBg6, "field 'highLightBg6'", HighlightBackground.class);
    target.faCreate = Utils.findRequiredViewAsType(source, R.id.faCreate, "field 'faCreate'", FloatingActionButton.class);
    target.tvAddOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvAddOtherInfo, "field 'tvAddOtherInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The view is looked up once and then cast for the field, so one view carries both the field
    // and the click handler. The description names both uses, so a lookup failure reports each of
    // them.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'backTour'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so one quick
    // double tap does not step the tour twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'moveToNextTour'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.moveToNextTour();
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    // ivSkip has no field on the dialog, only a click handler, so skipView is the only reference
    // to it kept here.
    view = Utils.findRequiredView(source, R.id.ivSkip, "method 'skipTour'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.skipTour();
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseTourDialog target = this.target;
    // A second unbind, or an unbind with no bound target, fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTourContainer = null;
    target.clTourContent = null;
    target.highLightBg1 = null;
    target.highLightBg2 = null;
    target.highLightBg3 = null;
    target.highLightBg4 = null;
    target.highLightBg5 = null;
    target.highLightBg6 = null;
    target.faCreate = null;
    target.tvAddOtherInfo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBack = null;
    target.tvNext = null;
    target.tvStep = null;

    // These listeners are removed through the views stored in this binding, because the dialog's
    // own fields were already nulled above.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
