/*
 * Matches when right minus width is below startX and right is below endX. For example, right 30,
 * width 50, startX 0 and endX 200 match.
 */
package ui.rules;

import bounds.ItemBounds;

public class LeftEdgeRule implements Rule {

    @Override public boolean matches(ItemBounds itemBounds) {
        return itemBounds.getRight() - itemBounds.getWidth() < itemBounds.getStartX() &&
                itemBounds.getRight() < itemBounds.getEndX();
    }
}
