package tooltip;

/**
 * Stand-in for the tooltip library's builder (not served here): the text, its colours, whether the
 * arrow shows, and where the tooltip comes from.
 */
public class TooltipBuilder {

    /** Where the tooltip comes from: the view it is shown for. */
    public enum Source {
        FROM_MASTER_VIEW
    }

    String text = "";
    int backgroundColor = 0xFF424242;
    int textColor = 0xFFFFFFFF;
    boolean arrowVisible;
    Source source = Source.FROM_MASTER_VIEW;

    public TooltipBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public TooltipBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TooltipBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public TooltipBuilder setArrowVisible() {
        arrowVisible = true;
        return this;
    }

    public TooltipBuilder setSource(Source source) {
        this.source = source;
        return this;
    }
}
