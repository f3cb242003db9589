/*
 * A fixed set of feedback categories, each carrying the display label that getLabel returns; for
 * example, PERFORMANCE gives "Performance".
 */
package app.feedback;

public enum FeedbackCategory {
    FEATURE_COMPLETENESS("Feature Completeness"),
    FEATURE_DEVELOPMENT("Feature Development"),
    USER_EXPERIENCES("User Experiences"),
    PERFORMANCE("Performance"),
    INTERFACE("Interface"),
    OTHERS("Others");

    public String label;

    FeedbackCategory(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
