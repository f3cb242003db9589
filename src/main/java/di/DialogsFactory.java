/*
 * Provider that gets a UiUtils from ServiceModule.provideDialogs on each get and throws
 * NullPointerException on null. With the module shown, every get returns a new instance.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.UiUtils;

public final class DialogsFactory implements Provider<UiUtils> {
  public final ServiceModule module;

  public DialogsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public UiUtils get() {
    return provideDialogs(module);
  }

  public static DialogsFactory create(ServiceModule module) {
    return new DialogsFactory(module);
  }

  public static UiUtils provideDialogs(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideDialogs());
  }
}
