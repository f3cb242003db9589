/*
 * Drives the language screen. When the user taps Yes in the confirm dialog, applyLanguage runs: it
 * saves the chosen position to LocalDataStore, switches the app locale through localeManager, and
 * asks the attached view to recreate itself. Position 0 means English ("en") and position 1 means
 * "in"; localeFor turns any other position into English. The preferences, localeManager and view
 * must all be set before a choice is applied, and detachView clears the view.
 */
package ui.language;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import id.jurnal.mobile.R;

import java.util.Locale;

import core.LocalDataStore;

import app.core.UiUtils;

public class LanguagePresenter {
    public UiUtils localeManager;
    public LocalDataStore preferences;
    public LanguageView view;
    /**
     * Maps a list position to a Locale; for example, 2 or -1 reach the default branch and give
     * "en".
     */
    public Locale localeFor(int which) {
        Locale locale;

        switch (which) {
            case 1:
                locale = new Locale("in");
                break;
            case 0:
            default:
                locale = new Locale("en");
                break;
        }

        return locale;
    }

    public LanguageView getView() {
        return this.view;
    }

    /**
     * Builds the dialog but does not show it, so the caller must call show(). Back presses and
     * outside taps cannot close it, which leaves only the two buttons.
     */
    public AlertDialog createConfirmDialog(Context context, int selectedPosition, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                applyLanguage(context,selectedPosition);
            }
        });
        builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;

    }


    public void setView(LanguageView view) {
        this.view = view;
    }

    /**
     * Saves first, then applies the locale, then recreates through getView(). If detachView has
     * already run, the last step throws NullPointerException.
     */
    public void applyLanguage(Context context, int which) {
        saveLanguage(which);
        localeManager.setAppLocale(context, localeFor(which));
        getView().recreateActivity();
    }

    public void detachView() {
        this.view = null;
    }

    // Stores the chosen locale and language code; unknown positions store empty values.
    public void saveLanguage(int which) {
        String language = "";
        String locale = "";
        switch (which) {
            case 0:
                 locale = "en_US";
                 language = "en";
                break;
            case 1:
                 locale = "in_ID";
                 language = "in";
                break;
            default:
                break;
        }
        String[] appConfig = {locale, language};

        // Existing settings are cleared first. The array written next holds the locale at index 0
        // and the language code at index 1.
        preferences.clearSettings();
        preferences.updateSettings(appConfig);
    }
}
