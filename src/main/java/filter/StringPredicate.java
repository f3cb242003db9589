package filter;

import android.util.Patterns;

/**
 * Matches a string that is an e-mail address; the sales and purchase forms check the customer's
 * e-mail with it.
 */
public final class StringPredicate implements Predicate<String> {
    @Override
    public boolean test(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
