/*
 * Fills the sheet's @BindView fields from the inflated layout and clears them again on unbind.
 * Each field is looked up by its id with findRequiredViewAsType, which fails if the view is absent
 * or of another type. progressBar is not handled here; the sheet assigns it itself in initViews.
 * unbind nulls every bound field and drops the target, so a second call throws.
 */
package id.jurnal.mobile.views.bottomsheet.accountselect;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class AccountSelectBottomSheet_ViewBinding implements Unbinder {
  public AccountSelectBottomSheet target;

  public AccountSelectBottomSheet_ViewBinding(AccountSelectBottomSheet target, View source) {
    this.target = target;

    // The order of lookups has no effect, since each field is set on its own from the same source
    // view.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.lnSelectAccount, "field 'clContainer'", ConstraintLayout.class);
    target.rvSelectAccount = Utils.findRequiredViewAsType(source, R.id.rvSelectAccount, "field 'rvSelectAccount'", RecyclerView.class);
    target.srlSelectAccount = Utils.findRequiredViewAsType(source, R.id.srlSelectAccount, "field 'srlSelectAccount'", SwipeRefreshLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", AppCompatTextView.class);
    target.rlNoSearchFound = Utils.findRequiredViewAsType(source, R.id.rl_no_search_found, "field 'rlNoSearchFound'", RelativeLayout.class);
    target.svSelectAccount = Utils.findRequiredViewAsType(source, R.id.svSelectAccount, "field 'svSelectAccount'", CardView.class);
    target.clSearchContainer = Utils.findRequiredViewAsType(source, R.id.clSearchContainer, "field 'clSearchContainer'", ConstraintLayout.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", AppCompatImageView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.icClose, "field 'icClose'", AppCompatImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountSelectBottomSheet target = this.target;
    // target becomes null after the first unbind, so a repeated call fails fast instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainer = null;
    target.rvSelectAccount = null;
    target.srlSelectAccount = null;
    target.tvCancel = null;
    target.rlNoSearchFound = null;
    target.svSelectAccount = null;
    target.clSearchContainer = null;
    target.icSearch = null;
    target.icClose = null;
    target.edtSearch = null;
    target.rlRetry = null;
  }
}
