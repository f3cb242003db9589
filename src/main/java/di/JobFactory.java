/*
 * Provider that gets a FabMenuHelper from ServiceModule.provideJob on each get and throws
 * NullPointerException on null. The module shown constructs a new helper on every call.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.FabMenuHelper;

public final class JobFactory implements Provider<FabMenuHelper> {
  public final ServiceModule module;

  public JobFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FabMenuHelper get() {
    return provideJob(module);
  }

  public static JobFactory create(ServiceModule module) {
    return new JobFactory(module);
  }

  public static FabMenuHelper provideJob(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideJob());
  }
}
