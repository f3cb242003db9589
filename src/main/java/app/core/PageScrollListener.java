/*
 * Triggers paged loading in a RecyclerView. On each scroll it compares the item count with the
 * last total seen to tell when a requested page has arrived. When the first visible item is within
 * two of the end and pages remain, it advances the page and calls onLoadMore. Subclasses supply
 * the page count and do the loading.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageScrollListener extends RecyclerView.OnScrollListener {

    public int startingPageIndex = 1;
    public RecyclerView.LayoutManager layoutManager;

    public final int visibleThreshold = 2;
    public boolean loading;
    public int currentPage = 1;
    public int previousTotal = 0;

    public PageScrollListener(LinearLayoutManager layoutManager) {
        loading = true;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = 0;
        // Other layout managers leave firstVisibleItem at 0, so a load triggers only while there
        // are at most two items.
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        // A shrinking count means the list was cleared or replaced, so paging restarts; with zero
        // items, loading stays true until items arrive.
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPageIndex;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // Growth clears the loading flag; for example, previousTotal 20 and a count of 40 set
        // loading to false and previousTotal to 40.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        if (currentPage < getTotalPages()) {
            // With 40 items and the first visible at 38, 38 + 2 >= 40 requests the next page.
            if (!loading && (firstVisibleItem + visibleThreshold >= totalItemCount)) {
                currentPage++;
                onLoadMore(currentPage, totalItemCount, recyclerView);
                loading = true;
            }
        }

    }

    public abstract int getTotalPages();

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotal = 0;
        this.loading = true;
    }
}
