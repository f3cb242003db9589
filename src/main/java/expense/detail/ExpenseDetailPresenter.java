/*
 * Drives the expense detail screen: it loads the expense, reloads it after a confirmation dialog,
 * and sends reject, approve and comment requests through the ApiService, reporting each result to
 * the attached ExpenseDetailView. attachView must run first, because it stores the view and builds
 * the five RequestHandler tasks that every load method and detachView use. All tasks share one
 * kind of error callback, which forwards to showError. detachView disposes the tasks and clears
 * the view. The dependency fields are filled by ExpensePresenterBinder.
 */
package expense.detail;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.restriction.ApiService;

import app.core.FileDownloadManager;
import app.core.IntentLauncher;

import app.core.UiUtils;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

public class ExpenseDetailPresenter {

    public ApiService api;

    public FileDownloadManager preferences;

    public UiUtils executor;

    public IntentLauncher navigator;

    public RequestHandler<ExpenseDetailResponse> detailTask;

    public RequestHandler<ExpenseDetailResponse> refreshTask;

    public RequestHandler<DefaultResponse> rejectTask;

    public RequestHandler<TotalCommentPurchaseResponse> commentTask;

    public RequestHandler<ApproveResponse> approveTask;

    /**
     * Null before attachView and after detachView; getView returns it without a check.
     */
    public ExpenseDetailView view;

    public void attachView(ExpenseDetailView view) {
        this.view = view;

        detailTask = new RequestHandler<>(
                showLoadingAction(),
                hideLoadingAction(),
                fieldChangeCallback(),
                detailCallback()
        );

        // The refresh task takes rejectSuccessAction and detailSuccessAction in the positions
        // where the other tasks take the show and hide loading actions, and its success consumer
        // does nothing. Its visible effect therefore comes from those two actions: refreshView,
        // and onDetailUpdated plus onDetailReloaded.
        refreshTask = new RequestHandler<>(
                rejectSuccessAction(),
                detailSuccessAction(),
                fieldChangeCallback(),
                ignoreDetailCallback()
        );

        rejectTask = new RequestHandler<>(
                showLoadingAction(),
                hideLoadingAction(),
                fieldChangeCallback(),
                rejectCallback()
        );

        approveTask = new RequestHandler<>(
                showLoadingAction(),
                hideLoadingAction(),
                fieldChangeCallback(),
                approveCallback()
        );

        commentTask = new RequestHandler<>(
                showLoadingAction(),
                hideLoadingAction(),
                fieldChangeCallback(),
                commentCallback()
        );
    }

    public final Consumer<DefaultResponse> rejectCallback() {
        return new Consumer<DefaultResponse>() {
            @Override
            public void accept(DefaultResponse defaultResponse) {
                onRejectResponse(defaultResponse);
            }
        };
    }

    /**
     * The response body is not read; only the event is reported, and only while a view is
     * attached.
     */
    private void onRejectResponse(DefaultResponse defaultResponse) {
        if (view != null) view.onRejectSuccess();
    }

    public final Consumer<ApproveResponse> approveCallback() {
        return new Consumer<ApproveResponse>() {
            @Override
            public void accept(ApproveResponse approveResponse) {
                onApproveResponse(approveResponse);
            }
        };
    }

    private void onApproveResponse(ApproveResponse approveResponse) {
        // Passes canApprove straight to setApproveEnabled; this is skipped when no view is
        // attached.
        if (view != null) view.setApproveEnabled(approveResponse.canApprove);
    }

    public final Consumer<TotalCommentPurchaseResponse> commentCallback() {
        return new Consumer<TotalCommentPurchaseResponse>() {
            @Override
            public void accept(TotalCommentPurchaseResponse purchaseResponse) {
                onCommentResponse(purchaseResponse);
            }
        };
    }

