/*
 * Matches when top plus height exceeds endY and top exceeds startY. For example, top 80, height
 * 40, startY 0 and endY 100 match.
 */
package ui.rules;

import bounds.ItemBounds;

public class BottomCoverRule implements Rule {

    @Override public boolean matches(ItemBounds itemBounds) {
        return itemBounds.getTop() + itemBounds.getHeight() > itemBounds.getEndY() &&
                itemBounds.getTop() > itemBounds.getStartY();
    }
}
