/*
 * Connects the PDF export screen to the API through two RequestHandlers, one typed for template
 * responses and one for export responses. Each handler reports loading, errors and results back
 * through the attached view. attachView creates the handlers. exportPdf hands the export handler a
 * supplier that calls the API. detachView disposes both handlers and clears the view. The api
 * field must be injected and attachView called before exportPdf. Every callback checks for a null
 * view, so events after detachView are dropped.
 */
package app.exportpdf;

import id.jurnal.mobile.internal.data.remote.request.ExportPDFRequest;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.TemplateResponse;

import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;

public class ExportPDFPresenter {

    public ExportPDFView view;
    public RequestHandler<TemplateResponse> templateRequest;
    public RequestHandler<ExportResponse> exportRequest;

    /**
     * Null until ExportPDFPresenterInjector sets it.
     */
    public ApiService api;

    public final ExportPDFView getView() {
        return view;
    }

    public void attachView(ExportPDFView view) {
        this.view = view;
        // Argument order is show-loading, hide-loading, message, then success callback. Both
        // handlers share the same first three callbacks.
        templateRequest = new RequestHandler<>(showLoadingAction(), hideLoadingAction(), messageCallback(), templateCallback());
        exportRequest = new RequestHandler<>(showLoadingAction(), hideLoadingAction(), messageCallback(), exportResultCallback());
    }

    public void detachView() {
        // Calling detachView before attachView throws a NullPointerException, because the handlers
        // are still null.
        this.templateRequest.dispose();
        this.exportRequest.dispose();
        this.view = null;
    }

    public void exportPdf(final ExportPDFRequest exportPDFRequest) {
        // The supplier reads api only when call runs, so api must be set by then. The request
        // object is captured through the final parameter.
        exportRequest.load(new RequestSupplier<Observable<Response<ExportResponse>>>() {
            @Override
            public Observable<Response<ExportResponse>> call() {
                return api.exportTransactionPdf(exportPDFRequest);
            }
        });
    }

    public final Consumer<TemplateResponse> templateCallback() {
        return new Consumer<TemplateResponse>() {
            @Override
            public void accept(TemplateResponse result) {
                showTemplate(result);
            }
        };
    }

    public final void showTemplate(TemplateResponse result) {
        // A null view means the presenter was detached or never attached; the result is then
        // discarded.
        if (getView() != null) {
            getView().showTemplate(result);
        }
    }

    public final Consumer<ExportResponse> exportResultCallback() {
        return new Consumer<ExportResponse>() {
            @Override
            public void accept(ExportResponse result) {
                showExportResult(result);
            }
        };
    }

    public final void showExportResult(ExportResponse result) {
        if (getView() != null) {
            getView().showExportResult(result);
        }
    }

    public final PairCallback<String, Boolean> messageCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean isRetry) {
                // The message and the retry flag go to the view unchanged.
                if (getView() != null) {
                    getView().showError(message, isRetry);
                }
            }
        };
    }

    public final Action hideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    /**
     * Shows the loading indicator.
     */
    public final Action showLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }
        };
    }
}
