/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds a working client
 * from it at runtime. Each request's method, path, query and body come from the annotations plus
 * the values the caller passes. Callers build a request object or pass ids and filters, call a
 * method and subscribe; the RxJava 1 adapter starts the HTTP call on subscription. Because results
 * are wrapped in Response, a non-2xx status still arrives through onNext, so callers check
 * isSuccessful() before reading body(), and only transport or conversion failures reach onError.
 * Paths are relative and resolve against the base URL the Retrofit instance is built with. Many
 * resources share one pattern: a paged list, a GET by int id, POST to create, PATCH to update,
 * DELETE to remove, and a PATCH to approve.
 */
package app.restriction;

import id.jurnal.mobile.internal.data.remote.request.AddEditExpenseRequest;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.request.AddEditPurchasePaymentRequest;
import id.jurnal.mobile.internal.data.remote.request.AddEditReceivePaymentRequest;
import id.jurnal.mobile.internal.data.remote.request.AddProductCategoryRequest;
import id.jurnal.mobile.internal.data.remote.request.AddPurchaseInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.AddDorsaNiaRequest;
import id.jurnal.mobile.internal.data.remote.request.AddTagRequest;
import id.jurnal.mobile.internal.data.remote.request.AddTransferFund;
import id.jurnal.mobile.internal.data.remote.request.CommentRequest;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;
import id.jurnal.mobile.internal.data.remote.request.EditContactRequest;
import id.jurnal.mobile.internal.data.remote.request.EditDeposit;
import id.jurnal.mobile.internal.data.remote.request.EditPurchaseInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditDorsaNiaRequest;
import id.jurnal.mobile.internal.data.remote.request.EditTransferFund;
import id.jurnal.mobile.internal.data.remote.request.ExportPDFRequest;
import id.jurnal.mobile.internal.data.remote.request.OSTrackReadRequest;
import id.jurnal.mobile.internal.data.remote.request.OptionsRequest;
import id.jurnal.mobile.internal.data.remote.request.SendEmailRequest;
import id.jurnal.mobile.internal.data.remote.request.ShareWaRequest;
import id.jurnal.mobile.internal.data.remote.request.UserSignUpRequest;
import id.jurnal.mobile.internal.data.remote.request.WithdrawalRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountDetailsTransactionResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;
import id.jurnal.mobile.internal.data.remote.response.ActiveCompanyResponse;
import id.jurnal.mobile.internal.data.remote.response.AddProductCategoryResponse;
import id.jurnal.mobile.internal.data.remote.response.AddTagResponse;
import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;
import id.jurnal.mobile.internal.data.remote.response.ZalroRiaResponse;
import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;
import id.jurnal.mobile.internal.data.remote.response.BankDepositDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.BankTransferDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ObtaZoDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.CashFlowListLayoutResponse;
import id.jurnal.mobile.internal.data.remote.response.CashFlowV2Response;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.CompanyPackagesResponse;
import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactListResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactTransactionResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactsResponse;
import id.jurnal.mobile.internal.data.remote.response.CreateContactResponse;
import id.jurnal.mobile.internal.data.remote.response.CustomRoleResponse;
import id.jurnal.mobile.internal.data.remote.response.CustomRoleResponseX;
import id.jurnal.mobile.internal.data.remote.response.DashboardExpenseResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardProfitLossResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardGalnoVikResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardDalroVikResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultCustomerResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.DepositResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseHistoryResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseResponse;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.JournalEntryDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;
import id.jurnal.mobile.internal.data.remote.response.MekariPayNeedApprovalNotificationCountResponse;
import id.jurnal.mobile.internal.data.remote.response.MentionCommentResponse;
import id.jurnal.mobile.internal.data.remote.response.NewProductDefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderHistoryResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentUrlResponse;
import id.jurnal.mobile.internal.data.remote.response.PersonListResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductListResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductStockResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductTransactionResponse;
import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse;
import id.jurnal.mobile.internal.data.remote.response.PromoCodeResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchasePaymentsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchaseReturnsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicesResponse;
import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseReturnResponse;
import id.jurnal.mobile.internal.data.remote.response.ReceivePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ReportsResponse;
import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesByCustomerResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceReceivePaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceSalesReturnsResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoicesResponse;
import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesReturnDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.SendEmailResponse;
import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.TagsListResponse;
import id.jurnal.mobile.internal.data.remote.response.TaxResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;
import id.jurnal.mobile.internal.data.remote.response.TransactionListEmployeeResponse;
import id.jurnal.mobile.internal.data.remote.response.TransferFundResponse;
import id.jurnal.mobile.internal.data.remote.response.UnitResponse;
import id.jurnal.mobile.internal.data.remote.response.UnpaidExpenseListResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadProductImageResponse;
import id.jurnal.mobile.internal.data.remote.response.VersionResponse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.WithdrawalResponse;
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppTemplateResponse;
import id.jurnal.mobile.internal.data.remote.response.sharewa.WhatsAppUrlResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * Retrofit interface for the app's API endpoints.
 */
public interface ApiService {

    // ---- User / Account ----
    @GET("v1/users/me")
    Observable<Response<Void>> getCurrentUser(@Query("include") String include);

    @GET("v1/users/me/role_scopes")
    Observable<Response<CustomRoleResponse>> getRoleScopes(@Query("include") String include);

    /**
     * Sends the same request as getRoleScopes and decodes it into CustomRoleResponseX; callers
     * pick the method whose response class models the fields they read.
     */
    @GET("v1/users/me/role_scopes")
    Observable<Response<CustomRoleResponseX>> getCustomRoleScopes(@Query("include") String include);

    /**
     * Takes no parameters, since the me path segment stands where a user id would be.
     */
    @GET("v1/users/me/role_hide_components")
    Observable<Response<HideRoleComponentsResponse>> getHideRoleComponents();

    /**
     * Sends no paging or filter parameters, so callers cannot narrow or page this result from the
     * client side.
     */
    @GET("v1/accounts/register")
    Observable<Response<AccountRegisterResponse>> getAccountRegister();

