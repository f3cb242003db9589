package http;

import qo.c0_2;

/**
 * Stands for retrofit2's {@code Retrofit} under another name; only its builder is used.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /** {@code Retrofit.Builder}. */
    public static final class Builder extends c0_2.b_2 {
    }
}
