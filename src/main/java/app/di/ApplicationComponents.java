/*
 * Assembles the app-wide object graph: the Builder gathers four modules, build() fills gaps and
 * rejects missing ones, and ApplicationComponentImpl turns the modules into providers inside
 * initialize. Every provider except contextProvider is wrapped by DoubleCheck, so within one
 * component each getter hands back a single instance, created on first use. The five ApiService
 * providers depend on the NetworkModule plus the context and session providers. The other fifteen
 * depend only on the ServiceModule. BottomSheetComponents and DialogComponents read these getters
 * through the ApplicationComponent interface.
 */
package app.di;

import android.content.Context;

import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.FabMenuHelper;
import app.core.FeedbackMailer;
import app.core.FileDownloadManager;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.KeyboardHider;
import app.core.LoginResponseMapper;
import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.restriction.ApiService;
import core.LocalDataStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.ApplicationModule;
import di.AuthFactory;
import di.BillingFactory;
import di.ContextFactory;
import di.ContextRepositoryFactory;
import di.CoreApiFactory;
import di.CustomRoleApiFactory;
import di.DialogsFactory;
import di.DocumentFactory;
import di.EmployeeFactory;
import di.InvoiceFactory;
import di.InvoiceRepositoryFactory;
import di.ItemFactory;
import di.JobFactory;
import di.JwtApiFactory;
import di.LoginFactory;
import di.NetworkModule;
import di.PayApiFactory;
import di.ReportRepositoryFactory;
import di.SandboxCoreApiFactory;
import di.ServiceModule;
import di.SessionFactory;
import di.SessionModule;
import di.SessionRepositoryFactory;
import di.TaxRepositoryFactory;
import di.UserRepositoryFactory;
import filter.PredicateFactory;

public final class ApplicationComponents {
  /**
   * Each call returns a new Builder, so separate builders share no modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four modules before build(). Each setter passes its module through checkNotNull and
   * stores the result, so calling a setter twice keeps only the last module.
   */
  public static final class Builder {
    public ApplicationModule appModule;

    public NetworkModule networkModule;

    /**
     * Filled by sessionModule(), despite the different field name; build() refuses to proceed
     * while it is null.
     */
    public SessionModule dataModule;

    /**
     * Filled by serviceModule(), despite the different field name; if left null, build() replaces
     * it with a new ServiceModule.
     */
    public ServiceModule viewModule;