    /**
     * The Void type makes Retrofit discard any response body, so body() is null and callers can
     * judge the logout only from the status code and headers.
     */
    @DELETE("v1/logout")
    Observable<Response<Void>> logout();

    /**
     * Reads the company marked active without an id. Compare getCompanyDetail, which needs an
     * explicit int company id.
     */
    @GET("v1/companies/active")
    Observable<Response<ActiveCompanyResponse>> getActiveCompany();

    /**
     * The int id fills the {id} segment, so id 42 gives v1/companies/42. A primitive int cannot be
     * null, so the segment is always filled.
     */
    @GET("v1/companies/{id}")
    Observable<Response<CompanyDetailResponse>> getCompanyDetail(@Path("id") int id);

    /**
     * The body comes before the id here. Retrofit maps arguments by annotation, not position, so
     * swapping them would not change the request. The reply decodes into the same
     * CompanyDetailResponse class as getCompanyDetail.
     */
    @PATCH("v1/companies/{id}")
    Observable<Response<CompanyDetailResponse>> updateCompany(@Body OptionsRequest request, @Path("id") int id);

    @GET("v1/companies/{company_id}/user_access")
    Observable<Response<Void>> getCompanyUserAccess(@Path("company_id") int companyId);

    // ---- Dashboard Overviews ----
    @GET("v1/overview/expenses")
    Observable<Response<ExpenseOverviewResponse>> getExpenseOverview();

    /**
     * Takes no date range, unlike getPurchasesDashboard, so no period can be chosen from the
     * client. The reply decodes into GalnoVikResponse.
     */
    @GET("v1/overview/purchases")
    Observable<Response<GalnoVikResponse>> getGalnoVik();

    /**
     * Like getGalnoVik but for the sales overview path, decoded into DalroVikResponse; neither
     * overview call accepts filters.
     */
    @GET("v1/overview/sales/")
    Observable<Response<DalroVikResponse>> getDalroVik();

    /**
     * This is the fourth parameterless overview call. All four hit v1/overview paths and differ
     * only in the last segment and the response class.
     */
    @GET("v1/overview/registers")
    Observable<Response<AccountOverviewResponse>> getAccountOverview();

    // ---- Dashboard Reports ----
    @GET("v1/dashboard/expenses")
    Observable<Response<DashboardExpenseResponse>> getExpenseDashboard(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("compare_type") String compareType);

    /**
     * Sends the same three query values as getExpenseDashboard. Dates and compare type go out
     * exactly as the caller formats them, with no parsing here, and a null value drops that
     * parameter.
     */
    @GET("v1/dashboard/purchases")
    Observable<Response<DashboardGalnoVikResponse>> getPurchasesDashboard(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("compare_type") String compareType);

    /**
     * Has the same query shape as the other dashboard calls; only the path segment and the
     * DashboardDalroVikResponse class differ.
     */
    @GET("v1/dashboard/sales")
    Observable<Response<DashboardDalroVikResponse>> getSalesDashboard(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("compare_type") String compareType);

    /**
     * Takes only the range and compare type, unlike getProfitAndLoss, which adds period, account
     * depth and tag filters.
     */
    @GET("v1/dashboard/profit_loss")
    Observable<Response<DashboardProfitLossResponse>> getProfitLossDashboard(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("compare_type") String compareType);

    // ---- Sales ----
    @GET("v1/sales_invoices/minified_data")
    Observable<Response<SalesInvoicesResponse>> getSalesInvoicesMinified(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("key") String key);

    /**
     * Fetches the detail by int id. The add, update and delete calls below decode the same
     * SalesInvoiceDetailsResponse, so one change to that class affects all four calls.
     */
    @GET("v1/sales_invoices/{id}")
    Observable<Response<SalesInvoiceDetailsResponse>> getSalesInvoice(@Path("id") int id);

    /**
     * The request object is serialized into the POST body by the converter the Retrofit instance
     * was built with. Create and edit use different request classes, so their payloads are built
     * separately.
     */
    @POST("v1/sales_invoices")
    Observable<Response<SalesInvoiceDetailsResponse>> addSalesInvoice(@Body AddSalesInvoiceRequest request);

    /**
     * Sends EditSalesInvoiceRequest, the same class updateSalesOrder sends, so a field added to it
     * reaches both endpoints.
     */
    @PATCH("v1/sales_invoices/{id}")
    Observable<Response<SalesInvoiceDetailsResponse>> updateSalesInvoice(@Body EditSalesInvoiceRequest request, @Path("id") int id);

    /**
     * DELETE carries no body. The reply decodes into the same details class as the fetch, so
     * callers read it the same way.
     */
    @DELETE("v1/sales_invoices/{id}")
    Observable<Response<SalesInvoiceDetailsResponse>> deleteSalesInvoice(@Path("id") int id);

    /**
     * Keyed by the invoice id. getSalesReturn instead takes a return's own id.
     */
    @GET("v1/sales_invoices/{id}/sales_returns")
    Observable<Response<SalesInvoiceSalesReturnsResponse>> getSalesInvoiceSalesReturns(@Path("id") int id);

    /**
     * Keyed by the invoice id. getReceivePayment instead takes a payment's own id.
     */
    @GET("v1/sales_invoices/{id}/receive_payments")
    Observable<Response<SalesInvoiceReceivePaymentResponse>> getSalesInvoiceReceivePayments(@Path("id") int id);

    /**
     * Pages with page and page_size; a null key drops the key parameter. Purchase orders use the
     * same parameters and the same OrderResponse class.
     */
    @GET("v1/sales_orders")
    Observable<Response<OrderResponse>> getSalesOrders(@Query("page") int page, @Query("page_size") int pageSize, @Query("key") String key);

    /**
     * Sales and purchase orders share OrderDetailsResponse, so code that reads this result also
     * reads getPurchaseOrder's.
     */
    @GET("v1/sales_orders/{id}")
    Observable<Response<OrderDetailsResponse>> getSalesOrder(@Path("id") int id);

