/*
 * Matches when bottom is below endY and bottom minus height is below startY. For example, bottom
 * 30, height 50, startY 0 and endY 100 match.
 */
package ui.rules;

import bounds.ItemBounds;

public class TopCoverRule implements Rule {

    @Override public boolean matches(ItemBounds itemBounds) {
        return itemBounds.getBottom() < itemBounds.getEndY() &&
                itemBounds.getBottom() - itemBounds.getHeight() < itemBounds.getStartY();
    }
}
