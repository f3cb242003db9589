/*
 * Binds PersonSelectActivity's view fields to views in a given root view and loads its error
 * string from resources. The constructor fills the fields and unbind nulls the view fields again,
 * and it can do so only once.
 */
package id.jurnal.mobile.views.person.select;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PersonSelectActivity_ViewBinding implements Unbinder {
  public PersonSelectActivity target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent from source or has the
   * wrong view type, so every view listed here must exist in the layout.
   */
  public PersonSelectActivity_ViewBinding(PersonSelectActivity target, View source) {
    this.target = target;

    target.pbSearchPerson = Utils.findRequiredViewAsType(source, R.id.pb_search_person, "field 'pbSearchPerson'", ProgressBar.class);
    target.tbSearchPerson = Utils.findRequiredViewAsType(source, R.id.tb_search_person, "field 'tbSearchPerson'", Toolbar.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
    target.srlPersonList = Utils.findRequiredViewAsType(source, R.id.srl_person_list, "field 'srlPersonList'", SwipeRefreshLayout.class);
    target.svPersonList = Utils.findRequiredViewAsType(source, R.id.sv_person_list, "field 'svPersonList'", SearchView.class);
    target.rlPersonNone = Utils.findRequiredViewAsType(source, R.id.rl_person_none, "field 'rlPersonNone'", RelativeLayout.class);
    target.rlPersonAdd = Utils.findRequiredViewAsType(source, R.id.rl_person_add, "field 'rlPersonAdd'", RelativeLayout.class);
    target.rlPersonOnDemand = Utils.findRequiredViewAsType(source, R.id.rl_person_on_demand, "field 'rlPersonOnDemand'", RelativeLayout.class);
    target.tvPersonOnDemand = Utils.findRequiredViewAsType(source, R.id.tv_person_on_demand, "field 'tvPersonOnDemand'", TextView.class);
    target.rlNoSearchFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoSearchFound'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The string is read through the source view's context, so it follows that context's resources
    // and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    PersonSelectActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call hits the check above
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; errorUnknown keeps its string after unbind.
    target.pbSearchPerson = null;
    target.tbSearchPerson = null;
    target.rvPersonList = null;
    target.srlPersonList = null;
    target.svPersonList = null;
    target.rlPersonNone = null;
    target.rlPersonAdd = null;
    target.rlPersonOnDemand = null;
    target.tvPersonOnDemand = null;
    target.rlNoSearchFound = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
