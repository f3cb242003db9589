/*
 * Runs a screen that creates a new quote, or edits one passed in through the intent, and returns
 * the result to the caller. onCreate either unwraps the DorsaNia from the intent or builds a new
 * one, then fills the header, product, other-info and summary views from it. Each later edit
 * writes into that one shared quote object and then reruns the refresh and total methods; these
 * edits come from the date pickers, the customer and product pickers, the other-info screen, the
 * discount sheet and the tax switch. Totals are rebuilt from the product list through the injected
 * TransactionCalculator, with the discount and tax settings kept both in activity fields and on
 * the quote. Submission goes from validateAndSubmit to the presenter, whose callbacks show the
 * saved result, maybe a satisfaction sheet, and finish with RESULT_OK. An optional guided tour
 * advances through the StateListener callbacks and scroll-position checks.
 */
package id.jurnal.mobile.views.sales.quote.create;

import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import app.databinding.CreateDorsaNiaBinding;

import app.product.selection.ProductSelectionAdapter;

import app.transferfund.accountpicker.TransferAccountView;
import app.transferfund.accountpicker.TransferAccountViewDefaults;

import app.main.MainApplication;

import injection.DaggerAppComponent;

import di.ActivityModule;

import app.base.BaseActivity;

import callback2.IndexCallback;

import app.state.StateListener;
import app.state.StateTransitions;

import app.dorsania.DorsaNiaPresenter;
import app.dorsania.DorsaNiaView;

import app.attachment.AttachmentAdapter;

import app.tags2.TagListAdapter;

import app.mapping.RoleComponentProvider;
import app.mapping.CsatModelStore;

import term.inject.TermListView;

import callback3.Action;

import filter.PredicateFactory;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.OtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DiscountBottomSheet;
import id.jurnal.mobile.views.bottomsheet.sales.CreateSalesBottomSheet;
import id.jurnal.mobile.views.dialog.salesquotetour.CreateDorsaNiaTourDialog;
import id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.model.Company2;
import app.model.Tax2;
import app.model.UserSession;

import org.parceler.Parcels;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.core.ConnectionChecker;

import core.LocalDataStore;

import static app.core.CsatHelper.buildFeatureFeedbackRequest;
import static app.core.CsatHelper.runOrFallback;
import static app.core.CsatHelper.sendFeatureFeedback;
import static app.core.DecimalUtils.applyLineTax;
import static app.core.DecimalUtils.applyPercent;
import static app.core.DecimalUtils.formatDecimal;
import static app.core.DecimalUtils.parseDecimal;
import static app.core.DecimalUtils.percentage;
import static app.core.DeviceUtils.getScreenHeight;
import static app.core.Permissions.requiresSalesApproval;
import static app.core.ValueChecks.isNonZero;
import static app.core.ValueChecks.isNotEmpty;
import static app.core.ValueChecks.isNotEmptyCollection;
import static app.core.ValueChecks.isNotNull;
import static app.core.ValueChecks.orEmpty;
import static ui.VisibilityUtil.getVisibleBounds;

/**
 * onCreate hands this instance to the layout binding through setActivity. Most state lives in
 * public fields that the many refresh methods below read and write in place.
 */
public class CreateDorsaNiaActivity extends BaseActivity implements DorsaNiaView, TermListView, TransferAccountView, IndexCallback, StateListener, RatingListener {

    /**
     * updateDueDate and createDatePickerDialog parse the header date texts with this pattern, so
     * anything written into tvSixth or tvSecond must be day/month/year separated by slashes, or
     * Joda's parseDateTime throws IllegalArgumentException.
     */
    private static final String PICKER_PATTERN = "dd/MM/yyyy";
    /**
     * onActivityResult routes on these request codes, so each must stay distinct. REQUEST_ITEM
     * returns one picked product, REQUEST_ITEMS the edited full list, REQUEST_CUSTOMER a person,
     * and REQUEST_OTHER_INFO an OtherInfo object.
     */
    private static final int REQUEST_CUSTOMER = 303;
    private static final int REQUEST_ITEM = 304;
    private static final int REQUEST_ITEMS = 402;
    private static final int REQUEST_OTHER_INFO = 403;
    /**
     * Preference key under which the finished tour is recorded; loadQuoteFromIntent reads the
     * intent extra under the same literal.
     */
    private static final String TOUR_KEY = "sales_quote_tour";

    @Inject public CurrencyFormatter dateFormatter;
    @Inject public PredicateFactory emailValidator;
    @Inject public DateValidator dateValidator;
    @Inject public UiUtils alertHelper;
    @Inject public UiUtils loadingHelper;
    @Inject public LocalDataStore companyRepository;
    @Inject public ConnectionChecker networkUtils;
    @Inject public DateUtils currencyFormatter;

    @Inject public DorsaNiaPresenter presenter;
    @Inject public IntentLauncher navigator;
    @Inject public TransactionCalculator taxCalculator;

    /**
     * showTerm fills this list after openTermSelector asks the presenter for terms;
     * onTransactionDateSet searches it for the Custom term. Nothing clears it, so each showTerm
     * call appends.
     */
    public final List<Term> terms = new ArrayList<>();
    /**
     * Usually the same list object as quote.products, since loadQuoteFromIntent,
     * populateFromPerson and handleProductsSelected assign it. The adapter, the product editor and
     * validateProducts read this field, while the tax and subtotal sums read quote.products.
     */
    public List<Product> products = new ArrayList<>();
    /**
     * Holds addresses and shipping details between the customer picker, the other-info screen and
     * submission; applyOtherInfo replaces the whole object.
     */
    public Shipping shipping = new Shipping();

    public CreateDorsaNiaBinding binding;
    public DorsaNia quote;
    public ProductSelectionAdapter productAdapter;
    public AttachmentAdapter attachmentAdapter;
    public TagListAdapter tagAdapter;
    public ProgressDialog progressDialog;

    public CSATModel csatModel;

    /**
     * Discount as last chosen in the discount sheet. computeTax, computeDiscount and
     * updateDiscountPercentage read these fields, and showBankDetails and dismissAccountPicker
     * copy them onto the quote for submission; an empty discountValue means no discount.
     */
    public String discountValue = "";
    public boolean taxAfterDiscount = true;
    public String discountTypeName = "";

    /**
     * Index chosen on the create sheet, returned to the caller as create_type; stays 2 unless
     * onIndexChanged runs.
     */
    public int createType = 2;
    /**
     * Set by onIndexChanged when index 1 is chosen; onBackPressed then finishes with a result
     * instead of asking to discard.
     */
    public boolean sendNow = false;
    /**
     * Set in onPause and cleared in onResume so showFeedbackSheet does not add a fragment while
     * the activity is in the background.
     */
    public boolean paused = false;
    /**
     * Set only when an edited quote is submitted, and cleared again in finishWithResult.
     */
    public boolean submitted = false;
    /**
     * Read from the intent in loadQuoteFromIntent; postTourStart shows the tour only when it is
     * true.
     */
    public boolean tourRequested;
    /**
     * Whether line prices include tax; passed to every calculator sum and kept equal to
     * quote.useTaxInclusive.
     */
    public boolean taxInclusive = false;
    /**
     * True only when the quote came from the intent; it gates applyTaxInclusiveToProducts and is
     * passed to the calculator sums.
     */
    public boolean quoteLoaded = false;

    /**
     * Created in the constructor, so it posts to the thread that builds the activity;
     * showQuoteDetails uses it for the delayed finish after an edit.
     */
    public Handler handler;
    public CreateDorsaNiaTourDialog tourDialog;

    public CreateDorsaNiaActivity() {
        handler = new Handler();
    }

    /**
     * cancelCreate and cancelEdit both end in the same cancelled result; they differ only in which
     * confirmation dialog calls them.
     */
    private void cancelCreate() {
        finishWithCancel(true);
    }

