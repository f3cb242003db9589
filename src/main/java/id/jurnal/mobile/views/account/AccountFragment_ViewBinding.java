/*
 * Connects AccountFragment's seven annotated view fields to views in the inflated layout and
 * releases them again. The constructor looks up each view by id and casts it to the field's type,
 * so a missing view or wrong type fails at binding time. unbind nulls every field and the stored
 * target, so each binding can be released only once.
 */
package id.jurnal.mobile.views.account;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.ScalableTabLayout;

public class AccountFragment_ViewBinding implements Unbinder {

    public AccountFragment target;

    public AccountFragment_ViewBinding(AccountFragment target, View source) {
        this.target = target;

        // Each lookup passes the field's name, which ends up in the error message when the view is
        // absent or of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_account_cashbank, "field 'tabLayout'", ScalableTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_account_cash_bank, "field 'viewPager'", ViewPager.class);
        target.transferFundButton = Utils.findRequiredViewAsType(source, R.id.menu_transfer_fund, "field 'transferFundButton'", FloatingActionButton.class);
        target.depositButton = Utils.findRequiredViewAsType(source, R.id.menu_deposit, "field 'depositButton'", FloatingActionButton.class);
        target.flActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'flActionMenu'", FloatingActionMenu.class);
        target.withdrawalButton = Utils.findRequiredViewAsType(source, R.id.menu_withdrawal, "field 'withdrawalButton'", FloatingActionButton.class);
        target.pbOverview = Utils.findRequiredViewAsType(source, R.id.pb_cash_bank, "field 'pbOverview'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the stored target first is what marks the binding as released for any later
        // call.
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.transferFundButton = null;
        target.depositButton = null;
        target.flActionMenu = null;
        target.withdrawalButton = null;
        target.pbOverview = null;
    }
}
