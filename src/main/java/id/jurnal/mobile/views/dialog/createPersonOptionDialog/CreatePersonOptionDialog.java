/*
 * Small dialog offering two rows, each of which starts the contact-creation screen from the host
 * activity through IntentLauncher.
 */
package id.jurnal.mobile.views.dialog.createPersonOptionDialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import id.jurnal.mobile.R;

import app.base.BaseDialogFragment;

import app.core.IntentLauncher;

public class CreatePersonOptionDialog extends BaseDialogFragment {

    @BindView(R.id.tv_create_customer)
    TextView tvCreateCustomer;
    @BindView(R.id.tv_create_vendor)
    TextView tvCreateVendor;

    public static CreatePersonOptionDialog newInstance() {
        return new CreatePersonOptionDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_person_option;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Both click handlers share one launcher. Each row calls startCreateContact with a null
        // second argument and an empty last argument, and the rows differ only in the integer
        // passed: 1 for the customer row and 2 for the vendor row.
        IntentLauncher launcher = new IntentLauncher();

        tvCreateCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here dismisses the dialog, so it stays open after the launch.
                launcher.startCreateContact(getActivity(), null, 1, "");
            }
        });

        tvCreateVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launcher.startCreateContact(getActivity(), null, 2, "");
            }
        });
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
