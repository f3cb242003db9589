/*
 * Drives the purchase invoice screen. It turns a local PurchaseInvoice into add or edit request
 * bodies, sends those and the account and term lookups through ApiService, and routes each reply
 * back to the attached CreatePurchaseInvoiceView. attachView must run first, because it builds the
 * nine RequestHandler fields, and each one is given two actions, a two-value callback and a
 * response consumer that all call into the view. Load methods hand a handler a supplier that
 * creates the API observable, and detachView clears the view and disposes every handler. On the
 * save and update paths, one boolean chooses both the order or invoice endpoint and the request
 * slot that receives the body.
 */
package app.purchase.invoice;

import app.attachment.DeleteListener;
import app.core.ValueChecks;
import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddPurchaseInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditPurchaseInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

import presenter.RequestHandler;

import rx.Observable;

/**
 * Implements DeleteListener, so a delete click at a position makes the view show that page.
 */
public class CreatePurchaseInvoicePresenter implements DeleteListener {

    /**
     * Set through PurchaseInvoicePresenterInjector. Each request supplier reads this field only
     * when its handler calls it, so it must be set before any load method's request runs.
     */
    public ApiService apiService;
    public LocalDataStore localDataStore;

    /**
     * Null until attachView and null again after detachView. Every callback built below reads this
     * field when it runs instead of capturing a view, so it acts on whichever view is attached at
     * that moment.
     */
    public CreatePurchaseInvoiceView view;

    /*  Resource Handlers   */
    public RequestHandler<TermResponse> termsResource;
    /**
     * Both account handlers use the same getSelect2Accounts call. They differ only in their
     * consumer, so replies reach showAccountList here and showAccountSuggestions below.
     */
    public RequestHandler<AccountListResponse> accountListResource;
    public RequestHandler<AccountListResponse> accountSuggestionResource;
    public RequestHandler<UploadAttachmentResponse> attachmentUploadResource;
    public RequestHandler<Void> deleteResource;
    public RequestHandler<PurchaseInvoiceDetailsResponse> invoiceResource;
    /**
     * The update handlers get a no-op in the second action slot, where the add handlers get
     * hideProgressAction, so an update never calls view.hideProgress through that slot.
     */
    public RequestHandler<PurchaseInvoiceDetailsResponse> invoiceUpdateResource;
    public RequestHandler<OrderDetailsResponse> orderResource;
    public RequestHandler<OrderDetailsResponse> orderUpdateResource;

    /**
     * Empty method passed by method reference as the second action of invoiceUpdateResource.
     * noopOrderCall below fills the same slot for orderUpdateResource.
     */
    public static void noopInvoiceCall() {}

    public static void noopOrderCall() {}

    /**
     * Stores the view and then builds a new set of handlers. Each factory method below returns a
     * fresh callback object, so no two handlers share a callback instance.
     */
    public void attachView(CreatePurchaseInvoiceView view) {
        this.view = view;

        // The terms handler and both account handlers use the same two loading actions and
        // accountNameCallback. Only the consumer that takes the reply differs between them.
        termsResource = new RequestHandler<>(
                loadingCompleteAction(), dismissAction(), accountNameCallback(), termsCallback()
        );
        accountListResource = new RequestHandler<>(
                loadingCompleteAction(), dismissAction(), accountNameCallback(), accountsCallback()
        );
        accountSuggestionResource = new RequestHandler<>(
                loadingCompleteAction(), dismissAction(), accountNameCallback(), accountListCallback()
        );
        // Here the first action calls view.showTermsError and the second calls view.hideProgress,
        // as the bodies of those factory methods show.
        attachmentUploadResource = new RequestHandler<>(
                showTermsAction(), hideProgressAction(), accountNameCallback(), attachmentCallback()
        );
        // On a delete, the second action hides progress and refreshes content, and the consumer
        // refreshes content again when a reply arrives.
        deleteResource = new RequestHandler<>(
                emptyAction(), hideProgressAndRefreshAction(), accountNameCallback(), deleteCallback()
        );
        // The invoice and order handlers use personCallback, so their two-value callback reaches
        // showPersonSelection rather than showError.
        invoiceResource = new RequestHandler<>(
                errorAction(), hideProgressAction(), personCallback(), invoiceCallback()
        );
        invoiceUpdateResource = new RequestHandler<>(
                errorAction(), CreatePurchaseInvoicePresenter::noopInvoiceCall, personCallback(), invoiceCallback()
        );
        orderResource = new RequestHandler<>(
                errorAction(), hideProgressAction(), personCallback(), orderCallback()
        );
        orderUpdateResource = new RequestHandler<>(
                errorAction(), CreatePurchaseInvoicePresenter::noopOrderCall, personCallback(), orderCallback()
        );
    }

