package app.attachment;

/**
 * Handling of AttachmentListener for screens that neither add attachments nor open
 * their links: the tap changes nothing.
 */
public final class AttachmentNotifiers {

    private AttachmentNotifiers() {
    }

    public static void notifyAddClicked(AttachmentListener listener) {
        // No attachment is added from a read-only list.
    }

    public static void notifyLinkClicked(AttachmentListener listener, String url) {
        // The link is not opened by default.
    }
}
