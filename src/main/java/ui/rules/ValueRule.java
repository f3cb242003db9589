/*
 * Matches when the wrapped rule matches or the value predicate accepts the item's index.
 */
package ui.rules;

import predicates.ValuePredicate;

import bounds.ItemBounds;

public class ValueRule extends DelegatingRule {
    public ValuePredicate valuePredicate;

    public ValueRule(ValuePredicate valuePredicate, Rule delegateRule) {
        super(delegateRule);
        this.valuePredicate = valuePredicate;
    }

    @Override
    public boolean matches(ItemBounds itemBounds) {
        // The value predicate is always evaluated before the delegate.
        boolean valueMatches = valuePredicate.accepts(itemBounds.getIndex());
        // Either result alone is enough, so a true delegate with a false predicate still gives
        // true.
        return super.matches(itemBounds) || valueMatches;
    }
}