    private void onCommentResponse(TotalCommentPurchaseResponse purchaseResponse) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ExpenseDetailView v = view;
        if (v != null) v.showComments(purchaseResponse);
    }

    public final Consumer<ExpenseDetailResponse> detailCallback() {
        return expenseDetailResponse -> onDetailLoaded(expenseDetailResponse);
    }

    /**
     * Unlike the reject, approve and comment handlers, this calls view with no null check, so it
     * needs an attached view.
     */
    public void onDetailLoaded(ExpenseDetailResponse response) {
        view.showDetail(response);
    }

    /**
     * Loads the expense through api.getExpense on detailTask, whose success path ends in
     * onDetailLoaded.
     */
    public void fetchDetailById(int id) {
        detailTask.load(new RequestSupplier<Observable<Response<ExpenseDetailResponse>>>() {
            @Override
            public Observable<Response<ExpenseDetailResponse>> call() {
                return api.getExpense(id);
            }
        });
    }

    /**
     * Runs api.deleteExpense(id) on refreshTask; this is the request that the confirmation
     * dialog's positive button starts through loadDetail.
     */
    public final void fetchExpenseDetail(int id) {
        refreshTask.load(new RequestSupplier<Observable<Response<ExpenseDetailResponse>>>() {
            @Override
            public Observable<Response<ExpenseDetailResponse>> call() {
                return api.deleteExpense(id);
            }
        });
    }

    /**
     * Like every Action and callback below it, this calls getView() without a null check, so it
     * relies on the view being attached when the task fires.
     */
    public final Action showLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action hideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Action detailSuccessAction() {
        return new Action() {
            @Override
            public void call() {
                getView().onDetailUpdated();
                getView().onDetailReloaded();
            }
        };
    }

    public final Action rejectSuccessAction() {
        return new Action() {
            @Override
            public void call() {
                getView().refreshView();
            }
        };
    }

    /**
     * A separate instance is made for each task, and each forwards the error message and
     * cancelable flag unchanged to showError.
     */
    public final PairCallback<String, Boolean> fieldChangeCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean shouldCancelable) {
                getView().showError(message, shouldCancelable);
            }
        };
    }

    public final Consumer<ExpenseDetailResponse> ignoreDetailCallback() {
        return new Consumer<ExpenseDetailResponse>() {
            @Override
            public void accept(ExpenseDetailResponse listApiResponse) {
                // Ignore
            }
        };
    }

    /**
     * reject, approve and addComment each defer their api call in a lambda until the task invokes
     * it.
     */
    public void reject(int id) {
        rejectTask.load(() -> rejectCall(id));
    }

    public void approve(int id) {
        approveTask.load(() -> approveCall(id));
    }

    public void addComment(String comment, int expenseId) {
        commentTask.load(() -> commentCall(comment, expenseId));
    }

    private Observable rejectCall(int id) {
        // Sends the id together with the fixed platform string "Android".
        return api.approveExpenseRuleBased(id, "Android");
    }

    private Observable approveCall(int id) {
        // Its response reaches onApproveResponse through approveTask.
        return api.checkTransactionApprover(id);
    }

    private Observable commentCall(String comment, int expenseId) {
        // The comment text and expense id go to getTransactionByType, and the result reaches
        // showComments.
        return api.getTransactionByType(comment, expenseId);
    }

    /**
     * These tasks are disposed before view is cleared.
     */
    public void detachView() {
        // All five tasks are created only in attachView, so detachView assumes attachView has run.
        detailTask.dispose();
        refreshTask.dispose();
        commentTask.dispose();
        rejectTask.dispose();
        approveTask.dispose();

        this.view = null;
    }

    public ExpenseDetailView getView() {
        return view;
    }

    /**
     * Static entry point used by PositiveClickListener; it delegates to fetchExpenseDetail.
     */
    public static void loadDetail(ExpenseDetailPresenter presenter, int id) {
        presenter.fetchExpenseDetail(id);
    }

    /**
     * The id given here travels through DialogShowListener to the positive button, which reloads
     * that expense.
     */
    public AlertDialog buildConfirmDialog(Context context, String title, String message, int id) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_yes, null)
                .setNegativeButton(R.string.button_no, null)
                .create();

        // Button listeners are attached on show so a click does not dismiss before the request starts.
        alertDialog.setOnShowListener(new DialogShowListener(this, id));

        // Back presses and touches outside cannot close the dialog, so only its two buttons
        // dismiss it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

}
