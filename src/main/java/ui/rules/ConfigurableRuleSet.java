/*
 * Wraps another RuleSet's rules with extra ways to match. The start rule accepts an item when the
 * base start rule, the value predicate or the index predicate accepts it. The end rule accepts an
 * item when the base end rule accepts it or the index predicate accepts the previous index.
 */
package ui.rules;

import predicates.ValuePredicate;

public class ConfigurableRuleSet implements RuleSet{
    public ValuePredicate valuePredicate;
    public IndexPredicate indexPredicate;
    public Integer minCount;
    public RuleSet ruleSet;

    public ConfigurableRuleSet(ValuePredicate valuePredicate, IndexPredicate indexPredicate, Integer minCount, RuleSet ruleSet) {
        this.valuePredicate = valuePredicate;
        this.indexPredicate = indexPredicate;
        this.minCount = minCount;
        this.ruleSet = ruleSet;
    }

    @Override
    public Rule startRule() {
        Rule start = ruleSet.startRule();
        // The index predicate runs only after the base rule and the value predicate have both
        // failed.
        Rule result = new ColumnCheckRule(indexPredicate, new ValueRule(valuePredicate, start));
        // A null minCount leaves both rules without a count check. When minCount is set, an item
        // whose count reaches it also matches.
        if (minCount != null) {
            result = new MinCountRule(minCount, result);
        }
        return result;
    }

    @Override
    public Rule endRule() {
        Rule end = ruleSet.endRule();
        Rule result = new PreviousIndexRule(indexPredicate, end);
        if (minCount != null) {
            result = new MinCountRule(minCount, result);
        }
        return result;
    }
}
