package lm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state a_5 decides what l counts and what q binds. e, f, h and i stay null until a subclass
 * sets them.
 */
public abstract class a_2 {
    public Integer e;
    public Integer f;
    public int g;
    public Integer h;
    public Integer i;
    public b_2 a_5 = b_2.LOADED;
    public boolean b = true;
    public boolean c = false;
    public boolean d_4 = false;

    public final Integer b() {
        return i;
    }

    public RecyclerView.ViewHolder c(View view) {
        return new lm.b_2.b_3(view);
    }

    public final Integer d() {
        return f;
    }

    public RecyclerView.ViewHolder e(View view) {
        return new lm.b_2.b_3(view);
    }

    public final Integer f() {
        return e;
    }

    public RecyclerView.ViewHolder g(View view) {
        return new lm.b_2.b_3(view);
    }

    public final int h() {
        return g;
    }

    public final Integer j() {
        return h;
    }

    public RecyclerView.ViewHolder k(View view) {
        return new lm.b_2.b_3(view);
    }

    /**
     * Example: LOADED with a() = 5, c true and d_4 false gives 6. LOADING with both c and d_4 true
     * gives 3.
     */
    public final int l() {
        // Loading and failed states take a single item in place of the content
        int count = 1;
        switch (a_5) {
            case LOADING:
            case FAILED:
                break;
            case LOADED:
                count = a();
                break;
            // Only reached if a constant is added to b_2 without a case here. A null a_5 throws
            // NullPointerException at the switch instead.
            default:
                throw new IllegalStateException("Invalid state");
        }
        // Header and footer each add one item in every state.
        return count + (c ? 1 : 0) + (d_4 ? 1 : 0);
    }

    public final b_2 m() {
        return a_5;
    }

    public final boolean n() {
        return d_4;
    }

    public final boolean o() {
        return c;
    }

    public final boolean p() {
        return b;
    }

    /**
     * The position is passed to u unchanged. Any header offset must be removed by the caller or
     * inside u.
     */
    public final void q(RecyclerView.ViewHolder holder, int position) {
        switch (a_5) {
            case LOADING:
                v(holder);
                break;
            case LOADED:
                u(holder, position);
                break;
            case FAILED:
                r(holder);
                break;
            default:
                throw new IllegalStateException("Invalid state");
        }
    }

    /**
     * Hooks for the failed, loading and other states are no-ops until overridden.
     */
    public void r(RecyclerView.ViewHolder holder) {}

    public void s(RecyclerView.ViewHolder holder) {}

    public void t(RecyclerView.ViewHolder holder) {}

    public void v(RecyclerView.ViewHolder holder) {}

    public abstract int a();

    public abstract RecyclerView.ViewHolder i(View view);

    public abstract void u(RecyclerView.ViewHolder holder, int position);

    public enum b_2 {
        LOADING,
        LOADED,
        FAILED
    }
}
