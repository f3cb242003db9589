package di;

import core.LocalDataStore;

/**
 * What SessionFactory asks for a session.
 */
public interface SessionComponent {
   LocalDataStore createSession();
}
