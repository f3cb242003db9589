/*
 * Gathers and sends CSAT feedback. runOrFallback and runIfCsatDue gate work on a remote config
 * flag, and runIfCsatDue also on the 30-day timestamp kept in AppPrefs. The build methods fill
 * request objects from the stored user session, company detail and device info, and return null if
 * any step throws. The send methods write a request under a path made of a feedback key, company
 * id, employee id and the current date-time, then run the callback.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import callback3.Action;
import core.LocalDataStore;
import app.main.MainApplication;
import app.model.Company2;
import app.model.UserSession;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.request.CSATFeedbackRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CsatHelper {

    /**
     * When the fetch succeeds, onSuccess runs only if CSAT is enabled and onSuccess is non-null;
     * otherwise a non-null onFailure runs. A failed fetch runs neither action.
     */
    public static void runOrFallback(Action onSuccess, Action onFailure) {
        RemoteConfigHelper.fetchRemoteConfig(new RemoteConfigHelper.RemoteConfigCallback() {
            @Override
            public void onSuccess() {
                if (RemoteConfigHelper.isCsatEnabled() && onSuccess != null) {
                    onSuccess.call();
                } else {
                    if (onFailure != null) onFailure.call();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public static void runIfCsatDue(Context context, Callback2 callBack) {
        // The local 30-day check comes first, so the remote config is fetched only when feedback
        // is due; the callback runs only after a successful fetch with CSAT enabled.
        if (AppPrefs.isCsatFeedbackDue(context)) {
            RemoteConfigHelper.fetchRemoteConfig(new RemoteConfigHelper.RemoteConfigCallback() {
                @Override
                public void onSuccess() {
                    if (RemoteConfigHelper.isCsatEnabled() && callBack != null) {
                        callBack.onCsatDue();
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Joins with a bare comma and no spaces: ["a", "b"] gives "a,b" and an empty list gives "". A
     * null list throws NullPointerException in the loop, and a null element is appended as "null".
     */
    public static String joinWithComma(List<String> items) {
        StringBuilder result = new StringBuilder();
        boolean isFirstItem = true;
        for (String itemName : items) {
            if (isFirstItem) {
                isFirstItem = false;
            } else {
                result.append(",");
            }
            result.append(itemName);
        }
        return result.toString();

    }

    public static String getOsInfo() {
        String osVersion = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: SDK level 33 with release "13" gives "Android SDK 33 (13)".
        return "Android SDK " + sdkInt + " (" + osVersion + ")";
    }

    public static String getAppVersion() {
        // Returns a fixed string, which both request builders send as the app version.
        return "1.40.1.null";
    }

    public static CSATFeatureFeedbackRequest buildFeatureFeedbackRequest(
            LocalDataStore dataStore,
            String expression,
            String message,
            String feedbackType
    ) {
        // Any exception, such as a null session or company detail, is caught and turns into a null
        // result, so callers have to check for null before sending.
        try {
            UserSession userSession = dataStore.getUser();
            Company2 companyDetail = dataStore.getCompanyDetail(userSession.getCompanyId());

            DateUtils dateUtils = new DateUtils();

            CSATFeatureFeedbackRequest requestBody = new CSATFeatureFeedbackRequest();

            requestBody.employeeEmail = userSession.getEmail();
            requestBody.companyIndustry = companyDetail.getIndustry();
            requestBody.employeeName = userSession.getName();
            requestBody.employeeId = userSession.getId();
            requestBody.companyId = userSession.getCompanyId();
            requestBody.companyName = userSession.getCompanyName();
            requestBody.deviceVersion = getDeviceModel();
            requestBody.expression = expression;
            requestBody.feedback = message;
            // The request carries date and time fields here; the plain feedback request does not.
            requestBody.jurnalRole = userSession.joinRoles();
            requestBody.jurnalVersion = getAppVersion();
            requestBody.osVersion = getOsInfo();
            requestBody.date = dateUtils.today();
            requestBody.time = dateUtils.currentTime();
            requestBody.companyPackageType = PlanFeatureChecker.getPlanName(dataStore);
            requestBody.type = feedbackType;

            return requestBody;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps a feature type to the top-level database key used by the send methods; any unlisted
     * type, the empty string included, maps to "app_feedback". A null type throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static String getFeedbackTypeKey(String type) {
        switch (type) {
            case "SALES_QUOTE":
                return "sales_quote_feedback";

            case "SALES_APPROVAL":
                return "sales_approval_feedback";

            case "SALES_BY_CUSTOMER_REPORT":
                return "sales_by_customer_feedback";

            case "EXPENSES":
                return "expense_feedback";

            default:
                return "app_feedback";
        }
    }

    public static CSATFeedbackRequest buildFeedbackRequest(
            LocalDataStore dataStore,
            List<String> reasons,
            String expression,
            String userFeedback,
            String realRole) {
        try {
            UserSession userSession = dataStore.getUser();
            CSATFeedbackRequest requestBody = new CSATFeedbackRequest();

            requestBody.employeeEmail = userSession.getEmail();
            requestBody.employeeName = userSession.getName();
            requestBody.employeeId = userSession.getId();
            // Multiple reasons are stored as one comma-joined string, for example "price,speed".
            requestBody.about = joinWithComma(reasons);
            requestBody.companyId = userSession.getCompanyId();
            requestBody.companyName = userSession.getCompanyName();
            requestBody.device = getDeviceModel();
            requestBody.expression = expression;
            requestBody.feedback = userFeedback;
            requestBody.jurnalRole = userSession.joinRoles();
            requestBody.jurnalVersion = getAppVersion();
            requestBody.osVersion = getOsInfo();
            requestBody.realRole = realRole;
            return requestBody;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentDateTime() {

        String timeString;
        String dateString;

        // Both patterns format the same Date, so the date and time halves always come from one
        // instant; the result has the form "dd-MM-yyyy HH:mm:ss" in the default time zone.
        Date date = Calendar.getInstance().getTime();

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        timeString = timeFormat.format(date);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        dateString = dateFormat.format(date);

        return dateString + " " + timeString;
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return manufacturer + " " + model;
    }

    public static void sendFeedback(CSATFeedbackRequest request, Completion callback) {
        // The empty string falls through to the default branch, so general feedback always goes
        // under "app_feedback".
        String eventKey = getFeedbackTypeKey("");
        MainApplication.getDatabaseReference().child(eventKey)
                .child(String.valueOf(request.companyId))
                .child(String.valueOf(request.employeeId))
                .child(CsatHelper.getCurrentDateTime())
                .setValue(request);
        // The callback runs right after setValue is called; it does not wait for the write to
        // finish.
        callback.onComplete();
    }

    public static void sendFeatureFeedback(CSATFeatureFeedbackRequest request, Completion callback) {
        String eventKey = getFeedbackTypeKey(request.type);
        MainApplication.getDatabaseReference().child(eventKey)
                .child(String.valueOf(request.companyId))
                .child(String.valueOf(request.employeeId))
                .child(CsatHelper.getCurrentDateTime())
                .setValue(request);
        callback.onComplete();
    }

    public interface Completion {
        void onComplete();
    }

    public interface Callback2 {
        void onCsatDue();
    }
}
