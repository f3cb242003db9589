package af;

import javax.inject.Provider;

/**
 * Stands for dagger's provider of an instance ({@code javax.inject.Provider}, which dagger's
 * {@code Factory} extends) under its shortened name.
 */
public interface c_2<T> extends Provider<T> {
}
