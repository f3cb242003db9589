/*
 * Applies the same test as BottomCoverRule, top above startY and top plus height above endY, with
 * the two checks in swapped order.
 */
package ui.rules;

import bounds.ItemBounds;

public class BottomEdgeRule implements Rule {

    @Override public boolean matches(ItemBounds itemBounds) {
        return itemBounds.getTop() > itemBounds.getStartY() &&
                itemBounds.getTop() + itemBounds.getHeight() > itemBounds.getEndY();
    }

}
