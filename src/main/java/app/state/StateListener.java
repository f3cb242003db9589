package app.state;

/**
 * Callbacks of the guided tours. Each host implements only the ones its tour sends; the rest do
 * nothing.
 */
public interface StateListener {

  default void onDataLoaded() {}
  default void onLoadFailed() {}
  default void onEmpty() {}

  default void onRetry() {}
  default void onReset() {}

  default void onClose() {}

  default void onRefresh() {}
  default void onSelect() {}
}
