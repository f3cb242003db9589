package o2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stands for butterknife's {@code DebouncingOnClickListener} under its shortened name: {@code b} is
 * {@code doClick}.
 */
public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void b(View v);

    @Override
    public final void doClick(View v) {
        b(v);
    }
}
