package remoteconfig;

public class StatusException extends RemoteConfigException {
    /**
     * Status code kept alongside the message; the constructors accept any int unchecked.
     */
    public final int status;

    public StatusException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public StatusException(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }
}
