package me.grantland.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Resizes a {@link android.widget.TextView}'s text so that it fits the view's width and maximum
 * number of lines.
 *
 * <p/>
 * While enabled, a {@link TextWatcher} and a {@link View.OnLayoutChangeListener} are registered
 * on the view, so the text is refitted whenever its text or layout changes.
 * <p/>
 */
public class AutofitHelper {

    /**
     * Scratch paint for measuring, so trial sizes never touch the view's own paint.
     */
    public TextView textView;
    public TextPaint textPaint;

    public TextWatcher textWatcher = new TextChangeWatcher();
    public View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeWatcher();

    /**
     * Size restored when the helper is disabled; maxTextSize also starts from it.
     */
    public float originalTextSize;
    public float minTextSize;
    public float maxTextSize;
    public float precision;
    public int maxLines;
    public boolean enabled;

    /**
     * True only while applyAutofit runs, so setTextSize ignores the sizes the fit applies instead
     * of recording them as the original size.
     */
    public boolean resizing;
    public ArrayList<OnTextSizeChangeListener> listeners;

    /**
     * enabled starts false, so no listeners are registered until setEnabled(true). The minimum is
     * 8 scaled pixels, e.g. scaledDensity 2.0 gives 16 px. The maximum starts at the view's
     * current size, so fitting only ever shrinks from there.
     */
    public AutofitHelper(TextView textView) {
        Context context = textView.getContext();
        Resources resources = context.getResources();
        float scaledDensity = resources.getDisplayMetrics().scaledDensity;

        this.textView = textView;
        this.textPaint = new TextPaint();

        setOriginalTextSize(textView.getTextSize());
        maxLines = getInitialMaxLines(textView);
        this.minTextSize = 8 * scaledDensity;
        this.maxTextSize = originalTextSize;
        this.precision = 0.5f;
    }

    /**
     * Refits the text of the given helper's text view.
     *
     * @param autofitHelper The helper whose text view is resized.
     */
    public static void performAutofit(AutofitHelper autofitHelper) {
        autofitHelper.autofit();
    }

    /**
     * Changes the text size of the given text view so that its text fits the view's width
     * without padding and {@code maxLines}, keeping the size between {@code minTextSize} and
     * {@code maxTextSize}.
     *
     * @param textView    The text view whose text size is changed.
     * @param textPaint   The paint used for measuring; its settings are replaced by the text
     *                    view's paint.
     * @param minTextSize The minimal text size that will be applied.
     * @param maxTextSize The maximum text size that will be applied.
     * @param maxLines    The maximum number of lines; nothing is resized if it is not positive
     *                    or {@link Integer#MAX_VALUE}.
     * @param precision   The size difference at which the search for a fitting size stops.
     */
    public static void applyAutofit(TextView textView, TextPaint textPaint,
                                    float minTextSize, float maxTextSize,
                                    int maxLines, float precision) {
        // Do not resize if the view does not have maxLines or means
        // unlimited
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) return;

        // Width available to the text, e.g. width 300 with 16 px padding on each side leaves 268.
        int targetWidth = textView.getWidth() - textView.getPaddingLeft()
                - textView.getPaddingRight();
        // Do not resize if the view's width is not set properly
        if (targetWidth <= 0) return;

        // Measure the text as displayed after the transformation method, e.g. single-line mode,
        // not the raw text.
        CharSequence text = textView.getText();
        TransformationMethod method = textView.getTransformationMethod();
        if (method != null) text = method.getTransformation(text, textView);

        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context
                .getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        // Copy typeface, style and flags from the view first so measurements match what is drawn;
        // only the size then differs.
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(maxTextSize);
        // A single line is checked by plain width because StaticLayout would wrap it. The search
        // runs only when the text overflows at maxTextSize; otherwise maxTextSize is applied as
        // is.
        if ((maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth)
                || getLineCount(text, textPaint, maxTextSize, targetWidth,
                displayMetrics) > maxLines) {
            maxTextSize = findOptimalSize(text, textPaint,
                    targetWidth, maxLines, 0, maxTextSize, precision,
                    displayMetrics);
        }

        // The minimum wins over the fit, so text may still overflow at minTextSize.
        if (maxTextSize < minTextSize) {
            // To avoid trying to set the text size below the minTextSize
            // supplied
            maxTextSize = minTextSize;
        }

