package app.attachment;

/**
 * Handling of DeleteListener for screens that show attachments read-only: a delete tap
 * changes nothing.
 */
public final class DeleteNotifiers {

    private DeleteNotifiers() {
    }

    public static void notifyDeleteClicked(DeleteListener listener, int position) {
        // Read-only lists keep their attachments.
    }
}
