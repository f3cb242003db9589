/*
 * Connects CreateContactActivity's view fields to the views in its create-contact layout and later
 * releases them. The constructor looks up each id inside source and assigns the result to the
 * matching field of target. unbind can then run once; after it, the activity holds none of these
 * views.
 */
package id.jurnal.mobile.views.contacts.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CreateContactActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind; unbind uses null here to detect a
   * second call.
   */
  public CreateContactActivity target;

  /**
   * source is the root the ids are searched in. findRequiredViewAsType throws
   * IllegalStateException naming the quoted field when an id is absent, and it also fails when the
   * view is not of the requested class. A layout change that drops or retypes any of these views
   * therefore fails here, at bind time.
   */
  public CreateContactActivity_ViewBinding(CreateContactActivity target, View source) {
    this.target = target;

    target.tbCreateContact = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbCreateContact'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_create_contact, "field 'progressBar'", ProgressBar.class);
    target.tvPersonText = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_person_name_text, "field 'tvPersonText'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create_create_contact, "field 'btnCreate'", Button.class);
    target.btnCreateNew = Utils.findRequiredViewAsType(source, R.id.btn_create_new_contact, "field 'btnCreateNew'", Button.class);
    // The person name, email, phone, mobile, address and billing fields are bound as EditText,
    // while the AR, AP and term values are bound as plain TextView.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_person_name, "field 'tvPersonName'", EditText.class);
    target.prlPersonName = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_person_name, "field 'prlPersonName'", PercentRelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_email, "field 'tvEmail'", EditText.class);
    target.prlEmail = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_email, "field 'prlEmail'", PercentRelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_phone, "field 'tvPhone'", EditText.class);
    target.prlPhone = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_phone, "field 'prlPhone'", PercentRelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_mobile, "field 'tvMobile'", EditText.class);
    target.prlMobile = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_mobile, "field 'prlMobile'", PercentRelativeLayout.class);
    target.tvAccountReceiveable = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_ar, "field 'tvAccountReceiveable'", TextView.class);
    target.prlAccountReceiveable = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_ar, "field 'prlAccountReceiveable'", PercentRelativeLayout.class);
    target.tvAccountPayable = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_ap, "field 'tvAccountPayable'", TextView.class);
    target.prlAccountPayable = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_ap, "field 'prlAccountPayable'", PercentRelativeLayout.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_term, "field 'tvTerm'", TextView.class);
    target.prlTerm = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_term, "field 'prlTerm'", PercentRelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_address, "field 'tvAddress'", EditText.class);
    target.prlAddress = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_address, "field 'prlAddress'", PercentRelativeLayout.class);
    // vAddress is fetched without a type, so any kind of View at this id is accepted.
    target.vAddress = Utils.findRequiredView(source, R.id.v_create_contact_address, "field 'vAddress'");
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_create_contact_billing, "field 'tvBilling'", EditText.class);
    target.prlbilling = Utils.findRequiredViewAsType(source, R.id.prl_create_contact_billing, "field 'prlbilling'", PercentRelativeLayout.class);
    // btnTopSubmit is a third button, bound from its own id and separate from btnCreate and
    // btnCreateNew.
    target.btnTopSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnTopSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the fields can still be cleared after the reference
    // is dropped.
    CreateContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means a second unbind throws instead of
    // clearing again.
    this.target = null;

    // Nulls every bound field, so the activity keeps no view from the released layout; the order
    // of these assignments does not matter.
    target.tbCreateContact = null;
    target.progressBar = null;
    target.tvPersonText = null;
    target.btnCreate = null;
    target.btnCreateNew = null;
    target.tvPersonName = null;
    target.prlPersonName = null;
    target.tvEmail = null;
    target.prlEmail = null;
    target.tvPhone = null;
    target.prlPhone = null;
    target.tvMobile = null;
    target.prlMobile = null;
    target.tvAccountReceiveable = null;
    target.prlAccountReceiveable = null;
    target.tvAccountPayable = null;
    target.prlAccountPayable = null;
    target.tvTerm = null;
    target.prlTerm = null;
    target.tvAddress = null;
    target.prlAddress = null;
    target.vAddress = null;
    target.tvBilling = null;
    target.prlbilling = null;
    target.btnTopSubmit = null;
  }
}
