package app.appinfo;

/**
 * Holds only the current view. clearView nulls it so the view is not retained.
 */
public class AppInfoPresenterHolder {
  public AppInfoView view;
  
  public void setView(AppInfoView paramAppInfoView) {
    this.view = paramAppInfoView;
  }
  
  public void clearView() {
    this.view = null;
  }
}
