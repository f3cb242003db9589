package app.core;

public class ResponseException extends Exception {

    public final int statusCode;
    public final String message;
    /**
     * Transient, so the response is left out if the exception is serialized.
     */
    public final transient qo.b0_2<?> response;

    public ResponseException(qo.b0_2<?> response) {
        this.statusCode = response.b();
        this.message = response.f();
        this.response = response;
    }

    public qo.b0_2<?> getResponse() {
        return response;
    }

    /**
     * Returns the stored value from response.f(). The superclass never receives a message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
