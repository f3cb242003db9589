/*
 * Provider that asks SessionComponent.createSession for the LocalDataStore on each get and throws
 * NullPointerException if it returns null. Unlike the other factories shown, it draws from a
 * component rather than from ServiceModule.
 */
package di;

import core.LocalDataStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Provider<LocalDataStore> {
  public final SessionComponent component;

  public SessionFactory(SessionComponent component) {
    this.component = component;
  }

  @Override
  public LocalDataStore get() {
    return provideSession(component);
  }

  public static SessionFactory create(SessionComponent component) {
    return new SessionFactory(component);
  }

  public static LocalDataStore provideSession(SessionComponent component) {
    return Preconditions.checkNotNull(component.createSession());
  }
}
