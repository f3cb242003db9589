/*
 * A single test that says whether an item's bounds match.
 */
package ui.rules;

import bounds.ItemBounds;

public interface Rule {
    boolean matches(ItemBounds itemBounds);
}
