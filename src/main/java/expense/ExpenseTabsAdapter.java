/*
 * Pager adapter for the expense screen's tabs. With showOverviewTab the overview page comes first
 * and the list second; without it the list is the only page, and getCount reports whatever
 * pageCount the constructor received.
 */
package expense;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.jurnal.mobile.views.expense.list.ExpenseListFragment;
import id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment;

public class ExpenseTabsAdapter extends FragmentPagerAdapter {
  public int pageCount;
  public boolean showOverviewTab;

  public ExpenseTabsAdapter(FragmentManager fm, int pageCount, boolean showOverviewTab) {
    super(fm);
    this.pageCount = pageCount;
    this.showOverviewTab = showOverviewTab;
  }

  /**
   * pageCount is not checked against this layout, so it must be 2 with the overview tab and 1
   * without; any other position returns null.
   */
  @Override public Fragment getItem(int position) {
    if (showOverviewTab) {
      switch (position) {
        case 0:
          return new ExpenseOverviewFragment();
        case 1:
          return new ExpenseListFragment();
        default:
          return null;
      }
    } else {
      switch (position) {
        case 0:
          return new ExpenseListFragment();
        default:
          return null;
      }
    }
  }

  @Override public int getCount() {
    return pageCount;
  }

  // -2 marks every item's position as changed, so pages are rebuilt on refresh.
  @Override public int getItemPosition(Object object) {
    // This value is PagerAdapter.POSITION_NONE.
    return -2;
  }
}
