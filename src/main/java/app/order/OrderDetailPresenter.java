/*
 * Drives an order detail screen for a sales or a purchase order. attachView builds one
 * RequestHandler per server call, each wired to callbacks that forward results to the
 * SalesOrderDetailView only while one is attached, and detachView disposes them and clears the
 * view, so it must come after attachView. Request methods give those handlers suppliers of
 * ApiService calls, and the delete dialog routes its confirmation back through retryOrderDetails.
 * mapOrderDetail turns a loaded order into an OrderDetail plus fresh SalesInvoice or
 * PurchaseInvoice state, which fillSalesInvoice and fillPurchaseInvoice can then adjust when
 * invoicing from the order.
 */
package app.order;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.OrderDetail;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentUrlResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import app.restriction.ApiService;

import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.ExpenseMapper;
import app.core.ValueChecks;

import app.mapping.RoleComponentProvider;

import retrofit2.Response;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

public class OrderDetailPresenter {
  /**
   * Must be set before any request runs; each supplier reads this field only when its call() is
   * invoked, not when the request method is called.
   */
  public ApiService api;
  /**
   * Both OrderDetailsResponse handlers share a type, but only orderDetailsRequest loads an order;
   * orderInvoiceRequest runs the delete endpoints.
   */
  public RequestHandler<OrderDetailsResponse> orderDetailsRequest;
  public RequestHandler<OrderDetailsResponse> orderInvoiceRequest;
  public RequestHandler<DefaultResponse> salesDeleteRequest;
  public RequestHandler<DefaultResponse> purchaseDeleteRequest;
  public RequestHandler<ApproveResponse> approveRequest;
  public RequestHandler<PaymentUrlResponse> paymentUrlRequest;
  public RequestHandler<TotalCommentResponse> totalCommentRequest;
  public RequestHandler<TotalCommentPurchaseResponse> totalCommentPurchaseRequest;
  /**
   * Recreated on every mapOrderDetail call; mapProducts may flag returns on either one, so both
   * must exist before products are mapped.
   */
  public SalesInvoice salesInvoice;
  public PurchaseInvoice purchaseInvoice;
  /**
   * Set by mapOrderDetail before any mapper runs; mapProducts and mapDepositAccount branch on it,
   * so calling them directly uses the last mapped order's value.
   */
  public boolean isSales;
  public SalesOrderDetailView view;

  /**
   * Working copies filled by the map methods and then copied into an invoice. mapTax and mapTags
   * only assign when the order has a tax or tags, so otherwise the value from a previously mapped
   * order stays in place.
   */
  public Account depositAccount;
  public Person person;
  public Term term;
  public Tax tax;
  public Warehouse warehouse;
  public List<Product> products;
  public List<Tags> tags;
  public String orderNumber;
  public List<Attachment> attachments;
  public List<Integer> attachmentIds;

  /**
   * Replaced only when mapOrderDetail receives a non-null amount; the formatted text is null for a
   * zero amount, so the invoice gets no display string for it.
   */
  public BigDecimal paymentReceive;
  public String paymentReceiveFormatted;

  /**
   * Used by mapOrderDetail for a nonzero payment and by both fill methods for every product total,
   * so it must be set before those run.
   */
  public CurrencyFormatter currencyFormatter;

  private Observable<Response<DefaultResponse>> createSalesCall(int orderId) {
    return api.approvePurchaseOrderRuleBased(orderId, "Android");
  }

  private Observable<Response<DefaultResponse>> createPurchaseCall(int orderId) {
    return api.approveSalesOrderRuleBased(orderId, "Android");
  }

  private Observable<Response<ApproveResponse>> createApproveCall(int orderId) {
    return api.checkTransactionApprover(orderId);
  }

  private Observable<Response<TotalCommentResponse>> createCommentCountCall(
      int orderId) {
    return api.getTransactionDetail(orderId);
  }

  private Observable<Response<TotalCommentPurchaseResponse>> createCommentCall(String type,
                                                                                        int id) {
    return api.getTransactionByType(type, id);
  }

  /**
   * Each response consumer checks view first, so a result delivered while no view is attached is
   * dropped instead of throwing.
   */
  private void onTotalCommentPurchase(TotalCommentPurchaseResponse response) {
    if (null != view) view.showPurchaseComment(response);
  }

  private void onTotalComment(TotalCommentResponse response) {
    if (null != view) view.showComment(response);
  }

  private void onDeleteSuccess(DefaultResponse response) {
    if (null != view) view.showEmptyState();
  }

  /**
   * canApprove becomes the screen's editable state.
   */
  private void onApprove(ApproveResponse response) {
    if (null != view) view.setEditable(response.canApprove);
  }

  /**
   * Consumer for orderInvoiceRequest: the delete response body is ignored, so the view learns the
   * outcome only from the actions and dialog callback wired with it.
   */
  public final Consumer<OrderDetailsResponse> createEmptyOrderDetailsCallback() {
    return new Consumer<OrderDetailsResponse>() {
      @Override
      public void accept(OrderDetailsResponse response) {
        //empty
      }
    };
  }

