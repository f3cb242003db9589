/*
 * Feeds an ExpandableListView with one header group and one child that show a payment's amounts: a
 * subtotal string supplied by the caller, an optional withholding row and the payment total. The
 * withholding row is filled only when its amount is positive and it has an account name. Tapping
 * that row passes the withholding account id, category name and account name to a
 * WithholdingListener. Group and child views are recycled through convertView and filled in again
 * on every call.
 */
package payment.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import app.core.UiUtils;
import app.core.ValueChecks;

import ui.ViewUtil;

public class PaymentAmountAdapter extends BaseExpandableListAdapter {


    /**
     * Both strings are shown as given; the subtotal is not worked out from payment here.
     */
    public final String header;
    public final String subtotal;

    public WithholdingListener listener;
    public final PaymentResponse payment;

    public final WithholdingListener getListener() {
        return listener;
    }

    public PaymentAmountAdapter(String header, String subtotal, PaymentResponse payment, WithholdingListener listener) {
        this.header = header;
        this.payment = payment;
        this.subtotal = subtotal;
        this.listener = listener;
    }

    /**
     * Fixed at one group holding one child, so every position passed in is 0 and the ids below
     * come out as 0.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.header;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return payment;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * False because the ids are list positions, not values tied to the data.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given; otherwise the old view is reused and its
        // header text is set again.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_payment_details_amount_header, parent, false);
        }
        TextView headerText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_details_amount_header);
        headerText.setText(header);
        // Places the amount icon at the start of the header text, with no drawables on the other
        // three sides.
        headerText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_amount_and_other, 0, 0, 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_payment_details_amount_body, parent, false);
        }

        // Subtotal
        TextView subtotalValueText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_amount_subtotal);
        // The subtotal is set on every bind, whether or not the withholding row is shown.
        subtotalValueText.setText(subtotal);

        // Withholding
        if (ValueChecks.isPositive(payment.payments.witholding.amount)
                && payment.payments.witholding.witholdingAccountName != null) {
            // Reached only when isPositive accepts the raw amount and the account name is
            // non-null; otherwise this block leaves the withholding views untouched.
            TextView withholdingAmountText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_withholding_amount);
            TextView withholdingAccountText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_withholding_account);
            RelativeLayout withholdingLayout = (RelativeLayout) ViewUtil.findView(convertView, R.id.rl_payment_withholding);
            withholdingAmountText.setText(payment.payments.witholding.amountCurrencyFormat);
            // With account number 2-100 and name Tax, the label reads (2-100)Tax, with no space
            // after the bracket.
            withholdingAccountText.setText("("+payment.payments.witholding.witholdingAccountNumber+")"+payment.payments.witholding.witholdingAccountName);

            // The row becomes visible only if the formatted amount string is non-null; the check
            // above tested the raw amount, not this string.
            if (payment.payments.witholding.amountCurrencyFormat != null) withholdingLayout.setVisibility(View.VISIBLE);

            withholdingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The listener is fetched through getListener at tap time, so whatever listener
                   // the field holds then gets the call; category must be non-null by then,
                   // because its name is read.
                   getListener().onWithholdingSelected(payment.payments.witholding.accountId,
                            payment.payments.witholding.category.name,
                            payment.payments.witholding.witholdingAccountName);
                }
            });

            // Applies the shared blue text style to the account label.
            UiUtils.applyBlueText(withholdingAccountText);
        }

        // Total
        TextView totalValueText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_amount_total);
        // The total is set on every bind, outside the withholding condition.
        totalValueText.setText(payment.payments.totalCurrencyFormat);

        return convertView;
    }

    /**
     * The child is not selectable, so taps are handled by the withholding row's own click
     * listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
