/*
 * Matches when the wrapped rule matches, or when the index predicate accepts the index just before
 * the item's. For example, index 5 is checked as 4.
 */
package ui.rules;

import bounds.ItemBounds;

public class PreviousIndexRule extends DelegatingRule {
    public IndexPredicate indexPredicate;

    public PreviousIndexRule(IndexPredicate indexPredicate, Rule delegate) {
        super(delegate);
        this.indexPredicate = indexPredicate;
    }

    @Override
    public boolean matches(ItemBounds itemBounds) {
        // Index 0 has no previous index, so it can only match through the delegate.
        return super.matches(itemBounds) || ((itemBounds.getIndex() != 0) && indexPredicate.accepts(itemBounds.getIndex() - 1));
    }
}
