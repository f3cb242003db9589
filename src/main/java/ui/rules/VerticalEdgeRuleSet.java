/*
 * Supplies a new TopEdgeRule as the start rule and a new BottomEdgeRule as the end rule on each
 * call.
 */
package ui.rules;

public class VerticalEdgeRuleSet implements RuleSet{
    @Override
    public Rule startRule() {
        return new TopEdgeRule();
    }

    @Override
    public Rule endRule() {
        return new BottomEdgeRule();
    }
}
