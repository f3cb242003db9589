/*
 * Provider that gets a FeedbackMailer from ServiceModule.provideInvoice on each get and throws
 * NullPointerException on a null result. The module shown builds a new mailer each time it is
 * called.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.FeedbackMailer;

public final class InvoiceFactory implements Provider<FeedbackMailer> {
  public final ServiceModule module;

  public InvoiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FeedbackMailer get() {
    return provideInvoice(module);
  }

  public static InvoiceFactory create(ServiceModule module) {
    return new InvoiceFactory(module);
  }

  public static FeedbackMailer provideInvoice(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideInvoice());
  }
}
