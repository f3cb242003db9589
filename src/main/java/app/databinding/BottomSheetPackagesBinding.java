/*
 * Gives typed access to the views of the packages bottom sheet, whose root is a CardView holding a
 * RecyclerView and two TextViews. inflate builds the view tree and passes it to bind. bind looks
 * up each required child by id and either returns a filled binding or throws, naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;

/**
 * A view binding class for the layout {@code R.layout.bottom_sheet_packages}.
 */
public final class BottomSheetPackagesBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView txvClose;

  @NonNull
  public final TextView txvLabel;

  public BottomSheetPackagesBinding(@NonNull CardView rootView, @NonNull RecyclerView rvPackages,
      @NonNull TextView txvClose, @NonNull TextView txvLabel) {
    this.rootView = rootView;
    this.rvPackages = rvPackages;
    this.txvClose = txvClose;
    this.txvLabel = txvLabel;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. So when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPackagesBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order rvPackages, txvClose, txvLabel, and id keeps the last id
    // tried. Breaking out therefore leaves id on the first missing view: if only txvClose is
    // absent, the message names txvClose and txvLabel is never looked up.
    missingId: {
      id = R.id.rvPackages;
      RecyclerView rvPackages = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.txvClose;
      TextView txvClose = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txvClose == null) {
        break missingId;
      }

      id = R.id.txvLabel;
      TextView txvLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txvLabel == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a root of any other type throws ClassCastException
      // here.
      return new BottomSheetPackagesBinding((CardView) rootView, rvPackages, txvClose, txvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