    /**
     * Paging uses per_page, not the page_size name used by the invoice and order lists, so the
     * size must go under this name. The search text goes in a bracketed parameter name written in
     * the annotation, and a null query drops it.
     */
    @GET("v1/sales_quotes/list")
    Observable<Response<DorsaNiaResponse>> getSalesQuotesList(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("q[transaction_no_or_person_display_name_or_tags_name_cont]") String query);

    /**
     * Uses the same endpoint and response as getSalesQuotesList plus one transaction_status
     * filter. With a null status Retrofit leaves that filter out, and the request matches the
     * plain list call.
     */
    @GET("v1/sales_quotes/list")
    Observable<Response<DorsaNiaResponse>> getSalesQuotesByStatus(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("transaction_status") String transactionStatus,
            @Query("q[transaction_no_or_person_display_name_or_tags_name_cont]") String query);

    /**
     * Fetches one sales_quotes record by int id into DorsaNiaDetailsResponse. The add, update and
     * delete calls below decode the same class.
     */
    @GET("v1/sales_quotes/{id}")
    Observable<Response<DorsaNiaDetailsResponse>> getDorsaNia(@Path("id") int id);

    /**
     * Creates with AddDorsaNiaRequest; updateDorsaNia takes a separate EditDorsaNiaRequest class.
     */
    @POST("v1/sales_quotes")
    Observable<Response<DorsaNiaDetailsResponse>> addDorsaNia(@Body AddDorsaNiaRequest request);

    /**
     * Puts the body before the id, as the other update calls do; Retrofit ignores parameter order,
     * so only the annotations decide what goes where.
     */
    @PATCH("v1/sales_quotes/{id}")
    Observable<Response<DorsaNiaDetailsResponse>> updateDorsaNia(@Body EditDorsaNiaRequest request, @Path("id") int id);

    /**
     * The reply decodes into the same details class as getDorsaNia.
     */
    @DELETE("v1/sales_quotes/{id}")
    Observable<Response<DorsaNiaDetailsResponse>> deleteDorsaNia(@Path("id") int id);

    /**
     * Takes a sales return's own id, not the id of its invoice.
     */
    @GET("v1/sales_returns/{id}")
    Observable<Response<SalesReturnDetailsResponse>> getSalesReturn(@Path("id") int id);

    /**
     * Decodes into PaymentResponse, the class shared with getSalesOrderPayment, getPurchasePayment
     * and getPurchaseOrderPayment. addReceivePayment and its update and delete decode
     * ReceivePaymentDetailsResponse instead, so reading and writing a receive payment go through
     * two different classes.
     */
    @GET("v1/receive_payments/{id}")
    Observable<Response<PaymentResponse>> getReceivePayment(@Path("id") int id);

    /**
     * Order payments use their own path, separate from receive_payments, though both decode to
     * PaymentResponse.
     */
    @GET("v1/sales_order_payments/{id}")
    Observable<Response<PaymentResponse>> getSalesOrderPayment(@Path("id") int id);

    /**
     * Keyed by the order id. getPurchaseOrderHistory uses the same OrderHistoryResponse class for
     * purchase orders.
     */
    @GET("v1/sales_orders/{id}/history")
    Observable<Response<OrderHistoryResponse>> getSalesOrderHistory(@Path("id") int id);

    /**
     * Lives under internal/ rather than v1/ and posts the sign-up object with no id in the path.
     */
    @POST("internal/users")
    Observable<Response<SignUpResponse>> signUpUser(@Body UserSignUpRequest request);

    // ---- Purchases ----
    @GET("v1/purchase_invoices/minified_data")
    Observable<Response<PurchaseInvoicesResponse>> getPurchaseInvoicesMinified(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("key") String key);

    /**
     * Mirrors getSalesInvoice on the purchase side. The add, update and delete calls that follow
     * decode the same PurchaseInvoiceDetailsResponse.
     */
    @GET("v1/purchase_invoices/{id}")
    Observable<Response<PurchaseInvoiceDetailsResponse>> getPurchaseInvoice(@Path("id") int id);

    /**
     * AddPurchaseInvoiceRequest is also the body of addPurchaseOrder, so changing its fields
     * alters both create calls.
     */
    @POST("v1/purchase_invoices")
    Observable<Response<PurchaseInvoiceDetailsResponse>> addPurchaseInvoice(@Body AddPurchaseInvoiceRequest request);

    /**
     * EditPurchaseInvoiceRequest is also the body of updatePurchaseOrder.
     */
    @PATCH("v1/purchase_invoices/{id}")
    Observable<Response<PurchaseInvoiceDetailsResponse>> updatePurchaseInvoice(@Body EditPurchaseInvoiceRequest request, @Path("id") int id);

    /**
     * Answers with the details class rather than Void, unlike deleteProductImage.
     */
    @DELETE("v1/purchase_invoices/{id}")
    Observable<Response<PurchaseInvoiceDetailsResponse>> deletePurchaseInvoice(@Path("id") int id);

    /**
     * Keyed by the invoice id. getPurchaseReturn takes a return's own id instead.
     */
    @GET("v1/purchase_invoices/{id}/purchase_returns")
    Observable<Response<PurchaseInvoicePurchaseReturnsResponse>> getPurchaseInvoiceReturns(@Path("id") int id);

    /**
     * Keyed by the invoice id. getPurchasePayment reads one payment by its own id into
     * PaymentResponse, while create, update and delete use PurchasePaymentDetailsResponse.
     */
    @GET("v1/purchase_invoices/{id}/purchase_payments")
    Observable<Response<PurchaseInvoicePurchasePaymentsResponse>> getPurchaseInvoicePayments(@Path("id") int id);

    @GET("v1/purchase_returns/{id}")
    Observable<Response<PurchaseReturnResponse>> getPurchaseReturn(@Path("id") int id);

    @GET("v1/purchase_payments/{id}")
    Observable<Response<PaymentResponse>> getPurchasePayment(@Path("id") int id);

    @GET("v1/purchase_order_payments/{id}")
    Observable<Response<PaymentResponse>> getPurchaseOrderPayment(@Path("id") int id);