    /**
     * The null check drops a delete click that arrives after detachView instead of calling a
     * missing view.
     */
    @Override
    public void onDeleteClicked(int position) {
        if (view != null) {
            view.showPage(position);
        }
    }

    /**
     * Clears the view and then disposes each handler. Calling this before attachView throws
     * NullPointerException, because the handler fields are only assigned there.
     */
    public void detachView() {
        view = null;

        termsResource.dispose();
        accountListResource.dispose();
        accountSuggestionResource.dispose();
        deleteResource.dispose();
        attachmentUploadResource.dispose();
        invoiceResource.dispose();
        invoiceUpdateResource.dispose();
        orderResource.dispose();
        orderUpdateResource.dispose();
    }


    /**
     * **************************************************************************************************
     * REMOTE REQUESTS
     * ***************************************************************************************************
     */

    // Add Purchase Invoice Request
    public void savePurchaseInvoice(PurchaseInvoice invoice, boolean saveAsOrdered, boolean canSubmitAttachment) {
        // The request is built once, before the call is deferred.
        // saveAsOrdered picks both the order endpoint and the purchaseOrder slot in the request.
        AddPurchaseInvoiceRequest request = buildAddRequest(invoice, saveAsOrdered);
        if (saveAsOrdered) {
            orderResource.load(new RequestSupplier<Observable<Response<OrderDetailsResponse>>>() {
                @Override
                public Observable<Response<OrderDetailsResponse>> call() {
                    // The supplier captures the request that was already built, so each time the
                    // handler calls it, the same body goes to the order endpoint.
                    return apiService.addPurchaseOrder(request);
                }
            });
        } else {
            invoiceResource.load(new RequestSupplier<Observable<Response<PurchaseInvoiceDetailsResponse>>>() {
                @Override
                public Observable<Response<PurchaseInvoiceDetailsResponse>> call() {
                    return apiService.addPurchaseInvoice(request);
                }
            });
        }
    }

    // Edit Purchase Invoice Request
    public void updatePurchaseInvoice(PurchaseInvoice invoice, boolean invoiceSaved) {
        EditPurchaseInvoiceRequest request = buildEditRequest(invoice, invoiceSaved);
        // When invoiceSaved is true, the body sits in its purchaseOrder slot and goes to the order
        // update endpoint; otherwise it goes to the invoice update endpoint. Both branches address
        // the record by invoice.getId().
        if (invoiceSaved) {
            orderUpdateResource.load(new RequestSupplier<Observable<Response<OrderDetailsResponse>>>() {
                @Override
                public Observable<Response<OrderDetailsResponse>> call() {
                    return apiService.updatePurchaseOrder(request, invoice.getId());
                }
            });
        } else {
            invoiceUpdateResource.load(new RequestSupplier<Observable<Response<PurchaseInvoiceDetailsResponse>>>() {
                @Override
                public Observable<Response<PurchaseInvoiceDetailsResponse>> call() {
                    return apiService.updatePurchaseInvoice(request, invoice.getId());
                }
            });
        }
    }

