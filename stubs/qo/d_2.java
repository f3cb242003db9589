package qo;

/**
 * Stands for retrofit2's {@code Callback}: {@code a} is {@code onFailure}, {@code b} is
 * {@code onResponse}.
 */
public interface d_2<T> {

    void a(b_2<T> call, Throwable t);

    void b(b_2<T> call, b0_2<T> response);
}
