/*
 * Turns Retrofit error responses into readable text. getHttpErrorMessage joins the
 * error_full_messages array or takes the value of the first key. When the body is not JSON, it
 * falls back to fixed texts chosen by status text and code. The other three methods each cast the
 * throwable to one exception type, parse its error body as JSON and read one value. Any failure
 * inside their try returns a fixed fallback. Every method reads the error body with readUtf8,
 * which consumes the stream.
 */
package app.core;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessageParser {

    public static final String TAG = "v";

    /**
     * Builds a user-facing message from an HTTP error response of the API server.
     */

    public static String getHttpErrorMessage(retrofit2.HttpException t) {

        // readBody turns an IOException into "", which sends control to the empty-body branch.
        String body = readBody(t.response());
        String msg = null;

        if (ValueChecks.isNotEmpty(body)) {

            try {
                JSONObject json = new JSONObject(body);

                // Each entry is followed by a newline, so ["A","B"] becomes "A\nB\n".
                if (json.has("error_full_messages") && json.getJSONArray("error_full_messages") != null && json.getJSONArray("error_full_messages").length() != 0) {

                    JSONArray con = json.getJSONArray("error_full_messages");
                    msg = "";
                    for (int i = 0; i < con.length(); i++) {
                        msg = msg + con.getString(i) + "\n";
                    }

                } else {
                    // Without that array, the first key's value is used, so {"email":"taken"}
                    // gives "taken". For an empty object the key stays "", getString throws, and
                    // the catch below picks a fallback.
                    Iterator keys = json.keys();
                    String currentDynamicKey = "";
                    if (keys.hasNext()) {
                        currentDynamicKey = (String) keys.next();
                    }

                    msg = json.getString(currentDynamicKey);
                }

            } catch (JSONException e) {
                Log.e(TAG, e.getMessage(), e);

                // Body is not usable JSON. t.message() is compared with text first, then t.code() with 401
                // and 405.
                if (t.message().equals("Unauthorized")) {
                    msg = "You are not authorized to view";

                } else if (t.message().equals("Conflict")) {
                    msg = "Transaction Conflict";

                } else if (t.code() == 401) {
                    msg = "You are not authorized to view";

                } else if (t.code() == 405) {
                    msg = "Please sign in again with the newest password";

                } else {
                    msg = "Unknown Http Error Response";
                }
            }

        } else {
            // With no body, only 401 gets a specific text.
            msg = t.code() == 401 ? "You are not authorized to view" : "Unknown Http Error Response";
        }

        return msg;
    }

    /**
     * Reads a single field from the error body of an API response.
     *
     * @param throwable exception thrown during http call
     * @param field expected error field
     */


    public static String getErrorField(Throwable throwable, String field) {


        // The cast sits outside the try, so callers must pass a ResponseException; any other type
        // throws ClassCastException instead of returning the fallback.
        ResponseException e = (ResponseException) throwable;

        retrofit2.Response<?> response = e.getResponse();

        try {
            JSONObject json = new JSONObject(response.errorBody().source().readUtf8());
            return json.getString(field);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return "Unknown Expired Error Response ";
        }
    }


    public static String getForbiddenMessage(Throwable throwable, String field) {

        ApiException e = (ApiException) throwable;
        retrofit2.Response<?> response = e.getResponse();

        try {
            JSONObject json = new JSONObject(response.errorBody().source().readUtf8());

            // A missing field makes getString throw JSONException, which the catch turns into the
            // fallback text.
            return json.getString(field);

        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return "Unknown Forbidden Error Response ";
        }

    }

    public static String getUnprocessableMessage(Throwable throwable) {

        ApiException2 e = (ApiException2) throwable;
        retrofit2.Response<?> response = e.getResponse();

        try {
            JSONObject json = new JSONObject(response.errorBody().source().readUtf8());
            Iterator<String> keys = json.keys();
            String currentDynamicKey = "";

            if (keys.hasNext()) {
                currentDynamicKey = keys.next();
            }

            // The key is kept as a prefix, so {"amount":"must be positive"} gives "amount: must be
            // positive".
            return currentDynamicKey + ": " + json.getString(currentDynamicKey);

        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return "Unknown Unprocessable Entity Error Response ";
        }
    }

    /**
     * Read the body without regard for the response code.
     */

    public static String readBody(retrofit2.Response response) {
        String body;
        try {
            // Only IOException is mapped to "", which getHttpErrorMessage treats as having no
            // body.
            body = String.valueOf(response.errorBody().source().readUtf8());
        } catch (IOException e) {
            body = "";
        }

        return body;
    }
}