    /**
     * Copies the invoice into a new request body and makes no network call. Person, term, the
     * included attachment id list and the product list are dereferenced without checks, so each
     * must be non-null. A null tag list gives an empty tagIds list. Each optional group is copied
     * only when its guard holds, and otherwise its request fields keep their defaults.
     */
    public final AddPurchaseInvoiceRequest buildAddRequest(PurchaseInvoice invoice, boolean saveAsOrdered) {
        AddPurchaseInvoiceRequest request = new AddPurchaseInvoiceRequest();
        AddPurchaseInvoiceRequest.PurchaseInvoice purchaseInvoice = new AddPurchaseInvoiceRequest.PurchaseInvoice();
        // amountReceive is set only in the add body; buildEditRequest has nothing that matches it.
        purchaseInvoice.amountReceive = invoice.getPaymentReceive();
        purchaseInvoice.selectedPoId = invoice.getSelectedPoId();
        // General Info
        purchaseInvoice.personId = invoice.getPerson().getId();
        purchaseInvoice.dueDate = invoice.getDueDate();
        purchaseInvoice.transactionDate = invoice.getTransactionDate();
        // Unlike buildEditRequest, this copies the term id whatever its value, -1 included.
        purchaseInvoice.termId = invoice.getTerm().getId();
        purchaseInvoice.transactionNo = invoice.getTransactionNo();
        purchaseInvoice.referenceNo = invoice.getReferenceNo();
        purchaseInvoice.address = invoice.getPerson().getBillingAddress();
        purchaseInvoice.email = invoice.getPerson().getEmail();
        purchaseInvoice.token = invoice.getToken();
        // The request gets a copy of the caller's list with -1 in front, so each build of an
        // invoice with [5] sends [-1, 5] and the invoice keeps [5].
        List<Integer> includedAttachmentIds = new ArrayList<>(invoice.getIncludedAttachmentIds());
        includedAttachmentIds.add(0, -1);
        purchaseInvoice.includedAttachmentIds = includedAttachmentIds;
        // Shipping Info
        purchaseInvoice.isShipped = invoice.isShippingSwitch();
        // Discount
        if (invoice.getDiscountUnit() != null) {
            purchaseInvoice.discountUnit = invoice.getDiscountUnit();
            purchaseInvoice.discountTypeName = invoice.getDiscountTypeName();
        }
        purchaseInvoice.taxAfterDiscount = invoice.isTaxAfterDiscount();
        // Shipping Details
        if (invoice.isShippingSwitch()) {
            purchaseInvoice.shippingAddress = invoice.getShippingAddress();
            purchaseInvoice.shippingPrice = invoice.getShippingPrice();
            purchaseInvoice.shippingDate = invoice.getShippingDate();
            purchaseInvoice.shipVia = invoice.getShipVia();
            purchaseInvoice.trackingNo = invoice.getTrackingNo();
        }
        // Refundable deposit
        if (invoice.getDepositAccount() != null && invoice.getDepositAccount().getValue() != null) {
            purchaseInvoice.deposit = invoice.getDepositAccount().getValue();
            purchaseInvoice.refundFromId = String.valueOf(invoice.getDepositAccount().getId());
        }
        // Witholding
        if (invoice.getWitholdingAccount() != null && invoice.getWitholdingAccount().getValue() != null) {
            purchaseInvoice.witholdingValue = invoice.getWitholdingAccount().getValue();
            purchaseInvoice.witholdingType = invoice.getWitholdingTypeName();
            purchaseInvoice.witholdingAccountId = String.valueOf(invoice.getWitholdingAccount().getId());
        }
        purchaseInvoice.memo = invoice.getMemo();
        purchaseInvoice.message = invoice.getMessage();
        if (invoice.getWarehouse() != null) {
            purchaseInvoice.warehouseId = invoice.getWarehouse().getId();
        }
        List<AddPurchaseInvoiceRequest.TransactionListAttribute> transactionListAttributes = new ArrayList<>();
        // Builds one attribute per product, in list order; an empty product list sends an empty
        // list.
        for (Product product : invoice.getProducts()) {
            AddPurchaseInvoiceRequest.TransactionListAttribute transactionListAttribute
                    = new AddPurchaseInvoiceRequest.TransactionListAttribute();
            // The add body names the product with a plain string, while the edit body nests an
            // object holding its id and name.
            transactionListAttribute.product = product.getName();
            transactionListAttribute.productId = product.getId();
            transactionListAttribute.quantity = product.getQuantity();
            transactionListAttribute.description = product.getDescription();
            transactionListAttribute.rate = product.getBuyPricePerUnit();
            transactionListAttribute.unitId = product.getUnitId();
            // The line tax id is sent only when both the tax and its id are non-null; otherwise
            // lineTaxId stays unset.
            if (product.getLineTax() != null) {
                if (product.getLineTax().getId() != null) {
                    transactionListAttribute.lineTaxId = product.getLineTax().getId();
                }
            }
            // The line discount is sent only when ValueChecks.isPositive accepts it; any other
            // value leaves the field unset.
            if (ValueChecks.isPositive(product.getDiscount())) {
                transactionListAttribute.discount = product.getDiscount();
            }
            transactionListAttributes.add(transactionListAttribute);
        }
        purchaseInvoice.transactionListAttributes = transactionListAttributes;
        List<Integer> tagIds = new ArrayList<>();
        if (invoice.getTags() != null) {
            for (Tags tag: invoice.getTags()) {
                tagIds.add(tag.getId());
            }
        }
        purchaseInvoice.tagIds = tagIds;
        // Exactly one of purchaseOrder and purchaseInvoice is filled, and the other stays null.
        if (saveAsOrdered) {
            request.purchaseOrder = purchaseInvoice;
        } else {
            request.purchaseInvoice = purchaseInvoice;
        }

        return request;
    }

