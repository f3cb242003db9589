/*
 * Creates a new TagsPresenter per call, with its repository and view still unset.
 */
package app.tags;

import app.di.Provider;

public final class TagsPresenterFactory implements Provider {

    public static TagsPresenter createPresenter() {
        return new TagsPresenter();
    }
}
