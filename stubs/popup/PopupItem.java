package popup;

/**
 * Stand-in for the quick-action popup library's item (not served here): an id and the title shown.
 */
public class PopupItem {

    private final int id;
    private final String title;

    public PopupItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
