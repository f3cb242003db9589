package j.b.a;

import popup.PopupItem;

/**
 * Stand-in for the quick-action popup library's item under its shortened name: {@code c} is its
 * title.
 */
public class a_2 extends PopupItem {

    public a_2(int id, String title) {
        super(id, title);
    }

    public String c() {
        return getTitle();
    }
}
