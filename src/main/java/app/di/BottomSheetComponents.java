/*
 * Builds a BottomSheetInjector on top of an ApplicationComponent and fills bottom sheets with
 * services read from it. The Builder needs only the ApplicationComponent; the module setters
 * null-check their argument and discard it. BottomSheetComponentImpl keeps just that component.
 * For each sheet type it handles, it calls static setter helpers with values from the component's
 * getters, each passed through checkNotNullFromProvides. The inject(...) overloads route to named
 * injectX methods, which route to injectXBottomSheet helpers that return the same instance. Many
 * named methods have empty bodies and leave their sheet unchanged.
 */
package app.di;

import app.expense.injection.ExpenseCreateBottomSheetInjector;
import app.feedback.CSATBottomSheetSetters;
import app.presenter.accountselect.AccountSelectBottomSheetInjector;
import dagger.internal.Preconditions;
import di.BottomSheetModule;
import id.jurnal.mobile.views.base.term.TermBottomSheet;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.addemail.AddEmailBottomSheet;
import id.jurnal.mobile.views.bottomsheet.asper.SelectAsPerBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.NewAttachmentBottomSheet;
import id.jurnal.mobile.views.bottomsheet.contact.ContactSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.csat.CSATBottomSheet;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DepositBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.PaymentAmountBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.NewPaymentMethodBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.PaymentMethodBottomSheet;
import id.jurnal.mobile.views.bottomsheet.sales.CreateSalesBottomSheet;
import id.jurnal.mobile.views.bottomsheet.transactiontype.SelectTransactionTypeBottomSheet;
import id.jurnal.mobile.views.dashboard.DashboardBottomSheet;
import id.jurnal.mobile.views.expense.create.ExpenseCreateBottomSheet;
import id.jurnal.mobile.views.options.transaction.TransactionBottomSheet;
import id.jurnal.mobile.views.person.preview.PreviewCustomerBottomSheet;
import id.jurnal.mobile.views.person.select.PersonSelectBottomSheet;
import id.jurnal.mobile.views.tax.NewSelectTaxBottomSheet;
import id.jurnal.mobile.views.tax.SelectTaxBottomSheet;
import term.inject.TermBottomSheetInjector;
import term.inject.TermRedesignBottomSheetInjector;
import ui.dashboard.DashboardBottomSheetInjector;
import ui.dashboard.DashboardPresenter;
import ui.dashboard.DashboardPresenterInjector;
import ui.dashboard.DashboardPresenterProvider;

public final class BottomSheetComponents {
  /**
   * Returns a new Builder on each call; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationComponent appComponent;

    /**
     * The only input that build() requires. build() hands it to checkBuilderRequirement before constructing the
     * component.
     */
    public Builder appComponent(ApplicationComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Sets the same field as appComponent(), so whichever of the two is called last decides the
     * component.
     */
    public Builder applicationComponent(ApplicationComponent component) {
      return appComponent(component);
    }

    /**
     * module() and pageModule() both forward to bottomSheetModule. A null argument still throws
     * NullPointerException, and a non-null one has no effect.
     */
    public Builder module(BottomSheetModule module) {
      return bottomSheetModule(module);
    }

    public Builder pageModule(BottomSheetModule module) {
      return bottomSheetModule(module);
    }

    /**
     * The module is declared, but an instance is not used in the component.
     */
    public Builder bottomSheetModule(BottomSheetModule module) {
      // The module goes through checkNotNull, but the result is dropped, so passing one changes
      // nothing that gets injected.
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationComponent when none was set. Each call wraps
     * the same ApplicationComponent in a new BottomSheetComponentImpl, so singletons held by that
     * component are shared across all results.
     */
    public BottomSheetInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new BottomSheetComponentImpl(appComponent);
    }
  }

  /**
   * Holds no state besides the ApplicationComponent. Injecting the same sheet twice simply reads
   * the getters again and repeats every setter call.
   */
  public static final class BottomSheetComponentImpl implements BottomSheetInjector {
    public final ApplicationComponent component;

    public final BottomSheetComponentImpl self = this;

