/*
 * Copies eight views and one string resource from an inflated layout into NewDorsaNiaFragment's
 * bound fields, and unbind nulls those views once.
 */
package id.jurnal.mobile.views.sales.quote;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

/**
 * Fills the annotated views of NewDorsaNiaFragment and clears them in unbind. Ids and types must
 * match the annotations.
 */
public class NewDorsaNiaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats the null as its cleared marker.
   */
  public NewDorsaNiaFragment target;

  public NewDorsaNiaFragment_ViewBinding(NewDorsaNiaFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, and the quoted description names the field
    // in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDorsaNia, "field 'mRecyclerView'", RecyclerView.class);
    target.pbSalesInvoice = Utils.findRequiredViewAsType(source, R.id.pbDorsaNia, "field 'pbSalesInvoice'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshDorsaNia, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'mRelativeLayout'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.svDorsaNia = Utils.findRequiredViewAsType(source, R.id.svDorsaNia, "field 'svDorsaNia'", SearchView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // errorUnknown is resolved once here and is not cleared by unbind.
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    // A second unbind finds the target already null and throws IllegalStateException; the local
    // copy lets the views still be cleared after the field is nulled.
    NewDorsaNiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.pbSalesInvoice = null;
    target.mSwipeRefreshLayout = null;
    target.mRelativeLayout = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.svDorsaNia = null;
    target.rlRetry = null;
  }
}
