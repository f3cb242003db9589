/*
 * Renders approvals as RecyclerView rows, one per ApprovedBy entry. onBindViewHolder builds a
 * colored HTML "approved by" line with the escaped approver name in bold. It also rewrites the raw
 * approval date text into a localized form through formatApproveDate and getMonthName, which read
 * strings from the context given to the constructor. The approver list is stored by reference, not
 * copied.
 */
package app.zalroria;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ZalroRiaResponse;

import java.util.List;

public class ApprovedByAdapter extends RecyclerView.Adapter<ApprovedByAdapter.ApprovedByViewHolder> {

    private Context context;
    private List<ZalroRiaResponse.ZalroRia.ApprovedBy> approvers;

    public ApprovedByAdapter(Context context, List<ZalroRiaResponse.ZalroRia.ApprovedBy> approvers) {
        this.context = context;
        this.approvers = approvers;
    }

    @Override
    public int getItemCount() {
        return approvers.size();
    }

    @NonNull
    @Override
    public ApprovedByViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_approved_by, parent, false);
        return new ApprovedByAdapter.ApprovedByViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovedByViewHolder holder, int position) {
        if (approvers.isEmpty()) return;

        holder.approverNameView.setText(Html.fromHtml(buildApprovedByHtml(approvers.get(position).approverName)));
        holder.dateView.setText(formatApproveDate(approvers.get(position).approveDate));
    }

    private String buildApprovedByHtml(String approverName) {
        // The "by" font tag is left open here and closed by the "</font>" appended after the bold
        // name, so the name also takes that color.
        String approved = "<font color=#009F61>" + context.getResources().getString(R.string.approved) + " </font>";
        String by = "<font color=#212121>" + context.getResources().getString(R.string.by) + " ";
        return approved + by + wrapBold(approverName) + "</font>";
    }

    private String wrapBold(String approverName) {
        // escapeHtml keeps characters such as < and & in a name from being read as markup by
        // Html.fromHtml.
        return "<b>" + Html.escapeHtml(approverName) + "</b>";
    }

    /**
     * Expects the month code at chars 3–5, so the day must be two characters. startAt is measured
     * on the raw text, five chars before the meridiem; the -1 makes up for the dropped comma. For
     * example, "12 Mar 2021, 9:15 AM" gives startAt 13, and the text is split at 12 into "12 Mar
     * 2021 " and "9:15 ". startAt is then shifted by the length difference between month name and code.
     */
    private String formatApproveDate(String data) {

        // Any text containing "AM" is treated as morning; otherwise "PM" is assumed. If neither
        // appears, indexOf returns -1, startAt goes negative and substring throws
        // StringIndexOutOfBoundsException.
        String meridiem = "PM";
        if (data.contains("AM")) {
            meridiem = "AM";
        }
        String at = context.getResources().getString(R.string.title_at);
        int startAt = data.indexOf(meridiem) - 5;

        String monthToReplace = data.substring(3, 6);
        String replacementMonth = getMonthName(monthToReplace);
        // The split point moves with the localized name's length. For example, a four-letter name
        // for "Mar" adds 1, so a startAt of 13 becomes 14.
        startAt += replacementMonth.length() - monthToReplace.length();

        // String.replace changes every occurrence of the month code and the meridiem, not just the
        // first one.
        String unformattedDate = data.replace(",", "").replace(monthToReplace, replacementMonth).replace(meridiem, "");

        String firstHalf = unformattedDate.substring(0, startAt - 1);
        String secondHalf = unformattedDate.substring(startAt - 1);

        return firstHalf + at + " " + secondHalf;
    }

    /**
     * Maps a three-letter English month code to its localized string. Any other code, including a
     * different letter case, returns "". That removes the code from the date text and shifts
     * startAt back by three.
     */
    private String getMonthName(@NonNull String code) {
        String month = "";
        switch (code) {
            case "Jan":
                month = context.getResources().getString(R.string.month_jan);
                break;
            case "Feb":
                month = context.getResources().getString(R.string.month_feb);
                break;
            case "Mar":
                month = context.getResources().getString(R.string.month_mar);
                break;
            case "Apr":
                month = context.getResources().getString(R.string.month_apr);
                break;
            case "May":
                month = context.getResources().getString(R.string.month_may);
                break;
            case "Jun":
                month = context.getResources().getString(R.string.month_jun);
                break;
            case "Jul":
                month = context.getResources().getString(R.string.month_jul);
                break;
            case "Aug":
                month = context.getResources().getString(R.string.month_aug);
                break;
            case "Sep":
                month = context.getResources().getString(R.string.month_sep);
                break;
            case "Oct":
                month = context.getResources().getString(R.string.month_oct);
                break;
            case "Nov":
                month = context.getResources().getString(R.string.month_nov);
                break;
            case "Dec":
                month = context.getResources().getString(R.string.month_dec);
                break;
        }
        return month;
    }

    /**
     * Holds the two text views of item_approved_by, looked up once per inflated row.
     */
    public static class ApprovedByViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView approverNameView;

        private final AppCompatTextView dateView;

        public ApprovedByViewHolder(View v) {
            super(v);
            approverNameView = v.findViewById(R.id.tvApprovedBy);
            dateView = v.findViewById(R.id.tvDateApproved);
        }
    }

}