    @GET("v1/purchase_orders/{id}/history")
    Observable<Response<OrderHistoryResponse>> getPurchaseOrderHistory(@Path("id") int id);

    /**
     * Takes the same paging and key parameters as getSalesOrders and decodes into the same
     * OrderResponse class.
     */
    @GET("v1/purchase_orders")
    Observable<Response<OrderResponse>> getPurchaseOrders(@Query("page") int page, @Query("page_size") int pageSize, @Query("key") String key);

    /**
     * This is the only journal entry call in this interface, so entries can be read here but not
     * created or changed.
     */
    @GET("v1/journal_entries/{id}")
    Observable<Response<JournalEntryDetailsResponse>> getJournalEntry(@Path("id") int id);

    // ---- Bank Register ----
    @GET("v1/contacts/{id}/transaction_list")
    Observable<Response<TransactionListEmployeeResponse>> getContactTransactionList(@Path("id") int id);

    /**
     * Reads one bank_withdrawals record by id into ObtaZoDetailsResponse.
     */
    @GET("v1/bank_withdrawals/{id}")
    Observable<Response<ObtaZoDetailsResponse>> getObtaZo(@Path("id") int id);

    /**
     * The detail and delete calls use BankDepositDetailsResponse, while create and update decode
     * DepositResponse.
     */
    @GET("v1/bank_deposits/{id}")
    Observable<Response<BankDepositDetailsResponse>> getBankDeposit(@Path("id") int id);

    /**
     * As with deposits, detail and delete use BankTransferDetailsResponse, while add and update
     * decode TransferFundResponse.
     */
    @GET("v1/bank_transfers/{id}")
    Observable<Response<BankTransferDetailsResponse>> getBankTransfer(@Path("id") int id);

    /**
     * Reads a transaction by its generic id into TotalCommentResponse, without naming a type as
     * getTransactionByType does.
     */
    @GET("v1/transactions/{id}/detail")
    Observable<Response<TotalCommentResponse>> getTransactionDetail(@Path("id") int id);

    /**
     * Takes the expense id, not a withdrawal id, and decodes into ExpenseHistoryResponse.
     */
    @GET("v1/expenses/{id}/bank_withdrawals")
    Observable<Response<ExpenseHistoryResponse>> getExpenseBankWithdrawals(@Path("id") int id);

    /**
     * Customer and vendor transactions share ContactTransactionResponse and differ only in the
     * path segment; both take the person id.
     */
    @GET("internal/persons/{id}/customer_transactions")
    Observable<Response<ContactTransactionResponse>> getCustomerTransactions(@Path("id") int id);

    @GET("internal/persons/{id}/vendor_transactions")
    Observable<Response<ContactTransactionResponse>> getVendorTransactions(@Path("id") int id);

