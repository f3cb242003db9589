/*
 * Looks up the companies screen's coordinator layout, toolbar and list from the root view, and
 * reads its title and please-wait strings from resources. All five values are stored on the
 * activity. The lookups throw if a view is missing or has the wrong type. unbind nulls the three
 * views but leaves the strings, and it throws on a second call because target is cleared first.
 */
package id.jurnal.mobile.views.options.companies;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.Utils;

public class CompaniesActivity_ViewBinding implements Unbinder {
  public CompaniesActivity target;

  public CompaniesActivity_ViewBinding(CompaniesActivity target, View source) {
    this.target = target;

    target.clCompanies = Utils.findRequiredViewAsType(source, R.id.cl_companies, "field 'clCompanies'", CoordinatorLayout.class);
    target.toolbarCompanies = Utils.findRequiredViewAsType(source, R.id.toolbar_companies, "field 'toolbarCompanies'", Toolbar.class);
    target.rvCompanies = Utils.findRequiredViewAsType(source, R.id.rv_companies, "field 'rvCompanies'", RecyclerView.class);

    // The strings are read through the source view's context, so they follow that context's
    // resource configuration.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.textCompanies = resources.getString(R.string.text_companies);
    target.messagePleaseWait = resources.getString(R.string.message_pleasewait);
  }

  @Override
  public void unbind() {
    CompaniesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.clCompanies = null;
    target.toolbarCompanies = null;
    target.rvCompanies = null;
  }
}
