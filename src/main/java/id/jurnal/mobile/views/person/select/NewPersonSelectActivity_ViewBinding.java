package id.jurnal.mobile.views.person.select;

import android.content.Context;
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

import id.jurnal.mobile.R;

import o2.b_2;
import o2.c_2;

/**
 * Binds the activity's views by id and the close icon's click; unbind clears them all.
 */
public class NewPersonSelectActivity_ViewBinding implements Unbinder {
  public NewPersonSelectActivity target;

  public View closeButtonView;

  public NewPersonSelectActivity_ViewBinding(final NewPersonSelectActivity target, View source) {
    this.target = target;

    target.pbSearchPerson = c_2.c(source, R.id.pb_search_person, "field 'pbSearchPerson'", ProgressBar.class);
    target.tbSearchPerson = c_2.c(source, R.id.tb_search_person, "field 'tbSearchPerson'", Toolbar.class);
    target.tvToolbarTile = c_2.c(source, R.id.tvToolbarTile, "field 'tvToolbarTile'", TextView.class);
    target.rvPersonList = c_2.c(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
    target.srlPersonList = c_2.c(source, R.id.srl_person_list, "field 'srlPersonList'", SwipeRefreshLayout.class);
    target.svPersonList = c_2.c(source, R.id.sv_person_list, "field 'svPersonList'", SearchView.class);
    target.rlPersonNone = c_2.c(source, R.id.rl_person_none, "field 'rlPersonNone'", RelativeLayout.class);
    target.rlPersonAdd = c_2.c(source, R.id.rl_person_add, "field 'rlPersonAdd'", RelativeLayout.class);
    target.tvCreateNewPerson = c_2.c(source, R.id.tvCreateNewPerson, "field 'tvCreateNewPerson'", TextView.class);
    target.rlPersonOnDemand = c_2.c(source, R.id.rl_person_on_demand, "field 'rlPersonOnDemand'", RelativeLayout.class);
    target.tvPersonOnDemand = c_2.c(source, R.id.tv_person_on_demand, "field 'tvPersonOnDemand'", TextView.class);
    target.rlNoSearchFound = c_2.c(source, R.id.rl_no_search_found, "field 'rlNoSearchFound'", RelativeLayout.class);
    target.tvNoResultFound = c_2.c(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = c_2.c(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.rlRetry = c_2.c(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = c_2.c(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    // The close icon's view is kept so unbind can remove its listener.
    View view = c_2.b(source, R.id.ivClose, "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onClose();
      }
    });
    Context context = source.getContext();
    // The string is resolved once, from the resources in effect at bind time.
    target.errorUnknown = context.getResources().getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    NewPersonSelectActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbSearchPerson = null;
    target.tbSearchPerson = null;
    target.tvToolbarTile = null;
    target.rvPersonList = null;
    target.srlPersonList = null;
    target.svPersonList = null;
    target.rlPersonNone = null;
    target.rlPersonAdd = null;
    target.tvCreateNewPerson = null;
    target.rlPersonOnDemand = null;
    target.tvPersonOnDemand = null;
    target.rlNoSearchFound = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.rlRetry = null;
    target.btnRetry = null;

    // Removing the listener stops the close view from holding the target after unbind.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
