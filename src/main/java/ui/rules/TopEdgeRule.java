/*
 * Applies the same test as TopCoverRule, bottom minus height below startY and bottom below endY,
 * with the two checks in swapped order.
 */
package ui.rules;

import bounds.ItemBounds;

public class TopEdgeRule implements Rule {

    @Override public boolean matches(ItemBounds itemBounds) {
        return itemBounds.getBottom() - itemBounds.getHeight() < itemBounds.getStartY() &&
                itemBounds.getBottom() < itemBounds.getEndY();
    }

}
