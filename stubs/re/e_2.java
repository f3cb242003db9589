package re;

import tooltip.TooltipBuilder;

/**
 * Stand-in for the tooltip library's builder under its shortened name: {@code n} sets the text,
 * {@code l} the background colour, {@code o} the text colour, {@code m} shows the arrow, {@code k}
 * sets the source; it is {@link TooltipBuilder}.
 */
public class e_2 extends TooltipBuilder {

    /** The sources, under their shortened holder name. */
    public static final class a_2 {
        public static final Source FROM_MASTER_VIEW = Source.FROM_MASTER_VIEW;

        private a_2() {
        }
    }

    public e_2 n(String text) {
        setText(text);
        return this;
    }

    public e_2 l(int color) {
        setBackgroundColor(color);
        return this;
    }

    public e_2 o(int color) {
        setTextColor(color);
        return this;
    }

    public e_2 m() {
        setArrowVisible();
        return this;
    }

    public e_2 k(Source source) {
        setSource(source);
        return this;
    }
}
