/*
 * Matches when the wrapped rule matches or the item's count is at least minCount. With minCount 3,
 * a count of 3 matches even if the delegate fails.
 */
package ui.rules;

import bounds.ItemBounds;

public class MinCountRule extends DelegatingRule {
    public int minCount;

    public MinCountRule(int minCount, Rule delegate) {
        super(delegate);
        this.minCount = minCount;
    }

    @Override
    public boolean matches(ItemBounds itemBounds) {
        return super.matches(itemBounds) || itemBounds.getCount() >= minCount;
    }
}