    /**
     * Retrofit keeps the fixed order_desc=true and appends the dynamic values after it. For
     * example, id 7, page 2 and pageSize 20 give
     * internal/accounts/7/transactions?order_desc=true&page=2&page_size=20. Both paging values are
     * primitives, so they are always present.
     */
    @GET("internal/accounts/{id}/transactions?order_desc=true")
    Observable<Response<AccountDetailsTransactionResponse>> getAccountTransactions(
            @Path("id") int id,
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * Takes no input, and its path sits under v1/mobile, unlike the other endpoints.
     */
    @GET("v1/mobile/payouts/need-approval-total")
    Observable<Response<MekariPayNeedApprovalNotificationCountResponse>> getPayoutsNeedApprovalCount();

    // ---- Products ----
    @GET("v1/products/minified_data")
    Observable<Response<ProductResponse>> getProductsMinified(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("key") String key);

    /**
     * The add, update and delete calls below decode the same ProductDetailsResponse.
     */
    @GET("v1/products/{id}")
    Observable<Response<ProductDetailsResponse>> getProduct(@Path("id") int id);

    /**
     * The literal segment new stands where an id would be, so no id is passed.
     */
    @GET("v1/products/new")
    Observable<Response<NewProductDefaultResponse>> getNewProductDefaults();

    /**
     * Create and update both send AddEditProductRequest, unlike invoices, which use separate add
     * and edit classes.
     */
    @POST("v1/products")
    Observable<Response<ProductDetailsResponse>> addProduct(@Body AddEditProductRequest request);

    @PATCH("v1/products/{id}")
    Observable<Response<ProductDetailsResponse>> updateProduct(@Body AddEditProductRequest request, @Path("id") int id);

    @DELETE("v1/products/{id}")
    Observable<Response<ProductDetailsResponse>> deleteProduct(@Path("id") int id);

    /**
     * warehouseId is a boxed Integer, so null omits warehouse_id and the request carries no
     * warehouse filter. page is a primitive and is always sent.
     */
    @GET("internal/select2_resources/get_product")
    Observable<Response<ProductListResponse>> getSelect2Products(
            @Query("page") int page, @Query("q") String query, @Query("type") String type, @Query("warehouse_id") Integer warehouseId);

    /**
     * All requested product ids travel in one path segment, so the caller must join them into a
     * single string first. The warehouse id is a String query here, unlike the Integer in
     * getSelect2Products.
     */
    @GET("internal/products/get_product_quantity_per_warehouse/{ids}")
    Observable<Response<ProductPerWarehouseResponse>> getProductQuantityPerWarehouse(
            @Path("ids") String productIds, @Query("warehouse_id") String warehouseId);

    /**
     * This is the only product category call in this interface; there is no read, update or delete
     * for categories.
     */
    @POST("v1/product_categories")
    Observable<Response<AddProductCategoryResponse>> addProductCategory(@Body AddProductCategoryRequest request);

    /**
     * Reads one tax by id. getSelect2Taxes and getTaxIndex instead search taxes by page and text.
     */
    @GET("v1/taxes/{id}")
    Observable<Response<SingleTaxResponse>> getTax(@Path("id") int id);

    /**
     * Lists type first, unlike the other select2 lookups. Retrofit maps by annotation, so the
     * query string carries the same names either way.
     */
    @GET("internal/select2_resources/get_other")
    Observable<Response<UnitResponse>> getSelect2OtherUnits(
            @Query("type") String type, @Query("page") int page, @Query("q") String query);

    /**
     * getTaxIndex takes the same three parameters but hits v1/taxes/select2_index and decodes
     * CompanyTaxResponse.
     */
    @GET("internal/select2_resources/get_tax")
    Observable<Response<TaxResponse>> getSelect2Taxes(
            @Query("page") int page, @Query("q") String query, @Query("type") String type);

    @Multipart
    @POST("v1/products/{id}/upload_product_image")
    Observable<Response<UploadProductImageResponse>> uploadProductImage(
            @Path("id") int id, @Part MultipartBody.Part file);

    /**
     * Void return, so only the status shows whether the removal succeeded.
     */
    @DELETE("v1/products/{id}/remove_product_image")
    Observable<Response<Void>> deleteProductImage(@Path("id") int id);

    /**
     * Transaction info and stock info are separate calls on the same product id, each with its own
     * response class, so a caller needing both must issue both.
     */
    @GET("v1/products/{id}/transaction_info")
    Observable<Response<ProductTransactionResponse>> getProductTransactionInfo(@Path("id") int id);

    @GET("v1/products/{id}/stock_info")
    Observable<Response<ProductStockResponse>> getProductStockInfo(@Path("id") int id);

    // ---- Contacts (Customers/Vendors/Employees) ----
    @GET("v1/customers")
    Observable<Response<ContactsResponse>> getCustomers(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("key") String key,
            @Query("sort_order") String sortOrder);

    /**
     * Takes the same page, page_size, key and sort_order as getCustomers and decodes into the same
     * ContactsResponse class.
     */
    @GET("v1/vendors")
    Observable<Response<ContactsResponse>> getVendors(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("key") String key,
            @Query("sort_order") String sortOrder);

    /**
     * encoded = true makes Retrofit put contactIndex into the URL without escaping, so the caller
     * must escape it first. A raw value such as a&b would reach the server as contact_index=a plus
     * a separate parameter b.
     */
    @GET("v1/contacts")
    Observable<Response<ContactListResponse>> getContacts(@Query(value = "contact_index", encoded = true) String contactIndex);

    /**
     * The generic contact endpoint decodes into EmployeeOtherDetailResponse, the class
     * updateContact also returns. getCustomer and getVendor decode ContactDetailResponse.
     */
    @GET("v1/contacts/{id}")
    Observable<Response<EmployeeOtherDetailResponse>> getContact(@Path("id") int id);

    /**
     * Customer and vendor details share ContactDetailResponse, the class their delete calls also
     * decode.
     */
    @GET("v1/customers/{id}")
    Observable<Response<ContactDetailResponse>> getCustomer(@Path("id") int id);

    @GET("v1/vendors/{id}")
    Observable<Response<ContactDetailResponse>> getVendor(@Path("id") int id);

    /**
     * getNewVendorDefaults reuses DefaultCustomerResponse for vendors, so both defaults screens
     * read the same class.
     */
    @GET("v1/customers/new")
    Observable<Response<DefaultCustomerResponse>> getNewCustomerDefaults();

    @GET("v1/vendors/new")
    Observable<Response<DefaultCustomerResponse>> getNewVendorDefaults();

    /**
     * A null query or type drops that parameter, while the primitive page is always sent.
     */
    @GET("internal/select2_resources/get_term")
    Observable<Response<TermResponse>> getSelect2Terms(
            @Query("page") int page, @Query("q") String query, @Query("type") String type);

    @DELETE("v1/customers/{id}")
    Observable<Response<ContactDetailResponse>> deleteCustomer(@Path("id") int id);

    @DELETE("v1/vendors/{id}")
    Observable<Response<ContactDetailResponse>> deleteVendor(@Path("id") int id);

    /**
     * Deleting a generic contact decodes ContactDetailResponse, while reading or updating one
     * decodes EmployeeOtherDetailResponse.
     */
    @DELETE("v1/contacts/{id}")
    Observable<Response<ContactDetailResponse>> deleteContact(@Path("id") int id);

    /**
     * The id comes before the body here, the reverse of the other update calls. Retrofit maps by
     * annotation, so the request is unaffected, but callers must follow this method's own argument
     * order.
     */
    @PATCH("v1/contacts/{id}")
    Observable<Response<EmployeeOtherDetailResponse>> updateContact(@Path("id") int id, @Body EditContactRequest request);

    /**
     * The reply decodes into CreateContactResponse, a class no other call here uses.
     */
    @POST("v1/contacts")
    Observable<Response<CreateContactResponse>> addContact(@Body ContactEmployeeOtherRequest request);

    /**
     * size is a primitive int and is always sent, unlike the nullable filters in
     * getSelect2UnpaidExpenses.
     */
    @GET("internal/select2_resources/get_person")
    Observable<Response<PersonListResponse>> getSelect2Persons(
            @Query("page") int page, @Query("q") String query,
            @Query("type") String type, @Query("size") int size);

    /**
     * personId and expenseId are boxed, so either can be null to leave it out. With both null only
     * page and q remain, and q also drops if null.
     */
    @GET("internal/select2_resources/get_unpaid_expense")
    Observable<Response<UnpaidExpenseListResponse>> getSelect2UnpaidExpenses(
            @Query("page") int page, @Query("person_id") Integer personId,
            @Query("expense_id") Integer expenseId, @Query("q") String query);

    // ---- Reports ----
    @GET("v1/reports/menu")
    Observable<Response<ReportsResponse>> getReportsMenu();

    /**
     * The person filter is a String named customerCode and is sent as person_id. transactionType
     * is a boxed Integer, so null omits transaction_type_id.
     */
    @GET("v1/sales_by_customers")
    Observable<Response<SalesByCustomerResponse>> getSalesByCustomer(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("person_id") String customerCode,
            @Query("transaction_type_id") Integer transactionType);

    /**
     * All five values are Strings sent as given, so the caller formats dates and depth.
     * exportBalanceSheet adds export_type and uses the /export path.
     */
    @GET("v1/balance_sheet")
    Observable<Response<BalanceSheetResponse>> getBalanceSheet(
            @Query("end_date") String endDate,
            @Query("compare") String comparePeriod,
            @Query("period") String period,
            @Query("compare_type") String compareType,
            @Query("account_depth") String accountDepth);

    /**
     * tag_ids is a single String, so the caller must join several tags into it. tag_logic and the
     * other strings drop out of the URL when null.
     */
    @GET("v1/profit_and_loss")
    Observable<Response<ProfitLossResponse>> getProfitAndLoss(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("period") String period,
            @Query("compare_type") String compareType,
            @Query("account_depth") String accountDepth,
            @Query("tag_ids") String tagIds,
            @Query("tag_logic") String tagLogic);

    // ---- Cash Flow ----
    @GET("v2/cash_flow")
    Observable<Response<CashFlowV2Response>> getCashFlow(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("compare_type") String compareType,
            @Query("tag_ids") String tagIds,
            @Query("tag_logic") String tagLogic,
            @Query("templateId") String templateId);

    /**
     * Uses the same v2/cash_flow path as getCashFlow and adds export_type and show_account,
     * decoding the reply as ExportResponse. Balance sheet and profit and loss exports use separate
     * /export paths instead. showAccount is a primitive boolean, so it is always sent as true or
     * false.
     */
    @GET("v2/cash_flow")
    Observable<Response<ExportResponse>> exportCashFlow(
            @Query("export_type") String exportType,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("compare_type") String compareType,
            @Query("tag_ids") String tagIds,
            @Query("tag_logic") String tagLogic,
            @Query("templateId") String templateId,
            @Query("show_account") boolean showAccount);

    /**
     * Reads the cash flow layout list with no parameters.
     */
    @GET("v2/cash_flow/list_layout")
    Observable<Response<CashFlowListLayoutResponse>> getCashFlowListLayout();

    // ---- Active Company ----
    @POST("v1/users/switch_company")
    Observable<Response<LoginResponse>> switchCompany(
            @Query("company_id") long companyId,
            @Query("migration_slka") Boolean migrationSlka);

    @FormUrlEncoded
    @POST("v1/sso_login")
    Observable<Response<LoginResponse>> loginWithSso(
            @Field("code") String code,
            @Query("migration_slka") Boolean migrationSlka);

    // ---- Export PDF ----
    @POST("v1/transaction_pdfs/export")
    Observable<Response<ExportResponse>> exportTransactionPdf(@Body ExportPDFRequest request);

    /**
     * exportTransactionPdf posts to the sibling export path and answers with ExportResponse
     * instead of SendEmailResponse.
     */
    @POST("v1/transaction_pdfs/send_email")
    Observable<Response<SendEmailResponse>> sendTransactionPdfEmail(@Body SendEmailRequest request);

    /**
     * Removes an attachment by its own id under internal/ and answers with Void.
     */
    @DELETE("internal/transaction_attachments/{id}")
    Observable<Response<Void>> deleteTransactionAttachment(@Path("id") int id);

    /**
     * transaction_token and source are named parts whose RequestBody values the caller creates.
     * The file is an unnamed part carrying its own name, as in uploadProductImage.
     */
    @Multipart
    @POST("internal/transaction_attachments")
    Observable<Response<UploadAttachmentResponse>> uploadTransactionAttachment(
            @Part("transaction_token") RequestBody transactionToken,
            @Part("source") RequestBody source,
            @Part MultipartBody.Part file);

    /**
     * The type string fills the first segment after v1, so type sales_invoices with id 12 gives
     * v1/sales_invoices/12. Path values are URL-encoded by default, so the string should be a
     * plain resource segment.
     */
    @GET("v1/{transaction_type}/{transaction_id}")
    Observable<Response<TotalCommentPurchaseResponse>> getTransactionByType(
            @Path("transaction_type") String type, @Path("transaction_id") int id);

    /**
     * page and pageSize are boxed, so passing null for both sends a request with no paging
     * parameters at all.
     */
    @GET("v1/{transaction_type}/{transaction_id}/comments")
    Observable<Response<ApprovalCommentsResponse>> getTransactionComments(
            @Path("transaction_type") String type, @Path("transaction_id") int id,
            @Query("page") Integer page, @Query("page_size") Integer pageSize);

    /**
     * Decodes the reply as a single ApprovalComment, the nested item class of the list
     * getTransactionComments returns.
     */
    @POST("v1/{transaction_type}/{transaction_id}/comments")
    Observable<Response<ApprovalCommentsResponse.ApprovalComment>> postTransactionComment(
            @Path("transaction_type") String type, @Path("transaction_id") int id,
            @Body CommentRequest request);

    /**
     * Reads approver status by transaction id into ApproveResponse. The approve_rule_based calls
     * below are separate and take a source query.
     */
    @GET("v1/transactions/{id}/check_approver")
    Observable<Response<ApproveResponse>> checkTransactionApprover(@Path("id") int id);

    /**
     * A null query drops the parameter; results decode into MentionCommentResponse.
     */
    @GET("v1/users/search")
    Observable<Response<MentionCommentResponse>> searchUsers(@Query("query") String query);

    /**
     * Reads the approval log by transaction id into ZalroRiaResponse.
     */
    @GET("v1/transactions/{id}/approval_log")
    Observable<Response<ZalroRiaResponse>> getTransactionZalroRia(@Path("id") int id);

    // ---- Purchase Orders ----
    @GET("v1/purchase_orders/{id}")
    Observable<Response<OrderDetailsResponse>> getPurchaseOrder(@Path("id") int id);

    /**
     * Sends AddPurchaseInvoiceRequest, the same class addPurchaseInvoice sends, but decodes
     * OrderDetailsResponse.
     */
    @POST("v1/purchase_orders")
    Observable<Response<OrderDetailsResponse>> addPurchaseOrder(@Body AddPurchaseInvoiceRequest request);

    /**
     * Shares EditPurchaseInvoiceRequest with updatePurchaseInvoice.
     */
    @PATCH("v1/purchase_orders/{id}")
    Observable<Response<OrderDetailsResponse>> updatePurchaseOrder(@Body EditPurchaseInvoiceRequest request, @Path("id") int id);

    @DELETE("v1/purchase_orders/{id}")
    Observable<Response<OrderDetailsResponse>> deletePurchaseOrder(@Path("id") int id);

    // ---- Sales Orders ----
    @POST("v1/sales_orders")
    Observable<Response<OrderDetailsResponse>> addSalesOrder(@Body AddSalesInvoiceRequest request);

    /**
     * Sales orders reuse the sales invoice request classes, so a change to EditSalesInvoiceRequest
     * reaches both update calls.
     */
    @PATCH("v1/sales_orders/{id}")
    Observable<Response<OrderDetailsResponse>> updateSalesOrder(@Body EditSalesInvoiceRequest request, @Path("id") int id);

    @DELETE("v1/sales_orders/{id}")
    Observable<Response<OrderDetailsResponse>> deleteSalesOrder(@Path("id") int id);

    // ---- Accounts ----
    @GET("internal/select2_resources/get_account")
    Observable<Response<AccountListResponse>> getSelect2Accounts(
            @Query("type") String type,
            @Query("priority") String priority,
            @Query("category") String category,
            @Query("page") int page,
            @Query("q") String query,
            @Query("size") int size);

    // ---- Receive Payments (Sales) ----
    @POST("v1/receive_payments")
    Observable<Response<ReceivePaymentDetailsResponse>> addReceivePayment(
            @Body AddEditReceivePaymentRequest request);

    /**
     * AddEditReceivePaymentRequest serves both create and update; only the path id decides which
     * record is patched.
     */
    @PATCH("v1/receive_payments/{id}")
    Observable<Response<ReceivePaymentDetailsResponse>> updateReceivePayment(
            @Body AddEditReceivePaymentRequest request, @Path("id") int id);

    @DELETE("v1/receive_payments/{id}")
    Observable<Response<ReceivePaymentDetailsResponse>> deleteReceivePayment(@Path("id") int id);

    // ---- Purchase Payments ----
    @POST("v1/purchase_payments")
    Observable<Response<PurchasePaymentDetailsResponse>> addPurchasePayment(
            @Body AddEditPurchasePaymentRequest request);

    /**
     * AddEditPurchasePaymentRequest serves both create and update in the same way.
     */
    @PATCH("v1/purchase_payments/{id}")
    Observable<Response<PurchasePaymentDetailsResponse>> updatePurchasePayment(
            @Body AddEditPurchasePaymentRequest request, @Path("id") int id);

    @DELETE("v1/purchase_payments/{id}")
    Observable<Response<PurchasePaymentDetailsResponse>> deletePurchasePayment(@Path("id") int id);

    // ---- Expenses ----
    @GET("v1/expenses")
    Observable<Response<ExpenseResponse>> getExpenses(
            @Query("page") int page, @Query("page_size") int pageSize, @Query("key") String key);

    /**
     * The add, update and delete calls below decode the same ExpenseDetailResponse.
     */
    @GET("v1/expenses/{id}")
    Observable<Response<ExpenseDetailResponse>> getExpense(@Path("id") int id);

    /**
     * A single request class, AddEditExpenseRequest, serves both create and update.
     */
    @POST("v1/expenses")
    Observable<Response<ExpenseDetailResponse>> addExpense(@Body AddEditExpenseRequest request);

    @PATCH("v1/expenses/{id}")
    Observable<Response<ExpenseDetailResponse>> updateExpense(@Body AddEditExpenseRequest request, @Path("id") int id);

    @DELETE("v1/expenses/{id}")
    Observable<Response<ExpenseDetailResponse>> deleteExpense(@Path("id") int id);

    // ---- Bank Accounts ----
    @POST("v1/bank_withdrawals")
    Observable<Response<WithdrawalResponse>> addObtaZo(@Body WithdrawalRequest request);

    /**
     * WithdrawalRequest serves both create and update of bank_withdrawals.
     */
    @PATCH("v1/bank_withdrawals/{id}")
    Observable<Response<WithdrawalResponse>> updateObtaZo(@Body WithdrawalRequest request, @Path("id") int id);

    /**
     * Delete answers with ObtaZoDetailsResponse, while create and update answer with
     * WithdrawalResponse.
     */
    @DELETE("v1/bank_withdrawals/{id}")
    Observable<Response<ObtaZoDetailsResponse>> deleteObtaZo(@Path("id") int id);

    /**
     * Deposits use EditDeposit for both create and update, while transfers use separate
     * AddTransferFund and EditTransferFund classes.
     */
    @POST("v1/bank_deposits")
    Observable<Response<DepositResponse>> addBankDeposit(@Body EditDeposit request);

    @PATCH("v1/bank_deposits/{id}")
    Observable<Response<DepositResponse>> updateBankDeposit(@Body EditDeposit request, @Path("id") int id);

    @DELETE("v1/bank_deposits/{id}")
    Observable<Response<BankDepositDetailsResponse>> deleteBankDeposit(@Path("id") int id);

    /**
     * Creates with AddTransferFund; the update below sends EditTransferFund.
     */
    @POST("v1/bank_transfers")
    Observable<Response<TransferFundResponse>> addBankTransfer(@Body AddTransferFund request);

    @PATCH("v1/bank_transfers/{id}")
    Observable<Response<TransferFundResponse>> updateBankTransfer(@Body EditTransferFund request, @Path("id") int id);

    @DELETE("v1/bank_transfers/{id}")
    Observable<Response<BankTransferDetailsResponse>> deleteBankTransfer(@Path("id") int id);

    // ---- Warehouses ----
    @GET("v1/warehouses?action=minified_data")
    Observable<Response<WarehouseResponse>> getWarehousesMinified(
            @Query("page") int page, @Query("page_size") int pageSize,
            @Query("key") String key, @Query("sort_key") String sortKey, @Query("sort_order") String sortOrder);

    /**
     * The list comes from getWarehousesMinified, whose path already holds action=minified_data, so
     * Retrofit appends the paging and sort values after it with &.
     */
    @GET("v1/warehouses/{id}")
    Observable<Response<WarehouseDetailsResponse>> getWarehouse(@Path("id") int id);

    // ---- Activities ----
    @GET("v1/approval/expense_list")
    Observable<Response<RequireApprovalResponse>> getExpenseApprovalList(
            @Query("page") int page, @Query("per_page") int perPage);

    /**
     * Uses the same per_page paging as the expense approval list, and all three approval lists
     * decode RequireApprovalResponse.
     */
    @GET("v1/approval/sales_list")
    Observable<Response<RequireApprovalResponse>> getSalesApprovalList(
            @Query("page") int page, @Query("per_page") int perPage);

    @GET("v1/approval/purchase_list")
    Observable<Response<RequireApprovalResponse>> getPurchaseApprovalList(
            @Query("page") int page, @Query("per_page") int perPage);

    @PATCH("v1/sales_invoices/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approveSalesInvoiceRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/sales_orders/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approveSalesOrderRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/sales_quotes/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approveDorsaNiaRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/receive_payments/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approveReceivePaymentRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/purchase_orders/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approvePurchaseOrderRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/purchase_invoices/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approvePurchaseInvoiceRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/expenses/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approveExpenseRuleBased(@Path("id") int id, @Query("source") String source);

    @PATCH("v1/purchase_payments/{id}/approve_rule_based")
    Observable<Response<DefaultResponse>> approvePurchasePaymentRuleBased(@Path("id") int id, @Query("source") String source);

    /**
     * Registers a tiny URL with a GET that takes only an id. All three register_tiny_url calls
     * decode PaymentUrlResponse.
     */
    @GET("v1/sales_quotes/{id}/register_tiny_url")
    Observable<Response<PaymentUrlResponse>> registerDorsaNiaTinyUrl(@Path("id") int id);

    @GET("v1/sales_orders/{id}/register_tiny_url")
    Observable<Response<PaymentUrlResponse>> registerSalesOrderTinyUrl(@Path("id") int id);

    @GET("v1/sales_invoices/{id}/register_tiny_url")
    Observable<Response<PaymentUrlResponse>> registerSalesInvoiceTinyUrl(@Path("id") int id);

    /**
     * This is the only method here that returns a Call instead of Observable, so callers have to run it
     * through that type. The notification id is a String, unlike the int ids used everywhere else.
     */
    @PUT("v1/notifications/{id}")
    Call<Void> markNotificationRead(@Body OSTrackReadRequest request, @Path("id") String notificationId);

    /**
     * The android segment is fixed in the path, so the call takes no parameters.
     */
    @GET("internal/version_managers/android")
    Observable<Response<VersionResponse>> getAndroidVersion();

    // ---- WhatsApp ----
    @GET("v1/share_message_templates/whatsapp/sales_order/{id}")
    Observable<Response<WhatsAppTemplateResponse>> getWhatsAppSalesOrderTemplate(@Path("id") int id);

    /**
     * Unlike the template call, which takes the order id in the path, sharing posts a
     * ShareWaRequest body with no id in the path.
     */
    @POST("v1/share_to_whatsapp/sales_order")
    Observable<Response<WhatsAppUrlResponse>> shareSalesOrderToWhatsApp(@Body ShareWaRequest request);

    /**
     * The sales invoice counterpart of the order template call, returning the same
     * WhatsAppTemplateResponse class.
     */
    @GET("v1/share_message_templates/whatsapp/sales_invoice/{id}")
    Observable<Response<WhatsAppTemplateResponse>> getWhatsAppSalesInvoiceTemplate(@Path("id") int id);

    @POST("v1/share_to_whatsapp/sales_invoice")
    Observable<Response<WhatsAppUrlResponse>> shareSalesInvoiceToWhatsApp(@Body ShareWaRequest request);

    // ---- Package Upgrade ----
    @GET("v2/companies/packages")
    Observable<Response<CompanyPackagesResponse>> getCompanyPackages();

    /**
     * Reads payment methods with no parameters into PaymentMethodsResponse.
     */
    @GET("v1/payment_methods")
    Observable<Response<PaymentMethodsResponse>> getPaymentMethods();

    /**
     * Same page, q and type shape as getSelect2Taxes, but under v1/taxes and decoded into
     * CompanyTaxResponse.
     */
    @GET("v1/taxes/select2_index")
    Observable<Response<CompanyTaxResponse>> getTaxIndex(
            @Query("page") int page, @Query("q") String query, @Query("type") String type);

    // ---- Fetch PromoCode ----
    @GET("internal/promo_codes/{promo_code}")
    Observable<Response<PromoCodeResponse>> getPromoCode(@Path("promo_code") String promoCode);

    // ---- Tags ----
    @GET("internal/select2_resources/get_taggings")
    Observable<Response<TagsListResponse>> getTagList(
            @Query("page") int page, @Query("q") String query,
            @Query("type") String type, @Query("size") int size,
            @Query("exclude") String excludeIds);

    /**
     * This is the only call here that creates a tag; getTagList reads them.
     */
    @POST("v1/tags")
    Observable<Response<AddTagResponse>> addTag(@Body AddTagRequest request);

    // ---- Export ----
    @GET("v1/balance_sheet/export")
    Observable<Response<ExportResponse>> exportBalanceSheet(
            @Query("export_type") String exportType,
            @Query("end_date") String endDate,
            @Query("compare") String compare,
            @Query("period") String period,
            @Query("compare_type") String compareType,
            @Query("account_depth") String accountDepth);

    /**
     * Mirrors getProfitAndLoss with export_type first and an /export path, decoding
     * ExportResponse. exportCashFlow instead reuses the plain report path.
     */
    @GET("v1/profit_and_loss/export")
    Observable<Response<ExportResponse>> exportProfitAndLoss(
            @Query("export_type") String exportType,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("period") String period,
            @Query("compare_type") String compareType,
            @Query("account_depth") String accountDepth,
            @Query("tag_ids") String tagIds,
            @Query("tag_logic") String tagLogic);
}
