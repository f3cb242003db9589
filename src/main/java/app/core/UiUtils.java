/*
 * Builds and styles common UI pieces: a spinner progress dialog, a date picker bound to a text
 * field, and confirm dialogs that run an Action on the positive button. It also holds an error
 * dialog that reports messages containing realm to Crashlytics, plus color, layout, keyboard and
 * locale helpers. setAppLocale changes the JVM default locale and the application resources, and
 * ensureLocale compares against that default, so createDatePicker can switch the whole app to
 * English. The dialog factories return their dialogs unshown, whereas showErrorDialog shows its
 * dialog at once.
 */
package app.core;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import callback3.Action;

import core.LocalDataStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import id.jurnal.mobile.R;

import io.realm.exceptions.RealmException;

import java.util.Calendar;
import java.util.Locale;

import app.model.Range;

import org.joda.time.format.DateTimeFormat;

/**
 * Stateless UI helpers. Only the static methods at the top need no instance; every other helper
 * needs one.
 */
public final class UiUtils {

    public static void applyBlueText(TextView view) {
        view.setTextColor(Color.parseColor("#009BDE"));
    }

    /**
     * Returning true marks every key event as handled, so the back key cannot dismiss a dialog
     * that uses this listener; the arguments are ignored.
     */
    public static boolean consumeKey(final DialogInterface dialog, int keyCode, final KeyEvent event) {
        return true;
    }

    /**
     * Shaped like a DialogInterface.OnClickListener callback. Only the first argument is used, and
     * a null or already hidden dialog is left alone.
     */
    public static void dismissIfShowing(AlertDialog dialog, DialogInterface dialogInterface, int i) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Adds one rule to a RelativeLayout child, e.g. verb RelativeLayout.BELOW with the id of the
     * sibling it goes under. Rules added earlier stay unless the same verb is set again.
     */
    public static void addLayoutRule(View view, int verb, int anchorId) {
        // The cast throws ClassCastException unless the view's parent gave it RelativeLayout
        // params. Setting the params back makes the view request a new layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(verb, anchorId);
        view.setLayoutParams(params);
    }

    /**
     * For example, code 1-100 and name Cash give (1-100) Cash; a null part appears as the text
     * null.
     */
    public String formatCodedText(String code, String name) {
        return "(" + code + ") " + name;
    }

