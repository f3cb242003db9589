/*
 * Keeps final references to the views of the purchase-invoice creation layout: ten LinearLayout
 * sections, two RecyclerViews and eleven TextViews. They are filled once in the constructor, after
 * ViewDataBinding's own setup. The only mutable state is the public activity field, and
 * setActivity is left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

/**
 * Abstract binding whose rows and labels are named only by ordinal. There are ten LinearLayouts
 * but eleven TextViews, so tvTrackingNo has no row of the same ordinal.
 */
public abstract class CreatePurchaseInvoiceBinding4 extends ViewDataBinding {
  /**
   * Not final and never assigned in this class, so it reads null until it is set from outside or
   * by a setActivity implementation.
   */
  public CreatePurchaseInvoiceActivity activity;

  public final LinearLayout lnAttachments;

  public final LinearLayout lnBillingAddress;

  public final LinearLayout lnReferenceNo;

  public final LinearLayout lnMemo;

  public final LinearLayout lnMessage;

  /**
   * lnSixth, tvFirst and tvSeventh keep ordinal names among descriptively named siblings, so
   * searching by section name will not find them.
   */
  public final LinearLayout lnSixth;

  public final LinearLayout lnOtherInfo;

  public final LinearLayout lnShippingAddress;

  public final LinearLayout lnShippingDetail;

  public final LinearLayout lnTags;

  public final RecyclerView rvAttachments;

  public final RecyclerView rvTags;

  public final TextView tvFirst;

  public final TextView tvBillingAddress;

  public final TextView tvReferenceNo;

  /**
   * Declared as a TextView despite its btn prefix, so without a cast only TextView and View
   * methods such as setText and setOnClickListener are available.
   */
  public final TextView btnOtherInfo;

  public final TextView tvMemo;

  public final TextView tvMessage;

  public final TextView tvSeventh;

  public final TextView tvShippingAddress;

  public final TextView tvShippingDate;

  public final TextView tvShipVia;

  public final TextView tvTrackingNo;

  /**
   * Positional arguments: ten LinearLayouts, then two RecyclerViews, then eleven TextViews.
   * Same-type neighbours such as rvAttachments and rvTags can be swapped without a compile error.
   */
  public CreatePurchaseInvoiceBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnAttachments, LinearLayout lnBillingAddress, LinearLayout lnReferenceNo,
      LinearLayout lnMemo, LinearLayout lnMessage, LinearLayout lnSixth, LinearLayout lnOtherInfo,
      LinearLayout lnShippingAddress, LinearLayout lnShippingDetail, LinearLayout lnTags, RecyclerView rvAttachments,
      RecyclerView rvTags, TextView tvFirst, TextView tvBillingAddress, TextView tvReferenceNo,
      TextView btnOtherInfo, TextView tvMemo, TextView tvMessage, TextView tvSeventh,
      TextView tvShippingAddress, TextView tvShippingDate, TextView tvShipVia, TextView tvTrackingNo) {
    // Must run first, as Java requires, so the base class receives the binding component, root
    // view and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAttachments = lnAttachments;
    this.lnBillingAddress = lnBillingAddress;
    this.lnReferenceNo = lnReferenceNo;
    this.lnMemo = lnMemo;
    this.lnMessage = lnMessage;
    this.lnSixth = lnSixth;
    this.lnOtherInfo = lnOtherInfo;
    this.lnShippingAddress = lnShippingAddress;
    this.lnShippingDetail = lnShippingDetail;
    this.lnTags = lnTags;
    this.rvAttachments = rvAttachments;
    this.rvTags = rvTags;
    this.tvFirst = tvFirst;
    this.tvBillingAddress = tvBillingAddress;
    this.tvReferenceNo = tvReferenceNo;
    this.btnOtherInfo = btnOtherInfo;
    this.tvMemo = tvMemo;
    this.tvMessage = tvMessage;
    this.tvSeventh = tvSeventh;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingDate = tvShippingDate;
    this.tvShipVia = tvShipVia;
    this.tvTrackingNo = tvTrackingNo;
  }

  /**
   * Abstract: nothing in this class reads the activity field or this argument.
   */
  public abstract void setActivity(CreatePurchaseInvoiceActivity activity);
}
