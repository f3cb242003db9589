/*
 * Creates a fresh LanguagePresenter with no collaborators set; they are injected afterwards.
 */
package ui.language;

import app.di.Provider;

public final class LanguagePresenterFactory implements Provider {

    public static LanguagePresenter newInstance() {
        return new LanguagePresenter();
    }
}
