/*
 * Hands back a new StringPredicate as the String filter on each call.
 */
package filter;

public final class PredicateFactory {
    public final Predicate<String> getFilter() {
        return new StringPredicate();
    }
}
