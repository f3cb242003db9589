/*
 * A mutable side-and-offset pair that starts at LEFT and 0; copy duplicates both values.
 */
package app.layout2;

public class ItemState {

  public Side side;
  public int offset;

  public ItemState() {
    this.side = Side.LEFT;
    this.offset = 0;
  }

  public static ItemState copy(ItemState state) {
    ItemState itemState = new ItemState();
    itemState.side = state.side;
    itemState.offset = state.offset;
    return itemState;
  }
}
