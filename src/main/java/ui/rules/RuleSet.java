package ui.rules;

/**
 * Pairs a rule for the start side with a rule for the end side.
 */
public interface RuleSet {
    Rule startRule();
    Rule endRule();
}
