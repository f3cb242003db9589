/*
 * Supplies the pager's pages: position 0 is a ProductAndServiceFragment and position 1 a
 * WarehouseFragment. The page count is whatever number the caller passes in.
 */
package app.product2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;
import id.jurnal.mobile.views.products.warehouse.WarehouseFragment;

public class ProductPagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public ProductPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ProductAndServiceFragment();
            case 1:
                return new WarehouseFragment();
        }
        // Any position other than 0 or 1 yields null, so pageCount must be at most 2.
        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager treats every
        // current page as removed.
        return -2;
    }
}