    /**
     * imm must be an InputMethodManager, or the cast throws ClassCastException. The caret goes to
     * the end: text abc has length 3, so the selection is set to (3, 3).
     */
    public void focusAndShowKeyboard(EditText editText, Object imm) {
        editText.requestFocus();
        String text = editText.getText().toString();
        int position = text.length();
        editText.setSelection(position, position);
        ((InputMethodManager) imm).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Returns an empty string when the store has no settings, and otherwise whatever readEnd()
     * returns, unchecked.
     */
    public String getCompanyName(LocalDataStore localDataStore) {
        String businessName = "";
        Range siteSettings = localDataStore.getSettings();
        if (siteSettings != null) {
            businessName = siteSettings.readEnd();
        }
        return businessName;
    }

    public int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 3 dp at
        // density 1.5 is 4.5 + 0.5 = 5.0, giving 5. For negative values the cast truncates toward
        // zero instead.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        //noinspection deprecation
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Outside touches are ignored and consumeKey swallows every key, so only code can close
        // this dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            return consumeKey(dialogInterface, keyCode, keyEvent);
        });
        return progressDialog;
    }

    public void clearSearchBackground(SearchView searchView) {
        // The SearchView's layout must contain a view with this id; otherwise findViewById returns
        // null and the next line throws.
        int searchPlateId = R.id.search_plate;
        View searchPlate = searchView.findViewById(searchPlateId);
        searchPlate.setBackground(null);
    }

    public DatePickerDialog createDatePicker(final DateUtils dateTimeHelper, final Context context, final TextView dateField, final String languageCode) {
        org.joda.time.format.DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd/MM/yyyy");
        org.joda.time.base.AbstractDateTime date;
        // An empty field starts the picker at dateTimeHelper.today(). Either text must match
        // dd/MM/yyyy, or Joda's parseDateTime throws IllegalArgumentException.
        if (dateField.getText().toString().isEmpty()) {
            date = dateFormat.parseDateTime(dateTimeHelper.today());
        } else {
            date = dateFormat.parseDateTime(dateField.getText().toString());
        }
        int year = date.getYear();
        //Month is very important as here it takes 0 for the first month, so we have to reduce our month value.
        int month = date.getMonthOfYear() - 1;
        int day = date.getDayOfMonth();
        // Runs here before the dialog is created and again when a date is set, and each run may
        // switch the app to English.
        ensureLocale(context, languageCode);
        // Set current date in the dialog
        // Create the Date Picker
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int pickerYear,
                                          int monthOfYear, int dayOfMonth) {
                        // Calendar.getInstance() starts from the current moment, so only the year,
                        // month and day come from the picker. The picker's month is already
                        // zero-based like Calendar.MONTH, so it needs no adjustment.
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(Calendar.YEAR, pickerYear);
                        newDate.set(Calendar.MONTH, monthOfYear);
                        newDate.set(Calendar.DATE, dayOfMonth);
                        ensureLocale(context, languageCode);
                        dateField.setError(null);
                        dateField.setText(dateTimeHelper.formatCalendar(newDate));
                    }
                }, year, month, day);
        // Replaces the cancel button with one that just dismisses. With cancelable and
        // outside-touch cancel both off, the buttons are the only way to close the picker.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            dialog.dismiss();
                        }
                    }
                });
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        return datePickerDialog;
    }

    public androidx.appcompat.app.AlertDialog createActionDialog(Context context, String title, String message, String firstButton, String secondButton, Action action) {
        androidx.appcompat.app.AlertDialog actionDialog;
        actionDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(firstButton, null) //Set to null. We override the onclick
                .setNegativeButton(secondButton, null)
                .create();
        // getButton gives null until the dialog is shown, so the click handlers are attached in
        // the show listener. Handlers set this way replace AlertDialog's own button handling, and
        // with cancel turned off, one of the two buttons must be pressed.
        actionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                androidx.appcompat.app.AlertDialog a = (androidx.appcompat.app.AlertDialog) dialog;
                Button yesButton = a.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses before running the action, so the action runs with the dialog
                        // already closed, and the dialog stays closed even if the action throws.
                        dialog.dismiss();
                        action.call();
                    }
                });
                Button noButton = a.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        actionDialog.setCancelable(false);
        actionDialog.setCanceledOnTouchOutside(false);

        return actionDialog;
    }

    /**
     * Follows the same flow as createActionDialog, but the button labels come from the yes and no
     * string resources.
     */
    public androidx.appcompat.app.AlertDialog createYesNoDialog(Context context, String title, String message, Action action) {
        androidx.appcompat.app.AlertDialog actionDialog;
        actionDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_yes, null) //Set to null. We override the onclick
                .setNegativeButton(R.string.button_no, null)
                .create();
        actionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                androidx.appcompat.app.AlertDialog a = (androidx.appcompat.app.AlertDialog) dialog;
                Button yesButton = a.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        action.call();
                    }
                });
                Button noButton = a.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        actionDialog.setCancelable(false);
        actionDialog.setCanceledOnTouchOutside(false);

        return actionDialog;
    }

    public void ensureLocale(Context context, String languageCode) {
        // Fall back to English when the default language differs from the given one
        if (!TextUtils.isEmpty(languageCode)) {
            // Does nothing for a null or empty code. The comparison ignores case, so a default of
            // de with code DE keeps the locale. Because the default becomes en after a switch, a
            // later call with any non-en code switches again.
            if (!Locale.getDefault().getLanguage().equalsIgnoreCase(languageCode)) {
                setAppLocale(context, new Locale("en"));
            }
        }


    }

    /**
     * Only ever makes the layout visible; false leaves its visibility unchanged.
     */
    public void setLayoutVisible(RelativeLayout mainLayout, boolean isVisible) {
        if (isVisible) {
            mainLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showErrorDialog(Context context, String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // A case-sensitive substring test that needs a non-null message. On a match, the message
        // is logged and a RealmException is recorded with Crashlytics as a non-fatal rather than
        // thrown.
        if (message.contains("realm")) {
            FirebaseCrashlytics errorLogger = FirebaseCrashlytics.getInstance();
            errorLogger.log("W/REALM " + message);
            errorLogger.recordException(new RealmException(message));
        }

        final AlertDialog dialog = builder.create();
        // Adds a positive button with the literal label OK to the built dialog. The dialog is not
        // cancelable, so this button is the way out.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismissIfShowing(dialog, dialogInterface, i);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    public Toast makeToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * True picks grey_dark and false picks grey_medium; ContextCompat.getColor resolves the
     * resource to a color value for the given context.
     */
    public void applyMutedTextColor(Context context, TextView gstNumberText, boolean condition) {
        int greyTextColorId = condition ? R.color.grey_dark : R.color.grey_medium;
        int greyTextColor = ContextCompat.getColor(context, greyTextColorId);

        gstNumberText.setTextColor(greyTextColor);
    }

    public void applyClickableTextColor(Context context, TextView textView, boolean condition) {
        int colorId = condition ? R.color.blue_clickable : R.color.grey_dark;
        int textColor = ContextCompat.getColor(context, colorId);

        textView.setTextColor(textColor);
    }

    public void setAppLocale(Context context, Locale locale) {
        // Works on the application context's resources, so the change is not limited to the passed
        // context. Both Locale.setDefault and updateConfiguration change state that the whole
        // process sees.
        Resources res = context.getApplicationContext().getResources();
        Configuration config = new Configuration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        Locale.setDefault(locale);
        res.updateConfiguration(config, metrics);
    }

}