    public BottomSheetComponentImpl(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * These four inject overloads only forward. inject(PaymentAmountBottomSheet),
     * inject(PreviewCustomerBottomSheet) and inject(TransactionBottomSheet) reach named methods
     * whose bodies are empty.
     */
    @Override
    public void inject(AccountSelectBottomSheet target) {
      injectAccountSelect(target);
    }

    @Override
    public void inject(PaymentAmountBottomSheet target) {
      injectPaymentAmount(target);
    }

    @Override
    public void inject(PreviewCustomerBottomSheet target) {
      injectPreviewCustomer(target);
    }

    @Override
    public void inject(TransactionBottomSheet target) {
      injectTransaction(target);
    }

    /**
     * Forwards to injectAccountSelectBottomSheet, which sets only the ConnectionChecker obtained
     * from getScheduler.
     */
    @Override
    public void injectAccountSelect(AccountSelectBottomSheet bounceSheet) {
      injectAccountSelectBottomSheet(bounceSheet);
    }

    /**
     * With an empty body, an AddEmailBottomSheet passed here receives nothing from this component.
     * The same holds for each named inject method below whose body is empty.
     */
    @Override
    public void injectAddEmail(AddEmailBottomSheet homePresenter) {
    }

    @Override
    public void injectAttachment(AttachmentBottomSheet homePresenter) {
    }

    @Override
    public void injectContactSelect(ContactSelectBottomSheet homePresenter) {
    }

    @Override
    public void injectCreateSales(CreateSalesBottomSheet homePresenter) {
    }

    /**
     * CSAT sheets get the LocalDataStore as submit listener and the UiUtils as rating listener,
     * through injectCSATBottomSheet.
     */
    @Override
    public void injectCSAT(CSATBottomSheet bounceSheet) {
      injectCSATBottomSheet(bounceSheet);
    }

    @Override
    public void injectCSATFeature(CSATFeatureBottomSheet homePresenter) {
    }

    @Override
    public void injectDashboard(DashboardBottomSheet bounceSheet) {
      injectDashboardBottomSheet(bounceSheet);
    }

    @Override
    public void injectDeposit(DepositBottomSheet homePresenter) {
    }

    @Override
    public void injectDetailOption(DetailOptionBottomSheet homePresenter) {
    }

    /**
     * Fills a DashboardPresenter with four services: the ApiService from getExportService, the
     * LocalDataStore from getNetworkClient, the UiUtils from getCacheManager and the DateUtils
     * from getSyncService. checkNotNullFromProvides throws NullPointerException on a null value.
     * Since the setters run in order, a failure partway leaves the earlier fields already set on
     * the presenter.
     */
    public final DashboardPresenter injectDashboardSheetBase(DashboardPresenter instance) {
      DashboardPresenterInjector.setApi(instance, Preconditions.checkNotNullFromProvides(component.getExportService()));
      DashboardPresenterInjector.setRepository(instance, Preconditions.checkNotNullFromProvides(component.getNetworkClient()));
      DashboardPresenterInjector.setDataSource(instance, Preconditions.checkNotNullFromProvides(component.getCacheManager()));
      DashboardPresenterInjector.setViewModel(instance, Preconditions.checkNotNullFromProvides(component.getSyncService()));
      return instance;
    }

    /**
     * Forwards to injectExpenseCreateBottomSheet, which sets the same two services that
     * TermBottomSheet receives.
     */
    @Override
    public void injectExpenseCreate(ExpenseCreateBottomSheet homePresenter) {
      injectExpenseCreateBottomSheet(homePresenter);
    }

    @Override
    public void injectNewAttachment(NewAttachmentBottomSheet homePresenter) {
    }

    @Override
    public void injectNewPaymentMethod(NewPaymentMethodBottomSheet homePresenter) {
    }

    @Override
    public void injectNewSelectTax(NewSelectTaxBottomSheet homePresenter) {
    }

    @Override
    public void injectPaymentAmount(PaymentAmountBottomSheet homePresenter) {
    }

    @Override
    public void injectPaymentMethod(PaymentMethodBottomSheet homePresenter) {
    }

    @Override
    public void injectPersonSelect(PersonSelectBottomSheet homePresenter) {
    }

    @Override
    public void injectPreviewCustomer(PreviewCustomerBottomSheet homePresenter) {
    }

    @Override
    public void injectSelectAsPer(SelectAsPerBottomSheet homePresenter) {
    }

    @Override
    public void injectSelectTax(SelectTaxBottomSheet homePresenter) {
    }

    @Override
    public void injectSelectTransactionType(SelectTransactionTypeBottomSheet bounceSheet) {
    }

    @Override
    public void injectTerm(TermBottomSheet bounceSheet) {
      injectTermBottomSheet(bounceSheet);
    }

    @Override
    public void injectTermRedesign(TermRedesignBottomSheet contactListActivity) {
      injectTermRedesignBottomSheet(contactListActivity);
    }

    @Override
    public void injectTransaction(TransactionBottomSheet homePresenter) {
    }

    /**
     * Takes a presenter from DashboardPresenterProvider.createPresenter() and injects it before
     * returning it. The component keeps no reference to the result, so each call asks the provider
     * again.
     */
    public final DashboardPresenter createDashboardSheetBase() {
      return injectDashboardSheetBase(DashboardPresenterProvider.createPresenter());
    }

    /**
     * Returns the instance it was given, so the call can be chained; the injectCSAT override
     * ignores that return value.
     */
    public final CSATBottomSheet injectCSATBottomSheet(CSATBottomSheet instance) {
      CSATBottomSheetSetters.setSubmitListener(instance, Preconditions.checkNotNullFromProvides(component.getNetworkClient()));
      CSATBottomSheetSetters.setRatingListener(instance, Preconditions.checkNotNullFromProvides(component.getCacheManager()));
      return instance;
    }

    /**
     * The presenter is created and fully injected first, then handed to the sheet. After that the
     * sheet gets its own LocalDataStore, UiUtils and DateUtils from the same getters, plus the
     * IntentLauncher from getAuthService. With ApplicationComponentImpl as the component, sheet
     * and presenter end up holding the same cached instances.
     */
    public final DashboardBottomSheet injectDashboardBottomSheet(DashboardBottomSheet instance) {
      DashboardBottomSheetInjector.setPresenter(instance, createDashboardSheetBase());
      DashboardBottomSheetInjector.setRepository(instance, Preconditions.checkNotNullFromProvides(component.getNetworkClient()));
      DashboardBottomSheetInjector.setDataSource(instance, Preconditions.checkNotNullFromProvides(component.getCacheManager()));
      DashboardBottomSheetInjector.setViewModel(instance, Preconditions.checkNotNullFromProvides(component.getSyncService()));
      DashboardBottomSheetInjector.setFormatter(instance, Preconditions.checkNotNullFromProvides(component.getAuthService()));
      return instance;
    }

    /**
     * The IntentLauncher comes from getAuthService and the ApiService from getExportService.
     * injectTermBottomSheet does the same for TermBottomSheet.
     */
    public final ExpenseCreateBottomSheet injectExpenseCreateBottomSheet(
        ExpenseCreateBottomSheet instance) {
      ExpenseCreateBottomSheetInjector.injectIntentLauncher(instance, Preconditions.checkNotNullFromProvides(component.getAuthService()));
      ExpenseCreateBottomSheetInjector.injectApiService(instance, Preconditions.checkNotNullFromProvides(component.getExportService()));
      return instance;
    }

    public final TermBottomSheet injectTermBottomSheet(TermBottomSheet instance) {
      TermBottomSheetInjector.injectIntentLauncher(instance, Preconditions.checkNotNullFromProvides(component.getAuthService()));
      TermBottomSheetInjector.injectApiService(instance, Preconditions.checkNotNullFromProvides(component.getExportService()));
      return instance;
    }

    /**
     * Only the IntentLauncher from getAuthService is set, passed in as the callback.
     */
    public final TermRedesignBottomSheet injectTermRedesignBottomSheet(
        TermRedesignBottomSheet instance) {
      TermRedesignBottomSheetInjector.injectCallback(instance, Preconditions.checkNotNullFromProvides(component.getAuthService()));
      return instance;
    }

    /**
     * The ConnectionChecker comes from getScheduler; no other field of the sheet is set here.
     */
    public final AccountSelectBottomSheet injectAccountSelectBottomSheet(
        AccountSelectBottomSheet instance) {
      AccountSelectBottomSheetInjector.injectConnectionChecker(instance, Preconditions.checkNotNullFromProvides(component.getScheduler()));
      return instance;
    }
  }
}
