/*
 * Holds typed references to a list screen's views and inflates them from the fragment_approval_log
 * layout through the data binding runtime. The views include three recycler lists, a refresh
 * layout, empty and content layouts, four visibility groups, several text views and dividers, and
 * a nested binding for an included layout. Concrete subclasses carry the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.jurnal.mobile.R;

public abstract class FragmentZalroRiaBinding extends ViewDataBinding {
  /**
   * A separate binding for an included layout, stored so callers can reach that layout's views
   * through it.
   */
  @NonNull
  public final NoApprovalLogsBinding includedLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * four fields switches a set of views with one call.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupError;

  @NonNull
  public final RecyclerView recyclerPending;

  @NonNull
  public final RecyclerView recyclerApproved;

  @NonNull
  public final RecyclerView recyclerRejected;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called on it, so a
   * caller that starts a refresh must also end it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textRequester;

  @NonNull
  public final AppCompatTextView textNote;

  @NonNull
  public final AppCompatTextView textApprover;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final View dividerPending;

  @NonNull
  public final View dividerApproved;

  @NonNull
  public final View dividerRejected;

  @NonNull
  public final View dividerFooter;

  @NonNull
  public final View dividerSpacer;

  @NonNull
  public final View dividerBottom;

  /**
   * Twenty-six views are passed in a fixed order and stored one by one. Several neighbours share a
   * type, such as the seven divider Views, so a swapped argument binds the wrong view without any
   * error.
   */
  public FragmentZalroRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoApprovalLogsBinding includedLayout, ConstraintLayout contentLayout,
      ConstraintLayout emptyLayout, Group groupEmpty, Group groupContent, Group groupLoading,
      Group groupError, RecyclerView recyclerPending, RecyclerView recyclerApproved,
      RecyclerView recyclerRejected, SwipeRefreshLayout refreshLayout, AppCompatTextView textTitle,
      AppCompatTextView textDate, AppCompatTextView textAmount, AppCompatTextView textStatus,
      AppCompatTextView textRequester, AppCompatTextView textNote, AppCompatTextView textApprover,
      AppCompatTextView textCount, View dividerHeader, View dividerPending, View dividerApproved,
      View dividerRejected, View dividerFooter, View dividerSpacer, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.groupEmpty = groupEmpty;
    this.groupContent = groupContent;
    this.groupLoading = groupLoading;
    this.groupError = groupError;
    this.recyclerPending = recyclerPending;
    this.recyclerApproved = recyclerApproved;
    this.recyclerRejected = recyclerRejected;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
    this.textDate = textDate;
    this.textAmount = textAmount;
    this.textStatus = textStatus;
    this.textRequester = textRequester;
    this.textNote = textNote;
    this.textApprover = textApprover;
    this.textCount = textCount;
    this.dividerHeader = dividerHeader;
    this.dividerPending = dividerPending;
    this.dividerApproved = dividerApproved;
    this.dividerRejected = dividerRejected;
    this.dividerFooter = dividerFooter;
    this.dividerSpacer = dividerSpacer;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static FragmentZalroRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which is null unless the app has set one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZalroRiaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, then casts. The cast holds only if the layout
    // is bound to this class or a subclass.
    return (FragmentZalroRiaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_approval_log, null, false, _bindingComponent);
  }
}