    // Edit Purchase Invoice Request
    public final EditPurchaseInvoiceRequest buildEditRequest(PurchaseInvoice invoice, boolean editOrder) {
        EditPurchaseInvoiceRequest request = new EditPurchaseInvoiceRequest();
        EditPurchaseInvoiceRequest.PurchaseInvoice invoicePojo = new EditPurchaseInvoiceRequest.PurchaseInvoice();
        // General Info
        invoicePojo.personId = invoice.getPerson().getId();
        invoicePojo.dueDate = invoice.getDueDate();
        invoicePojo.transactionDate = invoice.getTransactionDate();
        // A term id of -1 leaves termId unset instead of sending -1. Any other id, 0 included, is
        // sent.
        if (invoice.getTerm().getId() != -1) {
            invoicePojo.termId = invoice.getTerm().getId();
        }
        invoicePojo.transactionNo = invoice.getTransactionNo();
        invoicePojo.referenceNo = invoice.getReferenceNo();
        invoicePojo.address = invoice.getPerson().getBillingAddress();
        invoicePojo.email = invoice.getPerson().getEmail();
        invoicePojo.isShipped = invoice.isShippingSwitch();
        // This value does not last, because the token branch further down assigns the token again
        // from the token field.
        invoicePojo.token = invoice.getToken();
        // As in buildAddRequest, -1 goes in front of a copy, so the invoice's own list is
        // unchanged.
        List<Integer> includedAttachmentIds = new ArrayList<>(invoice.getIncludedAttachmentIds());
        includedAttachmentIds.add(0, -1);
        invoicePojo.includedAttachmentIds = includedAttachmentIds;
        invoicePojo.selectedPoId = invoice.getSelectedPoId();
        invoicePojo.selectedPqId = invoice.getSelectedPqId();

        // Discount
        if (invoice.getDiscountUnit() != null) {
            invoicePojo.discountUnit = invoice.getDiscountUnit();
            invoicePojo.discountTypeName = invoice.getDiscountTypeName();
        }
        invoicePojo.taxAfterDiscount = invoice.isTaxAfterDiscount();
        // Shipping Details
        if (invoice.isShippingSwitch()) {
            invoicePojo.shippingAddress = invoice.getShippingAddress();
            invoicePojo.shippingPrice = invoice.getShippingPrice();
            invoicePojo.shippingDate = invoice.getShippingDate();
            invoicePojo.shipVia = invoice.getShipVia();
            invoicePojo.trackingNo = invoice.getTrackingNo();
        }
        // Refundable deposit
        if (invoice.getDepositAccount() != null && invoice.getDepositAccount().getValue() != null) {
            invoicePojo.deposit = invoice.getDepositAccount().getValue();
            invoicePojo.refundFromId = String.valueOf(invoice.getDepositAccount().getId());
        }
        // Witholding
        if (invoice.getWitholdingAccount() != null && invoice.getWitholdingAccount().getValue() != null) {
            invoicePojo.witholdingValue = invoice.getWitholdingAccount().getValue();
            invoicePojo.witholdingType = invoice.getWitholdingTypeName();
            invoicePojo.witholdingAccountId = String.valueOf(invoice.getWitholdingAccount().getId());
        }
        invoicePojo.memo = invoice.getMemo();
        invoicePojo.message = invoice.getMessage();
        if (invoice.getWarehouse() != null) {
            invoicePojo.warehouseId = invoice.getWarehouse().getId();
        }
        List<EditPurchaseInvoiceRequest.TransactionListAttribute> transactionListAttributes = new ArrayList<>();
        for (Product product : invoice.getProducts()) {
            EditPurchaseInvoiceRequest.TransactionListAttribute transactionListAttribute
                    = new EditPurchaseInvoiceRequest.TransactionListAttribute();
            // A transaction line id of 0 leaves id unset, so that line goes without an id; a line
            // id of 7 is sent as id 7.
            if (product.getTransactionLineId() != 0) {
                transactionListAttribute.id = product.getTransactionLineId();
            }
            transactionListAttribute.productId = product.getId();
            transactionListAttribute.quantity = product.getQuantity();
            transactionListAttribute.description = product.getDescription();
            transactionListAttribute.rate = product.getBuyPricePerUnit();
            transactionListAttribute.unitId = product.getUnitId();
            if (product.getLineTax() != null) {
                if (product.getLineTax().getId() != null) {
                    transactionListAttribute.lineTaxId = product.getLineTax().getId();
                }
            }
            if (ValueChecks.isPositive(product.getDiscount())) {
                transactionListAttribute.discount = product.getDiscount();
            }
            // Each line carries a nested product object with both the id and the name, built fresh
            // for every line.
            EditPurchaseInvoiceRequest.Product invProduct = new EditPurchaseInvoiceRequest.Product();
            invProduct.id = product.getId();
            invProduct.name = product.getName();
            transactionListAttribute.product = invProduct;
            transactionListAttributes.add(transactionListAttribute);
        }
        // Reads the token field directly. When it is null, a new random UUID string is sent, so
        // two builds of the same invoice without a token send different tokens.
        if (invoice.token == null) {
            invoicePojo.token = UUID.randomUUID().toString();
        } else {
            invoicePojo.token = invoice.token;
        }
        invoicePojo.transactionListAttributes = transactionListAttributes;
        List<Integer> tagIds = new ArrayList<>();
        if (invoice.getTags() != null) {
            for (Tags tag: invoice.getTags()) {
                tagIds.add(tag.getId());
            }
        }
        invoicePojo.tagIds = tagIds;
        // When editOrder is true, the body goes into purchaseOrder and purchaseInvoice stays null;
        // otherwise it is the reverse.
        if (editOrder) {
            request.purchaseOrder = invoicePojo;
        } else {
            request.purchaseInvoice = invoicePojo;
        }

        return request;
    }

