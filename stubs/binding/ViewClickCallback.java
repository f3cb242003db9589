package binding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stands for butterknife's {@code DebouncingOnClickListener} under another name: a click listener
 * that lets one click through per frame and hands it to {@code doClick}.
 */
public abstract class ViewClickCallback extends DebouncingOnClickListener {
}
