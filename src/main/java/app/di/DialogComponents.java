/*
 * Builds a DialogInjector over an ApplicationComponent and fills three dialogs. Each dialog gets a
 * newly requested presenter plus services read from that component. Each public inject method
 * forwards to a helper that first creates and injects the presenter, then sets the dialog's
 * remaining fields. Every value goes through checkNotNullFromProvides, which throws
 * NullPointerException on null.
 */
package app.di;

import app.presenter.dialog.ConfirmDialogFactory;
import app.presenter.dialog.ConfirmDialogHelper;
import app.presenter.dialog.ConfirmDialogInjector;
import app.presenter.dialog.ProductDialogInjector;
import app.account.AccountListPresenter;
import app.account.AccountListPresenterInjector;
import app.account.AccountListPresenterProvider;
import app.account.WitholdingDialogInjector;
import app.account2.AccountPresenter;
import app.account2.AccountPresenterFactory;
import app.account2.AccountPresenterInjector;
import app.account2.DepositDialogInjector;
import dagger.internal.Preconditions;
import di.FragmentActivityModule;
import id.jurnal.mobile.views.dialog.depositdialog.DepositDialog;
import id.jurnal.mobile.views.dialog.productdialog.ProductDialog;
import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

public final class DialogComponents {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationComponent appComponent;

    /**
     * A null component throws NullPointerException here; leaving it unset makes build() throw
     * IllegalStateException.
     */
    public Builder appComponent(ApplicationComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * The module is declared, but an instance is not used in the component.
     */
    public Builder fragmentActivityModule(FragmentActivityModule module) {
      // The module passes through checkNotNull and is then dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Every call returns a new DialogComponentImpl around the same ApplicationComponent.
     */
    public DialogInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new DialogComponentImpl(appComponent);
    }
  }

  /**
   * Keeps only the ApplicationComponent and caches nothing itself, so each injection reads the
   * getters again.
   */
  public static final class DialogComponentImpl implements DialogInjector {
    public final ApplicationComponent component;

    public final DialogComponentImpl self = this;

    public DialogComponentImpl(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public void injectDepositDialog(DepositDialog bounceSheet) {
      injectDepositDialog2(bounceSheet);
    }

    @Override
    public void injectProductDialog(ProductDialog bounceSheet) {
      injectProductDialog2(bounceSheet);
    }

    @Override
    public void injectWitholdingDialog(WitholdingDialog bounceSheet) {
      injectWitholdingDialog2(bounceSheet);
    }

    /**
     * All three presenters receive the ApiService from getExportService, each through its own
     * injector helper.
     */
    public final AccountPresenter injectDepositPresenter(AccountPresenter instance) {
      AccountPresenterInjector.injectApiService(instance, Preconditions.checkNotNullFromProvides(component.getExportService()));
      return instance;
    }

    public final ConfirmDialogHelper injectProductPresenter(ConfirmDialogHelper instance) {
      ConfirmDialogInjector.injectCallback(instance, Preconditions.checkNotNullFromProvides(component.getExportService()));
      return instance;
    }

    public final AccountListPresenter injectWitholdingPresenter(AccountListPresenter instance) {
      AccountListPresenterInjector.setInteractor(instance, Preconditions.checkNotNullFromProvides(component.getExportService()));
      return instance;
    }

    /**
     * Gets a presenter from AccountPresenterFactory.newInstance() and injects it. The component
     * holds no reference, so each call asks the factory again. The two create methods below work
     * the same way with their own factories.
     */
    public final AccountPresenter createDepositPresenter() {
      return injectDepositPresenter(AccountPresenterFactory.newInstance());
    }

    public final ConfirmDialogHelper createProductPresenter() {
      return injectProductPresenter(ConfirmDialogFactory.create());
    }

    public final AccountListPresenter createWitholdingPresenter() {
      return injectWitholdingPresenter(AccountListPresenterProvider.newInstance());
    }

    /**
     * The presenter is fully built before being set, then the IntentLauncher from getAuthService
     * is added. If that getter returns null, the presenter is already set when
     * NullPointerException is thrown.
     */
    public final DepositDialog injectDepositDialog2(DepositDialog instance) {
      DepositDialogInjector.injectPresenter(instance, createDepositPresenter());
      DepositDialogInjector.injectIntentLauncher(instance, Preconditions.checkNotNullFromProvides(component.getAuthService()));
      return instance;
    }

    /**
     * ProductDialog gets its ConfirmDialogHelper plus three services: the CurrencyFormatter from
     * getValidator as number formatter, the LocalDataStore from getNetworkClient and the UiUtils
     * from getCacheManager.
     */
    public final ProductDialog injectProductDialog2(ProductDialog instance) {
      ProductDialogInjector.injectConfirmDialogHelper(instance, createProductPresenter());
      ProductDialogInjector.injectNumberFormatter(instance, Preconditions.checkNotNullFromProvides(component.getValidator()));
      ProductDialogInjector.injectLocalDataStore(instance, Preconditions.checkNotNullFromProvides(component.getNetworkClient()));
      ProductDialogInjector.injectUiUtils(instance, Preconditions.checkNotNullFromProvides(component.getCacheManager()));
      return instance;
    }

    /**
     * The IntentLauncher from getAuthService is set as the listener, after the presenter.
     */
    public final WitholdingDialog injectWitholdingDialog2(WitholdingDialog instance) {
      WitholdingDialogInjector.setPresenter(instance, createWitholdingPresenter());
      WitholdingDialogInjector.setListener(instance, Preconditions.checkNotNullFromProvides(component.getAuthService()));
      return instance;
    }
  }
}
