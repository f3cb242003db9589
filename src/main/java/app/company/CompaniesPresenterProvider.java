/*
 * newInstance builds a new CompaniesPresenter on each call, with every field still null.
 */
package app.company;

import app.di.Provider;

public final class CompaniesPresenterProvider implements Provider {
    public static CompaniesPresenter newInstance() {
        return new CompaniesPresenter();
    }
}
