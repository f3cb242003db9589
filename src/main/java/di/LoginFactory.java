/*
 * Provider that gets an ImageLoader from ServiceModule.provideLogin on each get and throws
 * NullPointerException on null. With the module shown, each get creates a new loader.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.ImageLoader;

public final class LoginFactory implements Provider<ImageLoader> {
  public final ServiceModule module;

  public LoginFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideLogin(module);
  }

  public static LoginFactory create(ServiceModule module) {
    return new LoginFactory(module);
  }

  public static ImageLoader provideLogin(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideLogin());
  }
}
