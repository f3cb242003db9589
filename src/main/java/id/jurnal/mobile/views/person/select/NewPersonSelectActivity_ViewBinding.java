/*
 * Connects the activity's annotated fields to views found under the given root, hooks the close
 * view's click to onClose, and loads the error string. unbind nulls the same fields and detaches
 * the close listener. Each lookup is required, so a layout missing one of these ids fails during
 * binding rather than later with a null field.
 */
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NewPersonSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public NewPersonSelectActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View closeButtonView;

  public NewPersonSelectActivity_ViewBinding(final NewPersonSelectActivity target, View source) {
    this.target = target;

    target.pbSearchPerson = Utils.findRequiredViewAsType(source, R.id.pb_search_person, "field 'pbSearchPerson'", ProgressBar.class);
    target.tbSearchPerson = Utils.findRequiredViewAsType(source, R.id.tb_search_person, "field 'tbSearchPerson'", Toolbar.class);
    target.tvToolbarTile = Utils.findRequiredViewAsType(source, R.id.tvToolbarTile, "field 'tvToolbarTile'", TextView.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
    target.srlPersonList = Utils.findRequiredViewAsType(source, R.id.srl_person_list, "field 'srlPersonList'", SwipeRefreshLayout.class);
    target.svPersonList = Utils.findRequiredViewAsType(source, R.id.sv_person_list, "field 'svPersonList'", SearchView.class);
    target.rlPersonNone = Utils.findRequiredViewAsType(source, R.id.rl_person_none, "field 'rlPersonNone'", RelativeLayout.class);
    target.rlPersonAdd = Utils.findRequiredViewAsType(source, R.id.rl_person_add, "field 'rlPersonAdd'", RelativeLayout.class);
    target.tvCreateNewPerson = Utils.findRequiredViewAsType(source, R.id.tvCreateNewPerson, "field 'tvCreateNewPerson'", TextView.class);
    target.rlPersonOnDemand = Utils.findRequiredViewAsType(source, R.id.rl_person_on_demand, "field 'rlPersonOnDemand'", RelativeLayout.class);
    target.tvPersonOnDemand = Utils.findRequiredViewAsType(source, R.id.tv_person_on_demand, "field 'tvPersonOnDemand'", TextView.class);
    target.rlNoSearchFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoSearchFound'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    // The close view is looked up by id but is not stored on the activity. The debouncing listener
    // ignores rapid repeat taps.
    View view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    Context context = source.getContext();
    // The string is resolved through the root view's context.
    target.errorUnknown = context.getResources().getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    NewPersonSelectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Detaching the listener stops the close view from holding the released target.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
