package app.core;

import network.ApiResponse;

public final class ApiException extends Exception {
    public final int statusCode;
    public final String message;
    /**
     * transient leaves the response out of Java serialization of this exception.
     */
    public final transient ApiResponse<?> response;

    /**
     * response must not be null; its code and message are copied here.
     */
    public ApiException(ApiResponse<?> response) {
        this.statusCode = response.code();
        this.message = response.message();
        this.response = response;
    }

    public ApiResponse<?> getResponse() {
        return this.response;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
