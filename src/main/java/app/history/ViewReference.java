/*
 * Holds one public view reference, which clearView resets to null.
 */
package app.history;

public class ViewReference {

    public HistoryView view;

    public void setView(HistoryView view) {
        this.view = view;
    }

    public void clearView() {
        view = null;
    }
}
