/*
 * Wraps a LayoutManager and its RecyclerView to work out content edges from their padding. It
 * decides scrolling and a start point from the ItemState inside a LayoutState.
 */
package app.layout2;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutHelper {

  public RecyclerView.LayoutManager layoutManager;
  public RecyclerView recyclerView;

  public LayoutHelper(RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
    this.layoutManager = layoutManager;
    this.recyclerView = recyclerView;
  }

  public static boolean hasItems(ItemState state) {
    // Only a positive offset counts; zero and negatives do not.
    return state.offset > 0;
  }

  // True once the count matches the offset, otherwise when the item crosses the edge on its side.
  public static boolean canScroll(int offset, int width, int itemWidth, int heightWidth, LayoutState state) {
    // The early return needs both a positive offset and a count equal to it, e.g. offset 3 and
    // count 3.
    if (hasItems(state.state) && state.count == state.state.offset) {
      return true;
    }

    switch (state.state.side) {
      case RIGHT:
        // Example: offset 100, width 30, itemWidth 80 gives 70 < 80, so true.
        return offset - width < itemWidth;
      default:
        // LEFT and any other value: offset 100, width 30, heightWidth 120 gives 130 > 120, so
        // true.
        return offset + width > heightWidth;
    }
  }

  public Point getScrollPoint(LayoutState state) {
    switch (state.state.side) {
      case RIGHT:
        // The x value is the right content edge, and the y value is the top padding.
        return new Point(getContentWidth(), getContentHeight());
      default:
        return new Point(getPaddingLeft(), getContentHeight());
    }
  }

  public int getPaddingLeft() {
    return recyclerView.getPaddingLeft();
  }

  public int getContentWidth() {
    // Example: width 1080 and right padding 16 give 1064.
    return layoutManager.getWidth() - layoutManager.getPaddingRight();
  }

  public int getContentHeight() {
    // Returns only the top padding, which getScrollPoint uses as the y value.
    return layoutManager.getPaddingTop();
  }

  public int getUsableWidth() {
    // Left padding is read from the RecyclerView, while right padding is read from the layout
    // manager.
    return getContentWidth() - getPaddingLeft();
  }
}
