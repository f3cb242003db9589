package af;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands for dagger's {@code DoubleCheck}: {@code a} is {@code provider}, which makes one instance on
 * the first {@code get()} and gives it ever after.
 */
public final class a_2 {

    private a_2() {
    }

    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
