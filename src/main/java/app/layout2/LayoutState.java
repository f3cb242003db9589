/*
 * Pairs an ItemState with a count. copy also copies the ItemState. of shares the given ItemState
 * without copying it and leaves count at 0.
 */
package app.layout2;

public class LayoutState {

  public ItemState state;
  public int count;

  public static LayoutState copy(LayoutState layoutState) {
    LayoutState state = new LayoutState();
    state.count = layoutState.count;
    state.state = ItemState.copy(layoutState.state);
    return state;
  }

  public static LayoutState of(ItemState state) {
    LayoutState layoutState = new LayoutState();
    layoutState.state = state;
    return layoutState;
  }
}
