/*
 * Returns a new presenter on each call, with api and view unset.
 */
package person;

import app.di.Provider;

public final class PersonSelectPresenterFactory implements Provider {
    public static PersonSelectPresenter createPresenter() {
        return new PersonSelectPresenter();
    }
}
