package app.core.main.ui.dialog.reload;

/**
 * Asked to repeat what failed to load.
 */
public interface ReloadListener {
    void onReload();
}
