/*
 * Holds final references to a list screen's views: a search field, a container frame, an
 * empty-state group, a content area, a swipe-to-refresh wrapper, the list itself, and header and
 * footer texts. It has no variables and no binding logic of its own; a subclass supplies the views
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final LinearLayout lnContent;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvHeader;

    /**
     * Arguments are matched by position: tvHeader comes before tvFooter here, although the fields
     * list the footer first, so passing the views in field order would swap the two texts.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatEditText etSearch,
        android.widget.FrameLayout flContainer, androidx.constraintlayout.widget.Group groupEmpty, android.widget.LinearLayout lnContent, androidx.recyclerview.widget.RecyclerView rvList,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvHeader, android.widget.TextView tvFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        // groupEmpty is a ConstraintLayout Group, so a visibility change on it applies to every
        // view it references at once.
        this.groupEmpty = groupEmpty;
        this.lnContent = lnContent;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
    }
}
