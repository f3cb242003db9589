package me.piruin.quickaction;

/**
 * Stand-in for the QuickAction library's item (me.piruin.quickaction, not served here): an id and
 * the title shown.
 */
public class ActionItem {

    private final int actionId;
    private final String title;

    public ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }
}
