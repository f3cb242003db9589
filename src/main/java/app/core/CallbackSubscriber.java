package app.core;

import android.util.Log;

import crashreport.CrashReporter;

import java.io.IOException;

/**
 * a() passes true to onSuccessCallback. onError passes a message and flag to onFailureCallback,
 * then false to onSuccessCallback.
 */
public class CallbackSubscriber<T> extends vo.i_2<T> {

    public static final String TAG = "t";

    public zo.c_2<String, Boolean> onFailureCallback; //message and action flag
    public zo.b_2<Boolean> onSuccessCallback;
    public zo.b_2<T> onDataCallback;


    public CallbackSubscriber(zo.b_2<Boolean> onSuccess, zo.c_2<String, Boolean> onFailure, zo.b_2<T> onData) {
        onSuccessCallback = onSuccess;
        onFailureCallback = onFailure;
        onDataCallback = onData;
    }

    @Override
    public void a() {
        try {
            onSuccessCallback.e(true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void d(T t) {
        // Null items are skipped. A throwing data callback is recorded, logged and reported as a
        // failure with flag false.
        if (t != null) {
            try {
                onDataCallback.e(t);
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
                Log.e(TAG, String.valueOf(e.getMessage()));
                onFailureCallback.a("Unknown Data Process Exception", false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

        String message;

        // True only for ApiException, which ResponseToResultMapper creates for HTTP 403.
        boolean isForbiddenError = false;

        if (e instanceof ro.e_2) {
            message = ErrorMessageParser.getHttpErrorMessage((ro.e_2) e);

        } else if (e instanceof ApiException2) {
            message = ErrorMessageParser.getUnprocessableMessage(e);

        } else if (e instanceof ApiException) {
            message = ErrorMessageParser.getForbiddenMessage(e, "message");
            isForbiddenError = true;

        } else if (e instanceof IOException) {
            // A plain IOException yields an empty message.
            message = "";
        } else if (e instanceof NotConnectedException) {
            message = "Check your connection and try again";
        } else {
            message = e.getMessage();
        }

        Log.e(TAG, String.valueOf(message));
        // Not guarded: if this throws, onSuccessCallback never receives false.
        onFailureCallback.a(message, isForbiddenError);
        try {
            onSuccessCallback.e(false);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

}
