/*
 * Provider that asks ServiceModule.provideBilling for a TransactionCalculator on every get.
 * Dagger's checkNotNull turns a null result into a NullPointerException, and the module shown
 * builds a new calculator per call.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.TransactionCalculator;

public final class BillingFactory implements Provider<TransactionCalculator> {
  public final ServiceModule module;

  public BillingFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public TransactionCalculator get() {
    return provideBilling(module);
  }

  public static BillingFactory create(ServiceModule module) {
    return new BillingFactory(module);
  }

  public static TransactionCalculator provideBilling(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideBilling());
  }
}
