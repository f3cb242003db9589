package app.product2;

import app.core.CancelUtils;

import vo.j_2;

public class ProductPresenter {
    public ProductResultView view;
    public j_2 subscription;

    public CancelUtils repository;

    public void attachView(ProductResultView view) {
        this.view = view;
    }

    /**
     * repository must be set first. The subscription is cancelled before the view is dropped.
     */
    public void detachView() {
        repository.cancelIfNotDone(subscription);
        view = null;
    }
}