        // All sizes are held in pixels, so they are applied in COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
    }

    /**
     * Finds text size that can fill the target width inside min and max text
     * sizes recursively.
     *
     * @param text       Text that will be fit in the given target width
     * @param paint      The paint instance
     * @param targetW    Target width
     * @param maxLines   Maximum number of lines text will be wrapped
     * @param lowerLimit Lower limit of the text size
     * @param upperLimit Upper limit of the text size
     * @param precision  Continue truncating the size while the difference of the
     *                   sizes of last two operation is higher then the given precision
     * @param dm         Text View's Display metrics
     * @return Optimum text size that can fill the target with
     */
    public static float findOptimalSize(CharSequence text,
                                        TextPaint paint, float targetW, int maxLines,
                                        float lowerLimit, float upperLimit, float precision,
                                        DisplayMetrics dm) {
        // Binary search: each call tries the midpoint and keeps the half that fits. With 0..48 and
        // precision 0.5 the range halves 48, 24, 12, 6, 3, 1.5, 0.75, 0.375, so about seven
        // levels.
        float currentSize = (lowerLimit + upperLimit) / 2;

        int lineCount;
        float textWidth;

        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so dm does not alter
        // the size.
        paint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, currentSize, dm));

        lineCount = 1;
        StaticLayout layout = null;
        // layout stays null only for a single line, and the width loop below that reads it runs
        // only when maxLines is not 1.
        if (maxLines != 1) {
            layout = new StaticLayout(text, paint, (int) targetW, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

            lineCount = layout.getLineCount();
        }

        if (lineCount > maxLines) {
            // Textsize is larger than target text height, go lower
            // One exit condition for our recursion, if the difference of the
            // last two text sizes tried are lower then the precision value we
            // stop the recursion and return the last text size tried as the
            // text size that we can use
            if ((upperLimit - lowerLimit) < precision) return lowerLimit;

            return findOptimalSize(text, paint, targetW, maxLines,
                    lowerLimit, currentSize, precision, dm);
        } else if (lineCount < maxLines) {
            // Textsize is smaller than target text height, go higher
            return findOptimalSize(text, paint, targetW, maxLines,
                    currentSize, upperLimit, precision, dm);
        }

        if (maxLines == 1) {
            // If we are using 1 line, then we have to find the size of the
            // text with no wrapping
            textWidth = paint.measureText(text, 0, text.length());
        } else {
            // Calculate text Width
            textWidth = 0;
            // Width of a wrapped text is its widest line.
            for (int lineNum = 0; lineNum < lineCount; lineNum++) {
                // Find the largest line
                if (layout.getLineWidth(lineNum) > textWidth) {
                    textWidth = layout.getLineWidth(lineNum);
                }
            }
        }

        if ((upperLimit - lowerLimit) < precision) return lowerLimit;

        // Only an exact width match returns the midpoint; otherwise the search narrows until the
        // precision check above ends it.
        if (textWidth > targetW) {
            // Textwidth is longer than target text width, go lower
            return findOptimalSize(text, paint, targetW, maxLines,
                    lowerLimit, currentSize, precision, dm);
        } else if (textWidth < targetW) {
            // Textwidth is smaller than target text width, go higher
            return findOptimalSize(text, paint, targetW, maxLines,
                    currentSize, upperLimit, precision, dm);
        } else {
            // Textheight and width are correct
            return currentSize;
        }
    }

    /**
     * Will return the number of lines text will wrap into, giving the text
     * paint settings, the text size to be applied and the width of the output.
     *
     * @param text      text to be measured
     * @param textPaint text settings
     * @param textSize  text size to fill the given target width
     * @param targetW   target width
     * @param dm        Text View's Display metrics
     * @return The number of lines text will wrap into for the given
     * configurations
     */
    public static int getLineCount(CharSequence text,
                                   TextPaint textPaint, float textSize,
                                   float targetW, DisplayMetrics dm) {
        // The size is set on the paint as a side effect; callers pass the paint on afterward.
        float realTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, textSize, dm);
        textPaint.setTextSize(realTextSize);

        // Wraps at targetW truncated to int, with 1.0 spacing, no extra spacing and font padding
        // included.
        StaticLayout layout = new StaticLayout(text, textPaint, (int) targetW,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

        return layout.getLineCount();
    }

    /**
     * Returns the given text view's or its transformation method's maxLines
     * attribute
     *
     * @param textView The text view to get the {@code maxLines} attribute from
     * @return The maxLine integer of the given text view
     */
    public static int getInitialMaxLines(TextView textView) {
        int maxLines;
        TransformationMethod method = textView.getTransformationMethod();

        // A view in single-line mode counts as one line whatever getMaxLines returns.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            maxLines = 1;
        } else {
            maxLines = textView.getMaxLines();
        }

        return maxLines;
    }

    /**
     * Builds a helper from XML attributes and enables it last, so listeners register and the first
     * fit runs with the final settings.
     */
    public static AutofitHelper create(TextView textView, AttributeSet attrs,
                                       int defStyle) {
        AutofitHelper helper = new AutofitHelper(textView);
        boolean enabled = true;

        if (attrs != null) {
            Context context = textView.getContext();
            // Truncated to int to serve as the pixel default, e.g. 8 × 2.625 = 21.0 gives 21.
            int minTextSize = (int) helper.getMinTextSize();
            float precision = helper.getPrecision();
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    resources.Styleable.AutofitTextView, defStyle, 0);

            enabled = ta.getBoolean(resources.Styleable.autofit_enabled,
                    true);
            minTextSize = ta.getDimensionPixelSize(
                    resources.Styleable.autofit_minTextSize,
                    minTextSize);
            precision = ta.getFloat(resources.Styleable.autofit_precision,
                    precision);

            // Values are read out before recycling, so the array is no longer needed.
            ta.recycle();
            // These setters refit at once. Before layout the width is 0, so applyAutofit returns
            // early.
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    .setPrecision(precision);
        }

        return helper.setEnabled(enabled);
    }

    /**
     * No attributes, so defaults apply and the helper is enabled.
     */
    public static AutofitHelper of(TextView textView) {
        return create(textView, null, 0);
    }

    /**
     * The list is created on first use. A listener added twice is notified twice.
     */
    public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<OnTextSizeChangeListener>();
        }

        listeners.add(listener);

        return this;
    }

    public final void autofit() {
        // Listeners are told only when the applied size differs, and get the new size first.
        final float before = textView.getTextSize();
        resizing = true;
        applyAutofit(textView, textPaint, minTextSize, maxTextSize, maxLines,
                precision);
        resizing = false;
        final float after = textView.getTextSize();
        if (after != before) {
            notifyTextSizeChanged(after, before);
        }
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getPrecision() {
        return precision;
    }

    public final void notifyTextSizeChanged(float after, float before) {
        if (listeners == null) return;

        for (OnTextSizeChangeListener listener : listeners) {
            listener.onTextSizeChange(after, before);
        }
    }

    /**
     * Acts only on a change. Enabling registers both watchers and fits at once. Disabling removes
     * them and restores originalTextSize.
     */
    public AutofitHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;

            if (this.enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutChangeListener);
                autofit();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutChangeListener);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        originalTextSize);
            }

        }

        return this;
    }

    /**
     * Each setter below refits only when the value actually changes.
     */
    public AutofitHelper setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autofit();
        }

        return this;
    }

    public AutofitHelper setMaxTextSizeSp(float sp) {
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Converts to pixels with the context's metrics, e.g. 20 sp at scaledDensity 2.0 gives 40 px.
     * Falls back to system metrics without a context.
     */
    public AutofitHelper setMaxTextSize(int unit, float size) {
        Context c = textView.getContext();
        Resources r = c == null ? Resources.getSystem() : c.getResources();
        setMaxTextSizePx(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    public AutofitHelper setMinTextSize(int unit, float size) {
        Context c = textView.getContext();
        Resources r = c == null ? Resources.getSystem() : c.getResources();
        setMinTextSizePx(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    public AutofitHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            autofit();
        }
        return this;
    }

    public final void setMaxTextSizePx(float maxTextSize) {
        if (maxTextSize != this.maxTextSize) {
            this.maxTextSize = maxTextSize;
            autofit();
        }
    }

    public final void setMinTextSizePx(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            autofit();
        }
    }

    /**
     * Records only; does not refit.
     */
    public final void setOriginalTextSize(float size) {
        if (this.originalTextSize != size) {
            this.originalTextSize = size;
        }
    }

    /**
     * Records a size set from outside the fit as the size to restore on disable. Ignored while
     * resizing so the fitted size does not replace it.
     */
    public void setTextSize(int unit, float size) {
        if (resizing) return;
        Context c = textView.getContext();
        Resources r = c == null ? Resources.getSystem() : c.getResources();
        float textSize = TypedValue.applyDimension(unit, size,
                r.getDisplayMetrics());
        setOriginalTextSize(textSize);
    }

    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float textSize, float oldTextSize);
    }

    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Refits on every text change.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            performAutofit(AutofitHelper.this);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public class LayoutChangeWatcher implements View.OnLayoutChangeListener {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Refits on any bounds change, such as a new width.
            performAutofit(AutofitHelper.this);
        }
    }
}
