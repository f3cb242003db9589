/*
 * Provider that gets a CurrencyFormatter from ServiceModule.provideDocument on each get and throws
 * NullPointerException if it is null. The module shown creates a new formatter on every call.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.CurrencyFormatter;

public final class DocumentFactory implements Provider<CurrencyFormatter> {
  public final ServiceModule module;

  public DocumentFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CurrencyFormatter get() {
    return provideDocument(module);
  }

  public static DocumentFactory create(ServiceModule module) {
    return new DocumentFactory(module);
  }

  public static CurrencyFormatter provideDocument(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideDocument());
  }
}
