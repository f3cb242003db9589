package datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.EditText;

import javax.inject.Inject;

import app.core.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Opens a date picker for a start or end date field. The dialog starts on the date the field
 * holds (today when it holds none); the picked date is written to the field in the app's date
 * format, remembered, and reported to the attached callback.
 */
public class DatePresenter {

    public DatePickerCallback callback;
    public Date selectedDate;

    @Inject
    public DatePresenter() {
    }

    public void attachView(DatePickerCallback callback) {
        this.callback = callback;
    }

    public void detachView() {
        this.callback = null;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public DatePickerDialog showDatePicker(final DateUtils dateUtils, Context context, final EditText field,
                                           Date initialDate, final boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        Date fieldDate = field.getText() == null || field.getText().length() == 0
                ? null : dateUtils.parseDate(field.getText().toString());
        if (fieldDate != null) {
            calendar.setTime(fieldDate);
        } else if (initialDate != null) {
            calendar.setTime(initialDate);
        }
        return new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            selectedDate = picked.getTime();
            field.setText(dateUtils.formatCalendar(picked));
            if (callback != null) callback.onDatePicked(isStart);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
