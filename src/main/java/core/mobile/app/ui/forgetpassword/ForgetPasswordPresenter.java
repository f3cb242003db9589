package core.mobile.app.ui.forgetpassword;

/**
 * Presenter of the forgotten-password screen: holds the screen while it is attached.
 */
public class ForgetPasswordPresenter {
  public MvpView view;

  public void attachView(MvpView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }
}
