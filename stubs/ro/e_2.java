package ro;

import qo.b0_2;

/**
 * Stands for retrofit2's {@code HttpException}: the failure of a response outside 2xx, its message
 * "HTTP code message"; {@code a()} is {@code code}, {@code c()} is
 * {@code message}, {@code d()} is {@code response}.
 */
public class e_2 extends RuntimeException {

    private final transient b0_2<?> response;

    public e_2(b0_2<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public int a() {
        return response.code();
    }

    public String c() {
        return response.message();
    }

    public b0_2<?> d() {
        return response;
    }
}