    public Builder applicationModule(ApplicationModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder networkModule(NetworkModule module) {
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder sessionModule(SessionModule module) {
      this.dataModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder serviceModule(ServiceModule module) {
      this.viewModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * appModule and dataModule have no fallback and go to checkBuilderRequirement with their class before use.
     * networkModule and viewModule fall back to fresh no-argument instances when unset, so a
     * caller may leave those two out.
     */
    public ApplicationComponent build() {
      // Both checkBuilderRequirement calls throw IllegalStateException naming the missing module
      // class, so a failed build() creates no providers. The defaults below are written back into
      // the Builder fields, so a second build() on the same Builder reuses those same
      // NetworkModule and ServiceModule instances.
      Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);
      if (networkModule == null){
        networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(dataModule, SessionModule.class);
      if (viewModule == null){
        viewModule = new ServiceModule();
      }
      // Each build() makes a new ApplicationComponentImpl with its own DoubleCheck caches,
      // separate from those of any other component built from the same Builder.
      return new ApplicationComponentImpl(appModule, networkModule, dataModule, viewModule);
    }
  }

  /**
   * Holds one provider per exposed type, and every getter simply calls get() on its provider. The
   * provider fields are not final and stay null until initialize runs, which the constructor does
   * before returning.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    public final ApplicationModule appModule;

    public final ApplicationComponentImpl component = this;

    /**
     * Not memoized, so each get() reaches ContextFactory's provider again. The five API factories
     * receive this provider object itself rather than a Context value.
     */
    public javax.inject.Provider<Context> contextProvider;

    /**
     * Holds the single LocalDataStore from SessionFactory over the SessionModule. It is shared by
     * the five API providers and returned by getNetworkClient.
     */
    public javax.inject.Provider<LocalDataStore> sessionProvider;

    /**
     * The five ApiService providers have the same type, so only the getter wiring tells them
     * apart. cacheProvider (CoreApiFactory) backs getClock, networkProvider (JwtApiFactory) backs
     * getExportService, storageProvider (SandboxCoreApiFactory) backs getCrashReporter,
     * handlerProvider (CustomRoleApiFactory) backs getPrimaryRepository, and syncProvider
     * (PayApiFactory) backs getLogger. Pointing a getter at another of these fields swaps the API
     * its callers get without any compile error.
     */
    public javax.inject.Provider<ApiService> cacheProvider;

    public javax.inject.Provider<ApiService> networkProvider;

    public javax.inject.Provider<ApiService> storageProvider;

    public javax.inject.Provider<ApiService> handlerProvider;

    public javax.inject.Provider<ApiService> syncProvider;

    /**
     * This and every provider field below are built from the ServiceModule alone and take no other
     * provider from this component.
     */
    public javax.inject.Provider<PredicateFactory> preferencesProvider;

    public javax.inject.Provider<LoginResponseMapper> accountProvider;

    public javax.inject.Provider<UiUtils> taxProvider;

    public javax.inject.Provider<CurrencyFormatter> productProvider;

    public javax.inject.Provider<DateUtils> contactProvider;

    public javax.inject.Provider<FeedbackMailer> reportProvider;

    public javax.inject.Provider<ImageLoader> warehouseProvider;

    public javax.inject.Provider<KeyboardHider> receiptProvider;

    public javax.inject.Provider<IntentLauncher> paymentProvider;

    public javax.inject.Provider<ConnectionChecker> invoiceProvider;

    public javax.inject.Provider<CancelUtils> orderProvider;

    public javax.inject.Provider<FabMenuHelper> expenseProvider;

    public javax.inject.Provider<FileDownloadManager> salesProvider;

    public javax.inject.Provider<TransactionCalculator> purchaseProvider;

    public javax.inject.Provider<DateValidator> quoteProvider;

    /**
     * appModule is kept in a field, but provider setup uses the parameter passed on to initialize.
     */
    public ApplicationComponentImpl(ApplicationModule appModuleParam,
        NetworkModule networkModuleParam, SessionModule dataModuleParam,
        ServiceModule viewModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam, dataModuleParam, viewModuleParam);
    }

    /**
     * Order matters here. contextProvider and sessionProvider are read as fields when the five API
     * factories are created, so assigning them later would hand those factories null. Calling
     * initialize again replaces every provider with a fresh wrapper, after which the instances
     * cached so far are no longer returned by the getters.
     */
    public final void initialize(final ApplicationModule appModuleParam,
        final NetworkModule networkModuleParam, final SessionModule dataModuleParam,
        final ServiceModule viewModuleParam) {
      // This is the only provider here that is not passed through DoubleCheck.provider.
      this.contextProvider = ContextFactory.create(appModuleParam);
      this.sessionProvider = DoubleCheck.provider(SessionFactory.create(dataModuleParam));
      // DoubleCheck.provider caches the result. The first get() calls CoreApiFactory's provider,
      // and each later get() returns that same ApiService. The four lines below follow the same
      // pattern with their own factories.
      this.cacheProvider = DoubleCheck.provider(CoreApiFactory.create(networkModuleParam, contextProvider, sessionProvider));
      this.networkProvider = DoubleCheck.provider(JwtApiFactory.create(networkModuleParam, contextProvider, sessionProvider));
      this.storageProvider = DoubleCheck.provider(SandboxCoreApiFactory.create(networkModuleParam, contextProvider, sessionProvider));
      this.handlerProvider = DoubleCheck.provider(CustomRoleApiFactory.create(networkModuleParam, contextProvider, sessionProvider));
      this.syncProvider = DoubleCheck.provider(PayApiFactory.create(networkModuleParam, contextProvider, sessionProvider));
      // The ServiceModule providers do not reference one another, so their relative order here
      // carries no meaning.
      this.preferencesProvider = DoubleCheck.provider(ReportRepositoryFactory.create(viewModuleParam));
      this.accountProvider = DoubleCheck.provider(AuthFactory.create(viewModuleParam));
      this.taxProvider = DoubleCheck.provider(DialogsFactory.create(viewModuleParam));
      this.productProvider = DoubleCheck.provider(DocumentFactory.create(viewModuleParam));
      this.contactProvider = DoubleCheck.provider(EmployeeFactory.create(viewModuleParam));
      this.reportProvider = DoubleCheck.provider(InvoiceFactory.create(viewModuleParam));
      this.warehouseProvider = DoubleCheck.provider(LoginFactory.create(viewModuleParam));
      this.receiptProvider = DoubleCheck.provider(ContextRepositoryFactory.create(viewModuleParam));
      this.paymentProvider = DoubleCheck.provider(UserRepositoryFactory.create(viewModuleParam));
      this.invoiceProvider = DoubleCheck.provider(SessionRepositoryFactory.create(viewModuleParam));
      this.orderProvider = DoubleCheck.provider(InvoiceRepositoryFactory.create(viewModuleParam));
      this.expenseProvider = DoubleCheck.provider(JobFactory.create(viewModuleParam));
      this.salesProvider = DoubleCheck.provider(ItemFactory.create(viewModuleParam));
      this.purchaseProvider = DoubleCheck.provider(BillingFactory.create(viewModuleParam));
      this.quoteProvider = DoubleCheck.provider(TaxRepositoryFactory.create(viewModuleParam));
    }

    @Override
    public ApiService getPrimaryRepository() {
      return handlerProvider.get();
    }

    /**
     * Each getter calls get() on one provider. For the DoubleCheck-wrapped ones, the first call
     * builds the object and later calls on this component return it again.
     */
    @Override
    public IntentLauncher getAuthService() {
      return paymentProvider.get();
    }

    @Override
    public DateUtils getSyncService() {
      return contactProvider.get();
    }

    @Override
    public FileDownloadManager getPreferences() {
      return salesProvider.get();
    }

    @Override
    public LoginResponseMapper getAnalytics() {
      return accountProvider.get();
    }

    /**
     * Returns the cached LocalDataStore, the same instance the five API providers obtain whenever
     * they call get() on sessionProvider.
     */
    @Override
    public LocalDataStore getNetworkClient() {
      return sessionProvider.get();
    }

    @Override
    public PredicateFactory getImageLoader() {
      return preferencesProvider.get();
    }

    @Override
    public UiUtils getCacheManager() {
      return taxProvider.get();
    }

    @Override
    public KeyboardHider getFormatter() {
      return receiptProvider.get();
    }

    @Override
    public CurrencyFormatter getValidator() {
      return productProvider.get();
    }

    @Override
    public ApiService getLogger() {
      return syncProvider.get();
    }

    @Override
    public ConnectionChecker getScheduler() {
      return invoiceProvider.get();
    }

    @Override
    public CancelUtils getDatabase() {
      return orderProvider.get();
    }

    @Override
    public DateValidator getFileStore() {
      return quoteProvider.get();
    }

    @Override
    public TransactionCalculator getConfig() {
      return purchaseProvider.get();
    }

    @Override
    public FeedbackMailer getEventBus() {
      return reportProvider.get();
    }

    @Override
    public ApiService getCrashReporter() {
      return storageProvider.get();
    }

    @Override
    public FabMenuHelper getPermissions() {
      return expenseProvider.get();
    }

    @Override
    public ApiService getClock() {
      return cacheProvider.get();
    }

    @Override
    public ImageLoader getBillingService() {
      return warehouseProvider.get();
    }

    /**
     * BottomSheetComponents and DialogComponents use this JwtApiFactory-built ApiService for every
     * ApiService they inject.
     */
    @Override
    public ApiService getExportService() {
      return networkProvider.get();
    }
  }
}
