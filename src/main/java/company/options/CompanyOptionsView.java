package company.options;

import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;

import app.base.DetachableView;

/**
 * These are the callbacks the presenter invokes; showErrorToast gets only text.
 */
public interface CompanyOptionsView extends DetachableView {
    void showProgress();
    void hideProgress();
    void showCompany(CompanyDetailResponse rawCompany);
    void showContent();
    void showErrorToast(String message);
}
