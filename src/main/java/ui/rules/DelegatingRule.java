/*
 * Matches exactly when the wrapped rule does. ColumnCheckRule, MinCountRule, PreviousIndexRule and
 * ValueRule each call super.matches and OR in their own condition.
 */
package ui.rules;

import bounds.ItemBounds;

public class DelegatingRule implements Rule {
    public Rule delegate;

    public DelegatingRule(Rule delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(ItemBounds itemBounds) {
        return delegate.matches(itemBounds);
    }
}
