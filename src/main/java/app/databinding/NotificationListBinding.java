/*
 * Binds the notification list screen, reusing the generic list-screen binding for its common views
 * and adding a root ConstraintLayout plus two included state layouts. The static viewIdMap gives
 * slots 5 to 11 to the views found by ID, and mapBindings fills a 12-slot array from it. The
 * constructor binds the no-connection and no-data layouts by hand from slots 3 and 4 instead of
 * through includes. The layout has no expressions, so the dirty flag only tracks whether a pass is
 * pending and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class NotificationListBinding extends ListScreenBinding {

  /**
   * Null, so the two included layouts are not bound by mapBindings; the constructor binds them
   * itself.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final ConstraintLayout clRoot;
  /**
   * Null when slot 3 is empty, so callers must check for null before use; includedSecond follows
   * the same rule for slot 4.
   */
  public final NoConnectionBinding includedFirst;
  public final NoDataBinding includedSecond;
  public long dirtyFlags = -1L;

  public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 12 slots, 0 to 11, matching flLoadMore at slot 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  public NotificationListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0, 2, and 5 to 11 go to the list-screen superclass; slot 1 and the included roots at 3
    // and 4 are handled below.
    super(
        bindingComponent,
        root,
        0,
        (ConstraintLayout) bindings[2],
        (androidx.appcompat.widget.AppCompatEditText) bindings[6],
        (android.widget.FrameLayout) bindings[11],
        (androidx.constraintlayout.widget.Group) bindings[9],
        (android.widget.LinearLayout) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[7]);
    this.rootLayout.setTag(null);
    clRoot = (ConstraintLayout) bindings[1];
    this.clRoot.setTag(null);
    // Each included root is bound only if mapBindings found it, so a layout variant without it
    // leaves the field null instead of failing.
    includedFirst = (bindings[3] != null) ? NoConnectionBinding.bind((View) bindings[3]) : null;
    includedSecond = (bindings[4] != null) ? NoDataBinding.bind((View) bindings[4]) : null;
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.lnSearch, 5);
    viewIdMap.put(R.id.edtSearch, 6);
    viewIdMap.put(R.id.tvEmptyTitle, 7);
    viewIdMap.put(R.id.tvEmptyDes, 8);
    viewIdMap.put(R.id.groupEmptyNotification, 9);
    viewIdMap.put(R.id.rvNotification, 10);
    viewIdMap.put(R.id.flLoadMore, 11);
  }
}
