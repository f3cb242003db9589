/*
 * Returns a new CommentPresenter on each call; its api and view are set separately.
 */
package app.approval.comments;

import app.di.Provider;

public final class CommentPresenterFactory implements Provider {
    
    public static CommentPresenter createPresenter() {
        return new CommentPresenter();
    }
}