    private void cancelEdit() {
        finishWithCancel(true);
    }

    /**
     * Needs the header's measured bounds, so postTourStart posts this call until after layout
     * rather than running it directly.
     */
    private void showTourDialog() {
        tourDialog = CreateDorsaNiaTourDialog.newInstance(getVisibleBounds(binding.header.getRoot()));
        tourDialog.show(getSupportFragmentManager(), CreateDorsaNiaTourDialog.class.getName());
    }

    /**
     * Date picker callback for both header dates. currentDate is the transaction date parsed when
     * the dialog was built, not the device's current date.
     */
    private void onTransactionDateSet(Context context, TextView view, DateTime currentDate, DatePicker picker, int year, int month, int day) {
        // The picker reports a zero-based month, which Calendar.MONTH also uses, so the value is
        // stored unchanged.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, day);

        alertHelper.ensureLocale(context, alertHelper.getCompanyName(companyRepository));

        // Transaction date branch: no past-date check, and updateDueDate then writes this text
        // into quote.transactionDate and recomputes the due date from the term's day count.
        if (view == binding.header.tvSixth) {
            view.setText(currencyFormatter.formatCalendar(selectedDate));
            updateDueDate();
            return;
        }

        // Due date branch: a false result from the validator leaves the view, the term and the
        // quote unchanged.
        if (!dateValidator.isDateNotPast(this, day, month, year, currentDate, getResources().getString(R.string.invalid_due_date))) {
            return;
        }

        // A hand-picked due date switches the quote to the term named Custom from the loaded list;
        // if the list holds no such term, quote.term keeps its old value while the label still
        // reads Custom.
        for (Term term : terms) {
            if (term.name.equals("Custom")) {
                quote.term = term;
                break;
            }
        }

        binding.header.tvFifth.setText("Custom");
        String formattedDate = currencyFormatter.formatCalendar(selectedDate);
        view.setText(formattedDate);
        quote.dueDate = formattedDate;
    }