    /*
        Load Suggestions
     */

    public void loadAccountSuggestions(final String queryTxt, final String queryMode,
                                       final String typeStr, final int page, final String ctx) {
        accountSuggestionResource.load(new RequestSupplier<Observable<Response<AccountListResponse>>>() {
            @Override
            public Observable<Response<AccountListResponse>> call() {
                // The trailing 10 is passed to getSelect2Accounts unchanged, and loadAccountList
                // passes the same value.
                return apiService.getSelect2Accounts(
                        queryTxt,
                        queryMode,
                        typeStr,
                        page,
                        ctx,
                        10
                );
            }
        });
    }

    /**
     * Makes the same call with the same arguments as loadAccountSuggestions. Only the handler
     * differs, so the reply reaches showAccountList.
     */
    public void loadAccountList(final String queryTxt, final String queryMode, final String typeStr,
                                final int page, final String ctx) {
        accountListResource.load(new RequestSupplier<Observable<Response<AccountListResponse>>>() {
            @Override
            public Observable<Response<AccountListResponse>> call() {
                return apiService.getSelect2Accounts(queryTxt,
                        queryMode,
                        typeStr,
                        page,
                        ctx,
                        10);
            }
        });
    }

    /*
        Load Terms
     */
    public void loadTerms(final int page, final String queryTxt, final String ctx) {
        // getSelect2Terms takes the page first and then the query and context, an order unlike
        // that of the account calls.
        termsResource.load(new RequestSupplier<Observable<Response<TermResponse>>>() {
            @Override
            public Observable<Response<TermResponse>> call() {
                return apiService.getSelect2Terms(page, queryTxt, ctx);
            }
        });
    }

    /**
     * **************************************************************************************************
     * RESPONSE ACTIONS
     * ***************************************************************************************************
     */

