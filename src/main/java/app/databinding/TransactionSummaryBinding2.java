/*
 * Gives typed access to eight views inside an already inflated tree whose root is a
 * ConstraintLayout. Only bind creates instances. It looks up each required id below the root in a
 * fixed order, then either passes all eight views to the constructor or stops at the first missing
 * one and throws with that id's resource name. There is no inflate method, so the caller supplies
 * the tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import id.jurnal.mobile.R;

public final class TransactionSummaryBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTransactionSummary;

  @NonNull
  public final AppCompatTextView tvCustomerEmail;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvTransactionCount;

  @NonNull
  public final AppCompatTextView tvTransactionTitle;

  @NonNull
  public final View vCenter;

  /**
   * Stores the references without checks; only bind ensures they come from one tree.
   */
  public TransactionSummaryBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransactionSummary, @NonNull AppCompatTextView tvCustomerEmail,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalTitle, @NonNull AppCompatTextView tvTransactionCount,
      @NonNull AppCompatTextView tvTransactionTitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.clTransactionSummary = clTransactionSummary;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerName = tvCustomerName;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTransactionCount = tvTransactionCount;
    this.tvTransactionTitle = tvTransactionTitle;
    this.vCenter = vCenter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSummaryBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the labeled block with id naming the failed view, which skips
    // the return, so only a failure reaches the throw after the block.
    missingId: {
      id = R.id.clTransactionSummary;
      // Searches below rootView and casts to the declared type, so a clTransactionSummary id on a
      // view of another class throws ClassCastException.
      ConstraintLayout clTransactionSummary = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionSummary == null) {
        break missingId;
      }

      id = R.id.tvCustomerEmail;
      AppCompatTextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      AppCompatTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionCount;
      AppCompatTextView tvTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      id = R.id.tvTransactionTitle;
      AppCompatTextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws after all eight lookups
      // have passed.
      return new TransactionSummaryBinding2((ConstraintLayout) rootView, clTransactionSummary,
          tvCustomerEmail, tvCustomerName, tvTotal, tvTotalTitle, tvTransactionCount,
          tvTransactionTitle, vCenter);
    }
    // Example: if clTransactionSummary, tvCustomerEmail and tvCustomerName are found but tvTotal
    // is absent, id is R.id.tvTotal here, and the message ends with its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
