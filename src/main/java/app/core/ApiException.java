/*
 * Wraps a Retrofit response as a checked exception, copying its HTTP status code and message;
 * getMessage returns that response message instead of the one Throwable holds.
 */
package app.core;

import retrofit2.Response;

public final class ApiException extends Exception {
    public final int statusCode;
    public final String message;
    public final transient Response<?> response;

    public ApiException(Response<?> response) {
        this.statusCode = response.code();
        this.message = response.message();
        this.response = response;
    }

    public Response<?> getResponse() {
        return this.response;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
