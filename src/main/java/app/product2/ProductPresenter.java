package app.product2;

import app.core.CancelUtils;

import rx.Subscription;

public class ProductPresenter {
    public ProductResultView view;
    public Subscription subscription;

    public CancelUtils cancelUtils;

    public void attachView(ProductResultView view) {
        this.view = view;
    }

    /**
     * cancelUtils must be set first. The subscription is cancelled before the view is dropped.
     */
    public void detachView() {
        cancelUtils.cancelIfNotDone(subscription);
        view = null;
    }
}
