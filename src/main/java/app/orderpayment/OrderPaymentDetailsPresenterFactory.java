package app.orderpayment;

public final class OrderPaymentDetailsPresenterFactory implements af.c_2 {

  /**
   * Returns a new presenter each time. Its api stays null until injectApi runs.
   */
  public static OrderPaymentDetailsPresenter create() {
    return new OrderPaymentDetailsPresenter();
  }
}
