/*
 * Connects an RxJava stream to a data callback, a completion callback and a failure callback.
 * onError picks a user-facing message by exception type and calls the failure callback, then calls
 * the completion callback. As a result, completion runs once whether the stream ends normally or
 * fails. Unlike CallbackSubscriber, it also maps ResponseException and tells timeouts apart from
 * other I/O failures. Each callback call is wrapped, so an exception thrown by a callback is
 * logged and, except in onCompleted, recorded to Crashlytics, and is not rethrown.
 */
package app.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.net.SocketTimeoutException;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Subscriber;

/**
 * Subscriber that reports error messages through a callback.
 */
public class ErrorAwareSubscriber<T> extends Subscriber<T> {

    public static final String TAG = "u";

    public Action2<String, Boolean> onFailureCallback; //message and action flag
    public Action0 onCompleteCallback;
    public Action1<T> onDataCallback;


    public ErrorAwareSubscriber(Action0 onCompleted, Action2<String, Boolean> onFailure, Action1<T> onData) {
        onCompleteCallback = onCompleted;
        onFailureCallback = onFailure;
        onDataCallback = onData;
    }

    @Override
    public void onCompleted() {
        try {
            onCompleteCallback.call();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() != null ? e.getMessage() : "Unknown message");
        }
    }

    @Override
    public void onNext(T t) {
        // Null items are skipped without calling any callback.
        if (t != null) {
            try {
                onDataCallback.call(t);
            } catch (Exception e) {
                // A failing data callback is only recorded and logged; unlike CallbackSubscriber,
                // the failure callback is not told.
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(TAG, e.getMessage() != null ? e.getMessage() : "Unknown message");
            }
        }
    }

    @Override
    public void onError(Throwable e) {

        // The default shows up only if no branch below assigns; null exception messages are also
        // replaced with this text.
        String message = "Unknown message";

        boolean isForbiddenError = false;

        if (e instanceof retrofit2.HttpException) {
            message = ErrorMessageParser.getHttpErrorMessage((retrofit2.HttpException) e);
        } else if (e instanceof ApiException2) {
            message = ErrorMessageParser.getUnprocessableMessage(e);

        } else if (e instanceof ApiException) {
            message = ErrorMessageParser.getForbiddenMessage(e, "message");
            isForbiddenError = true;

        } else if (e instanceof NotConnectedException) {
            message = "Check your connection and try again";
        } else if (e instanceof ResponseException) {
            message = ErrorMessageParser.getErrorField(e, "errors");

        } else {
            if (e instanceof IOException) {
                if (e instanceof SocketTimeoutException) {

                    // A timeout whose cause is itself a SocketTimeoutException is reported as a
                    // failed connect; any other timeout is reported as a timed-out request.
                    if (e.getCause() != null && e.getCause() instanceof SocketTimeoutException) {
                        message = "Could not connect to server";
                    } else {
                        message = "Request timed out";
                    }
                } else {
                    // Every other I/O failure, for example a refused connection, gets this generic
                    // server message.
                    message = "We are experiencing problem to connect to our server, please try again later...";
                }

            } else {
                message = e.getMessage() != null ? e.getMessage() : "Unknown message";
            }
        }

        Log.e(TAG, message);

        try {
            onFailureCallback.call(message, isForbiddenError);

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);

            String error = ex.getMessage() != null ? ex.getMessage() : "Unknown message";
            Log.e(TAG, error);

        }

        try {
            // The completion callback also runs after a failure, after the failure callback.
            onCompleteCallback.call();

        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e(TAG, ex.getMessage() != null ? ex.getMessage() : "Unknown message");
        }
    }

}
