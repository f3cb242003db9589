package person;

import javax.inject.Provider;

public final class PersonSelectPresenterFactory implements c_2 {
    /**
     * Returns a new presenter. searchName and searchEmail start empty and no view is attached.
     */
    public static PersonSelectPresenter createPresenter() {
        return new PersonSelectPresenter();
    }
}
