package app.core;

import retrofit2.Response;

/**
 * Exception carrying the details of an API response.
 */
public final class ApiException2 extends Exception {
    /***
     * Response code.
     */
    public final int code;

    /**
     * Human-readable exception message.
     */
    public final String message;

    /**
     * Response the exception was created from.
     */
    public final transient Response<?> response;

    /**
     * Constructor that takes the code and message from the given response.
     *
     * @param response Response the exception is created from.
     */
    public ApiException2(Response<?> response) {
        // response must not be null. Code and message are read once here and stored in final
        // fields.
        this.code = response.code();
        this.message = response.message();
        // Because the field is transient, a deserialised instance has a null response but keeps
        // code and message.
        this.response = response;
    }

    /**
     * Returns the response the exception was created from.
     *
     * @return The response.
     */
    public Response<?> getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        // Overrides Throwable's message, which stays null because no message is passed to super.
        return message;
    }
}
