/*
 * Drives the expense create and edit screen: it turns user actions into remote calls on the
 * ApiService and routes each result back to an ExpenseCreateView. attachView must run first, since
 * it stores the view and builds the seven RequestHandler loaders, each wired to four callbacks
 * made by this class. Every load method goes through one of those loaders with a supplier that
 * makes the remote call only when the loader invokes it. All callbacks read the view at call time
 * and skip it when null, so results arriving after detachView are dropped. toRequest flattens an
 * Expense into the request body used by both save and update.
 */
package app.expense.injection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import core.LocalDataStore;

import app.model.Range;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddEditExpenseRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ui.expenseaccount.ExpenseAccountListener;

import app.attachment.DeleteListener;

import retrofit2.Response;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import app.restriction.ApiService;

/**
 * Also listens for expense account rows and attachment deletions and forwards each event to the
 * view. Fields are public so the injector can set expenseRepository and localDataStore from
 * outside.
 */
public class ExpenseCreatePresenter implements ExpenseAccountListener, DeleteListener {
    public LocalDataStore localDataStore;
    public ApiService expenseRepository;
    /**
     * Each loader stays null until attachView and is disposed in detachView, so a load method
     * called before attachView fails on a null loader.
     */
    public RequestHandler<TermResponse> termLoader;
    public RequestHandler<PaymentMethodsResponse> paymentMethodsLoader;
    public RequestHandler<AccountListResponse> accountsLoader;
    public RequestHandler<UploadAttachmentResponse> attachmentLoader;
    public RequestHandler<Void> deleteLoader;
    public ExpenseCreateView view;
    public RequestHandler<ExpenseDetailResponse> saveLoader;
    public RequestHandler<ExpenseDetailResponse> updateLoader;

    private Observable createExpense(AddEditExpenseRequest addExpenseRequest) {

       return expenseRepository.addExpense(addExpenseRequest);
    }

    /**
     * The expense id is read here, when updateLoader invokes the supplier, not when submitUpdate
     * builds the request body.
     */
    private Observable updateExpense(AddEditExpenseRequest addExpenseRequest, Expense mExpense) {
        return expenseRepository.updateExpense(addExpenseRequest, mExpense.getId());
    }

    /**
     * Forwards the arguments in order and adds a fixed 10 as the last argument; loadAccounts
     * passes its accountName, transactionType and action as keyword, type and typeId.
     */
    private Observable searchAccounts(String keyword, String type, String typeId, int nextPage, String token) {
        return expenseRepository.getSelect2Accounts(keyword, type, typeId, nextPage, token, 10);
    }

    /**
     * Reached through accountsSuccessCallback; the null check drops a result that arrives after
     * detachView.
     */
    private void onAccountsLoaded(AccountListResponse accountListResponse) {
        if (getView() != null) {
            getView().showAccounts(accountListResponse);
        }
    }

    private void onExpenseDetailLoaded(ExpenseDetailResponse expenseDetailResponse) {
        if (getView() != null) {
            getView().showExpenseDetail(expenseDetailResponse);
        }
    }

    /**
     * Empty Action that attachView puts in updateLoader's second slot, where saveLoader has
     * expenseFailureCallback, so that slot does nothing for updates.
     */
    public static void noop() {

    }

    /**
     * The arguments are captured by the supplier; the request is made when termLoader invokes it,
     * and its result reaches showTerms through termSuccessCallback.
     */
    public void loadTerms(int action, String type, String typeId) {
        termLoader.load(new RequestSupplier<Observable<Response<TermResponse>>>() {
            @Override
            public Observable<Response<TermResponse>> call() {
                return expenseRepository.getSelect2Terms(action, type, typeId);
            }
        });
    }

    public final Consumer<TermResponse> termSuccessCallback() {
        return new Consumer<TermResponse>() {
            @Override
            public void accept(TermResponse response) {
                if (getView() != null) {
                    getView().showTerms(response);
                }
            }
        };
    }

    public final Consumer<UploadAttachmentResponse> attachmentSuccessCallback() {
        return new Consumer<UploadAttachmentResponse>() {
            @Override
            public void accept(UploadAttachmentResponse response) {
                if (getView() != null) {
                    getView().onAttachmentUploaded(response);
                }
            }
        };
    }

    /**
     * Passes the clicked id straight to showErrorCode2; no request is made here.
     */
    @Override
    public void onDeleteClicked(int id) {
        if (getView() != null) {
            getView().showErrorCode2(id);
        }
    }

