// Stand-in for the engine module SDK's ResponseCallback (service): hears a request to an engine
// start, then its parsed response or its error code and message.
package service;

public interface ResponseCallback<T> {
    void onStart();

    void onResponse(T response);

    void onError(int code, String message);
}
