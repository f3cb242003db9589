package ui.rules;

/**
 * Supplies a new LeftEdgeRule as the start rule and a new RightEdgeRule as the end rule on each
 * call.
 */
public class HorizontalEdgeRuleSet implements RuleSet{
    @Override
    public Rule startRule() {
        return new LeftEdgeRule();
    }

    @Override
    public Rule endRule() {
        return new RightEdgeRule();
    }
}
