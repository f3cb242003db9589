package menu;

/**
 * One row of the side menu: its menu id (0 for a separator), icon and title, and whether it is
 * the highlighted row.
 */
public class NavigationMenuItem {
    private final int id;
    private final int iconRes;
    private final String title;
    private boolean selected;

    public NavigationMenuItem(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
