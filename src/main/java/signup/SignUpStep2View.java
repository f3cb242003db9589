/*
 * Declares the callbacks the sign-up step 2 presenter drives. That presenter always passes false
 * as showError's second argument.
 */
package signup;

import id.jurnal.mobile.internal.data.remote.response.CompanyPackagesResponse;
import id.jurnal.mobile.internal.data.remote.response.PromoCodeResponse;

import app.base.DetachableView;

public interface SignUpStep2View extends DetachableView {

    void showPackages(CompanyPackagesResponse companyPackages);

    void showPromoCodeResult(PromoCodeResponse promoCodeResponse);

    void showError(String message, Boolean isSuccess);

    void showLoading();

    void hideLoading();
}