    public ExpenseCreateView getView() {
        return this.view;
    }

    /**
     * Returns the dialog without showing it, so the caller must call show. Back and outside
     * touches cannot close it, so one of the two buttons ends it; only Yes sets the view's delete
     * flag, always to true, and No leaves the flag unchanged.
     */
    public AlertDialog createConfirmDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (getView() != null) {
                    getView().setDeleteConfirmed(true);
                }
            }
        });
        builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same non-cancelable shape as createConfirmDialog, but Yes hands the captured account to
     * confirmAccountDelete instead of setting a flag. The account parameter is final so the click
     * listener can capture it.
     */
    public AlertDialog createAccountConfirmDialog(Context context, String title, String message, final ExpenseAccount account) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getView() != null) {
                    getView().confirmAccountDelete(account);
                }
            }
        });
        builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Must run before any load method and before detachView. Each factory call builds a fresh
     * callback, and the four callbacks go in by position, so one factory can fill different slots:
     * deleteCallback is the first callback for both save and update, and expenseFailureCallback is
     * the second for both attachments and saves.
     */
    public void attachView(ExpenseCreateView expenseAddView) {
        this.view = expenseAddView;

        termLoader = new RequestHandler<TermResponse>(startCallback(),
            loadingCallback(),
            fieldStateCallback(),
            termSuccessCallback()
        );

        paymentMethodsLoader = new RequestHandler<PaymentMethodsResponse>(startCallback(),
                loadingCallback(),
                fieldStateCallback(),
                paymentMethodsSuccessCallback()
        );

        accountsLoader = new RequestHandler<AccountListResponse>(startCallback(),
                loadingCallback(),
                fieldStateCallback(),
                accountsSuccessCallback()
        );

        attachmentLoader = new RequestHandler<UploadAttachmentResponse>(submitCallback(),
                expenseFailureCallback(),
                fieldStateCallback(),
                attachmentSuccessCallback()
        );

        deleteLoader = new RequestHandler<Void>(hideCallback(),
                refreshCallback(),
                fieldStateCallback(),
                voidSuccessCallback()
        );

        saveLoader = new RequestHandler<ExpenseDetailResponse>(deleteCallback(),
                expenseFailureCallback(),
                fieldErrorCallback(),
                expenseDetailCallback()
        );

        updateLoader = new RequestHandler<ExpenseDetailResponse>(deleteCallback(),
                ExpenseCreatePresenter::noop,
                fieldErrorCallback(),
                expenseDetailCallback()
        );
    }

    /**
     * The view is cleared before the loaders are disposed, so any callback fired during disposal
     * finds no view and does nothing. Each loader field is dereferenced, so attachView must have
     * run.
     */
    public void detachView() {
        view = null;
        termLoader.dispose();
        paymentMethodsLoader.dispose();
        accountsLoader.dispose();
        attachmentLoader.dispose();
        deleteLoader.dispose();
        saveLoader.dispose();
        updateLoader.dispose();
    }

    @Override
    public void onDelete(ExpenseAccount account) {
        if (getView() != null) {
            getView().showAccount(account);
        }
    }

    /**
     * The three multipart parts are captured by the supplier; on success the response reaches
     * onAttachmentUploaded.
     */
    public void uploadAttachment(final RequestBody type, final RequestBody referenceId, final MultipartBody.Part imageNameBackNew) {
        attachmentLoader.load(new RequestSupplier<Observable<Response<UploadAttachmentResponse>>>() {
            @Override
            public Observable<Response<UploadAttachmentResponse>> call() {
                return expenseRepository.uploadTransactionAttachment(type, referenceId, imageNameBackNew);
            }
        });
    }

    @Override
    public void onEdit(ExpenseAccount account, int position) {
        if (getView() != null) {
            getView().showAccountLine(account, position);
        }
    }

    /**
     * The request body is built before load, so it holds the values the expense has at this call.
     */
    public void saveExpense(final Expense mExpense) {
        final AddEditExpenseRequest addExpenseRequest = toRequest(mExpense);
        saveLoader.load(() -> createExpense(addExpenseRequest));
    }

    /**
     * Builds the body shared by save and update. getPaymentMethod, getIncludedAttachmentIds,
     * getExpenseAccounts and getTags must be non-null, as must getTerm when the expense is payable
     * and getRefundFrom when it is not; only one of the refund group and the term and due-date
     * group is filled.
     */
    public final AddEditExpenseRequest toRequest(Expense mExpense) {
        final AddEditExpenseRequest addExpenseRequest = new AddEditExpenseRequest();
        addExpenseRequest.expense = new AddEditExpenseRequest.Expense();

        if (!mExpense.isExpensePayable()) {
            addExpenseRequest.expense.refundFromId = mExpense.getRefundFrom().getId();
            addExpenseRequest.expense.refundFromName = mExpense.getRefundFrom().getName();
        } else {
            addExpenseRequest.expense.dueDate = mExpense.getDueDate();
            addExpenseRequest.expense.termId = mExpense.getTerm().getId();
            addExpenseRequest.expense.termName = mExpense.getTerm().getName();
        }

        // With a person set, its billing address is sent and the expense's own address is ignored;
        // without one, no personId is set.
        if (mExpense.getPerson() != null) {
            addExpenseRequest.expense.personId = mExpense.getPerson().getId();
            addExpenseRequest.expense.address = mExpense.getPerson().getBillingAddress();
        } else {
            addExpenseRequest.expense.address = mExpense.getAddress();
        }

        addExpenseRequest.expense.transactionDate = mExpense.getTransactionDate();
        addExpenseRequest.expense.paymentMethodName = mExpense.getPaymentMethod().getName();
        addExpenseRequest.expense.paymentMethodId = mExpense.getPaymentMethod().getId();
        addExpenseRequest.expense.transactionNo = mExpense.getTransactionNo();
        addExpenseRequest.expense.expensePayable = mExpense.isExpensePayable();

        // The four withholding fields are sent together only when both the account and its value
        // are set; an account with a null value sends none of them.
        if (mExpense.getWitholdingAccount() != null && mExpense.getWitholdingAccount().getValue() != null) {
            addExpenseRequest.expense.witholdingAccountId = mExpense.getWitholdingAccount().getId();
            addExpenseRequest.expense.witholdingAccountName = mExpense.getWitholdingAccount().getName();
            addExpenseRequest.expense.witholdingValue = mExpense.getWitholdingAccount().getValue();
            addExpenseRequest.expense.witholdingType = mExpense.getWitholdingType();
        }

        addExpenseRequest.expense.memo = mExpense.getMemo();
        addExpenseRequest.expense.token = mExpense.getToken();
        // The request gets a copy of the expense's list with -1 in front. Example: [5, 7] is sent
        // as [-1, 5, 7], and the expense keeps [5, 7].
        ArrayList<Integer> includedAttachmentIds = new ArrayList<>(mExpense.getIncludedAttachmentIds());
        includedAttachmentIds.add(0, -1);
        addExpenseRequest.expense.includedAttachmentIds = includedAttachmentIds;
        List<AddEditExpenseRequest.TransactionAccountLinesAttributes> transactionAccountLinesAttributes = new ArrayList<>();

        // One line per expense account, in list order, carrying name, description and debit; an
        // empty account list sends an empty attributes list.
        for (ExpenseAccount item : mExpense.getExpenseAccounts()) {
            AddEditExpenseRequest.TransactionAccountLinesAttributes line = new AddEditExpenseRequest.TransactionAccountLinesAttributes();
            line.accountName = item.getName();
            line.description = item.getDescription();
            line.debit = item.getDebit();

            // A line tax is sent only when it has an id, so a tax with a null id leaves the line
            // without lineTaxId.
            if (item.getLineTax()!= null && item.getLineTax().getId()!= null) {
                line.lineTaxId = item.getLineTax().getId();
            }

            transactionAccountLinesAttributes.add(line);
        }

        List<Integer> tags = new ArrayList<>();
        // Tags are sent as ids only, in list order.
        for (Tags iter : mExpense.getTags()) {
            tags.add(iter.getId());
        }

        addExpenseRequest.expense.tagIds = tags;
        addExpenseRequest.expense.transactionAccountLinesAttributes = transactionAccountLinesAttributes;
        return addExpenseRequest;
    }

    /**
     * Sends the id to deleteTransactionAttachment through deleteLoader; on success
     * voidSuccessCallback calls onSaveSuccess.
     */
    public void deleteExpense(final int id) {
        deleteLoader.load(new RequestSupplier<Observable<Response<Void>>>() {
            @Override
            public Observable<Response<Void>> call() {
                return expenseRepository.deleteTransactionAttachment(id);
            }
        });
    }

    /**
     * Builds the body the same way as saveExpense but runs on updateLoader, whose second callback
     * is noop.
     */
    public void submitUpdate(final Expense mExpense) {
        final AddEditExpenseRequest updateExpenseRequest = toRequest(mExpense);
        updateLoader.load(() -> updateExpense(updateExpenseRequest, mExpense));
    }

    /**
     * The lambda keeps a reference to this presenter, so a result goes to whichever view is
     * attached when it arrives.
     */
    public final Consumer<AccountListResponse> accountsSuccessCallback() {
        return response -> ExpenseCreatePresenter.this.onAccountsLoaded(response);
    }

    /**
     * Each call starts a new account search; the caller chooses the page through nextPage.
     */
    public void loadAccounts(String accountName, String transactionType, String action, int nextPage, String token) {
        accountsLoader.load(() -> ExpenseCreatePresenter.this.searchAccounts(accountName, transactionType, action, nextPage, token));
    }

    public final Consumer<ExpenseDetailResponse> expenseDetailCallback() {
        return response -> ExpenseCreatePresenter.this.onExpenseDetailLoaded(response);
    }

    /**
     * Reads the stored settings on every call; with no settings stored it returns an empty string
     * rather than null.
     */
    public String getCompanyCurrency() {

        String currency = "";
        Range settings = localDataStore.getSettings();

        if (settings != null) {
            currency = settings.readEnd();
        }

        return currency;
    }

    /**
     * Second callback for both attachmentLoader and saveLoader, calling onRefresh.
     */
    public final Action expenseFailureCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().onRefresh();
                }
            }
        };
    }

    /**
     * Second callback for deleteLoader: calls onRefresh and then onSaveSuccess, each behind its
     * own null check.
     */
    public final Action refreshCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().onRefresh();
                }

                if (getView() != null) {
                    getView().onSaveSuccess();
                }
            }
        };
    }

    /**
     * Second callback for the terms, payment-method and account loaders, calling onRequestStart.
     */
    public final Action loadingCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().onRequestStart();
                }
            }
        };
    }


    /**
     * Third callback for the terms, payment-method, account, attachment and delete loaders; save
     * and update use fieldErrorCallback, which calls showFieldState instead.
     */
    public final PairCallback<String, Boolean> fieldStateCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String referenceNo, Boolean contactName) {
                if (getView() != null) {
                    getView().showError(referenceNo, contactName);
                }
            }
        };
    }

    /**
     * First callback for the terms, payment-method and account loaders alike, so all three call
     * showTermsLoading.
     */
    public final Action startCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showTermsLoading();
                }
            }
        };
    }

    /**
     * First callback for save and update; it always passes true to showProgress.
     */
    public final Action deleteCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showProgress(true);
                }
            }
        };
    }

    /**
     * First callback for deleteLoader, calling hideLoading.
     */
    public final Action hideCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    public final PairCallback<String, Boolean> fieldErrorCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String id, Boolean status) {
                if (getView() != null) {
                    getView().showFieldState(id, status);
                }
            }
        };
    }

    /**
     * First callback for attachmentLoader, calling onAccountsLoadStart.
     */
    public final Action submitCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().onAccountsLoadStart();
                }
            }
        };
    }

    /**
     * Takes no arguments; the result reaches showPaymentMethods through
     * paymentMethodsSuccessCallback.
     */
    public void loadPaymentMethods() {
        paymentMethodsLoader.load(new RequestSupplier<Observable<Response<PaymentMethodsResponse>>>() {
            @Override
            public Observable<Response<PaymentMethodsResponse>> call() {
                return expenseRepository.getPaymentMethods();
            }
        });
    }

    public final Consumer<PaymentMethodsResponse> paymentMethodsSuccessCallback() {
        return new Consumer<PaymentMethodsResponse>() {
            @Override
            public void accept(PaymentMethodsResponse response) {
                if (getView() != null) {
                    getView().showPaymentMethods(response);
                }
            }
        };
    }

    /**
     * Success callback for deleteLoader; the Void payload is ignored and onSaveSuccess is called.
     */
    public final Consumer<Void> voidSuccessCallback() {
        return new Consumer<Void>() {
            @Override
            public void accept(Void ignored) {
                if (getView() != null) {
                    getView().onSaveSuccess();
                }
            }
        };
    }
}