    /**
     * Static so the picker's negative button can use it; only the negative button dismisses here.
     */
    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    }

    /**
     * Hides the real tvFourth row while its highlight covers it; onReset and onEmpty make it
     * visible again.
     */
    private void showTourStepProducts() {
        ArrayList<Integer> scrollPosition = getVisibleBounds(binding.otherInfo.tvFourth);
        tourDialog.showAddOtherInfoHighlight(scrollPosition);
        binding.otherInfo.tvFourth.setVisibility(View.INVISIBLE);
    }

    private void showTourStepHeader() {
        ArrayList<Integer> scrollPosition = getVisibleBounds(binding.clRoot);
        tourDialog.showLastStepHighlight(scrollPosition);
    }

    /**
     * Highlights the product block; onSelect posts this call so the bounds are read after layout.
     */
    private void showTourStepItems() {
        ArrayList<Integer> scrollPosition = getVisibleBounds(binding.products.root);
        tourDialog.showStep4Highlight(scrollPosition);
    }

    /**
     * Installed by setScrollListener. The child's height minus the parent's is the largest scroll
     * offset, so a 1000 px parent around a 1600 px child passes the check only at scrollY 600, and
     * only then is the summary highlight retried. Does nothing once onEmpty or onRetry has cleared
     * tourDialog.
     */
    private void onTourScrolled(View parent, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (tourDialog == null) return;

        boolean atBottom = scrollY == -(parent.getMeasuredHeight() - ((ViewGroup) parent).getChildAt(0).getMeasuredHeight());
        if (atBottom) {
            postScrollAction(null);
        }
    }

    /**
     * Subtotal is refreshed before totals because recalculateTotals and its helpers subtract from
     * quote.subtotal, which refreshSubtotal writes.
     */
    private void onTaxInclusiveChanged(CompoundButton button, boolean isChecked) {
        quote.useTaxInclusive = isChecked;
        taxInclusive = isChecked;
        refreshSubtotal();
        recalculateTotals();
    }

    /**
     * When the fourth value of the summary's visible bounds is below the screen height, the step-5
     * highlight is shown now. Otherwise the given action runs: from onRefresh that action installs
     * the scroll listener, and a null action does nothing.
     */
    private void runWhenTourReady(Action onReady) {
        ArrayList<Integer> bounds = getVisibleBounds(binding.summary.getRoot());
        if (bounds.get(3) < getScreenHeight(this)) {
            tourDialog.showStep5Highlight(bounds);
        } else if (onReady != null) {
            onReady.call();
        }
    }

    /**
     * Runs after sendFeatureFeedback completes, so the screen closes with the saved quote whatever
     * rating was sent.
     */
    private void onFeedbackDone() {
        finishWithResult();
    }

    /**
     * Static accessor that the anonymous TextWatcher in bindTransactionNoField uses to reach the
     * quote.
     */
    public static DorsaNia getQuote(CreateDorsaNiaActivity activity) {
        return activity.quote;
    }

    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns true because onCreate sets the content view itself from the binding.
     */
    @Override
    public boolean skipContentView() {
        return true;
    }

    /**
     * Only performs injection; the view setup lives in the no-argument initViews that onCreate
     * calls.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
    }

    /**
     * Guarded because this runs from onCreate, and presenter stays null if injection has not
     * filled it.
     */
    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public View getHeaderView() {
        return binding.clRoot;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return loadingHelper;
    }

    @Override
    public LocalDataStore getSession() {
        return companyRepository;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_sales_quote;
    }

    @Override
    public String getCompanyId() {
        return CreateDorsaNiaActivity.class.getName();
    }

    /**
     * Without a quote the default back behaviour applies. After a send choice the screen returns
     * its result; otherwise the user must confirm discarding the create or the edit.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();

        if (quote == null) {
            super.onBackPressed();
            return;
        }

        if (sendNow) {
            finishWithResult();
        } else {
            confirmCancel();
        }
    }

    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = CreateDorsaNiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        super.onCreate(savedInstanceState);

        // The CSAT counter for the SALES_QUOTE feature; showFeedbackOrFinish and submitFeedback
        // update it and save it.
        csatModel = CsatModelStore.create(companyRepository, this, "SALES_QUOTE");

        attachPresenter();
        setupProductList();
        loadQuoteFromIntent();

        updateTermVisibility();
        initViews();
        postTourStart();
    }

    /**
     * Hides the term row, icon, label and divider when the role configuration asks for it; a null
     * configuration leaves them visible.
     */
    public final void updateTermVisibility() {
        HideRoleComponentsResponse.Component config = RoleComponentProvider.getSalesComponent();
        boolean hideTerm = config != null && config.shouldHideTerm();

        if (hideTerm) {
            binding.header.lnSecond.setVisibility(View.GONE);
            binding.header.termIcon.setVisibility(View.GONE);
            binding.header.termLabel.setVisibility(View.GONE);
            binding.header.vFourth.setVisibility(View.GONE);
        } else {
            binding.header.lnSecond.setVisibility(View.VISIBLE);
            binding.header.termIcon.setVisibility(View.VISIBLE);
            binding.header.termLabel.setVisibility(View.VISIBLE);
            binding.header.vFourth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting to the header delays showTourDialog until the header has been laid out and has real
     * bounds.
     */
    public final void postTourStart() {
        if (!tourRequested) return;

        binding.header.getRoot().post(() -> showTourDialog());
    }

    /**
     * Tapping any product opens the editor for the whole list; the tapped product's id is not
     * used.
     */
    public final void setupProductList() {
        productAdapter = new ProductSelectionAdapter(productId -> editProducts());
        binding.products.attachmentList.setItemAnimator(new DefaultItemAnimator());
        binding.products.attachmentList.setAdapter(productAdapter);
    }

    /**
     * Chooses between editing the quote passed in the intent and starting a new one, and sets
     * create, taxInclusive and quoteLoaded accordingly.
     */
    public final void loadQuoteFromIntent() {
        tourRequested = getIntent().getBooleanExtra("sales_quote_tour", false);

        Parcelable parcel = getIntent().getParcelableExtra("create_sales_quote");
        quote = (DorsaNia) Parcels.unwrap(parcel);

        // An incoming quote is always treated as an edit: create is forced false, so the buttons,
        // the dates and submit all take the update path.
        if (quote != null) {
            quote.create = false;
            taxInclusive = quote.useTaxInclusive;
            quoteLoaded = true;
            refreshTransactionDates();
            applyTaxInclusiveToProducts();
            populateFromPerson();
        } else {
            // New quote: the defaults come from the user's company detail. refreshTransactionDates
            // must run before refreshTerm, because refreshTerm calls updateDueDate, which parses
            // today's date back out of tvSixth and adds the term's days.
            quote = new DorsaNia();
            quote.create = true;
            quote.taxAfterDiscount = true;
            quoteLoaded = false;
            quote.products = new ArrayList<>();

            int companyId = companyRepository.getUser().getCompanyId();
            taxInclusive = companyRepository.getCompanyDetail(companyId).isUseTaxInclusive();
            quote.message = companyRepository.getCompanyDetail(companyId).getDefaultInvoiceMessage();
            quote.useTaxInclusive = taxInclusive;

            refreshTransactionDates();
            setDefaultTerm();
            refreshTerm();
            // Points products at quote.products, so later additions through either reference
            // change the same list.
            products = quote.products;
        }
    }

    /**
     * Only loaded, tax-inclusive quotes are converted: each line's unit price and total are
     * replaced by the applyLineTax result. It runs once per load; a second call would pass the
     * already adjusted values through applyLineTax again.
     */
    public final void applyTaxInclusiveToProducts() {
        if (!quoteLoaded || !taxInclusive) return;

        for (Product product : quote.products) {
            product.sellPricePerUnit = applyLineTax(product.sellPricePerUnit, product);
            product.total = applyLineTax(product.total, product);
        }
    }

    /**
     * Copies a loaded quote into the header and into the shipping and discount holders. The header
     * text here comes from quote.personName and quote.email; initViews later runs refreshPerson,
     * which rewrites the same views from quote.person.
     */
    public final void populateFromPerson() {
        if (isNotNull(quote.person)) {
            binding.header.tvSeventh.setText(quote.personName);
            binding.header.tvFirst.setText(quote.email);
            binding.header.grSecond.setVisibility(View.GONE);
            binding.header.grFirst.setVisibility(View.VISIBLE);
            binding.header.tvFirst.setVisibility(isNotEmpty(quote.email) ? View.VISIBLE : View.GONE);

            // When the email line is hidden, the name gets the margin_12 padding above and below;
            // the float dimension is cut to whole pixels.
            float padding = isNotEmpty(quote.email) ? 0f : getResources().getDimension(R.dimen.margin_12);
            binding.header.tvSeventh.setPadding(0, (int) padding, 0, (int) padding);
        }

        // The person's own shipping address is kept apart from the quote's shipping and billing
        // addresses, and a missing person gives an empty string.
        shipping.personShippingAddress = isNotNull(quote.person) ? orEmpty(quote.person.shippingAddress) : "";
        shipping.shippingAddress = orEmpty(quote.shippingAddress);
        shipping.billingAddress = orEmpty(quote.address);
        shipping.isSameAsBilling = quote.sameAsBilling;

        if (isNotNull(quote.term)) {
            binding.header.tvFifth.setText(quote.term.name);
        }

        // Optional values are copied only when present, so a missing one keeps the value the fresh
        // Shipping object already has.
        if (isNonZero(quote.shippingPrice)) {
            shipping.shippingValue = formatDecimal(quote.shippingPrice);
        }

        if (isNotEmpty(quote.shipVia)) {
            shipping.shipVia = orEmpty(quote.shipVia);
        }

        if (isNotEmpty(quote.trackingNo)) {
            shipping.trackingNumber = orEmpty(quote.trackingNo);
        }

        if (isNotEmpty(quote.shippingDate)) {
            shipping.shippingDate = orEmpty(quote.shippingDate);
        }

        // The discount is taken over only when a type name is stored; discountValue then becomes
        // the formatted discountUnit.
        if (isNotEmpty(quote.discountTypeName)) {
            discountTypeName = orEmpty(quote.discountTypeName);
            taxAfterDiscount = quote.taxAfterDiscount;
            discountValue = formatDecimal(quote.discountUnit);
        }

        // If the loaded list is null or empty, products stays the separate empty list created with
        // the field.
        if (isNotEmptyCollection(quote.products)) {
            products = quote.products;
        }
    }

    /**
     * refreshProductList must come before recalculateTotals, because it sets quote.subtotal
     * through refreshSubtotal, and updateDiscountPercentage subtracts from that value without a
     * null check. bindTaxInclusiveListener comes last, after refreshSubtotal has already set the
     * switch.
     */
    public final void initViews() {
        refreshButtonLabels();
        bindTransactionNoField();
        refreshPerson();
        refreshProducts();
        refreshProductList();
        refreshShipping();
        refreshSummarySections();
        refreshDiscount();
        recalculateTotals();
        openTermSelector();
        bindTaxInclusiveListener();
    }

    /**
     * The EMPTY rating counts as no answer: the screen finishes without sending anything or
     * touching the CSAT model.
     */
    @Override
    public void onRatingSubmitted(SatisfactionRating rating, String comment) {
        if (rating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
            finishWithResult();
            return;
        }
        submitFeedback(rating, comment);
    }

    /**
     * First tour step after the dialog: if the summary is not yet on screen, the scroll listener
     * is installed and the view scrolled down.
     */
    @Override
    public void onRefresh() {
        postScrollAction(() -> setScrollListener());
    }

    @Override
    public void onSelect() {
        binding.products.root.post(() -> showTourStepItems());
    }

    /**
     * Tour finished: recorded under TOUR_KEY, dialog reference dropped so scroll callbacks stop,
     * and the hidden row restored.
     */
    @Override
    public void onEmpty() {
        AppPrefs.setTourShown(this, TOUR_KEY);
        tourDialog = null;
        binding.otherInfo.tvFourth.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClose() {
        StateTransitions.resetState(this);
    }

    @Override
    public void onDataLoaded() {
        StateTransitions.disableInput(this);
    }

    /**
     * Posted so the row's bounds are measured after any pending layout.
     */
    @Override
    public void onLoadFailed() {
        binding.otherInfo.tvFourth.post(() -> showTourStepProducts());
    }

    /**
     * Restores the row hidden by showTourStepProducts before highlighting the whole root.
     */
    @Override
    public void onReset() {
        binding.otherInfo.tvFourth.setVisibility(View.VISIBLE);
        binding.clRoot.post(() -> showTourStepHeader());
    }

    /**
     * Records the tour as shown and drops the dialog, like onEmpty, but leaves tvFourth's
     * visibility as it is.
     */
    @Override
    public void onRetry() {
        AppPrefs.setTourShown(this, TOUR_KEY);
        tourDialog = null;
    }

    /**
     * Guarded because presenter stays null if injection has not filled it.
     */
    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    /**
     * The progress dialog is closed when leaving the foreground, and paused blocks the feedback
     * sheet until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Cancelled or failed child screens are ignored. After other-info returns, the shipping price
     * row and the totals are refreshed because the shipping value may have changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ITEM:
                handleProductPicked(data);
                break;
            case REQUEST_CUSTOMER:
                handlePersonResult(data);
                break;
            case REQUEST_OTHER_INFO:
                handleOtherInfoResult(data);
                refreshShipping();
                recalculateTotals();
                break;
            case REQUEST_ITEMS:
                handleProductsSelected(data);
                break;
        }
    }

    /**
     * Adds the picked product with quantity 1 to a copy of the current list and sends that copy to
     * the editor. The quote only changes when the editor answers with REQUEST_ITEMS.
     */
    public final void handleProductPicked(Intent data) {
        if (data == null) return;

        Parcelable parcel = data.getParcelableExtra("select_product");
        Product product = (Product) Parcels.unwrap(parcel);
        if (product == null) return;

        product.quantity = 1f;
        List<Product> itemList = new ArrayList<>(products);
        itemList.add(product);

        Intent editIntent = EditSelectedProductActivity.newIntent(this, itemList, false, true, null, false, false);
        startActivityForResult(editIntent, REQUEST_ITEMS);
    }

    /**
     * Applies the chosen customer. A new customer first triggers a short toast.
     */
    public final void handlePersonResult(Intent data) {
        if (data == null) return;

        Parcelable parcel = data.getParcelableExtra("select_person");
        boolean isNew = data.getBooleanExtra("create", false);

        Person person = (Person) Parcels.unwrap(parcel);
        if (person == null) return;

        if (isNew) {
            Toast.makeText(this, person.displayName + " " + getResources().getString(R.string.created), Toast.LENGTH_SHORT).show();
        }

        quote.person = person;

        // A non-empty term name adopts the person's term, an empty name falls back to the
        // company's preferred term, and a null name keeps the current term.
        String termName = person.term.name;
        if (termName != null) {
            if (!termName.equals("")) {
                quote.term = person.term;
            } else {
                setDefaultTerm();
            }
        }

        // The person's addresses replace the current ones even when empty, because orEmpty turns
        // null into an empty string.
        shipping.shippingAddress = orEmpty(person.shippingAddress);
        shipping.billingAddress = orEmpty(person.billingAddress);

        refreshPerson();
        refreshShippingInfo();
        refreshTerm();
    }

    /**
     * Rebuilds quote.products from the returned list, skipping entries that unwrap to null, then
     * points products at it and refreshes the list and the totals.
     */
    public final void handleProductsSelected(Intent data) {
        if (data == null) return;

        quote.products = new ArrayList<>();
        ArrayList<Parcelable> parcels = data.getParcelableArrayListExtra("select_product");
        if (parcels == null) return;

        for (int i = 0; i < parcels.size(); i++) {
            Product product = (Product) Parcels.unwrap(parcels.get(i));
            if (product != null) {
                quote.products.add(product);
            }
        }

        products = quote.products;
        refreshProductList();
        recalculateTotals();
    }

    /**
     * A missing intent or missing extra leaves everything unchanged.
     */
    public final void handleOtherInfoResult(Intent data) {
        if (data == null) return;

        Parcelable parcel = data.getParcelableExtra("other_info");
        if (parcel == null) return;

        OtherInfo info = (OtherInfo) Parcels.unwrap(parcel);
        applyOtherInfo(info);
        refreshSummarySections();
    }

    /**
     * Takes the returned Shipping object itself as the new shipping holder. When hasShipping is
     * false, every shipping field on the quote is cleared (empty strings, null price), even if
     * that Shipping object still holds values.
     */
    public final void applyOtherInfo(OtherInfo info) {
        quote.tags = info.tags;
        quote.includedAttachmentIds = info.includedAttachmentIds;
        quote.attachments = info.attachments;
        shipping = info.shipping;
        quote.memo = info.memo;
        quote.message = info.message;
        quote.referenceNo = info.customerRefNo;
        quote.shippingAddress = info.hasShipping ? shipping.shippingAddress : "";
        quote.shippingDate = info.hasShipping ? shipping.shippingDate : "";
        quote.shippingPrice = info.hasShipping ? parseDecimal(shipping.shippingValue) : null;
        quote.shipVia = info.hasShipping ? shipping.shipVia : "";
        quote.trackingNo = info.hasShipping ? shipping.trackingNumber : "";
        quote.shippingSwitch = info.hasShipping;
    }

    /**
     * True when any one shipping field stored on the quote has a value; refreshShippingInfo and
     * openOtherInfo compute it before reading it.
     */
    public final void updateShippingSwitch() {
        quote.shippingSwitch =
            isNotEmpty(quote.shippingAddress)
                || isNotEmpty(quote.shippingDate)
                || isNotEmpty(quote.shipVia)
                || isNonZero(quote.shippingPrice)
                || isNotEmpty(quote.trackingNo);
    }

    @Override
    public void showErrorCode(int errorCode) {
        TransferAccountViewDefaults.defaultShowErrorCode(this, errorCode);
    }

    @Override
    public void showAccountPicker() {
        TransferAccountViewDefaults.defaultShowAccountPicker(this);
    }

    @Override
    public void showError(String message) {
        TransferAccountViewDefaults.defaultShowError(this, message);
    }

    /**
     * Applies the discount chosen in the sheet. The values go both to the activity fields, which
     * the calculations read, and to the quote, which is submitted.
     */
    @Override
    public void showBankDetails(String value, boolean isTaxAfterDiscount, String typeName) {
        discountValue = value;
        taxAfterDiscount = isTaxAfterDiscount;
        discountTypeName = typeName;
        quote.discountUnit = parseDecimal(value);
        quote.discountTypeName = typeName;
        quote.taxAfterDiscount = isTaxAfterDiscount;
        refreshDiscount();
        recalculateTotals();
    }

    /**
     * Removes the discount. Setting discountTypeName to null is what makes refreshDiscount hide
     * the discount row.
     */
    @Override
    public void dismissAccountPicker() {
        discountValue = "";
        taxAfterDiscount = true;
        discountTypeName = "";
        quote.discountUnit = BigDecimal.ZERO;
        quote.discountTypeName = null;
        quote.taxAfterDiscount = true;
        refreshDiscount();
        recalculateTotals();
    }

    @Override
    public void showSelectedAccount(Account account, String displayName) {
        TransferAccountViewDefaults.defaultShowSelectedAccount(this, account, displayName);
    }

    @Override
    public void showAccountDetails(Account account, String title, String id) {
        TransferAccountViewDefaults.defaultShowAccountDetails(this, account, title, id);
    }

    /**
     * Stores the server-assigned id and number. A new quote gets a toast, an analytics event and
     * maybe the feedback sheet; an edit closes after a delay.
     */
    public void showQuoteDetails(DorsaNiaDetailsResponse response) {
        if (quote.create) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
            trackQuoteCreated();
        }

        DorsaNiaDetailsResponse.DorsaNia serverQuote = response.dorsaNia;
        quote.id = serverQuote.id;
        quote.transactionNo = serverQuote.transactionNo;

        if (quote.create) {
            showFeedbackOrFinish();
        } else {
            // Clears any earlier pending finish, so repeated responses leave a single finish two
            // seconds later.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::finishWithResult, 2000L);
        }
    }

    /**
     * Logs the creation with OS and device version, the company's industry, and y or n for whether
     * the quote has tags.
     */
    public final void trackQuoteCreated() {
        UserSession user = getSession().getUser();
        Company2 companyInfo = companyRepository.getCompanyDetail(user.getCompanyId());

        Map<String, String> params = new HashMap<>();
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("device_version", Build.VERSION.RELEASE);
        params.put("company_industry", companyInfo.getIndustry());
        params.put("use_tag", quote.tags != null && !quote.tags.isEmpty() ? "y" : "n");

        AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "CREATED_SALES_QUOTE", user, params);
    }

    /**
     * The count is updated on each creation. When canShow with these thresholds returns false, the
     * model is saved and the screen finishes; otherwise runOrFallback tries the sheet and falls
     * back to finishing.
     */
    public final void showFeedbackOrFinish() {
        csatModel.updateCount();
        if (!csatModel.canShow(2, 5)) {
            CsatModelStore.save(this, csatModel);
            finishWithResult();
            return;
        }

        runOrFallback(this::showFeedbackSheet, this::finishWithResult);
    }

    /**
     * Builds a Term from the company's preferred invoice setting (label as name, position as id,
     * count as days); without one, quote.term is left as it is.
     */
    public final void setDefaultTerm() {
        int companyId = companyRepository.getUser().getCompanyId();
        Tax2 invoiceTerm = companyRepository.getCompanyDetail(companyId).getPreferredInvoiceTerm();
        if (invoiceTerm != null) {
            Term term = new Term();
            term.name = invoiceTerm.readLabel();
            term.id = invoiceTerm.readPosition();
            term.longetivity = invoiceTerm.readCount();
            quote.term = term;
        }
    }

    /**
     * Each detail row appears only when its value is set and, for shipping values, only while
     * shippingSwitch is on.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshShippingInfo() {
        binding.otherInfo.lnSeventh.setVisibility(hasShippingInfo() ? View.VISIBLE : View.GONE);
        updateShippingSwitch();

        binding.otherInfo.tvFourth.setVisibility(isShippingEmpty() ? View.GONE : View.VISIBLE);

        if (isNotEmpty(shipping.billingAddress)) {
            binding.otherInfo.lnSecond.setVisibility(View.VISIBLE);
            binding.otherInfo.tvSecond.setText(shipping.billingAddress);
        } else {
            binding.otherInfo.lnSecond.setVisibility(View.GONE);
        }

        // The switch was just recomputed from the quote's own fields, while the text shown is
        // taken from the shipping holder.
        if (isNotEmpty(shipping.shippingAddress) && quote.shippingSwitch) {
            binding.otherInfo.lnEighth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvEighth.setText(shipping.shippingAddress);
        } else {
            binding.otherInfo.lnEighth.setVisibility(View.GONE);
        }

        // The group row is hidden first and reopened by any of the date, ship-via or tracking
        // lines below, so it shows when at least one of them does.
        binding.otherInfo.lnNinth.setVisibility(View.GONE);

        if (isNotEmpty(quote.shippingDate) && quote.shippingSwitch) {
            binding.otherInfo.lnNinth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvNinth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvNinth.setText(getResources().getString(R.string.shipping_date_label) + ": " + quote.shippingDate);
        } else {
            binding.otherInfo.tvNinth.setVisibility(View.GONE);
        }

        if (isNotEmpty(quote.shipVia) && quote.shippingSwitch) {
            binding.otherInfo.lnNinth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvTenth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvTenth.setText(getResources().getString(R.string.ship_via_label) + ": " + quote.shipVia);
        } else {
            binding.otherInfo.tvTenth.setVisibility(View.GONE);
        }

        if (isNotEmpty(quote.trackingNo) && quote.shippingSwitch) {
            binding.otherInfo.lnNinth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvEleventh.setVisibility(View.VISIBLE);
            binding.otherInfo.tvEleventh.setText(getResources().getString(R.string.tracking_no_label) + ": " + quote.trackingNo);
        } else {
            binding.otherInfo.tvEleventh.setVisibility(View.GONE);
        }
    }

    public final boolean isShippingEmpty() {
        return isNotEmpty(shipping.shippingAddress)
            && isNotEmpty(quote.shippingDate)
            && isNotEmpty(shipping.billingAddress)
            && isNotEmpty(quote.shipVia)
            && isNonZero(quote.shippingPrice)
            && isNotEmpty(quote.trackingNo)
            && isNotEmpty(quote.message)
            && isNotEmpty(quote.memo)
            && isNotEmpty(quote.referenceNo)
            && isNotEmptyCollection(quote.tags)
            && isNotEmptyCollection(quote.attachments);
    }

    /**
     * The adapter, layout manager and decoration are created on the first non-empty call only;
     * later calls just pass the new tags.
     */
    public void refreshTags() {
        if (quote.tags != null && !quote.tags.isEmpty()) {
            binding.otherInfo.lnTenth.setVisibility(View.VISIBLE);

            if (tagAdapter == null) {
                tagAdapter = new TagListAdapter(quote.tags, this, false);
                ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                    .setOrientation(1)
                    .build();

                // Added only in this first-call branch, so repeated refreshes do not stack extra
                // spacing.
                setupTagDecoration();
                binding.otherInfo.rvTaxes.setNestedScrollingEnabled(false);
                binding.otherInfo.rvTaxes.setLayoutManager(layoutManager);
                // Lets up to 10 recycled holders of view types 0 and 1 be kept for the chip list.
                binding.otherInfo.rvTaxes.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.otherInfo.rvTaxes.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.otherInfo.rvTaxes.setAdapter(tagAdapter);
            } else {
                tagAdapter.setTags(quote.tags);
            }
        } else {
            binding.otherInfo.lnTenth.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as refreshTags: the adapter is built once, then updated in place.
     */
    public final void refreshAttachments() {
        if (quote.attachments != null && !quote.attachments.isEmpty()) {
            binding.otherInfo.lnFirst.setVisibility(View.VISIBLE);

            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(quote.attachments, false,  null);
                binding.otherInfo.rvItems.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(quote.attachments);
            }
        } else {
            binding.otherInfo.lnFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes quote.subtotal before handing the list to the adapter; the info block is shown
     * only when there are products.
     */
    public final void refreshProductList() {
        refreshSubtotal();
        productAdapter.replaceProducts(products);

        if (products.isEmpty()) {
            binding.products.infoLayout.setVisibility(View.GONE);
        } else {
            binding.products.infoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same visibility rule as refreshProductList but without the subtotal, and an empty list
     * clears the adapter.
     */
    public final void refreshProducts() {
        if (products.isEmpty()) {
            binding.products.infoLayout.setVisibility(View.GONE);
            productAdapter.clear();
        } else {
            binding.products.infoLayout.setVisibility(View.VISIBLE);
            productAdapter.replaceProducts(products);
        }
    }

    /**
     * A new quote shows today for both dates; an edit shows its stored dates.
     */
    public final void refreshTransactionDates() {
        if (quote.create) {
            binding.header.tvSixth.setText(currencyFormatter.today());
            binding.header.tvSecond.setText(currencyFormatter.today());
        } else {
            binding.header.tvSixth.setText(quote.transactionDate);
            binding.header.tvSecond.setText(quote.dueDate);
        }
    }

    public final void refreshButtonLabels() {
        if (quote.create) {
            binding.tvThird.setText(getString(R.string.new_quote));
            binding.tvSecond.setText(getString(R.string.create));
        } else {
            binding.tvThird.setText(getString(R.string.update_sales_quote));
            binding.tvSecond.setText(getString(R.string.update_label));
        }
    }

    /**
     * Without a customer, the customer block is swapped for its empty state. With one, the name,
     * email and padding follow the same rule as populateFromPerson.
     */
    public final void refreshPerson() {
        if (quote.person == null) {
            binding.header.grFirst.setVisibility(View.GONE);
            binding.header.tvFirst.setVisibility(View.GONE);
            binding.header.grSecond.setVisibility(View.VISIBLE);
        } else {
            binding.header.tvSeventh.setText(quote.person.displayName);
            binding.header.tvFirst.setText(quote.person.email);
            binding.header.grFirst.setVisibility(View.VISIBLE);
            binding.header.grSecond.setVisibility(View.GONE);
            binding.header.tvFirst.setVisibility(isNotEmpty(quote.person.email) ? View.VISIBLE : View.GONE);

            float padding = isNotEmpty(quote.person.email) ? 0f : getResources().getDimension(R.dimen.margin_12);
            binding.header.tvSeventh.setPadding(0, (int) padding, 0, (int) padding);
        }
    }

    /**
     * updateDueDate runs even with no term; it then only copies the transaction date into the
     * quote.
     */
    public final void refreshTerm() {
        if (quote.term != null) {
            binding.header.tvFifth.setText(quote.term.name);
            updateDueDateEnabled();
        }
        updateDueDate();
    }

    /**
     * Reruns every other-info row from the current quote and shipping state.
     */
    public final void refreshSummarySections() {
        refreshShippingInfo();
        refreshMessage();
        refreshMemo();
        refreshReference();
        refreshTags();
        refreshAttachments();
    }

    public final void refreshMessage() {
        if (isNotEmpty(quote.message)) {
            binding.otherInfo.lnFifth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvSixth.setText(quote.message);
        } else {
            binding.otherInfo.lnFifth.setVisibility(View.GONE);
        }
    }

    public final void refreshReference() {
        if (isNotEmpty(quote.referenceNo)) {
            binding.otherInfo.lnThird.setVisibility(View.VISIBLE);
            binding.otherInfo.tvThird.setText(quote.referenceNo);
        } else {
            binding.otherInfo.lnThird.setVisibility(View.GONE);
        }
    }

    public final void refreshMemo() {
        if (isNotEmpty(quote.memo)) {
            binding.otherInfo.lnFourth.setVisibility(View.VISIBLE);
            binding.otherInfo.tvFifth.setText(quote.memo);
        } else {
            binding.otherInfo.lnFourth.setVisibility(View.GONE);
        }
    }

    /**
     * Writes quote.balanceDue and the two amount labels. Example: quote.subtotal 1000, line sum 0,
     * discount 100, tax 90 and shipping 10 give a balance of 1000; with a payment of 200 the due
     * amount shown is 800. A missing or zero payment counts as zero.
     */
    public void recalculateTotals() {
        BigDecimal payment = isNonZero(quote.paymentReceive)
            ? quote.paymentReceive
            : BigDecimal.ZERO;

        Pair<BigDecimal, BigDecimal> amounts = computeTotals();
        BigDecimal balance = amounts.first;
        BigDecimal total = amounts.second;

        // With no subtotal computed yet, the amount due is shown as zero.
        BigDecimal balanceDue = quote.subtotal != null
            ? balance.subtract(payment)
            : BigDecimal.ZERO;

        BigDecimal adjustedTotal = total.subtract(payment);
        quote.balanceDue = balanceDue;

        binding.tvFirst.setText(dateFormatter.formatIdrMoney(balanceDue));
        binding.summary.tvLabel3.setText(dateFormatter.formatIdrMoney(adjustedTotal));
    }

    /**
     * Reads the text value from the shipping holder rather than quote.shippingPrice; an empty text
     * gives zero.
     */
    public final BigDecimal computeShippingValue() {
        BigDecimal shippingAmount = BigDecimal.ZERO;
        if (isNotEmpty(shipping.shippingValue)) {
            shippingAmount = parseDecimal(shipping.shippingValue);
        }
        return shippingAmount;
    }

    /**
     * Adds up the tax amounts of every detail the calculator builds from the lines, discount,
     * tax-inclusive flag and loaded state; a null product list gives zero.
     */
    public final BigDecimal computeTax() {
        BigDecimal taxAmount = BigDecimal.ZERO;

        if (quote.products != null) {
            BigDecimal discount = parseDecimal(discountValue);
            LinkedHashMap<Integer, TaxDetail> details = taxCalculator.buildProductTaxDetails(
                quote.products,
                discount,
                taxAfterDiscount,
                "sales",
                discountTypeName,
                taxInclusive,
                quoteLoaded);

            for (Map.Entry<Integer, TaxDetail> entry : details.entrySet()) {
                taxAmount = taxAmount.add(details.get(entry.getKey()).getTaxAmount());
            }
        }

        return taxAmount;
    }

    /**
     * Also updates quote.discountPercentage first and quote.taxAmount afterwards. The balance
     * starts from quote.subtotal minus the line sum and discount, plus tax and shipping; the
     * second amount uses the same steps starting from zero.
     */
    public final Pair<BigDecimal, BigDecimal> computeTotals() {
        updateDiscountPercentage();

        BigDecimal subtotal = computeSubtotal();
        BigDecimal shippingValue = computeShippingValue();
        BigDecimal tax = computeTax();
        BigDecimal discount = computeDiscount();

        BigDecimal balance = BigDecimal.ZERO;
        if (quote.subtotal != null) {
            balance = quote.subtotal.subtract(subtotal).subtract(discount).add(tax).add(shippingValue);
        }

        BigDecimal total = BigDecimal.ZERO.subtract(subtotal).subtract(discount).add(tax).add(shippingValue);
        quote.taxAmount = tax;

        return new Pair<>(balance, total);
    }

    /**
     * A Value discount is used as an amount as it stands; any other type is treated as a rate
     * applied with applyPercent. Both cases need a subtotal and a non-empty discountValue,
     * otherwise the amount is zero.
     */
    public final BigDecimal computeDiscount() {
        BigDecimal discountAmount = BigDecimal.ZERO;
        if (quote.subtotal != null && isNotEmpty(discountValue)) {
            if (discountTypeName.equals("Value")) {
                discountAmount = parseDecimal(discountValue);
            } else {
                // The base is the subtotal minus the line sum: a subtotal of 1000 and a line sum
                // of 100 give a base of 900.
                BigDecimal taxableAmount = quote.subtotal.subtract(computeSubtotal());
                BigDecimal discountRate = parseDecimal(discountValue);
                discountAmount = applyPercent(taxableAmount, discountRate);
            }
        }

        // A zero result puts the parsed discountValue on the label instead of the computed amount.
        if (discountAmount.compareTo(BigDecimal.ZERO) == 0) {
            binding.summary.tvLabel10.setText(dateFormatter.formatIdrMoney(parseDecimal(discountValue)));
        } else {
            binding.summary.tvLabel10.setText(dateFormatter.formatIdrMoney(discountAmount));
        }

        return discountAmount;
    }

    /**
     * With no discount nothing is written. A Value discount becomes a percentage of the same base
     * computeDiscount uses; otherwise the entered rate is stored as the percentage. quote.subtotal
     * must already be set.
     */
    public final void updateDiscountPercentage() {
        if (discountValue.equals("")) return;

        if (discountTypeName.equals("Value")) {
            BigDecimal discountAmount = parseDecimal(discountValue);
            BigDecimal subtotal = quote.subtotal.subtract(computeSubtotal());
            quote.discountPercentage = percentage(discountAmount, subtotal);
        } else {
            quote.discountPercentage = parseDecimal(discountValue);
        }
    }

    /**
     * The shipping row is shown with the stored price only when the price is non-zero.
     */
    public final void refreshShipping() {
        if (isNonZero(quote.shippingPrice)) {
            binding.summary.lnThird.setVisibility(View.VISIBLE);
            binding.summary.tvLabel5.setText(dateFormatter.formatIdrMoney(quote.shippingPrice));
            return;
        }

        binding.summary.lnThird.setVisibility(View.GONE);
    }

    /**
     * Sums the line totals through the calculator and puts the result on the label as a side
     * effect; every totals pass calls it several times.
     */
    public final BigDecimal computeSubtotal() {
        BigDecimal total = taxCalculator.sumLineTotals(quote.products, "sales", taxInclusive, true);
        binding.summary.tvLabel4.setText(dateFormatter.formatIdrMoney(total));
        return total;
    }

    /**
     * A stored type name shows the discount row and hides tvLabel1; with no type the reverse
     * holds.
     */
    public final void refreshDiscount() {
        if (quote.discountTypeName != null) {
            binding.summary.lnFirst.setVisibility(View.VISIBLE);
        } else {
            binding.summary.lnFirst.setVisibility(View.GONE);
        }

        if (quote.discountTypeName != null) {
            binding.summary.tvLabel1.setVisibility(View.GONE);
        } else {
            binding.summary.tvLabel1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets quote.subtotal from the calculator's base sum, which later total steps subtract from,
     * and lets the presenter set the tax switch to match taxInclusive.
     */
    public final void refreshSubtotal() {
        BigDecimal lineTotal = taxCalculator.sumBaseAmounts(quote.products, "sales", taxInclusive, quoteLoaded);

        quote.subtotal = lineTotal;
        binding.summary.tvLabel8.setText(dateFormatter.formatIdrMoney(lineTotal));
        presenter.setSwitchChecked(binding.summary.swTaxToggle, taxInclusive);
    }

    /**
     * Equal horizontal and vertical spacing of margin_8 pixels between tag chips.
     */
    public final void setupTagDecoration() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.otherInfo.rvTaxes.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    /**
     * From API 23 a scroll listener can tell when the bottom is reached, so the view scrolls and
     * the listener retries the step. On older versions the scroll is followed by a posted retry
     * instead.
     */
    public final void setScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(
                (View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onTourScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY));

            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
            postScrollAction(null);
        }
    }

    /**
     * Bound after the initial refresh, so only user changes reach onTaxInclusiveChanged.
     */
    public final void bindTaxInclusiveListener() {
        binding.summary.swTaxToggle.setOnCheckedChangeListener(
            (button, isChecked) -> onTaxInclusiveChanged(button, isChecked));
    }

    /**
     * Posting defers the check until the summary has been laid out.
     */
    public final void postScrollAction(Action action) {
        binding.summary.getRoot().post(() -> runWhenTourReady(action));
    }

    /**
     * Empty messages and a missing error-dialog helper produce nothing. Other messages are shown
     * as a single bullet line, except one exact null-Integer message, for which no dialog appears.
     */
    @Override
    public void updateSwitchState(String errorText, Boolean enabled) {
        if (TextUtils.isEmpty(errorText)) {
            return;
        }

        if (getErrorDialogs() == null) {
            return;
        }

        String formattedError = "\u2022 " + errorText + "\n";

        if (!errorText.equals("Attempt to invoke virtual method 'int java.lang.Integer.intValue()' on a null object reference")) {
            alertHelper.showErrorDialog(this, "Warning", formattedError);
        }
    }

    /**
     * True when any one of the shipping, address, note, reference, tag or attachment values is
     * set; it decides whether the whole detail block appears.
     */
    public final boolean hasShippingInfo() {
        return isNotEmpty(shipping.shippingAddress)
            || isNotEmpty(quote.shippingDate)
            || isNotEmpty(quote.shipVia)
            || isNotEmpty(shipping.billingAddress)
            || isNonZero(quote.shippingPrice)
            || isNotEmpty(quote.trackingNo)
            || isNotEmpty(quote.message)
            || isNotEmpty(quote.memo)
            || isNotEmpty(quote.referenceNo)
            || isNotEmptyCollection(quote.tags)
            || isNotEmptyCollection(quote.attachments);
    }

    /**
     * Only edits set submitted; both paths leave the rest of the work to the presenter.
     */
    public final void submit() {
        if (quote.create) {
            presenter.submitNewQuote(quote);
        } else {
            submitted = true;
            presenter.submitEditedQuote(quote);
        }
    }

    /**
     * Both dialogs lead to finishWithCancel(true); only the title and text differ.
     */
    public final void confirmCancel() {
        if (quote.create) {
            alertHelper.createYesNoDialog(this, getString(R.string.cancel_create_activity_title), getString(R.string.cancel_create_activity_description), this::cancelCreate).show();
        } else {
            alertHelper.createYesNoDialog(this, getString(R.string.cancel_edit_activity_title), getString(R.string.cancel_edit_activity_description), this::cancelEdit).show();
        }
    }

    /**
     * Even a cancelled result carries the current quote and the cancel flag, so the caller can
     * read both.
     */
    public void finishWithCancel(boolean isCancelled) {
        Intent result = new Intent();
        Bundle extras = new Bundle();

        extras.putParcelable("create_sales_quote", Parcels.wrap(quote));
        extras.putParcelable("cancel_quote", Parcels.wrap(isCancelled));

        result.putExtras(extras);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /**
     * Closes the progress dialog, then returns the quote and create_type with RESULT_OK.
     */
    public final void finishWithResult() {
        hideProgress();
        Intent result = new Intent();
        Bundle bundle = new Bundle();

        submitted = false;
        bundle.putParcelable("create_sales_quote", Parcels.wrap(quote));
        bundle.putInt("create_type", createType);

        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Copies the transaction date into the quote, then sets the due date that many days later: a
     * term of 30 days moves it 30 days after the transaction date. Without a term, the due date is
     * left as it is.
     */
    public final void updateDueDate() {
        quote.transactionDate = binding.header.tvSixth.getText().toString();
        DateTimeFormatter formatter = DateTimeFormat.forPattern(PICKER_PATTERN);
        DateTime pickedDate = formatter.parseDateTime(binding.header.tvSixth.getText().toString());

        if (quote.term != null) {
            pickedDate = pickedDate.plusDays(quote.term.longetivity);
            binding.header.tvSecond.setText(formatter.print(pickedDate));
            quote.dueDate = binding.header.tvSecond.getText().toString();
        }
    }

    /**
     * quote.term must be non-null here; refreshTerm only calls this inside its null check.
     */
    public final void updateDueDateEnabled() {
        // The due-date row is enabled and the due date fully opaque only for the "Custom" term.
        binding.header.lnFirst.setEnabled(quote.term.name.equals("Custom"));
        binding.header.tvSecond.setAlpha(quote.term.name.equals("Custom") ? 1.0f : 0.5f);
    }

    /**
     * Skipped while the activity is finishing; otherwise a showing dialog is dismissed.
     */
    @Override
    public void hideProgress() {
        if (isFinishing()) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is created lazily and reused; an already showing dialog is left alone. The
     * message depends on create only when showMessage is true and a quote exists.
     */
    @Override
    public void setProgressVisible(boolean showMessage) {
        if (progressDialog == null) {
            progressDialog = alertHelper.createProgressDialog(this);
        }
        if (progressDialog.isShowing()) return;

        if (quote != null) {
            if (showMessage) {
                progressDialog.setMessage(quote.create
                    ? getResources().getString(R.string.creating_transaction)
                    : getResources().getString(R.string.updating_transaction));
            } else {
                progressDialog.setMessage("");
            }
        }

        progressDialog.show();
    }

    // Picker dialogs

    public DatePickerDialog createDatePickerDialog(Context context, TextView dateView) {
        // Starts the picker at the view's current date, or today when it is empty. The transaction
        // date from tvSixth is parsed for use as the due date's lower bound.
        String existingDate = dateView.getText().equals("") ? currencyFormatter.today() : dateView.getText().toString();
        DateTimeFormatter formatter = DateTimeFormat.forPattern(PICKER_PATTERN);
        DateTime selectedDate = formatter.parseDateTime(existingDate);
        DateTime today = formatter.parseDateTime(binding.header.tvSixth.getText().toString());

        int year = selectedDate.getYear();
        // Joda months run 1 to 12 while DatePickerDialog expects 0 to 11, so month 3 becomes 2.
        int month = selectedDate.getMonthOfYear() - 1;
        int day = selectedDate.getDayOfMonth();

        alertHelper.ensureLocale(context, alertHelper.getCompanyName(companyRepository));

        DatePickerDialog dialog = new DatePickerDialog(
            context,
            (picker, year1, month1, day1) -> onTransactionDateSet(context, dateView, today, picker, year1, month1, day1),
            year, month, day
        );

        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getResources().getString(android.R.string.cancel),
            (d, w) -> onDialogButtonClick(d, w)
        );

        // The due-date picker cannot go below the transaction date, matching the check in
        // onTransactionDateSet.
        if (dateView == binding.header.tvSecond) {
            Calendar minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, today.getYear());
            minDate.set(Calendar.MONTH, today.getMonthOfYear() - 1);
            minDate.set(Calendar.DAY_OF_MONTH, today.getDayOfMonth());
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        // The dialog closes only through its buttons, so every choice passes through the callbacks
        // above.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void showTransactionDatePicker() {
        DatePickerDialog dialog = createDatePickerDialog(this, binding.header.tvSixth);
        dialog.show();
    }

    public void showDueDatePicker() {
        DatePickerDialog dialog = createDatePickerDialog(this, binding.header.tvSecond);
        dialog.show();
    }

    // Sheet and activity openers

    public void openFilePicker() {
        // Starts product selection; the single picked product comes back as REQUEST_ITEM.
        navigator.startProductSelectWithWarehouse(this, REQUEST_ITEM, null, false, false);
    }

    /**
     * Starts person selection; the result comes back as REQUEST_CUSTOMER.
     */
    public void openAttachmentPicker() {
        navigator.startPersonSelect(this, REQUEST_CUSTOMER, false, true);
    }

    /**
     * Sends the current list to the editor; the edited list replaces the quote's products in
     * handleProductsSelected.
     */
    public void editProducts() {
        Intent intent = EditSelectedProductActivity.newIntent(this, products, false, true, null, false, true);
        startActivityForResult(intent, REQUEST_ITEMS);
    }

    /**
     * Asks the presenter for terms; they arrive in showTerm.
     */
    public void openTermSelector() {
        presenter.loadTerm(0, "", "term");
    }

    /**
     * Opens the term sheet only when the quote has a term with an id, preselecting that id.
     */
    public void showTermSheet() {
        if (isNotNull(quote.term) && isNotNull(quote.term.id))
            TermRedesignBottomSheet.newInstance(quote.term.id).show(getSupportFragmentManager(), TermRedesignBottomSheet.class.getName());
    }

    /**
     * The switch is recomputed first, so the mapped OtherInfo reflects the quote's current
     * shipping fields.
     */
    public void openOtherInfo() {
        updateShippingSwitch();
        Intent intent = OtherInfoActivity.createIntent(this, OtherInfo.mapData(shipping, quote));
        startActivityForResult(intent, REQUEST_OTHER_INFO);
    }

    /**
     * Whether a discount exists is taken from the discount row's visibility, which refreshDiscount
     * keeps in step with quote.discountTypeName.
     */
    public void showDiscountSheet() {
        boolean hasDiscount = binding.summary.lnFirst.getVisibility() == View.VISIBLE;
        DiscountBottomSheet.newInstance(discountValue, discountTypeName, taxAfterDiscount, hasDiscount)
            .show(getSupportFragmentManager(), DiscountBottomSheet.class.getName());
    }

    public final void showCreateSalesSheet() {
        CreateSalesBottomSheet.newInstanceWithSendOption(getString(R.string.create_sales_quote_label))
            .show(getSupportFragmentManager(), CreateSalesBottomSheet.class.getName());
    }

    /**
     * Not shown while finishing or paused, since adding a fragment then is not allowed.
     */
    public final void showFeedbackSheet() {
        if (isFinishing() || paused) {
            return;
        }

        CSATFeatureBottomSheet.newInstance("SALES_QUOTE").show(getSupportFragmentManager(), CSATFeatureBottomSheet.class.getName());
    }

    /**
     * When no request can be built, nothing happens and the screen stays open. Otherwise the CSAT
     * model is reset and saved before sending, and onFeedbackDone finishes afterwards.
     */
    public final void submitFeedback(SatisfactionRating rating, String comment) {
        CSATFeatureFeedbackRequest request = buildFeatureFeedbackRequest(companyRepository, rating.valueString(), comment, "SALES_QUOTE");
        if (request == null) return;

        setProgressVisible(false);
        csatModel.reset();
        CsatModelStore.save(this, csatModel);
        sendFeatureFeedback(request, this::onFeedbackDone);
    }

    /**
     * Checks, in order, the network, then the customer, then the products; the first failure stops
     * the submission.
     */
    public void validateAndSubmit() {
        if (!networkUtils.isNetworkConnected(this)) {
            showToast(R.string.offline);
            return;
        }

        Pair<Boolean, String> customerResult = validateCustomer();
        if (!customerResult.first) {
            alertHelper.showErrorDialog(this, "Warning", customerResult.second);
            return;
        }

        Pair<Boolean, String> productsResult = validateProducts();
        if (!productsResult.first) {
            /* Show error details */
            alertHelper.showErrorDialog(this, "Warning", productsResult.second);
            return;
        }

        /* Both validations is successful */
        if (quote.create && !requiresSalesApproval(companyRepository)) {
            // New quotes that need no approval go through the create sheet, whose choice arrives
            // in onIndexChanged and then calls submit; edits and quotes needing approval are
            // submitted at once.
            showCreateSalesSheet();
        } else {
            submit();
        }
    }

    /**
     * Validates the header texts rather than quote.person: a blank name fails, and an email fails
     * only when it is present and does not match the injected filter.
     */
    public final Pair<Boolean, String> validateCustomer() {
        if (binding.header.tvSeventh.getText().toString().equals("")) {
            String errorMsg = "\u2022 " + getResources().getString(R.string.empty_customer) + "\n";
            return new Pair<>(Boolean.FALSE, errorMsg);
        }

        if (!binding.header.tvFirst.getText().toString().equals("") &&
            !emailValidator.getFilter().test(binding.header.tvFirst.getText().toString())) {
            String errorMsg = "\u2022 " + getResources().getString(R.string.incorrect_email_format) + "\n";
            return new Pair<>(Boolean.FALSE, errorMsg);
        }
        return new Pair<>(Boolean.TRUE, "");
    }

    /**
     * Checks the products field, so a quote without lines cannot be submitted.
     */
    public final Pair<Boolean, String> validateProducts() {
        if (products.isEmpty()) {
            String errorMsg = "\u2022 " + getResources().getString(R.string.product_empty) + "\n";
            return new Pair<>(Boolean.FALSE, errorMsg);
        }
        return new Pair<>(Boolean.TRUE, "");
    }

    /**
     * Called from the create sheet. Index 1 sets sendNow, and the holder's addresses are copied
     * into the quote because submission reads them from there.
     */
    @Override
    public void onIndexChanged(int index) {
        createType = index;
        sendNow = index == 1;

        quote.shippingAddress = shipping.shippingAddress;
        quote.address = shipping.billingAddress;
        submit();
    }

    /**
     * Converts each returned item into a Term and appends it, for the Custom lookup and getTerms.
     */
    @Override
    public void showTerm(TermResponse response) {
        for (TermResponse.Data term : response.data) {
            Term newTerm = new Term();
            newTerm.id = term.id;
            newTerm.longetivity = term.longetivity;
            newTerm.name = term.name;
            terms.add(newTerm);
        }
    }

    /**
     * The chosen term triggers the due-date recalculation, and refreshTerm also updates the label
     * and whether the due date can be edited.
     */
    @Override
    public void addTerm(Term term) {
        quote.term = term;
        refreshTerm();
        updateDueDate();
    }

    @Override
    public List<Term> getTerms() {
        return terms;
    }

    /**
     * Any existing number is filled in before the watcher is attached, and from then on every edit
     * is written straight into quote.transactionNo.
     */
    public final void bindTransactionNoField() {
        if (isNotEmpty(quote.transactionNo)) {
            binding.header.etInput.setText(quote.transactionNo);
        }

        binding.header.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                getQuote(CreateDorsaNiaActivity.this).transactionNo = s.toString();
            }
        });
    }

    /**
     * Shows or hides the summary detail block and flips the arrow to match.
     */
    public void toggleSection() {
        if (binding.summary.lnFourth.getVisibility() == View.VISIBLE) {
            binding.summary.lnFourth.setVisibility(View.GONE);
            binding.summary.ivClose.setImageResource(R.drawable.ic_arrow_down);
        } else {
            binding.summary.lnFourth.setVisibility(View.VISIBLE);
            binding.summary.ivClose.setImageResource(R.drawable.ic_arrow_up);
        }
    }
}
