/*
 * Declares final references to the transaction list screen's views and the static methods that
 * inflate activity_transaction_list into a binding. A subclass passes the views to the
 * constructor, which hands the base arguments to ViewDataBinding first and then stores each view
 * once. The fields never change after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionListBinding extends ViewDataBinding {

        public final com.google.android.material.appbar.AppBarLayout ablTransactionList;

        public final androidx.constraintlayout.widget.ConstraintLayout clContent;

        public final android.widget.FrameLayout flLoadMore;

        /**
         * A ConstraintLayout Group, so one visibility change shows or hides all the views it
         * references together.
         */
        public final androidx.constraintlayout.widget.Group groupEmptyNotification;

        public final androidx.recyclerview.widget.RecyclerView rvNotification;

        public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

        public final androidx.appcompat.widget.Toolbar toolbarTransactionList;

        public final android.widget.TextView tvEmptyDes;

        public final android.widget.TextView tvEmptyTitle;

        public final android.widget.TextView tvToolbarTile;

    /**
     * Ten view arguments follow the base ones in a fixed order. tvEmptyDes and tvEmptyTitle share
     * a type, so swapping them compiles but swaps the labels.
     */
    public TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout ablTransactionList
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.FrameLayout flLoadMore
        , androidx.constraintlayout.widget.Group groupEmptyNotification
        , androidx.recyclerview.widget.RecyclerView rvNotification
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbarTransactionList
        , android.widget.TextView tvEmptyDes
        , android.widget.TextView tvEmptyTitle
        , android.widget.TextView tvToolbarTile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablTransactionList = ablTransactionList;
        this.clContent = clContent;
        this.flLoadMore = flLoadMore;
        this.groupEmptyNotification = groupEmptyNotification;
        this.rvNotification = rvNotification;
        this.swipeRefresh = swipeRefresh;
        this.toolbarTransactionList = toolbarTransactionList;
        this.tvEmptyDes = tvEmptyDes;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvToolbarTile = tvToolbarTile;
    }

        /**
         * Uses the default component from DataBindingUtil and returns a binding whose root is not
         * yet attached to any parent.
         */
        public static TransactionListBinding inflate(LayoutInflater inflater) {
            return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static TransactionListBinding inflateWithComponent(LayoutInflater inflater, Object component) {
                // A null parent with attachToParent false means the root's layout attributes are
                // not applied as layout params until the caller adds the root somewhere.
                return (TransactionListBinding)ViewDataBinding.inflateInternal(inflater, id.jurnal.mobile.R.layout.activity_transaction_list
                    , null
                    , false, component);
        }
}
