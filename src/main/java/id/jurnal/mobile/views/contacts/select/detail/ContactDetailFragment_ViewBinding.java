/*
 * Connects the contact-detail fragment's view fields to the views in its inflated layout, and
 * later disconnects them. The constructor looks up each view by resource ID under the given root,
 * checks its type, and stores it in the fragment's field. It then resolves one string resource
 * through the root's context. The fragment's fields must be reachable from this class, because
 * they are assigned directly. unbind reverses the view assignments and may be called only once
 * after construction.
 */
package id.jurnal.mobile.views.contacts.select.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ContactDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind sets it to null and uses that null
   * as its "already cleared" marker.
   */
  public ContactDetailFragment target;

  /**
   * The source view must contain every ID looked up below. ButterKnife's required lookups fail
   * with an exception that names the field when an ID is absent or the view has the wrong type, so
   * a layout change can break binding at runtime.
   */
  public ContactDetailFragment_ViewBinding(ContactDetailFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_contact_detail, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_contact_detail, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'tvContactMobile'", TextView.class);
    target.tvContactMail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactMail'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.nsvContactDetail = Utils.findRequiredViewAsType(source, R.id.nsv_contact_detail, "field 'nsvContactDetail'", NestedScrollView.class);
    target.tvBillingAddress = Utils.findRequiredViewAsType(source, R.id.tv_billing_address, "field 'tvBillingAddress'", TextView.class);
    target.tvMappingAr = Utils.findRequiredViewAsType(source, R.id.tv_mapping_ar, "field 'tvMappingAr'", TextView.class);
    target.tvMappingAp = Utils.findRequiredViewAsType(source, R.id.tv_mapping_ap, "field 'tvMappingAp'", TextView.class);
    target.tvDefaultTerm = Utils.findRequiredViewAsType(source, R.id.tv_default_term, "field 'tvDefaultTerm'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_contact_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlMail = Utils.findRequiredViewAsType(source, R.id.rl_contact_email, "field 'rlMail'", RelativeLayout.class);
    target.rlContactPhone = Utils.findRequiredViewAsType(source, R.id.rl_contact_fax_left, "field 'rlContactPhone'", RelativeLayout.class);
    target.rlShippingAddress = Utils.findRequiredViewAsType(source, R.id.rl_company_address, "field 'rlShippingAddress'", RelativeLayout.class);
    // Uses the untyped lookup, so no class is checked and the field receives a plain View.
    target.vShippingAddress = Utils.findRequiredView(source, R.id.v_contact_company_address, "field 'vShippingAddress'");
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The string is resolved through the source view's context, so it follows that context's
    // configuration. It is read once here and is not reset in unbind, since it holds no view
    // reference.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.notAvailable = res.getString(R.string.not_available);
  }

  @Override
  public void unbind() {
    ContactDetailFragment target = this.target;
    // A second unbind, or an unbind after a failed clear, reaches this check and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's reference to the fragment before its fields are cleared.
    this.target = null;

    // Setting each view field to null releases the fragment's hold on the old view hierarchy.
    // Fragment code that touches these fields after unbind will get a NullPointerException.
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.tvContactName = null;
    target.tvContactCompany = null;
    target.tvContactMobile = null;
    target.tvContactMail = null;
    target.tvTax = null;
    target.tvPhone = null;
    target.tvFax = null;
    target.tvCompanyAddress = null;
    target.nsvContactDetail = null;
    target.tvBillingAddress = null;
    target.tvMappingAr = null;
    target.tvMappingAp = null;
    target.tvDefaultTerm = null;
    target.rlPhone = null;
    target.rlMail = null;
    target.rlContactPhone = null;
    target.rlShippingAddress = null;
    target.vShippingAddress = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
