package app.attachment;

/**
 * Told about taps in an attachment list: the add row, a file's link and, through DeleteListener,
 * a row's delete control.
 */
public interface AttachmentListener extends DeleteListener {

    void onAddClicked();

    void onLinkClicked(String url);
}
