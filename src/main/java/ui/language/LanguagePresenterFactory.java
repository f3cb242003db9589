package ui.language;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call; its fields stay null until the injector sets them.
 */
public final class LanguagePresenterFactory implements c_2 {

    public static LanguagePresenter newInstance() {
        return new LanguagePresenter();
    }
}
