/*
 * Connects an RxJava stream to three callbacks. Each non-null item goes to the data callback. An
 * error is turned into a user-facing message by checking its exception type, and
 * ErrorMessageParser reads the response body for HTTP, 403 and 422 failures. Only an ApiException
 * sets the Boolean that travels with the message. Exceptions thrown by the success callback are
 * caught and logged wherever it runs.
 */
package app.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Subscriber;

/**
 * onCompleted passes true to onSuccessCallback. onError passes a message and flag to onFailureCallback,
 * then false to onSuccessCallback.
 */
public class CallbackSubscriber<T> extends Subscriber<T> {

    public static final String TAG = "t";

    /**
     * The Boolean is true only when onError handled an ApiException; the failure report from
     * onNext always passes false.
     */
    public Action2<String, Boolean> onFailureCallback; //message and action flag
    public Action1<Boolean> onSuccessCallback;
    public Action1<T> onDataCallback;


    public CallbackSubscriber(Action1<Boolean> onSuccess, Action2<String, Boolean> onFailure, Action1<T> onData) {
        onSuccessCallback = onSuccess;
        onFailureCallback = onFailure;
        onDataCallback = onData;
    }

    @Override
    public void onCompleted() {
        try {
            onSuccessCallback.call(true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        // Null items are dropped, and no callback runs for them.
        if (t != null) {
            try {
                onDataCallback.call(t);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e(TAG, String.valueOf(e.getMessage()));
                // A data callback that throws is recorded to Crashlytics and reported with a fixed
                // message, but the subscription keeps receiving items.
                onFailureCallback.call("Unknown Data Process Exception", false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

        String message;

        boolean isForbiddenError = false;

        // Types are tested top to bottom and the first match picks the message, so adding a branch
        // above an existing one changes which text a subtype gets.
        if (e instanceof retrofit2.HttpException) {
            message = ErrorMessageParser.getHttpErrorMessage((retrofit2.HttpException) e);

        } else if (e instanceof ApiException2) {
            message = ErrorMessageParser.getUnprocessableMessage(e);

        } else if (e instanceof ApiException) {
            message = ErrorMessageParser.getForbiddenMessage(e, "message");
            isForbiddenError = true;

        } else if (e instanceof IOException) {
            // Any other I/O failure gives an empty message, so the failure callback still runs but
            // has no text to show.
            message = "";
        } else if (e instanceof NotConnectedException) {
            message = "Check your connection and try again";
        } else {
            message = e.getMessage();
        }

        Log.e(TAG, String.valueOf(message));
        // The failure callback runs before success(false), so a caller always sees the message
        // first.
        onFailureCallback.call(message, isForbiddenError);
        try {
            onSuccessCallback.call(false);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

}
