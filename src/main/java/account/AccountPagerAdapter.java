/*
 * Maps ViewPager positions to account tab fragments, with an optional overview tab first. The page
 * count is taken as given rather than derived from showOverview, so callers must pass 3 with the
 * overview and 2 without. Any position outside the switch yields null. For example, with
 * showOverview false, position 0 gives CashBankFragment.
 */
package account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.jurnal.mobile.views.account.cashbank.CashBankFragment;
import id.jurnal.mobile.views.account.creditcard.CreditCardFragment;
import id.jurnal.mobile.views.account.overview.AccountOverviewFragment;

public class AccountPagerAdapter extends FragmentPagerAdapter {

    public int pageCount;
    public boolean showOverview;

    public AccountPagerAdapter(FragmentManager fm, int pageCount, boolean showOverview) {
        super(fm);
        this.pageCount = pageCount;
        this.showOverview = showOverview;
    }

    @Override
    public Fragment getItem(int position) {
        if(showOverview) {
            switch (position) {
                case 0:
                    return new AccountOverviewFragment();
                case 1:
                    return new CashBankFragment();
                case 2:
                    return new CreditCardFragment();
            }
        } else {
            switch (position) {
                case 0:
                    return new CashBankFragment();
                case 1:
                    return new CreditCardFragment();
            }
        }

        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every current page is gone, so after
        // notifyDataSetChanged it rebuilds the pages and a change to showOverview or pageCount
        // takes effect.
        return POSITION_NONE;
    }
}
