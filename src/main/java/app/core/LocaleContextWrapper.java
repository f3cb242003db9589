/*
 * Builds a context whose configuration carries only the language of the current default locale, so
 * resources resolve by language alone, with no country.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    @TargetApi(Build.VERSION_CODES.N)
    public static ContextWrapper createLocalizedContext(Context context) {
        Configuration configuration = new Configuration();
        // Drops the country and variant, so a default of en_US becomes plain en.
        Locale locale = new Locale(Locale.getDefault().getLanguage());
        Context contextToWrap;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);

            LocaleList localeList = new LocaleList(locale);
            // On API 24 and above this also replaces the process-wide default locale list with
            // this single locale.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);

            contextToWrap = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);

            contextToWrap = context.createConfigurationContext(configuration);
        }

        return new ContextWrapper(contextToWrap);
    }

    protected LocaleContextWrapper() {
        super(null);
    }

}
