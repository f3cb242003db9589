/*
 * Fills UnpaidExpensePresenter's two collaborators; loading reads apiService and groupByDate reads
 * dateUtils.
 */
package expense3;

import app.restriction.ApiService;

import app.core.DateUtils;

public final class UnpaidExpensePresenterWiring {
    public static void setApi(UnpaidExpensePresenter unpaidExpensePresenter, ApiService apiService) {
        unpaidExpensePresenter.apiService = apiService;
    }

    public static void setDateUtil(UnpaidExpensePresenter unpaidExpensePresenter, DateUtils dateUtils) {
        unpaidExpensePresenter.dateUtils = dateUtils;
    }
}
