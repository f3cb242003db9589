package ui.rules;

/**
 * Supplies a new BottomCoverRule as the start rule and a new TopCoverRule as the end rule on each
 * call.
 */
public class CoverRuleSet implements RuleSet{
    @Override
    public Rule startRule() {
        return new BottomCoverRule();
    }

    @Override
    public Rule endRule() {
        return new TopCoverRule();
    }
}
