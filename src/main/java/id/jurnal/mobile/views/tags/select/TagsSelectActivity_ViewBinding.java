/*
 * Connects TagsSelectActivity to its layout. The constructor finds each required view by id in the
 * given root view, casts it to the field's type and stores it in the activity's fields. It also
 * resolves two strings from the root view's resources. unbind clears the view fields so the
 * activity no longer holds the views. The activity's @BindView and @BindString fields must match
 * what is set here.
 */
package id.jurnal.mobile.views.tags.select;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class TagsSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  public TagsSelectActivity target;

  @UiThread
  public TagsSelectActivity_ViewBinding(TagsSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type, so a layout change breaks binding at once.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbSelectProduct'", Toolbar.class);
    target.pbProduct = Utils.findRequiredViewAsType(source, R.id.pb_select_product, "field 'pbProduct'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_select_product, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlNoProductFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoProductFound'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
    target.svProductService = Utils.findRequiredViewAsType(source, R.id.sv_select_product, "field 'svProductService'", SearchView.class);
    target.rlProductAdd = Utils.findRequiredViewAsType(source, R.id.rl_product_add, "field 'rlProductAdd'", RelativeLayout.class);
    target.rlProductOnDemand = Utils.findRequiredViewAsType(source, R.id.rl_product_on_demand, "field 'rlProductOnDemand'", RelativeLayout.class);
    target.tvProductOnDemand = Utils.findRequiredViewAsType(source, R.id.tv_product_on_demand, "field 'tvProductOnDemand'", TextView.class);
    target.tvTagsCount = Utils.findRequiredViewAsType(source, R.id.tv_tags_count, "field 'tvTagsCount'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnSave'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // The strings come from the root view's context, which for an activity layout is the activity
    // itself.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selectTags = res.getString(R.string.select_tags);
    target.tagSelected = res.getString(R.string.tags_selected);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsSelectActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the two bound strings are left on the activity.
    target.tbSelectProduct = null;
    target.pbProduct = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rlNoProductFound = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
    target.svProductService = null;
    target.rlProductAdd = null;
    target.rlProductOnDemand = null;
    target.tvProductOnDemand = null;
    target.tvTagsCount = null;
    target.btnSave = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
