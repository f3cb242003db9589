/*
 * Provider that gets a LoginResponseMapper from ServiceModule.provideAuth on each get, throwing
 * NullPointerException if the module returns null. With the module shown, each call yields a new
 * instance.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.LoginResponseMapper;

public final class AuthFactory implements Provider<LoginResponseMapper> {
  public final ServiceModule module;

  public AuthFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public LoginResponseMapper get() {
    return provideAuth(module);
  }

  public static AuthFactory create(ServiceModule module) {
    return new AuthFactory(module);
  }

  public static LoginResponseMapper provideAuth(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideAuth());
  }
}
