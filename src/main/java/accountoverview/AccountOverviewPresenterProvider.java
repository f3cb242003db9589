package accountoverview;

public final class AccountOverviewPresenterProvider implements af.c_2 {

    /**
     * Returns a new presenter on every call; nothing is cached.
     */
    public static AccountOverviewPresenter get() {
        return new AccountOverviewPresenter();
    }
}
