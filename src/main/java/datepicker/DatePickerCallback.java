package datepicker;

import app.base.DetachableView;

/** Told after a date picked in a {@link DatePresenter} dialog was written to its field. */
public interface DatePickerCallback extends DetachableView {
    void onDatePicked(boolean isStart);
}
