/*
 * Rating levels, each with a label and a score from 1 to 5, plus EMPTY at -1. valueString turns
 * the score into text, so GLAD yields "4" and EMPTY yields "-1".
 */
package app.feedback;

public enum SatisfactionRating {
    VERY_SAD("Very Sad", 1),
    SAD("Sad", 2),
    NORMAL("Normal", 3),
    GLAD("Glad", 4),
    VERY_GLAD("Very Glad", 5),
    EMPTY("Empty", -1);

    public String label;

    public int value;

    SatisfactionRating(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String valueString() {
        return String.valueOf(this.value);
    }
}
