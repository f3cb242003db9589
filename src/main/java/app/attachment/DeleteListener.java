package app.attachment;

/**
 * Told when the delete control of an attachment row is tapped, with the row's position.
 */
public interface DeleteListener {

    void onDeleteClicked(int position);
}
