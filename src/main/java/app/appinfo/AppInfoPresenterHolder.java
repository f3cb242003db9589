/*
 * Holds an AppInfoView between setView and clearView; clearView leaves it null.
 */
package app.appinfo;

public class AppInfoPresenterHolder {
  public AppInfoView view;
  
  public void setView(AppInfoView view) {
    this.view = view;
  }
  
  public void clearView() {
    this.view = null;
  }
}
