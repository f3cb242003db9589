/*
 * Feeds an ExpandableListView with one header and one child that show a payment's optional extra
 * details: tags, memo and payment method. Each section is made visible only when its text is
 * non-null and non-empty. The divider lines under tags, memo and method are hidden depending on
 * which later sections show and on hideDividers. Views are recycled through convertView, and the
 * emptiness flags are worked out before any view work so that the tag divider can depend on memo
 * and method.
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

import ui.ViewUtil;

public class PaymentInfoAdapter extends BaseExpandableListAdapter {

    public final String title;
    public final String subtitle;
    public final boolean hideDividers;
    public final PaymentResponse payment;

    public PaymentInfoAdapter(String title, PaymentResponse payment, String subtitle, boolean hideDividers) {
        this.title = title;
        this.payment = payment;
        this.subtitle = subtitle;
        this.hideDividers = hideDividers;
    }

    /**
     * Fixed at one group holding one child, so every position passed in is 0.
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
        return this.title;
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

    @Override
    public boolean hasStableIds() {
        // False because the ids are list positions, not values tied to the data.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Inflates only when no recycled view is given; otherwise the old view is reused and its
        // title is set again.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_payment_details_additional_info_header, parent, false);
        }

        TextView headerText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_details_additional_info_header);
        headerText.setText(title);
        headerText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_invoice_info, 0, 0, 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        boolean memoNotEmpty;
        boolean methodNotEmpty;

        // Null and empty both count as absent, so an empty memo is treated like a null one;
        // paymentMethod itself must be non-null, because only its name is checked.
        memoNotEmpty = (payment.payments.memo != null) && !payment.payments.memo.equals("");
        methodNotEmpty = (payment.payments.paymentMethod.name != null) && !payment.payments.paymentMethod.name.equals("");

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_payment_details_additional_info_body, parent, false);
        }

        // Tags follow the same rule: the section shows only for a non-null, non-empty string.
        if (payment.payments.tagsString != null && !payment.payments.tagsString.equals("")) {
            RelativeLayout tagsContainerLayout = (RelativeLayout) ViewUtil.findView(convertView, R.id.rl_payment_tags);
            TextView tagsValueText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_tags);

            tagsContainerLayout.setVisibility(View.VISIBLE);
            tagsValueText.setText(payment.payments.tagsString);
            // The tag divider is hidden only when neither memo nor method will show, for example
            // tags set, memo empty and method name null; hideDividers plays no part here.
            if (!methodNotEmpty && !memoNotEmpty) ViewUtil.findView(convertView, R.id.v_payment_tags).setVisibility(View.GONE);
        }

        if (memoNotEmpty) {
            RelativeLayout memoContainerLayout = (RelativeLayout) ViewUtil.findView(convertView, R.id.rl_payment_memo);
            TextView memoValueText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_memo);

            memoContainerLayout.setVisibility(View.VISIBLE);
            memoValueText.setText(payment.payments.memo);
            // With hideDividers set, the memo divider is hidden every time the memo shows.
            if (this.hideDividers) ViewUtil.findView(convertView, R.id.v_payment_memo_line).setVisibility(View.GONE);
        }

        if (methodNotEmpty) {
            RelativeLayout methodContainerLayout = (RelativeLayout) ViewUtil.findView(convertView, R.id.rl_payment_to_or_from);
            TextView methodValueText = (TextView) ViewUtil.findView(convertView, R.id.tv_payment_method);
            View methodBottomLine = ViewUtil.findView(convertView, R.id.v_payment_to_or_from_line);

            methodContainerLayout.setVisibility(View.VISIBLE);
            // Hidden only when hideDividers is set and there is no memo; so with hideDividers true
            // and both memo and method present, the memo line is hidden but the method line stays.
            if (this.hideDividers && !memoNotEmpty) methodBottomLine.setVisibility(View.GONE);
            methodValueText.setText(payment.payments.paymentMethod.name);
        }

        return convertView;
    }

    /**
     * The child is not selectable, so the details body takes no child click.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
