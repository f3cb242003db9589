/*
 * Adds an add-tag request on top of removal; TagListAdapter calls onAddTagRequested from its add
 * row.
 */
package app.tags2;

public interface TagListListener extends TagRemoveListener {
    void onAddTagRequested();
}
