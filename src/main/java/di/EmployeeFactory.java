/*
 * Provider that gets a DateUtils from ServiceModule.provideEmployee on each get, throwing
 * NullPointerException when the module returns null. With the module shown, each get yields a new
 * object.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.DateUtils;

public final class EmployeeFactory implements Provider<DateUtils> {
  public final ServiceModule module;

  public EmployeeFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DateUtils get() {
    return provideEmployee(module);
  }

  public static EmployeeFactory create(ServiceModule module) {
    return new EmployeeFactory(module);
  }

  public static DateUtils provideEmployee(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideEmployee());
  }
}
