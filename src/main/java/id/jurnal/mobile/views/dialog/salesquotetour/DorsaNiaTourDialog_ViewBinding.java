/*
 * Connects a DorsaNiaTourDialog to its inflated layout. The constructor looks up each required
 * view by id in source and assigns the content views to the dialog's fields. It also hooks the
 * Next, second Next and Skip views to the dialog's moveToNextTour, moveToNextTour2 and skipTour
 * methods. The clicked views are kept in this object so that unbind can remove their listeners.
 * The constructor runs once, and unbind may run only once after it.
 */
package id.jurnal.mobile.views.dialog.salesquotetour;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DorsaNiaTourDialog_ViewBinding implements Unbinder {
  public DorsaNiaTourDialog target;

  /**
   * Held only so that unbind can clear the listener set on this view, since the dialog has no
   * field for it.
   */
  public View viewTvSkip;

  public View viewTvNext;

  public View viewTvNext2;

  public DorsaNiaTourDialog_ViewBinding(final DorsaNiaTourDialog target, View source) {
    this.target = target;

    View view;
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tvTab, "field 'tvTab'", TextView.class);
    target.clTourContent1 = Utils.findRequiredViewAsType(source, R.id.clTourContent1, "field 'clTourContent1'", ConstraintLayout.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
    target.vOverlay = Utils.findRequiredView(source, R.id.vOverlay, "field 'vOverlay'");
    // A missing view throws here with the quoted description, so the layout must contain every id
    // looked up in this constructor.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'moveToNextTour'");
    viewTvNext = view;
    // The debouncing listener suppresses a second click that arrives before it re-enables, so a
    // quick double tap calls the dialog method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveToNextTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext2, "method 'moveToNextTour2'");
    viewTvNext2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moveToNextTour2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'skipTour'");
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.skipTour();
      }
    });
  }

  @Override
  public void unbind() {
    DorsaNiaTourDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
    target.clTourContent1 = null;
    target.group1 = null;
    target.group2 = null;
    target.vOverlay = null;

    // Removing the listeners drops their references to the dialog, so these views no longer call
    // into it after unbinding.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvNext2.setOnClickListener(null);
    viewTvNext2 = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