    public final PairCallback<String, Boolean> accountNameCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String accountName, Boolean searchMode) {
                view.showError(accountName, searchMode);
            }
        };
    }

    /**
     * Calls view.showLoading; it is the first action of the terms handler and both account
     * handlers.
     */
    public final Action loadingCompleteAction() {
        return new Action() {
            @Override
            public void call() {
                view.showLoading();
            }
        };
    }

    /**
     * Calls view.showProgress; it is the second action of the terms handler and both account
     * handlers.
     */
    public final Action dismissAction() {
        return new Action() {
            @Override
            public void call() {
                view.showProgress();
            }
        };
    }

    /**
     * Only termsResource uses this consumer, handing each terms reply to view.showTerms.
     */
    public final Consumer<TermResponse> termsCallback() {
        return new Consumer<TermResponse>() {
            @Override
            public void accept(TermResponse response) {
                view.showTerms(response);
            }
        };
    }

    public final Consumer<AccountListResponse> accountsCallback() {
        return new Consumer<AccountListResponse>() {
            @Override
            public void accept(AccountListResponse response) {
                view.showAccountList(response);
            }
        };
    }

    public final Consumer<AccountListResponse> accountListCallback() {
        return new Consumer<AccountListResponse>() {
            @Override
            public void accept(AccountListResponse response) {
                view.showAccountSuggestions(response);
            }
        };
    }

    /**
     * The two-value callback of all four invoice and order handlers; it forwards both values to
     * view.showPersonSelection.
     */
    public final PairCallback<String, Boolean> personCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String personName, Boolean search) {
                view.showPersonSelection(personName, search);
            }
        };
    }

    /**
     * Built for attachmentUploadResource only.
     */
    public final Consumer<UploadAttachmentResponse> attachmentCallback() {
        return new Consumer<UploadAttachmentResponse>() {
            @Override
            public void accept(UploadAttachmentResponse response) {
                view.showAttachmentUploaded(response);
            }
        };
    }

    /**
     * Calls view.showTermsError, and only the attachment upload handler uses it.
     */
    public final Action showTermsAction() {
        return new Action() {
            @Override
            public void call() {
                view.showTermsError();
            }
        };
    }

    /**
     * Shared by the upload handler and the two add handlers, invoiceResource and orderResource.
     */
    public final Action hideProgressAction() {
        return new Action() {
            @Override
            public void call() {
                view.hideProgress();
            }
        };
    }

    /**
     * Shared by invoiceResource and invoiceUpdateResource, so both added and edited invoices reach
     * showPurchaseInvoice.
     */
    public final Consumer<PurchaseInvoiceDetailsResponse> invoiceCallback() {
        return new Consumer<PurchaseInvoiceDetailsResponse>() {
            @Override
            public void accept(PurchaseInvoiceDetailsResponse response) {
                view.showPurchaseInvoice(response);
            }
        };
    }

    /**
     * Shared by orderResource and orderUpdateResource, so both new and updated orders reach
     * showOrderDetails.
     */
    public final Consumer<OrderDetailsResponse> orderCallback() {
        return new Consumer<OrderDetailsResponse>() {
            @Override
            public void accept(OrderDetailsResponse response) {
                view.showOrderDetails(response);
            }
        };
    }

    /**
     * Calls view.hideLoading; it is the first action of all four invoice and order handlers.
     */
    public final Action errorAction() {
        return new Action() {
            @Override
            public void call() {
                view.hideLoading();
            }
        };
    }

    /**
     * Only deleteResource uses this, as its first action.
     */
    public final Action emptyAction() {
        return new Action() {
            @Override
            public void call() {
                view.showEmptyState();
            }
        };
    }

    /**
     * Hides progress before refreshing, and deleteCallback triggers one more refresh.
     */
    public final Action hideProgressAndRefreshAction() {
        return new Action() {
            @Override
            public void call() {
                view.hideProgress();
                view.refreshContent();
            }
        };
    }

    /**
     * Consumer for the delete reply, which has no body; the Void value is ignored.
     */
    public final Consumer<Void> deleteCallback() {
        return new Consumer<Void>() {
            @Override
            public void accept(Void response) {
                view.refreshContent();
            }
        };
    }
}
