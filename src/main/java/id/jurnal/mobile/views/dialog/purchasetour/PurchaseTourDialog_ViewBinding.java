/*
 * Connects PurchaseTourDialog to its inflated layout. The constructor looks up each annotated id
 * in the source view, casts it and stores it in the dialog's fields. Back, Next and Skip are wired
 * to backTour, moveToNextTour and skipTour through debouncing click listeners. unbind clears those
 * fields and the three listeners, and it may run only once.
 */
package id.jurnal.mobile.views.dialog.purchasetour;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.HighlightBackground;

public class PurchaseTourDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the marker that bindings are still
   * in place.
   */
  public PurchaseTourDialog target;

  /**
   * The three button views are kept only so unbind can remove their click listeners.
   */
  public View backButtonView;

  public View nextButtonView;

  public View skipButtonView;

  public PurchaseTourDialog_ViewBinding(PurchaseTourDialog target, View source) {
    this.target = target;

    target.flTourContainer = Utils.findRequiredViewAsType(source, R.id.flTourContainer, "field 'flTourContainer'", FrameLayout.class);
    target.clTourContent = Utils.findRequiredViewAsType(source, R.id.clTourContent, "field 'clTourContent'", ConstraintLayout.class);
    // highLightBg1 and highLightBg5 are plain View fields, so they are looked up without a type
    // cast.
    target.highLightBg1 = Utils.findRequiredView(source, R.id.highLightBg1, "field 'highLightBg1'");
    target.highLightBg2 = Utils.findRequiredViewAsType(source, R.id.highLightBg2, "field 'highLightBg2'", HighlightBackground.class);
    target.highLightBg3 = Utils.findRequiredViewAsType(source, R.id.highLightBg3, "field 'highLightBg3'", HighlightBackground.class);
    target.highLightBg4 = Utils.findRequiredViewAsType(source, R.id.highLightBg4, "field 'highLightBg4'", HighlightBackground.class);
    target.highLightBg5 = Utils.findRequiredView(source, R.id.highLightBg5, "field 'highLightBg5'");
    target.highLightBg6 = Utils.findRequiredViewAsType(source, R.id.highLightBg6, "field 'highLightBg6'", HighlightBackground.class);
    target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.famActionMenu, "field 'famActionMenu'", FloatingActionMenu.class);
    target.faCreateOrder = Utils.findRequiredViewAsType(source, R.id.faCreateOrder, "field 'faCreateOrder'", FloatingActionButton.class);
    target.vTemp = Utils.findRequiredView(source, R.id.vTemp, "field 'vTemp'");
    target.tvAddOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvAddOtherInfo, "field 'tvAddOtherInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // The description string names both the field and the click method, and appears in the
    // exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'backTour'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    backButtonView = view;
    // The debouncing listener ignores further clicks until the pending one has run, so a fast
    // double tap cannot skip a step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked0) {
        target.backTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'moveToNextTour'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked0) {
        target.moveToNextTour();
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    // ivSkip only receives a click handler; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.ivSkip, "method 'skipTour'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked0) {
        target.skipTour();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseTourDialog target = this.target;
    // A second unbind fails here instead of clearing an already cleared dialog.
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
    target.famActionMenu = null;
    target.faCreateOrder = null;
    target.vTemp = null;
    target.tvAddOtherInfo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBack = null;
    target.tvNext = null;
    target.tvStep = null;

    // Removing the listeners drops the anonymous classes that reference the dialog, so the views
    // no longer keep it reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
