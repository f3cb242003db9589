package app.ui.statefuladapter;

import lm.a_2;
import lm.b_2;

/**
 * Stands for the sectioned list library's adapter under its readable name; it is {@link b_2}.
 */
public class SectionedAdapter extends b_2 {

    public void addSection(a_2 section) {
        B(section);
    }

    public void add(a_2 section) {
        B(section);
    }

    public void removeAllSections() {
        F();
    }

    public void clear() {
        F();
    }

    public void clearSections() {
        F();
    }

    public void notifyDataChanged() {
        h();
    }

    public void notifyChanged() {
        h();
    }

    public void refresh() {
        h();
    }
}
