/*
 * Sends Firebase Analytics events. Each method fetches the FirebaseAnalytics object for the given
 * context, fills a new Bundle with string parameters and logs one event, so no event data is kept
 * between calls. The only state is the lazily created shared instance returned by getInstance.
 * logCompanyEvent is logCompanyEventWithParams with no extra parameters, so both produce the same
 * session fields.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import app.model.UserSession;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class AnalyticsLogger {

    public static AnalyticsLogger instance;

    public static AnalyticsLogger getInstance(){
        if(instance == null){
            instance = new AnalyticsLogger();
        }
        return instance;
    }

    /**
     * keyType is used as the parameter key. For example, keyName "catalog", keyType "category" and
     * itemName "Shoes" log VIEW_ITEM with content=catalog and category=Shoes.
     */
    public void logViewItem(Context context, String keyName, String keyType, String itemName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("content", keyName);
        params.putString(keyType, itemName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Logs exactly one parameter under a caller-chosen event name.
     */
    public void logEvent(Context context, String eventName, String paramName, String value){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(paramName, value);
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Log event with company details as parameters
     * Delegates to logCompanyEventWithParams with null additional params
     */
    public void logCompanyEvent(Context context, String eventName, UserSession userSession) {
        logCompanyEventWithParams(context, eventName, userSession, null);
    }

    /**
     * Log event with company details and custom parameters
     *
     * @param context     Android context
     * @param eventName   Firebase Analytics event name
     * @param userSession Current user session (provides company/user info)
     * @param params      Additional parameters specific to the event
     */
    public void logCompanyEventWithParams(Context context, String eventName,
                                          UserSession userSession, Map<String, String> params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        // Add company parameters
        if (userSession != null) {
            // Appending "" turns the company id into text, so an id of 42 is sent as "42".
            bundle.putString("company_id", userSession.getCompanyId() + "");
            bundle.putString("company_name", userSession.getCompanyName());
            bundle.putString("company_package", userSession.getPackageName());
            bundle.putString("user_email", userSession.getEmail());
            bundle.putString("user_name", userSession.getName());
            bundle.putString("user_roles", userSession.joinRoles());
        }

        // Add custom parameters
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * keyName becomes the parameter key and keyType becomes its value.
     */
    public void logSignUp(Context context, String keyName, String keyType){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(keyName, keyType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }
}
