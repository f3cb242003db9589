package app.approval.comments;

import javax.inject.Provider;

public final class CommentPresenterFactory implements c_2 {
    
    /**
     * Each call returns a new presenter. api stays null until PresenterApiInjector.injectApi sets
     * it.
     */
    public static CommentPresenter createPresenter() {
        CommentPresenter commentPresenter = new CommentPresenter();
        return commentPresenter;
    }
}