  public final Consumer<TotalCommentPurchaseResponse> createTotalCommentPurchaseCallback() {
    return this::onTotalCommentPurchase;
  }

  public final Consumer<TotalCommentResponse> createTotalCommentCallback() {
    return this::onTotalComment;
  }

  public final Consumer<DefaultResponse> createDeleteCallback() {
    return this::onDeleteSuccess;
  }

  public final Consumer<ApproveResponse> createApproveCallback() {
    return this::onApprove;
  }

  public SalesOrderDetailView getView() {
    return view;
  }

  /**
   * Builds all eight handlers anew on each call, each with fresh callbacks that look up the view
   * through getView(); it must run before any request method, since those dereference these
   * handler fields.
   */
  public void attachView(SalesOrderDetailView view) {
    this.view = view;
    orderDetailsRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(), createOrderDetailsCallback());
    // This handler alone gets createRefreshAction and createSuccessAction in the two action slots
    // the others fill with hide-progress and show-retry, so its outcome shows as showError, or as
    // showEmptyState followed by hideProgress.
    orderInvoiceRequest = new RequestHandler<>(createRefreshAction(), createSuccessAction(),
        createDialogStateCallback(), createEmptyOrderDetailsCallback());
    paymentUrlRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(), createPaymentUrlCallback());
    purchaseDeleteRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(),
        createDeleteCallback());
    salesDeleteRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(),
        createDeleteCallback());
    approveRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(),
        createApproveCallback());
    totalCommentRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(),
        createTotalCommentCallback());
    totalCommentPurchaseRequest = new RequestHandler<>(createHideProgressAction(),
        createShowRetryAction(), createDialogStateCallback(),
        createTotalCommentPurchaseCallback());
  }

  /**
   * Disposes every handler before clearing view; calling it before attachView throws
   * NullPointerException because the handler fields are still null.
   */
  public void detachView() {
    orderDetailsRequest.dispose();
    salesDeleteRequest.dispose();
    purchaseDeleteRequest.dispose();
    orderInvoiceRequest.dispose();
    approveRequest.dispose();
    paymentUrlRequest.dispose();
    totalCommentRequest.dispose();
    totalCommentPurchaseRequest.dispose();
    view = null;
  }

  public final Action createHideProgressAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().hideLoading();
        }
      }
    };
  }

  public final Action createShowRetryAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showRetry();
        }
      }
    };
  }

  /**
   * Used only by orderInvoiceRequest: shows the empty state, then hides progress, checking the
   * view before each step.
   */
  public final Action createSuccessAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showEmptyState();
        }
        if (getView() != null) getView().hideProgress();
      }
    };
  }

  public final Action createRefreshAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showError();
        }
      }
    };
  }

  /**
   * Shared by every handler; it passes the message and flag it receives straight to
   * view.showError.
   */
  public final PairCallback<String, Boolean> createDialogStateCallback() {

    return new PairCallback<String, Boolean>() {
      @Override
      public void call(String val, Boolean state) {
        if (getView() != null) {
          getView().showError(val, state);
        }
      }
    };
  }

  /**
   * Shows the url field of the response as a message.
   */
  public final Consumer<PaymentUrlResponse> createPaymentUrlCallback() {
    return new Consumer<PaymentUrlResponse>() {
      @Override
      public void accept(PaymentUrlResponse response) {
        if (getView() != null) {
          getView().showMessage(response.url);
        }
      }
    };
  }

  /**
   * orderId is final so the anonymous supplier can build the registerSalesOrderTinyUrl call when
   * the handler invokes it; the result reaches createPaymentUrlCallback.
   */
  public void requestPaymentUrl(final int orderId) {
    paymentUrlRequest.load(new RequestSupplier<Observable<Response<PaymentUrlResponse>>>() {
      @Override public Observable<Response<PaymentUrlResponse>> call() {
        return api.registerSalesOrderTinyUrl(orderId);
      }
    });
  }

  public void retrySalesCall(int orderId) {
    // Sends the call from createSalesCall through salesDeleteRequest, so a success ends in
    // onDeleteSuccess and shows the empty state.
    salesDeleteRequest.load(() -> createSalesCall(orderId));
  }

  public void retryPurchaseCall(int orderId) {
    // Same shape with createPurchaseCall and purchaseDeleteRequest, also ending in the empty
    // state.
    purchaseDeleteRequest.load(() -> createPurchaseCall(orderId));
  }

  public void retryApproveCall(int orderId) {
    // A result reaches onApprove, which sets the screen's editable state.
    approveRequest.load(() -> createApproveCall(orderId));
  }

  public final Consumer<OrderDetailsResponse> createOrderDetailsCallback() {

    return new Consumer<OrderDetailsResponse>() {
      @Override
      public void accept(OrderDetailsResponse response) {
        notifyOrderDetails(OrderDetailPresenter.this, response);
      }
    };
  }

  /**
   * sales chooses getSalesOrder or getPurchaseOrder; a response goes through
   * createOrderDetailsCallback to view.showOrderDetails. Nothing on this path calls
   * mapOrderDetail, so the invoice fields stay as they were until that is called.
   */
  public void requestOrderDetails(final boolean sales, final int orderId) {
    orderDetailsRequest.load(
        new RequestSupplier<Observable<Response<OrderDetailsResponse>>>() {
          @Override
          public Observable<Response<OrderDetailsResponse>> call() {
            Observable<Response<OrderDetailsResponse>> result;
            if (sales) {
              result = api.getSalesOrder(orderId);
            } else {
              result = api.getPurchaseOrder(orderId);
            }
            return result;
          }
        });
  }

  /**
   * Called by ConfirmClickListener with the dialog's values; it starts requestOrderInvoice, which
   * runs the delete endpoint rather than reloading details.
   */
  public static void retryOrderDetails(OrderDetailPresenter presenter, int orderId, boolean sales) {
    presenter.requestOrderInvoice(orderId, sales);
  }

  /**
   * sales chooses deleteSalesOrder or deletePurchaseOrder; the outcome goes to the
   * orderInvoiceRequest callbacks built in attachView.
   */
  public final void requestOrderInvoice(final int orderId, final boolean sales) {
    orderInvoiceRequest.load(
        new RequestSupplier<Observable<Response<OrderDetailsResponse>>>() {
          @Override
          public Observable<Response<OrderDetailsResponse>> call() {
            Observable<Response<OrderDetailsResponse>> result;
            if (sales) {
              result = api.deleteSalesOrder(orderId);
            } else {
              result = api.deletePurchaseOrder(orderId);
            }
            return result;
          }
        });
  }

  /**
   * Static bridge used by createOrderDetailsCallback; it forwards to notifyOrderDetailsLoaded on
   * the given presenter.
   */
  public static void notifyOrderDetails(OrderDetailPresenter presenter, OrderDetailsResponse response) {
    presenter.notifyOrderDetailsLoaded(response);
  }

  /**
   * The count result reaches view.showComment through onTotalComment.
   */
  public void retryCommentCountCall(int orderId) {
    totalCommentRequest.load(() -> createCommentCountCall(orderId));
  }

  /**
   * type and id are passed unchanged to getTransactionByType; the result reaches
   * view.showPurchaseComment.
   */
  public void retryCommentCall(String type, int id) {
    totalCommentPurchaseRequest.load(() -> createCommentCall(type, id));
  }

  public void notifyViewStatus(int id, String tag, String info) {
    if (getView() != null) getView().showStatusUpdate(id, tag, info);
  }

  // Builds the delete confirmation dialog; the positive button runs the delete request.
  public AlertDialog createDeleteDialog(Context context, String title, String message, int orderId,
                                        boolean sales) {
    // Both buttons get null listeners here; ConfirmDialogListener attaches the real ones in
    // onShow, since getButton returns the buttons only after the dialog is shown.
    AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.delete_label, null)
        .setNegativeButton(R.string.cancel_label, null)
        .create();
    dialog.setOnShowListener(new ConfirmDialogListener(this, orderId, sales));
    // With back presses and outside taps disabled, only the two buttons can close the dialog.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  /**
   * Picks the tax for one line. If the order tax has an id and the line has no tax id, a taxable
   * line (trx.tax true) takes the order tax and an untaxed line gets an empty Tax; otherwise the
   * line tax goes through ExpenseMapper.toTax. Example: order tax id set, trx.lineTax null,
   * trx.tax false gives a blank Tax. res.tax must be non-null, since res.tax.id is read first.
   */
  public final Tax resolveLineTax(OrderDetailsResponse.Order res,
                                  OrderDetailsResponse.TransactionLineAttribute trx) {
    Tax lineTax = new Tax();
    if (ValueChecks.isNotNull(res.tax.id)
        && (!ValueChecks.isNotNull(trx.lineTax) || !ValueChecks.isNotNull(trx.lineTax.id))) {
      if (trx.tax) {
        lineTax = ExpenseMapper.toTax(res.tax);
      }
    } else {
      lineTax = ExpenseMapper.toTax(trx.lineTax);
    }
    return lineTax;
  }

  /**
   * Email and billing address come from the order, the shipping address from the contact record;
   * res.person must be non-null. Replaces person on every call.
   */
  public final void mapPerson(OrderDetailsResponse.Order res) {
    person = new Person();
    person.setId(res.person.id);
    person.setDisplayName(res.person.display_name);
    person.setEmail(res.email);
    person.setBillingAddress(res.address);
    person.shippingAddress = res.person.address;
  }

  /**
   * Builds a new product list, one Product per transaction line in order. isSales picks sell or
   * buy fields, and a line with a return flags the matching invoice, so salesInvoice or
   * purchaseInvoice must already exist; mapOrderDetail creates both first. Each line needs a
   * non-null product and unit.
   */
  public final void mapProducts(OrderDetailsResponse.Order res) {
    products = new ArrayList<Product>();
    for (OrderDetailsResponse.TransactionLineAttribute trx : res.transactionLinesAttributes) {
      Product product = new Product();

      product.setTransactionLineId(trx.id);

      product.setId(trx.product.id);
      product.setName(trx.product.name);
      product.setUnitName(trx.unit.name);
      product.setUnitId(trx.unit.id);
      product.setDescription(trx.description);

      if (isSales) {
        product.setSellPricePerUnit(trx.rate);
        product.setTaxableSell(trx.tax);
        if (trx.hasReturnLine) salesInvoice.setHasSalesReturns(true);
      } else {
        product.setBuyPricePerUnit(trx.rate);
        product.setTaxableBuy(trx.tax);
        if (trx.hasReturnLine) purchaseInvoice.setHasPurchaseReturns(true);
      }

      product.setTotal(trx.amount);
      product.setTotalCurrencyFormat(trx.amountCurrencyFormat);
      product.setQuantity(trx.quantity);
      // A missing quantity becomes an edit quantity of zero while setQuantity keeps the null.
      product.setEditQuantity(
          trx.quantity != null ? BigDecimal.valueOf(trx.quantity) : BigDecimal.ZERO);
      // new BigDecimal throws NumberFormatException if quantityString is not a decimal number and
      // NullPointerException if it is null.
      product.setInitQuantity(new BigDecimal(trx.product.quantityString));
      product.setRemainingQuantity(trx.remainingQuantity);
      product.setDiscount(trx.discount);
      product.setHasReturnLine(trx.hasReturnLine);
      product.setTrackInventory(trx.product.trackInventory);

      // Lines with neither an order tax nor a line tax keep Product's default line tax.
      if (res.tax != null || trx.lineTax != null) {
        product.setLineTax(resolveLineTax(res, trx));
      }

      products.add(product);
    }
  }

  /**
   * Fills tax only when the order has one; with no order tax the field keeps whatever it held.
   */
  public final void mapTax(OrderDetailsResponse.Order res) {
    if (res.tax != null) {
      tax = new Tax();
      tax.setId(res.tax.id);
      tax.setName(res.tax.name);
      tax.setRate(res.tax.rate);
    }
  }

  /**
   * The term is hidden if either the sales or the purchase role component asks for it, whatever
   * kind of order this is. Example: sales component hides and purchase does not gives an empty
   * Term; when neither hides, id, name and longetivity are copied from res.term, which must then
   * be non-null.
   */
  public final void mapTerm(OrderDetailsResponse.Order res) {
    boolean hideTermDefault = false;
    HideRoleComponentsResponse.Component compTermDefault = RoleComponentProvider.getSalesComponent();
    if (compTermDefault != null) {
      hideTermDefault = compTermDefault.shouldHideTerm();
    }
    boolean hideTermForOthers = false;
    HideRoleComponentsResponse.Component compTermForOthers = RoleComponentProvider.getPurchaseComponent();
    if (compTermForOthers != null) {
      hideTermForOthers = compTermForOthers.shouldHideTerm();
    }
    // Always a new Term, so a hidden term still reaches the invoice as an empty object rather than
    // null.
    term = new Term();
    if (!hideTermDefault && !hideTermForOthers) {
      term.setId(res.term.id);
      term.setName(res.term.name);
      term.setLongetivity(res.term.longetivity);
    }
  }

  public final void mapWarehouse(OrderDetailsResponse.Order res) {
    warehouse = new Warehouse();
    warehouse.setName(res.warehouse.name);
    warehouse.setId(res.warehouse.id);
  }

  /**
   * Sales orders read depositTo, purchase orders refundFrom; without that account the result is an
   * empty Account, which the invoice mappers attach only when res.deposit is positive.
   */
  public final void mapDepositAccount(OrderDetailsResponse.Order res) {
    depositAccount = new Account();

    OrderDetailsResponse.Account account = null;

    if (isSales) {
      account = res.depositTo;
    } else {
      account = res.refundFrom;
    }

    if (account != null) {
      depositAccount.setName(account.name);
      depositAccount.setId(account.id);
      // The value is the order's deposit amount, not a field of the account.
      depositAccount.setValue(res.deposit);
      depositAccount.setNumber(account.number);
    }
  }

  /**
   * Only assigns tags when the order has at least one; with none, tags keeps its earlier value,
   * possibly null.
   */
  public final void mapTags(OrderDetailsResponse.Order res) {
    if (res.tags != null && !res.tags.isEmpty()) {
      tags = new ArrayList<Tags>();
      for (OrderDetailsResponse.Tag tg : res.tags) {
        Tags tag = new Tags();
        tag.setId(tg.id);
        tag.setName(tg.name);
        tags.add(tag);
      }
    }
  }

  /**
   * Always starts both lists empty, so an order without attachments yields empty lists;
   * attachmentIds follows the same order as attachments.
   */
  public final void mapAttachments(OrderDetailsResponse.Order res) {
    attachments = new ArrayList<>();
    attachmentIds = new ArrayList<>();
    if (res.attachments != null && !res.attachments.isEmpty()) {
      for (OrderDetailsResponse.Attachment attachment : res.attachments) {
        Attachment atc = new Attachment();
        atc.setId(attachment.id);
        atc.setLinkUrl(attachment.linkUrl);
        atc.setName(attachment.name);
        attachments.add(atc);
        attachmentIds.add(atc.id);
      }
    }
  }

  /**
   * Expects person, products, tax, term, depositAccount, warehouse, tags and attachments to be
   * mapped already. Also reads res.person, res.dorsaNia, res.warehouse and res.attachments
   * directly.
   */
  public final void mapSalesInvoice(OrderDetailsResponse.Order res) {
    // orderNumber was set by mapOrderDetail from its purchaseOrder argument.
    salesInvoice.setSalesOrder(orderNumber);
    salesInvoice.setId(res.id);
    salesInvoice.setTransactionNo(res.transactionNo);
    salesInvoice.setTransactionDate(res.transactionDate);
    salesInvoice.setDueDate(res.dueDate);

    salesInvoice.setSubtotal(res.subtotal);

    salesInvoice.setTotalItems(res.transactionLinesAttributes.size());
    salesInvoice.setPersonName(res.person.display_name);
    // A missing token is replaced by a random UUID, so each mapping of a token-less order gives a
    // different token.
    salesInvoice.setToken(res.token == null ? UUID.randomUUID().toString() : res.token);
    // res.dorsaNia must be non-null; its id, which may be null, becomes the selected id.
    salesInvoice.setSelectedPqId(res.dorsaNia.id);

    salesInvoice.setPaymentReceive(paymentReceive);
    salesInvoice.setPaymentReceiveFormatted(paymentReceiveFormatted);

    salesInvoice.setPerson(person);
    salesInvoice.setProducts(products);
    salesInvoice.setStatus(res.status);

    salesInvoice.setBalanceDue(res.remaining);

    salesInvoice.setTaxAfterDiscount(res.taxAfterDiscount);

    // Discount fields are copied only for a positive discountUnit: a unit of 5000 turns the switch
    // on and copies the per-line amount, unit and type name, while a non-positive unit only turns
    // the switch off and leaves the other discount fields unset.
    if (ValueChecks.isPositive(res.discountUnit)) {
      salesInvoice.setDiscountSwitch(true);
      salesInvoice.setDiscountPerLines(res.discountPerLines);
      salesInvoice.setDiscountUnit(res.discountUnit);
      salesInvoice.setDiscountTypeName(res.discountType.name);
    } else {
      salesInvoice.setDiscountSwitch(false);
    }

    // The tax built by mapTax is attached only when the order tax has a name.
    if (res.tax != null && res.tax.name != null) salesInvoice.setTax(tax);

    salesInvoice.setTerm(term);
    salesInvoice.setShippingAddress(res.shippingAddress);
    salesInvoice.setShippingPrice(res.shippingPrice);

    salesInvoice.setShippingDate(res.shippingDate);
    salesInvoice.setShipVia(res.shipVia);
    // Same-as-billing starts false and becomes true only for a non-empty shipping date whose
    // shipping address equals the billing address; an empty shipping date turns shipping off even
    // if the addresses match.
    salesInvoice.setSameAsBilling(false);

    if (res.shippingDate != null && !res.shippingDate.isEmpty()) {
      salesInvoice.setShippingSwitch(true);

      if (res.shippingAddress != null && res.shippingAddress.equals(res.address)) {
        salesInvoice.setSameAsBilling(true);
      }
    } else {
      salesInvoice.setShippingSwitch(false);
    }

    salesInvoice.setTrackingNo(res.trackingNo);
    salesInvoice.setMessage(res.message);
    salesInvoice.setMemo(res.memo);
    salesInvoice.setReferenceNo(res.referenceNo);
    salesInvoice.setAddress(res.address);
    salesInvoice.setAttachmentSize(res.attachments.size());
    salesInvoice.setTaxAmount(res.taxAmount);
    // The account from mapDepositAccount is attached only for a positive deposit; otherwise the
    // switch is off and no account is set.
    if (ValueChecks.isPositive(res.deposit)) {
      salesInvoice.setDepositSwitch(true);
      salesInvoice.setDepositAccount(depositAccount);
    } else {
      salesInvoice.setDepositSwitch(false);
    }

    // res.warehouse must be non-null; the warehouse is attached only when it has a name.
    if (res.warehouse.name != null) {
      salesInvoice.setWarehouse(warehouse);
    }
    salesInvoice.setTags(tags);
    salesInvoice.attachments = attachments;

    // Marks the invoice as built from existing data with no received payment or deliveries, and as
    // coming from a quote whenever the quote id is set.
    salesInvoice.setCreate(false);
    salesInvoice.setHasReceivedPayment(false);
    if (res.dorsaNia.id != null) salesInvoice.setFromQuote(true);
    salesInvoice.setHasDeliveries(false);

    salesInvoice.setUseTaxInclusive(res.useTaxInclusive);
  }

  /**
   * Mirrors mapSalesInvoice with the same prerequisites, but reads res.purchaseQuote instead of
   * res.dorsaNia, marks purchase payments rather than received payments, and leaves the
   * tax-inclusive flag unset.
   */
  public final void mapPurchaseInvoice(OrderDetailsResponse.Order res) {
    purchaseInvoice.setPurchaseOrder(orderNumber);
    purchaseInvoice.setId(res.id);
    purchaseInvoice.setTransactionNo(res.transactionNo);
    purchaseInvoice.setTransactionDate(res.transactionDate);
    purchaseInvoice.setDueDate(res.dueDate);

    purchaseInvoice.setSubtotal(res.subtotal);

    purchaseInvoice.setTotalItems(res.transactionLinesAttributes.size());
    purchaseInvoice.setPersonName(res.person.display_name);
    purchaseInvoice.setToken(res.token == null ? UUID.randomUUID().toString() : res.token);

    // res.purchaseQuote must be non-null; its id may be null.
    purchaseInvoice.setSelectedPqId(res.purchaseQuote.id);

    purchaseInvoice.setPaymentReceive(paymentReceive);
    purchaseInvoice.setPaymentReceiveFormatted(paymentReceiveFormatted);

    purchaseInvoice.setPerson(person);
    purchaseInvoice.setProducts(products);
    purchaseInvoice.setStatus(res.status);

    purchaseInvoice.setBalanceDue(res.remaining);

    purchaseInvoice.setTaxAfterDiscount(res.taxAfterDiscount);

    if (ValueChecks.isPositive(res.discountUnit)) {
      purchaseInvoice.setDiscountSwitch(true);
      purchaseInvoice.setDiscountPerLines(res.discountPerLines);
      purchaseInvoice.setDiscountUnit(res.discountUnit);
      purchaseInvoice.setDiscountTypeName(res.discountType.name);
    } else {
      purchaseInvoice.setDiscountSwitch(false);
    }

    if (res.tax != null && res.tax.name != null) purchaseInvoice.setTax(tax);

    purchaseInvoice.setTerm(term);
    purchaseInvoice.setShippingAddress(res.shippingAddress);
    purchaseInvoice.setShippingPrice(res.shippingPrice);

    purchaseInvoice.setShippingDate(res.shippingDate);
    purchaseInvoice.setShipVia(res.shipVia);

    purchaseInvoice.setSameAsBilling(false);

    if (res.shippingDate != null && !res.shippingDate.isEmpty()) {
      purchaseInvoice.setShippingSwitch(true);

      if (res.shippingAddress != null && res.shippingAddress.equals(res.address)) {
        purchaseInvoice.setSameAsBilling(true);
      }
    } else {
      purchaseInvoice.setShippingSwitch(false);
    }

    purchaseInvoice.setTrackingNo(res.trackingNo);
    purchaseInvoice.setMessage(res.message);
    purchaseInvoice.setMemo(res.memo);
    purchaseInvoice.setReferenceNo(res.referenceNo);
    purchaseInvoice.setAddress(res.address);
    purchaseInvoice.setAttachmentSize(res.attachments.size());
    purchaseInvoice.setTaxAmount(res.taxAmount);
    if (ValueChecks.isPositive(res.deposit)) {
      purchaseInvoice.setDepositSwitch(true);
      purchaseInvoice.setDepositAccount(depositAccount);
    } else {
      purchaseInvoice.setDepositSwitch(false);
    }
    if (res.warehouse.name != null) {
      purchaseInvoice.setWarehouse(warehouse);
    }
    purchaseInvoice.setTags(tags);
    purchaseInvoice.attachments = attachments;

    purchaseInvoice.setCreate(false);
    purchaseInvoice.setHasPurchasePayments(false);
    if (res.purchaseQuote.id != null) purchaseInvoice.setFromQuote(true);
    purchaseInvoice.setHasDeliveries(false);
  }

  /**
   * Hands the raw response to the view without mapping it.
   */
  public final void notifyOrderDetailsLoaded(OrderDetailsResponse response) {
    if (getView() != null) {
      getView().showOrderDetails(response);
    }
  }

  /**
   * Maps one loaded order. Sets isSales and orderNumber first because the mappers read them,
   * replaces the payment fields only for a non-null paymentReceive, creates fresh invoices, runs
   * the field mappers, then fills only the invoice matching sales while the other stays blank.
   * Returns an OrderDetail holding the history flags, status, quote label, tags and attachments.
   */
  public OrderDetail mapOrderDetail(OrderDetailsResponse.Order res, boolean sales,
                                    BigDecimal paymentReceive, String purchaseOrder) {
    OrderDetail orderDetail = new OrderDetail();
    orderDetail.setTransactionNo(res.transactionNo);

    // A null list leaves the matching flag untouched; an empty list sets it false.
    if (res.invoices != null) orderDetail.setHasInvoices(!res.invoices.isEmpty());
    if (res.payments != null) orderDetail.setHasPayments(!res.payments.isEmpty());
    if (res.deliveries != null) orderDetail.setHasDeliveries(!res.deliveries.isEmpty());

    if (res.amountReceive != null) orderDetail.setAmountReceive(res.amountReceive);

    // res.transactionStatus must be non-null.
    orderDetail.setStatus(res.transactionStatus.name);
    orderDetail.setUseTaxInclusive(res.useTaxInclusive);

    // A sales quote wins when both are present; a sales quote with transactionNo 12 gives "Sales
    // Quote #12". With neither, the quote label is never set.
    if (res.dorsaNia != null && res.dorsaNia.id != null) {
      orderDetail.setQuoteNo("Sales Quote #" + res.dorsaNia.transactionNo);
    } else if (res.purchaseQuote != null && res.purchaseQuote.id != null) {
      orderDetail.setQuoteNo("Purchase Quote #" + res.purchaseQuote.transactionNo);
    }
    // hasHistories is true when any of invoices, payments or deliveries is non-empty.
    orderDetail.setHasHistories(orderDetail.isHasInvoices()
        || orderDetail.isHasPayments() || orderDetail.isHasDeliveries());

    // Must precede the mappers: mapProducts and mapDepositAccount read isSales, and the invoice
    // mappers read orderNumber.
    isSales = sales;
    orderNumber = purchaseOrder;

    // Example: 150000 is stored and formatted with formatIdrMoney; zero is stored with a null
    // formatted text; null keeps both earlier values.
    if (paymentReceive != null) {
      this.paymentReceive = paymentReceive;
      this.paymentReceiveFormatted = paymentReceive.compareTo(BigDecimal.ZERO) != 0 ?
          currencyFormatter.formatIdrMoney(paymentReceive) : null;
    }

    // Fresh invoices drop anything from a previous order and must exist before mapProducts flags
    // returns on them.
    salesInvoice = new SalesInvoice();
    purchaseInvoice = new PurchaseInvoice();

    // The working fields must all be filled before mapSalesInvoice or mapPurchaseInvoice copies
    // them.
    mapPerson(res);
    mapProducts(res);
    mapTax(res);
    mapTerm(res);
    mapDepositAccount(res);
    mapWarehouse(res);
    mapTags(res);
    mapAttachments(res);
    if (sales) {
      mapSalesInvoice(res);
      // The quote label computed above goes onto the invoice, along with the attachment ids from
      // mapAttachments.
      salesInvoice.setDorsaNia(orderDetail.getQuoteNo());
      salesInvoice.includedAttachmentIds = attachmentIds;
    } else {
      mapPurchaseInvoice(res);
      purchaseInvoice.setPurchaseQuote(orderDetail.getQuoteNo());
      purchaseInvoice.includedAttachmentIds = attachmentIds;
    }

    orderDetail.tags = tags;
    orderDetail.attachments = attachments;
    return orderDetail;
  }

  /**
   * Prepares a mapped sales invoice for invoicing from its order; with fromOrder false only the
   * flag is set. Otherwise the invoice id becomes the selected order id, every line is re-totalled
   * on its remaining quantity, the deposit is cleared, the received payment is kept only for an
   * Open order, and a value-type discount becomes a percentage. The invoice must already have
   * products and a subtotal, as mapSalesInvoice gives it.
   */
  public void fillSalesInvoice(SalesInvoice salesInvoice, boolean fromOrder,
                               OrderDetail orderDetail) {
    salesInvoice.setFromOrder(fromOrder);

    if (fromOrder) {
      salesInvoice.setSelectedPoId(salesInvoice.getId());

      BigDecimal subtotal;
      BigDecimal discount;

      for (ListIterator<Product> iterator = salesInvoice.getProducts().listIterator();
           iterator.hasNext(); ) {
        int positionId = iterator.nextIndex();
        Product product = iterator.next();
        // Quantity drops to the remaining amount. Example: price 10000 and 3 remaining give a
        // subtotal of 30000; if DecimalUtils.applyPercent returns 3000 for the line discount, the
        // total is 27000, formatted with formatIdrMoney.
        product.setQuantity(product.getRemainingQuantity());
        subtotal = product.getSellPricePerUnit()
            .multiply(BigDecimal.valueOf(product.getQuantity()));
        discount = DecimalUtils.applyPercent(subtotal, product.getDiscount());
        product.setTotal(subtotal.subtract(discount));
        product.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(product.getTotal()));
        salesInvoice.getProducts().set(positionId, product);
      }

      // Deposits from the order are not carried into the invoice.
      salesInvoice.setDepositSwitch(false);
      salesInvoice.setDepositAccount(null);

      // Only a positive received amount changes the payment: status "Open" keeps it, such as
      // 50000, while any other status sets zero with a null formatted text.
      if (ValueChecks.isPositive(orderDetail.getAmountReceive())) {
        salesInvoice.setPaymentReceive(
            orderDetail.getStatus().equals("Open") ? orderDetail.getAmountReceive()
                : BigDecimal.ZERO);

        salesInvoice.setPaymentReceiveFormatted(
            salesInvoice.getPaymentReceive().compareTo(BigDecimal.ZERO) != 0 ?
                currencyFormatter.formatIdrMoney(salesInvoice.getPaymentReceive()) : null);
      }

      // Value discounts become a percentage of the reduced subtotal. Example: subtotal 100000,
      // per-line discount 20000 and discount unit 8000 give a subtotal of 80000 and 10 percent.
      // divide throws ArithmeticException if that subtotal is zero.
      if (ValueChecks.isPositive(salesInvoice.getDiscountUnit())
          && salesInvoice.getDiscountTypeName().equals("Value")) {
        subtotal = salesInvoice.getSubtotal();
        discount = ValueChecks.isPositive(salesInvoice.getDiscountPerLines())
            ? salesInvoice.getDiscountPerLines() : BigDecimal.ZERO;
        salesInvoice.setSubtotal(subtotal.subtract(discount));
        salesInvoice.setDiscountPercentage(
            salesInvoice.getDiscountUnit().divide(salesInvoice.getSubtotal(), MathContext.DECIMAL128)
                .multiply(BigDecimal.valueOf(100)));
      }
    }
  }

  /**
   * Does for a purchase invoice what fillSalesInvoice does for a sales one, pricing lines with the
   * buy price per unit instead of the sell price.
   */
  public void fillPurchaseInvoice(PurchaseInvoice purchaseInvoice, boolean fromOrder,
                                  OrderDetail orderDetail) {
    purchaseInvoice.setFromOrder(fromOrder);

    if (fromOrder) {
      purchaseInvoice.setSelectedPoId(purchaseInvoice.getId());
      BigDecimal subtotal;
      BigDecimal discount;

      for (ListIterator<Product> iterator = purchaseInvoice.getProducts().listIterator();
           iterator.hasNext(); ) {
        int positionId = iterator.nextIndex();
        Product product = iterator.next();
        // Same re-total: buy price 2500 and 4 remaining give a subtotal of 10000 before the line
        // discount.
        product.setQuantity(product.getRemainingQuantity());
        subtotal = product.getBuyPricePerUnit()
            .multiply(BigDecimal.valueOf(product.getQuantity()));
        discount = DecimalUtils.applyPercent(subtotal, product.getDiscount());
        product.setTotal(subtotal.subtract(discount));
        product.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(product.getTotal()));
        purchaseInvoice.getProducts().set(positionId, product);
      }

      purchaseInvoice.setDepositSwitch(false);
      purchaseInvoice.setDepositAccount(null);

      if (ValueChecks.isPositive(orderDetail.getAmountReceive())) {
        purchaseInvoice.setPaymentReceive(
            orderDetail.getStatus().equals("Open") ? orderDetail.getAmountReceive()
                : BigDecimal.ZERO);

        purchaseInvoice.setPaymentReceiveFormatted(
            purchaseInvoice.getPaymentReceive().compareTo(BigDecimal.ZERO) != 0 ?
                currencyFormatter.formatIdrMoney(purchaseInvoice.getPaymentReceive()) : null);
      }

      // Same rule: the percentage uses the subtotal after the per-line discount is removed.
      if (ValueChecks.isPositive(purchaseInvoice.getDiscountUnit())
          && purchaseInvoice.getDiscountTypeName().equals("Value")) {
        subtotal = purchaseInvoice.getSubtotal();
        discount = ValueChecks.isPositive(purchaseInvoice.getDiscountPerLines())
            ? purchaseInvoice.getDiscountPerLines() : BigDecimal.ZERO;
        purchaseInvoice.setSubtotal(subtotal.subtract(discount));
        purchaseInvoice.setDiscountPercentage(
            purchaseInvoice.getDiscountUnit().divide(purchaseInvoice.getSubtotal(), MathContext.DECIMAL128)
                .multiply(BigDecimal.valueOf(100)));
      }
    }
  }

  /**
   * Both getters return whatever the latest mapOrderDetail created, or null if none has been
   * assigned.
   */
  public SalesInvoice getSalesInvoice() {
    return salesInvoice;
  }

  public PurchaseInvoice getPurchaseInvoice() {
    return purchaseInvoice;
  }
}
