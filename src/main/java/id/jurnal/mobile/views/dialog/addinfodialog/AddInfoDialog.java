/*
 * Dialog for editing one free-text field of a transaction, titled memo, message, or a customer or
 * vendor reference number. newInstance seeds the type, the current text and the transaction type,
 * and initViews fills the views and wires the buttons. Results go back to the host context through
 * ResultCallback: Save reports non-empty text with a false flag, Remove reports an empty string
 * with a true flag, and both then dismiss.
 */
package id.jurnal.mobile.views.dialog.addinfodialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;

import app.base.BaseDialogFragment;

import app.callback.ResultCallback;

public class AddInfoDialog extends BaseDialogFragment {

    @BindView(R.id.btn_addinfo_done)
    Button btnSave;
    @BindView(R.id.btn_addinfo_cancel)
    Button btnCancel;
    @BindView(R.id.tv_addinfo_title)
    TextView tvTitle;
    @BindView(R.id.btn_addinfo_remove)
    Button btnRemove;
    @BindView(R.id.et_addinfo_body)
    EditText etAddInfoBody;

    @BindString(R.string.memo)
    String memo;
    @BindString(R.string.message)
    String message;
    @BindString(R.string.customer_ref_no)
    String customerRefNo;
    @BindString(R.string.vendor_ref_no)
    String vendorRefNo;

    /**
     * initViews always dereferences type and body, and dereferences transactionType when type is
     * neither message nor memo, so none of these may be null at that point.
     */
    public String type = "";
    public String body = "";
    public String transactionType = "";

    public ResultCallback listener;

    /**
     * The values come from extras and are kept only in fields, not in fragment arguments, so
     * onSaveInstanceState is what carries them across recreation.
     */
    public static AddInfoDialog newInstance(Bundle extras) {
        AddInfoDialog dialog = new AddInfoDialog();
        dialog.type = extras.getString("type");
        dialog.body = extras.getString("body");
        dialog.transactionType = extras.getString("transactionType");

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("body", body);
        outState.putString("transactionType", transactionType);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The host context must implement ResultCallback, or this cast throws ClassCastException.
        listener = (ResultCallback) getContext();

        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
            body = savedInstanceState.getString("body");
            transactionType = savedInstanceState.getString("transactionType");
        }

        // type is matched without regard to case. For example, type MEMO shows the memo title. Any
        // other type shows the customer reference title when transactionType is exactly sales, and
        // the vendor reference title otherwise.
        if (type.toLowerCase().equals("message")) {
            tvTitle.setText(message);
        } else if (type.toLowerCase().equals("memo")) {
            tvTitle.setText(memo);
        } else {
            tvTitle.setText(transactionType.equals("sales") ? customerRefNo : vendorRefNo);
        }

        etAddInfoBody.setText(body);

        // With no existing text there is nothing to remove, so the Remove button is hidden.
        if (body.equals("")) {
            btnRemove.setVisibility(View.GONE);
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is not reported; the dialog just closes and the caller's value stays
                // as it was.
                if (!etAddInfoBody.getText().toString().equals("")) {
                    listener.onResult(type, etAddInfoBody.getText().toString(), false);
                }

                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(type, "", true);
                dismiss();
            }
        });
    }
}
