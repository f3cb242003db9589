package signup;

import id.jurnal.mobile.internal.data.remote.response.CompanyPackagesResponse;
import id.jurnal.mobile.internal.data.remote.response.PromoCodeResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

/**
 * Loads the trial packages offered at sign-up and checks a promo code, passing loading, error and
 * success results to the attached view.
 */
public class SignUpStep2Presenter {

    public SignUpStep2View view;
    public ApiService apiService;
    public RequestHandler<CompanyPackagesResponse> packagesRequest;
    public RequestHandler<PromoCodeResponse> promoCodeRequest;

    public SignUpStep2View getView() {
        return view;
    }

    public void attachView(SignUpStep2View view) {
        this.view = view;
        // The callbacks call getView() when they fire, so they reach whichever view is attached.
        packagesRequest = new RequestHandler<>(() -> getView().showLoading(), () -> getView().hideLoading(),
                (message, retry) -> getView().showError(message, false),
                packages -> getView().showPackages(packages));
        promoCodeRequest = new RequestHandler<>(() -> getView().showLoading(), () -> getView().hideLoading(),
                (message, retry) -> getView().showError(message, false),
                promoCode -> getView().showPromoCodeResult(promoCode));
    }

    public void detachView() {
        if (packagesRequest != null) packagesRequest.dispose();
        if (promoCodeRequest != null) promoCodeRequest.dispose();
        view = null;
    }

    public void loadPackages() {
        packagesRequest.load(() -> apiService.getCompanyPackages());
    }

    public void validatePromoCode(String promoCode) {
        promoCodeRequest.load(() -> apiService.getPromoCode(promoCode));
    }
}
