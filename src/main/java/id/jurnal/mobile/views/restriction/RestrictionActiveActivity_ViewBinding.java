/*
 * Fills the activity's package-private view fields and its two day-name arrays from the inflated
 * view, then clears them again on unbind. The constructor looks up each required id and casts it
 * to the field's type. It reads the arrays from the resources of the source view's context. unbind
 * nulls only the view fields and refuses to run twice.
 */
package id.jurnal.mobile.views.restriction;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class RestrictionActiveActivity_ViewBinding implements Unbinder {
  public RestrictionActiveActivity target;

  public RestrictionActiveActivity_ViewBinding(RestrictionActiveActivity target, View source) {
    // The target is kept so unbind can reach the same activity.
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error.
    target.buttonCompanyAccess = Utils.findRequiredViewAsType(source, R.id.button_company_access,
        "field 'buttonCompanyAccess'", TextView.class);
    target.buttonChooseOtherAccount = Utils.findRequiredViewAsType(source, R.id.button_choose_other_account,
        "field 'buttonChooseOtherAccount'", Button.class);
    target.tvRestrictionDescription = Utils.findRequiredViewAsType(source, R.id.tv_company_description_restriction,
        "field 'tvRestrictionDescription'", TextView.class);
    target.tvRestrictionTitle = Utils.findRequiredViewAsType(source, R.id.title_restriction,
        "field 'tvRestrictionTitle'", TextView.class);
    target.tvGeneralDescription = Utils.findRequiredViewAsType(source, R.id.tv_general_description_restriction,
        "field 'tvGeneralDescription'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_company_list, "field 'spinner'", Spinner.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading_restriction, "field 'clLoading'", ConstraintLayout.class);
    target.clCompany = Utils.findRequiredViewAsType(source, R.id.cl_company_restriction, "field 'clCompany'", ConstraintLayout.class);
    target.tvCompanyAccessNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_company_access_not_available,
        "field 'tvCompanyAccessNotAvailable'", TextView.class);
    target.tvCompanyListLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_list_label, "field 'tvCompanyListLabel'", TextView.class);

    // The day arrays come from the resources of the source view's context, in their order there,
    // which translateDay relies on.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.daysInEnglish = res.getStringArray(R.array.days_en);
    target.daysInIndonesian = res.getStringArray(R.array.days_in);
  }

  @Override
  public void unbind() {
    RestrictionActiveActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two day arrays stay set on the activity.
    target.buttonCompanyAccess = null;
    target.buttonChooseOtherAccount = null;
    target.tvRestrictionDescription = null;
    target.tvRestrictionTitle = null;
    target.tvGeneralDescription = null;
    target.spinner = null;
    target.clLoading = null;
    target.clCompany = null;
    target.tvCompanyAccessNotAvailable = null;
    target.tvCompanyListLabel = null;
  }
}
