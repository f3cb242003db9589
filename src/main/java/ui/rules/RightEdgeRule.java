/*
 * Matches when left exceeds startX and left plus width exceeds endX. For example, left 180 and
 * width 40 give 220, which passes with startX 0 and endX 200.
 */
package ui.rules;

import bounds.ItemBounds;

public class RightEdgeRule implements Rule {

    @Override public boolean matches(ItemBounds itemBounds) {
        return itemBounds.getLeft() > itemBounds.getStartX() &&
                itemBounds.getLeft() + itemBounds.getWidth() > itemBounds.getEndX();
    }
}
