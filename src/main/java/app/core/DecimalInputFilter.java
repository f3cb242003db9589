package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Unsigned decimal key listener that also caps the digits after the dot at maxLength.
 */
public class DecimalInputFilter extends DigitsKeyListener {

    public int maxLength;

    public DecimalInputFilter(int max) {
        super(false, true);

        this.maxLength = max;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        CharSequence out;
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);

        // Use the digits-only result unless the input carries a currency or percent sign
        if (result != null) {
            // Input containing the currency text or a percent sign passes through unfiltered, with
            // its original start and end.
            if (source.toString().contains("Rp") || source.toString().contains("%")) {
                out = source;
            } else {
                end = result.length();
                start = 0;
                out = result;
            }

        } else
            out = source;

        // len is the count of inserted characters. Zero means a deletion, which is always allowed.
        int len = end - start;

        if (len == 0)
            return out;

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len > maxLength) ? ""
                        : new SpannableStringBuilder(out, start, end);
            }
        }

        // When a dot is being inserted, the digits after dend plus those after the dot in the
        // input must fit maxLength.
        for (int i = start; i < end; ++i) {
            if (out.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > maxLength)
                    return "";
                else
                    break;
            }
        }

        return new SpannableStringBuilder(out, start, end);
    }
}
