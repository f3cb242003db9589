/*
 * Dialog for editing one Shipping record: fee, address, date, carrier and tracking number. The
 * record arrives through newInstance or the saved-state bundle, and populateFields copies it into
 * the views. Listeners keep the address box in step with the same-as-billing checkbox and remember
 * the last address typed by hand. Save and Remove both go through submit, which copies the view
 * values back into the record, hands a bundle to the hosting context's ShippingResultListener and
 * closes the dialog.
 */
package id.jurnal.mobile.views.dialog.shippingdialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import app.base.BaseDialogFragment;
import core.LocalDataStore;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.ValueChecks;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;

import org.parceler.Parcels;

import listener.ShippingResultListener;

public class ShippingDialog extends BaseDialogFragment {
    /**
     * Taken from getContext() in initViews, so the host must implement ShippingResultListener or
     * the cast throws ClassCastException.
     */
    public ShippingResultListener resultListener;
    public DateUtils dateDefaults;
    public UiUtils datePickerFactory;
    public LocalDataStore dateSelection;
    @BindView(R.id.et_create_invoice_shipping_fee)
    EditText etShippingFee;
    @BindView(R.id.et_create_invoice_shipping_address)
    EditText etShippingAddress;
    @BindView(R.id.tv_create_invoice_shipping_date)
    TextView tvShippingDate;
    @BindView(R.id.et_create_invoice_ship_via)
    EditText etShipVia;
    @BindView(R.id.tiet_create_invoice_tracking_no)
    TextInputEditText tietTrackingNumber;
    @BindView(R.id.ll_create_invoice_shipping)
    LinearLayout llShippingFee;
    @BindView(R.id.cb_create_invoice_same_as_billing)
    AppCompatCheckBox cbSameAsBilling;
    @BindView(R.id.btn_shipping_cancel)
    Button btnCancel;
    @BindView(R.id.btn_shipping_save)
    Button btnSave;
    @BindView(R.id.btn_shipping_delete)
    Button btnRemove;
    /**
     * Replaced by newInstance or by a restored bundle; otherwise an empty Shipping is edited.
     */
    public Shipping shipping = new Shipping();
    /**
     * Last address typed while the checkbox was unchecked, written back into the box when the user
     * unchecks it after it showed the billing address.
     */
    public String lastManualAddress = "";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shipping;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Shipping object is saved here; text typed into the fields is copied into it
        // only by submit.
        outState.putParcelable("shipping", Parcels.wrap(shipping));
    }

    @Override
    public void initViews(Bundle bundle) {
        resultListener = (ShippingResultListener) getContext();
        if (bundle != null) {
            // A restored bundle takes priority over the record given to newInstance.
            shipping = Parcels.unwrap(bundle.getParcelable("shipping"));
        }
        dateDefaults = new DateUtils();
        datePickerFactory = new UiUtils();
        dateSelection = new LocalDataStore();
        // UI
        if(shipping.isHasDeliveries()) {
            // With deliveries present, removing the key listener stops the fee from being typed
            // into.
            etShippingFee.setKeyListener(null);
        }
        datePickerFactory.applyMutedTextColor(getContext(), etShippingFee, !shipping.isHasDeliveries());
        // populateFields runs before watchAddressInput, so its setText calls are not recorded as
        // manual input; it sets lastManualAddress itself.
        populateFields();
        setupDatePicker();
        setupSameAsBilling();
        watchAddressInput();

        // Do not show remove button if is new input i.e. all cell is empty
        if(isFormComplete()) {
            btnRemove.setVisibility(View.GONE);
        } else {
            btnRemove.setVisibility(View.VISIBLE);
        }

        btnCancel.setOnClickListener(v-> dismiss());
        btnSave.setOnClickListener(view -> saveFromDialog(this, false));
        btnRemove.setOnClickListener(view -> saveFromDialog(this, true));
    }

    /**
     * Returns true only when the fee, address, carrier and tracking fields are all empty and the
     * record has no shipping date. The date check reads the record rather than tvShippingDate,
     * which populateFields fills with today's date when the record has none.
     */
    public final boolean isFormComplete() {
        return !ValueChecks.isNotEmpty(etShippingFee.getText().toString())
                && !ValueChecks.isNotEmpty(etShippingAddress.getText().toString())
                && !ValueChecks.isNotEmpty(etShipVia.getText().toString())
                && !ValueChecks.isNotEmpty(tietTrackingNumber.getText().toString())
                && !ValueChecks.isNotEmpty(shipping.getShippingDate());
    }

    public final void submit(boolean removeZero) {
        Bundle data = new Bundle();
        shipping.setShippingValue(etShippingFee.getText().toString());
        shipping.setShippingAddress(etShippingAddress.getText().toString());
        shipping.setShippingDate(tvShippingDate.getText().toString());
        shipping.setShipVia(etShipVia.getText().toString());
        shipping.setTrackingNumber(tietTrackingNumber.getText().toString());
        // A removal always sends sameAsBilling false and shipped false, with isDelete true so the
        // listener can tell Remove from Save.
        shipping.setSameAsBilling(cbSameAsBilling.isChecked() && !removeZero);
        shipping.setShipped(!removeZero);
        data.putParcelable("shipping", Parcels.wrap(shipping));
        data.putBoolean("isDelete", removeZero);
        resultListener.onShippingResult(data);
        dismiss();
    }

    public final void watchAddressInput() {
        etShippingAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while the checkbox is checked is the billing address, so it is not kept
                // as manual input.
                if (!cbSameAsBilling.isChecked()) {
                    lastManualAddress = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void setupSameAsBilling() {
        // An OnClickListener rather than a change listener, so the setChecked calls in
        // populateFields and below do not run this code; when onClick runs, the checkbox already
        // shows its new state.
        cbSameAsBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shipping.isHasPerson()) {
                    if (cbSameAsBilling.isChecked()) {
                        etShippingAddress.setText(shipping.getBillingAddress());
                    }else{
                        etShippingAddress.setText(lastManualAddress);
                    }
                    // Places the cursor after the last character so that further typing appends to
                    // the address.
                    etShippingAddress.setSelection(etShippingAddress.getText().toString().length());
                    // The address box is read-only while it mirrors the billing address.
                    etShippingAddress.setEnabled(!cbSameAsBilling.isChecked());
                    shipping.setSameAsBilling(cbSameAsBilling.isChecked());
                } else {
                    // When the record has no person, the checkbox is unchecked again at once, so
                    // it cannot stay checked.
                    if(cbSameAsBilling.isChecked()) {
                        cbSameAsBilling.setChecked(false);
                    }
                }
            }
        });
    }

    public final void setupDatePicker() {
        tvShippingDate.setOnClickListener(view -> {
            // The picker is given tvShippingDate, whose text submit later reads as the shipping
            // date.
            datePickerFactory.createDatePicker(dateDefaults, getContext(), tvShippingDate, datePickerFactory.getCompanyName(dateSelection)).show();
        });
    }

    public final void populateFields() {
        if (ValueChecks.isNotEmpty(shipping.getShippingValue())) {
            etShippingFee.setText(shipping.getShippingValue());
        } else {
            etShippingFee.setHint(shipping.getShippingValue());
        }
        etShipVia.setText(shipping.getShipVia());
        // A record without a shipping date shows today's date, and submit saves that date unless
        // the user changes it.
        tvShippingDate.setText(ValueChecks.isNotEmpty(shipping.getShippingDate()) ? shipping.getShippingDate() : dateDefaults.today());
        tietTrackingNumber.setText(shipping.getTrackingNumber());
        // When sameAsBilling is set, the billing address is shown instead of the stored shipping
        // address.
        if (shipping.isSameAsBilling()) {
            etShippingAddress.setText(shipping.getBillingAddress());
        } else {
            etShippingAddress.setText(shipping.getShippingAddress());
        }
        lastManualAddress = etShippingAddress.getText().toString();
        cbSameAsBilling.setChecked(shipping.isSameAsBilling());
    }

    /**
     * Opens with the shipping details wrapped under "shipping".
     */
    public static ShippingDialog newInstance(Bundle data) {
        ShippingDialog dialog = new ShippingDialog();
        // If unwrapping yields null, the dialog keeps its default empty record.
        Shipping shipping = Parcels.unwrap(data.getParcelable("shipping"));
        if (shipping != null) {
            dialog.shipping = shipping;
        }
        return dialog;
    }

    /**
     * Entry point for both buttons: false saves the record, true removes it.
     */
    public static void saveFromDialog(ShippingDialog dialog, boolean removeZero) {
        dialog.submit(removeZero);
    }

}
