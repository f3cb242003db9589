package app.core;

import qo.b0_2;

public final class ApiException extends Exception {
    public final int statusCode;
    public final String message;
    /**
     * transient leaves the response out of Java serialization of this exception.
     */
    public final transient b0_2<?> response;

    /**
     * response must not be null; its code and message are copied here.
     */
    public ApiException(b0_2<?> response) {
        this.statusCode = response.code();
        this.message = response.message();
        this.response = response;
    }

    public b0_2<?> getResponse() {
        return this.response;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
