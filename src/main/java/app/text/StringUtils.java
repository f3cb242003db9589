/*
 * isEmpty returns whatever StringChecks.test returns for the given string.
 */
package app.text;

import strings.StringChecks;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return StringChecks.test(str);
    }
}
