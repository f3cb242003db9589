/*
 * Tests an item index; the rules pass either the item's index or the one before it.
 */
package ui.rules;

public interface IndexPredicate {
    boolean accepts(int index);
}
