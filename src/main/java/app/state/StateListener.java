package app.state;

/**
 * There are no defaults or return values; implementers must provide all eight methods.
 */
public interface StateListener {

  void onDataLoaded();
  void onLoadFailed();
  void onEmpty();

  void onRetry();
  void onReset();

  void onClose();

  void onRefresh();
  void onSelect();
}
