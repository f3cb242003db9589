/*
 * Presenter for creating and editing a bank deposit: it turns form data into an EditDeposit body,
 * sends create, update, attachment upload, attachment delete and account lookup calls through
 * ApiService, and relays the results to a DepositCreateView. attachView stores the view and builds
 * one RequestHandler per call kind, each given the callbacks it reports through; detachView clears
 * the view and disposes all five handlers. Every callback looks the view up when it fires and
 * skips it when none is attached. The deleteFailed flag is shared between the delete handler's
 * error callback and completeAction.
 */
package deposit;

import id.jurnal.mobile.internal.data.local.pojo.CreateDeposit;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.request.EditDeposit;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.DepositResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import java.util.ArrayList;
import java.util.List;

import app.attachment.DeleteListener;
import app.core.ValueChecks;
import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class DepositCreatePresenter implements DeleteListener {

  /**
   * Injected by DepositCreatePresenterInjector; every request supplier below calls through it.
   */
  public ApiService api;

  public DepositCreateView view;

  /**
   * These handlers stay null until attachView builds them, so any load call made before that
   * throws a NullPointerException.
   */
  public RequestHandler<UploadAttachmentResponse> uploadRequest;
  public RequestHandler<Void> deleteRequest;
  public RequestHandler<DepositResponse> createRequest;
  public RequestHandler<DepositResponse> updateRequest;

  public RequestHandler<AccountListResponse> accountsRequest;

  // Set when the attachment delete fails; completeAction, which runs after an error too, reads it.
  private boolean deleteFailed;

  /**
   * Anonymous callbacks fetch the view through here each time they fire, not when they are built,
   * so one that fires after detachView sees null and does nothing.
   */
  public static DepositCreateView viewOf(DepositCreatePresenter presenter) {
    return presenter.getView();
  }

  /**
   * Hands the clicked attachment id to the view's showErrorCode, only while a view is attached.
   */
  @Override public void onDeleteClicked(int attachmentId) {
    if (getView() != null) getView().showErrorCode(attachmentId);
  }

  public void createDeposit(CreateDeposit deposit) {
    // The request is built here, at call time, even if the request never runs.
    final EditDeposit request = buildEditRequest(deposit);

    // The supplier only captures the prebuilt body; the API call happens when the handler invokes
    // call(), and results come back through the callbacks attachView gave createRequest.
    createRequest.load(new RequestSupplier<Observable<Response<DepositResponse>>>() {
      @Override public Observable<Response<DepositResponse>> call() {
        return api.addBankDeposit(request);
      }
    });
  }

  /**
   * Example: included attachment ids [5, 9] become [-1, 5, 9], and an empty list becomes [-1]. The
   * attachment id list, the transaction lines, the tags and getDepositTo() must all be non-null,
   * or this throws a NullPointerException.
   */
  public final EditDeposit buildEditRequest(CreateDeposit deposit) {
    // The caller's list is copied, so each call sends exactly one -1 at the front.
    List<Integer> attachmentIds = new ArrayList<>(deposit.getIncludedAttachmentIds());
    attachmentIds.add(0, -1);
    List<EditDeposit.DepositoAccount> depositoAccounts = new ArrayList<>();
    // One DepositoAccount per transaction line, in list order; when ValueChecks.isNotNull rejects
    // the line tax, the tax id sent is null.
    for (TransactionLine transactionLine : deposit.getTransactionLines()) {
      depositoAccounts.add(new EditDeposit.DepositoAccount(
          transactionLine.getLineId(),
          transactionLine.getName(),
          transactionLine.getAmount(),
          transactionLine.getDescription(),
          ValueChecks.isNotNull(transactionLine.getLineTax()) ? transactionLine.getLineTax().getId() : null
      ));
    }
    List<Integer> tagIds = new ArrayList<>();
    // Tag ids keep the order of deposit.getTags(); an empty tag list sends an empty list.
    for (Tags t : deposit.getTags()) tagIds.add(t.getId());
    // The person id is null when ValueChecks.isNotNull rejects the person; the last argument is a
    // fixed "android" string.
    final EditDeposit.BankDeposit bankDeposit = new EditDeposit.BankDeposit(
        deposit.getId(),
        deposit.getDepositTo().getId(),
        ValueChecks.isNotNull(deposit.getPerson()) ? deposit.getPerson().getId() : null,
        deposit.getTransactionDate(),
        deposit.getTransactionNo(),
        deposit.getMemo(),
        deposit.getToken(),
        depositoAccounts,
        attachmentIds,
        tagIds,
        "android"
    );
    return new EditDeposit(bankDeposit);
  }

  /**
   * Failures on this handler set deleteFailed through deleteFailedCallback, which changes what
   * completeAction shows.
   */
  public void deleteDeposit(final int attachmentId) {
    deleteRequest.load(new RequestSupplier<Observable<Response<Void>>>() {
      @Override public Observable<Response<Void>> call() {
        return api.deleteTransactionAttachment(attachmentId);
      }
    });
  }

  public void updateDeposit(final CreateDeposit deposit) {
    // Built before the request is queued, as in createDeposit.
    final EditDeposit request = buildEditRequest(deposit);

    updateRequest.load(new RequestSupplier<Observable<Response<DepositResponse>>>() {
      @Override public Observable<Response<DepositResponse>> call() {
        // The path id is read from the deposit when the supplier runs, while the body's id was
        // copied when the request was built.
        return api.updateBankDeposit(request, deposit.getId());
      }
    });
  }

  public void loadAccounts(final String filter,
                           final String order,
                           final String accountIds,
                           final int page,
                           final String sort) {
    accountsRequest.load(new RequestSupplier<Observable<Response<AccountListResponse>>>() {
      @Override public Observable<Response<AccountListResponse>> call() {
        // The trailing 10 is passed unchanged on every account lookup; page is the caller's value.
        return api.getSelect2Accounts(filter, order, accountIds, page, sort, 10);
      }
    });
  }

  public void uploadAttachment(final RequestBody recordPath,
                               final RequestBody tag,
                               final MultipartBody.Part fileAttachment) {
    uploadRequest.load(
        new RequestSupplier<Observable<Response<UploadAttachmentResponse>>>() {
          @Override public Observable<Response<UploadAttachmentResponse>> call() {
            // The three parts are captured as given and passed unchanged to the upload call.
            return api.uploadTransactionAttachment(recordPath, tag, fileAttachment);
          }
        }
    );
  }

  /**
   * Each factory method below returns a new callback object; attachView wires them into the
   * handlers.
   */
  public final Consumer<AccountListResponse> accountListCallback() {
    return new Consumer<AccountListResponse>() {
      @Override public void accept(AccountListResponse accountListResponse) {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showAccounts(accountListResponse);
        }
      }
    };
  }


  public final Consumer<DepositResponse> depositCallback() {
    return new Consumer<DepositResponse>() {
      @Override public void accept(DepositResponse response) {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showDeposit(response);
        }
      }
    };
  }

  public final Action dismissProgressAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).dismissProgress();
        }
      }
    };
  }

  /**
   * Trace after a failed delete: deleteFailed is true, so progress is dismissed, showSaveDone is
   * skipped and the flag goes back to false. With the flag false, both view calls happen.
   */
  public final Action completeAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).dismissProgress();
        }
        if (viewOf(DepositCreatePresenter.this) != null && !deleteFailed) {
          viewOf(DepositCreatePresenter.this).showSaveDone();
        }
        // Reset on every run so a later delete is not judged by an earlier failure.
        deleteFailed = false;
      }
    };
  }

  public final Action showLoadingAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showLoading();
        }
      }
    };
  }

  public final PairCallback<String, Boolean> showToastCallback() {
    return new PairCallback<String, Boolean>() {
      @Override public void call(String msg, Boolean isError) {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showError(msg, isError);
        }
      }
    };
  }

  public final PairCallback<String, Boolean> deleteFailedCallback() {
    return new PairCallback<String, Boolean>() {
      @Override public void call(String msg, Boolean isError) {
        // Set first, then the same warning dialog the other handlers use is shown.
        deleteFailed = true;
        showWarningDialogCallback().call(msg, isError);
      }
    };
  }

  public final PairCallback<String, Boolean> showWarningDialogCallback() {
    return new PairCallback<String, Boolean>() {
      @Override public void call(String msg, Boolean isError) {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showWarningDialog(msg, isError);
        }
      }
    };
  }

  public final Action hideLoadingAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).hideLoading();
        }
      }
    };
  }

  public final Action onSaveSuccessAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).onSaveSuccess();
        }
      }
    };
  }

  public final Action showAttachmentPickerAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showAttachmentPicker();
        }
      }
    };
  }

  public final Action finishWithResultAction() {
    return new Action() {
      @Override public void call() {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).finishWithResult();
        }
      }
    };
  }

  /**
   * Although named for upload, this is the delete handler's success callback, and it shows the
   * save-done state.
   */
  public final Consumer<Void> uploadVoidCallback() {
    return new Consumer<Void>() {
      @Override public void accept(Void response) {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showSaveDone();
        }
      }
    };
  }

  public final Consumer<UploadAttachmentResponse> uploadCallback() {
    return new Consumer<UploadAttachmentResponse>() {
      @Override public void accept(UploadAttachmentResponse response) {
        if (viewOf(DepositCreatePresenter.this) != null) {
          viewOf(DepositCreatePresenter.this).showUploadedAttachment(response);
        }
      }
    };
  }

  /**
   * All dependencies arrive afterwards: api from the injector, the view and the handlers from
   * attachView.
   */
  public DepositCreatePresenter() {
  }

  public final DepositCreateView getView() {
    return view;
  }

  /**
   * Each call replaces the view and builds five new handlers from freshly created callbacks.
   */
  public void attachView(DepositCreateView attachedView) {
    this.view = attachedView;
    uploadRequest = new RequestHandler<>(
        finishWithResultAction(),
        dismissProgressAction(),
        showWarningDialogCallback(),
        uploadCallback()
    );
    // Delete wiring pairs completeAction with deleteFailedCallback, which share the deleteFailed
    // flag.
    deleteRequest = new RequestHandler<>(
        showAttachmentPickerAction(),
        completeAction(),
        deleteFailedCallback(),
        uploadVoidCallback()
    );
    // Create and update use identical callbacks, so the view gets the same signals for both.
    createRequest = new RequestHandler<>(
        onSaveSuccessAction(),
        dismissProgressAction(),
        showWarningDialogCallback(),
        depositCallback()
    );
    updateRequest = new RequestHandler<>(
        onSaveSuccessAction(),
        dismissProgressAction(),
        showWarningDialogCallback(),
        depositCallback()
    );
    // Account lookups report through showLoading, hideLoading and showError instead of
    // dismissProgress and showWarningDialog.
    accountsRequest = new RequestHandler<>(
        hideLoadingAction(),
        showLoadingAction(),
        showToastCallback(),
        accountListCallback()
    );
  }

  /**
   * The view is cleared before the handlers are disposed, so any callback that fires from then on
   * skips it; calling this before attachView throws because the handlers are null.
   */
  public void detachView() {
    this.view = null;
    uploadRequest.dispose();
    deleteRequest.dispose();
    createRequest.dispose();
    updateRequest.dispose();
    accountsRequest.dispose();
  }
}
