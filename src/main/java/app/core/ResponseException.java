package app.core;

public class ResponseException extends Exception {

    public final int statusCode;
    public final String message;
    /**
     * Transient, so the response is left out if the exception is serialized.
     */
    public final transient retrofit2.Response<?> response;

    public ResponseException(retrofit2.Response<?> response) {
        this.statusCode = response.code();
        this.message = response.message();
        this.response = response;
    }

    public retrofit2.Response<?> getResponse() {
        return response;
    }

    /**
     * Returns the stored value from response.message(). The superclass never receives a message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
