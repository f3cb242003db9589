package l0;

/**
 * Stands for androidx's {@code Pools.Pool} under its shortened name: {@code b} is {@code acquire},
 * {@code a} is {@code release}.
 */
public interface e_2<T> {

    T b();

    boolean a(T instance);
}
