package resources;

import me.grantland.widget.R;

/**
 * The autofit view's attributes, as the autofit library's resources declare them.
 */
public final class Styleable {
    public static final int[] AutofitTextView = R.styleable.AutofitTextView;
    public static final int autofit_enabled = R.styleable.AutofitTextView_sizeToFit;
    public static final int autofit_minTextSize = R.styleable.AutofitTextView_minTextSize;
    public static final int autofit_precision = R.styleable.AutofitTextView_precision;
}
