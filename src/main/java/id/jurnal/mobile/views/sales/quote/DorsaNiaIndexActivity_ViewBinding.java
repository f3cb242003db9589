/*
 * Binds each annotated view field of DorsaNiaIndexActivity to its view found by ID in the source
 * view and clears them all on unbind. Each lookup requires the view to exist with the stated type;
 * the string names the field for the failure message.
 */
package id.jurnal.mobile.views.sales.quote;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DorsaNiaIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public DorsaNiaIndexActivity target;

  /**
   * Every lookup must succeed for construction to finish, so a missing ID or a wrong type stops
   * binding. The rlRetry field is looked up by the ID retry.
   */
  public DorsaNiaIndexActivity_ViewBinding(DorsaNiaIndexActivity target, View source) {
    this.target = target;

    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.flToolbar, "field 'flToolbar'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvQuote = Utils.findRequiredViewAsType(source, R.id.rvQuote, "field 'rvQuote'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.emptySearchView = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'emptySearchView'", RelativeLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvTryAnotherKeyword = Utils.findRequiredViewAsType(source, R.id.tv_try_another_keyword, "field 'tvTryAnotherKeyword'", TextView.class);
  }

  @Override
  public void unbind() {
    DorsaNiaIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbinding.
    target.flToolbar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rvQuote = null;
    target.edtSearch = null;
    target.swipeRefresh = null;
    target.clContent = null;
    target.rlRetry = null;
    target.emptySearchView = null;
    target.tvNoResultFound = null;
    target.tvTryAnotherKeyword = null;
  }
}
