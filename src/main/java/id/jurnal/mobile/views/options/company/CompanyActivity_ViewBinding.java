/*
 * Binds each CompanyActivity view field to the view with the matching id inside a given root view,
 * and resolves the toolbar title string, through ButterKnife's Unbinder contract. The constructor
 * does every lookup at once and unbind releases them. The two must run in that order, and unbind
 * only once.
 */
package id.jurnal.mobile.views.options.company;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;

public class CompanyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind and is null afterwards, which is how
     * unbind detects a second call.
     */
    public CompanyActivity target;

    /**
     * source is the root searched for every id. Each lookup must find a view of the stated class,
     * or construction fails at that field with its description string in the error message.
     */
    public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
        this.target = target;

        target.toolbarOptions = Utils.findRequiredViewAsType(source, R.id.toolbar_options, "field 'toolbarOptions'", Toolbar.class);
        target.civCompany = Utils.findRequiredViewAsType(source, R.id.civ_company, "field 'civCompany'", CircleImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivEditCompanyName = Utils.findRequiredViewAsType(source, R.id.ivEditCompanyName, "field 'ivEditCompanyName'", ImageView.class);
        target.tietEmail = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_email, "field 'tietEmail'", TextInputEditText.class);
        target.tietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_phone, "field 'tietPhone'", TextInputEditText.class);
        target.tietAddress = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_address, "field 'tietAddress'", TextInputEditText.class);
        target.tietShipping = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_shipping, "field 'tietShipping'", TextInputEditText.class);
        target.tietFax = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_fax, "field 'tietFax'", TextInputEditText.class);
        target.tietWebsite = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_website, "field 'tietWebsite'", TextInputEditText.class);
        target.tietTaxNo = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_tax_no, "field 'tietTaxNo'", TextInputEditText.class);
        target.cbShowLogo = Utils.findRequiredViewAsType(source, R.id.cb_option_company_show_logo, "field 'cbShowLogo'", SwitchCompat.class);
        target.cbMonthlyPerformance = Utils.findRequiredViewAsType(source, R.id.cb_option_company_monthly_performace, "field 'cbMonthlyPerformance'", SwitchCompat.class);
        target.cbMonthlyTaxInclusive = Utils.findRequiredViewAsType(source, R.id.cb_option_company_tax_inclusive, "field 'cbMonthlyTaxInclusive'", SwitchCompat.class);
        target.prlSave = Utils.findRequiredViewAsType(source, R.id.prl_save_options_company, "field 'prlSave'", PercentRelativeLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_company, "field 'btnSave'", Button.class);
        target.icInfo = Utils.findRequiredViewAsType(source, R.id.icInfo, "field 'icInfo'", ImageView.class);
        target.blTaxInfo = Utils.findRequiredViewAsType(source, R.id.blTaxInfo, "field 'blTaxInfo'", BubbleLayout.class);
        target.srlCompany = Utils.findRequiredViewAsType(source, R.id.srl_company, "field 'srlCompany'", SwipeRefreshLayout.class);

        // The title string is taken from the root view's context resources, so it follows that
        // context's configuration, such as its locale.
        Context context = source.getContext();
        target.menuOptions = context.getResources().getString(R.string.company_profile);
    }

    @Override
    public void unbind() {
        CompanyActivity target = this.target;
        // A second unbind throws instead of quietly repeating the clearing on a target that is
        // already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is dropped before the fields are cleared, so the binding holds no
        // activity from here on.
        this.target = null;

        // Nulling each view field lets the views be freed while the activity object lives on; any
        // use of these fields after unbind meets null. menuOptions is a String and is left as it
        // is.
        target.toolbarOptions = null;
        target.civCompany = null;
        target.tvCompanyName = null;
        target.ivEditCompanyName = null;
        target.tietEmail = null;
        target.tietPhone = null;
        target.tietAddress = null;
        target.tietShipping = null;
        target.tietFax = null;
        target.tietWebsite = null;
        target.tietTaxNo = null;
        target.cbShowLogo = null;
        target.cbMonthlyPerformance = null;
        target.cbMonthlyTaxInclusive = null;
        target.prlSave = null;
        target.btnSave = null;
        target.icInfo = null;
        target.blTaxInfo = null;
        target.srlCompany = null;

    }
}
