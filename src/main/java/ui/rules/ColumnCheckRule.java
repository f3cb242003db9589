/*
 * Matches when the wrapped rule matches, or failing that, when the index predicate accepts the
 * item's index.
 */
package ui.rules;

import bounds.ItemBounds;

public class ColumnCheckRule extends DelegatingRule {
    public IndexPredicate indexPredicate;

    public ColumnCheckRule(IndexPredicate indexPredicate, Rule delegateRule) {
        super(delegateRule);
        this.indexPredicate = indexPredicate;
    }

    @Override
    public boolean matches(ItemBounds itemBounds) {
        // The predicate is skipped when the delegate already matched.
        return super.matches(itemBounds) || indexPredicate.accepts(itemBounds.getIndex());
    }
}
