package contact.employee;

public final class ContactEmployeePresenterFactory implements af.c_2 {

  /**
   * Returns a new presenter on each call. repository stays null until
   * ContactEmployeePresenterBinder sets it.
   */
  public static ContactEmployeePresenter createPresenter() {
    return new ContactEmployeePresenter();
  }
}
