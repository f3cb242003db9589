package app.product2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s_2;

import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;
import id.jurnal.mobile.views.products.warehouse.WarehouseFragment;

/**
 * Only positions 0 and 1 have pages, so a pageCount above 2 yields null fragments.
 */
public class ProductPagerAdapter extends s_2 {
    public int pageCount;

    public ProductPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment s(int position) {
        switch (position) {
            case 0:
                return new ProductAndServiceFragment();
            case 1:
                return new WarehouseFragment();
        }
        return null;
    }

    @Override
    public int d() {
        return pageCount;
    }

    @Override
    public int e(Object object) {
        return -2;
    }
}
