package app.callback;

/**
 * Receives what the add-info dialog returns to the screen that opened it: the info type, the text
 * saved, and whether the info was removed instead (then the text is empty).
 */
public interface ResultCallback {

    void onResult(String type, String text, boolean removed);
}
