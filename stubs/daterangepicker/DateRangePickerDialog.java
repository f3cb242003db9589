// Stand-in for the date-range picker library's dialog: a framework DialogFragment that shows a
// start and an end date picker and hands both dates to its listener when confirmed.
package daterangepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DateRangePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DateRangePickerDialog view, int startYear, int startMonth, int startDay,
                int endYear, int endMonth, int endDay);
    }

    private OnDateSetListener listener;
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private boolean rangeHighlight;
    private String startTitle = "";
    private String endTitle = "";

    public static DateRangePickerDialog newInstance(OnDateSetListener listener, int startYear,
            int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        DateRangePickerDialog dialog = new DateRangePickerDialog();
        dialog.listener = listener;
        dialog.startYear = startYear;
        dialog.startMonth = startMonth;
        dialog.startDay = startDay;
        dialog.endYear = endYear;
        dialog.endMonth = endMonth;
        dialog.endDay = endDay;
        return dialog;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setRangeHighlight(boolean rangeHighlight) {
        this.rangeHighlight = rangeHighlight;
    }

    public void setStartTitle(String startTitle) {
        this.startTitle = startTitle;
    }

    public void setEndTitle(String endTitle) {
        this.endTitle = endTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker start = addPicker(content, startTitle, startYear, startMonth, startDay);
        final DatePicker end = addPicker(content, endTitle, endYear, endMonth, endDay);
        return new AlertDialog.Builder(getActivity())
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSet(this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                                end.getYear(), end.getMonth(), end.getDayOfMonth());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private DatePicker addPicker(LinearLayout content, String title, int year, int month, int day) {
        TextView label = new TextView(getActivity());
        label.setText(title);
        content.addView(label);
        DatePicker picker = new DatePicker(getActivity());
        picker.init(year, month, day, null);
        content.addView(picker);
        return picker;
    }
}
