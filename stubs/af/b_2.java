package af;

import dagger.internal.Preconditions;

/**
 * Stands for dagger's {@code Preconditions}: {@code a} is {@code checkBuilderRequirement}, {@code b}
 * and {@code d} are {@code checkNotNull}.
 */
public final class b_2 {

    private b_2() {
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }
}
