package expense.detail;

public final class ExpensePresenterFactory implements af.c_2 {

  /**
   * Returns a new presenter each call. Its fields stay null until ExpensePresenterBinder sets
   * them.
   */
  public static ExpenseDetailPresenter createPresenter() {
    return new ExpenseDetailPresenter();
  }
}
