package app.attachment;

/**
 * Told about taps in an attachment list: the add row, a file's link and, through DeleteListener,
 * a row's delete control.
 */
public interface AttachmentListener extends DeleteListener {

    default void onAddClicked() {
        AttachmentNotifiers.notifyAddClicked(this);
    }

    default void onLinkClicked(String url) {
        AttachmentNotifiers.notifyLinkClicked(this, url);
    }
}
