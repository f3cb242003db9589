/*
 * Connects WithholdingBottomSheet to its layout: it looks up the views into the sheet's fields and
 * routes taps on the delete icon, the account row and the add button to the sheet's methods.
 * unbind must be called at most once; it clears those fields and removes the listeners.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class WithholdingBottomSheet_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public WithholdingBottomSheet target;
    public View ivDeleteView;
    public View lnAccountView;
    public View tvAddView;

    public WithholdingBottomSheet_ViewBinding(final WithholdingBottomSheet target, final View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.spWithholdingType = Utils.findRequiredViewAsType(source, R.id.spWithholdingType, "field 'spWithholdingType'", AppCompatSpinner.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);

        // The delete icon is both stored on the sheet and made to call removeWithholding.
        View view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'removeWithholding'");
        target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        // The debouncing listener ignores rapid repeated taps, so one quick double tap does not
        // deliver twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.removeWithholding();
            }
        });
        target.vWithholding = Utils.findRequiredView(source, R.id.vWithholdingClick, "field 'vWithholding'");
        target.tvRpLabel = Utils.findRequiredViewAsType(source, R.id.tvRPLabel, "field 'tvRpLabel'", TextView.class);
        target.tvPercentLabel = Utils.findRequiredViewAsType(source, R.id.tvPercentLabel, "field 'tvPercentLabel'", TextView.class);
        // The account row is not stored on the sheet; only its click handler to selectAccount is
        // kept here.
        View view2 = Utils.findRequiredView(source, R.id.lnAccount, "method 'selectAccount'");
        lnAccountView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAccount();
            }
        });
        // The add button runs validateAmount through addDiscount.
        tvAddView = Utils.findRequiredView(source, R.id.tvAdd, "method 'addDiscount'");
        tvAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addDiscount();
            }
        });
    }

    @Override
    public void unbind() {
        WithholdingBottomSheet target = this.target;

        // A second call throws, because the target was already released.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvAccount = null;
        target.spWithholdingType = null;
        target.tvError = null;
        target.edtAmount = null;
        target.ivDelete = null;
        target.vWithholding = null;
        target.tvRpLabel = null;
        target.tvPercentLabel = null;
        // Listeners are removed from the kept views so they no longer reference the sheet.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        lnAccountView.setOnClickListener(null);
        lnAccountView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
