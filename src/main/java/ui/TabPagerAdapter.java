/*
 * Fragment pager that returns pages from a SparseArray keyed by position, with the page count
 * passed in separately. A position below count that has no entry yields null from SparseArray.get.
 * Returning POSITION_NONE makes ViewPager treat every page as changed when notifyDataSetChanged is
 * called.
 */
package ui;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public int count;
    public SparseArray<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, int count, SparseArray<Fragment> fragments) {
        super(fragmentManager);
        this.count = count;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return count;
    }
}
