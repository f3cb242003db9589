package ro;

import retrofit2.Response;

/**
 * Stands for retrofit2's {@code HttpException}: the failure of a response outside 2xx, its message
 * "HTTP code message"; {@code a()} is {@code code}, {@code c()} is
 * {@code message}, {@code d()} is {@code response}.
 */
public class e_2 extends RuntimeException {

    private final transient Response<?> response;

    public e_2(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public int a() {
        return response.code();
    }

    public String c() {
        return response.message();
    }

    public Response<?> d() {
        return response;
    }
}
