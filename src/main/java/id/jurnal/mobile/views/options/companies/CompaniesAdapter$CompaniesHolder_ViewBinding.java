/*
 * Attaches the company name text view of a companies row holder from its inflated row, and
 * releases it on unbind. A second unbind throws because target is nulled first.
 */
package id.jurnal.mobile.views.options.companies;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.Utils;

public class CompaniesAdapter$CompaniesHolder_ViewBinding implements Unbinder {
  public CompaniesAdapter.CompaniesHolder target;

  public CompaniesAdapter$CompaniesHolder_ViewBinding(CompaniesAdapter.CompaniesHolder target,
      View source) {
    this.target = target;

    // Throws if item_companies lacks tv_company_name or the view is not a TextView.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    CompaniesAdapter.CompaniesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
  }
}
