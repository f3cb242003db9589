/*
 * Rejects every index, so rules using it gain no index-based match.
 */
package ui.rules;

public class NoIndexPredicate implements IndexPredicate {
    @Override
    public boolean accepts(int index) {
        return false;
    }
}
