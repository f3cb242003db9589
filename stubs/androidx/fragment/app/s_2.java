package androidx.fragment.app;

/**
 * Stands for androidx's {@code FragmentPagerAdapter} under its shortened name: {@code s} is
 * {@code getItem}, {@code d} is {@code getCount}, {@code e} is {@code getItemPosition}.
 */
public abstract class s_2 extends FragmentPagerAdapter {

    public s_2(FragmentManager fm) {
        super(fm);
    }

    public abstract Fragment s(int position);

    public abstract int d();

    public int e(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public final Fragment getItem(int position) {
        return s(position);
    }

    @Override
    public final int getCount() {
        return d();
    }

    @Override
    public final int getItemPosition(Object object) {
        return e(object);
    }
}
