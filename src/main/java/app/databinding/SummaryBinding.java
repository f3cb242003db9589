/*
 * Holds typed references to a summary card's views: header and footer layouts, an icon, a details
 * row, a divider, and text views for contact, address, note, total and status. Subclasses hold the
 * binding logic; this class stores only the views its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textEmail;

  /**
   * A separate view from textStatus below, stored from its own constructor argument.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textZip;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final View dividerLine;

  /**
   * Seventeen views arrive in a fixed order, and eleven of them are TextViews. Argument order
   * alone decides which field each one lands in, so a swap binds the wrong view without any error.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      AppCompatImageView icon, LinearLayout detailsLayout, TextView textHeader, TextView textName,
      TextView textEmail, TextView tvStatus, TextView textAddress, TextView textCity,
      TextView textCountry, TextView textZip, TextView textNote, TextView textTotal,
      TextView textStatus, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.detailsLayout = detailsLayout;
    this.textHeader = textHeader;
    this.textName = textName;
    this.textEmail = textEmail;
    this.tvStatus = tvStatus;
    this.textAddress = textAddress;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textZip = textZip;
    this.textNote = textNote;
    this.textTotal = textTotal;
    this.textStatus = textStatus;
    this.dividerLine = dividerLine;
  }
}
