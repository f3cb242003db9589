/*
 * Binds TourFragment's five indicator image views and its RecyclerView to the views with matching
 * ids in a source view, failing if any is missing or of another type, and clears all six fields on
 * unbind.
 */
package id.jurnal.mobile.views.tour;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class TourFragment_ViewBinding implements Unbinder {
  public TourFragment target;

  public TourFragment_ViewBinding(TourFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all five indicator views even though
    // buildTours may hide some of them.
    target.ivIndicator1 = Utils.findRequiredViewAsType(source, R.id.ivIndicator1, "field 'ivIndicator1'", AppCompatImageView.class);
    target.ivIndicator2 = Utils.findRequiredViewAsType(source, R.id.ivIndicator2, "field 'ivIndicator2'", AppCompatImageView.class);
    target.ivIndicator3 = Utils.findRequiredViewAsType(source, R.id.ivIndicator3, "field 'ivIndicator3'", AppCompatImageView.class);
    target.ivIndicator4 = Utils.findRequiredViewAsType(source, R.id.ivIndicator4, "field 'ivIndicator4'", AppCompatImageView.class);
    target.ivIndicator5 = Utils.findRequiredViewAsType(source, R.id.ivIndicator5, "field 'ivIndicator5'", AppCompatImageView.class);
    target.rvTour = Utils.findRequiredViewAsType(source, R.id.rvTour, "field 'rvTour'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TourFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw, so bindings are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator1 = null;
    target.ivIndicator2 = null;
    target.ivIndicator3 = null;
    target.ivIndicator4 = null;
    target.ivIndicator5 = null;
    // After this the fragment holds no view references.
    target.rvTour = null;
  }
}
