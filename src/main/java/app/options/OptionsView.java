/*
 * Callbacks a presenter raises on the options screen, on top of DetachableView. They cover loading
 * of accounts, terms, currency, shipping and tax, plus progress, saving, validation, errors and
 * leaving the screen.
 */
package app.options;

import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;

import app.base.DetachableView;
import app.model.UserSession;

/**
 * Only onTermsLoaded, onCompanyDetailLoaded and showErrorToast carry data; every other callback is a
 * bare signal.
 */
public interface OptionsView extends DetachableView {

   void onAccountLoaded();

   void onTermsLoaded(UserSession userSession);

   void onCurrencyLoaded();

   void onShippingLoaded();

   void onTaxLoaded();

   /**
    * Progress is a show/hide pair that is separate from onLoadStarted and onSaveStarted.
    */
   void onShowProgress();

   void onHideProgress();

   void onSaveStarted();

   void onSaveSucceeded();

   void onValidationPassed();

   void onLoadStarted();

   void onSettingsLoaded();

   void onCompanyDetailLoaded(CompanyDetailResponse companyDetailResponse);

   void onError();

   void onPreviewShown();

    void onDiscardChanges();

    void onFinish();

   void showErrorToast(String message);

    void onRetryLoad();
}
