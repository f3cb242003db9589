/*
 * Decides, for one userId and type, when a prompt may be shown. updateCount records each
 * occurrence, canShow answers, and reset marks a showing by stamping today as dd/MM/yyyy in
 * lastTimeShow.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.joda.time.DateTime;
import org.joda.time.Months;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CSATModel {

    private boolean hasShown;

    private int count = 0;
    private String lastTimeShow = "";

    public int userId;
    public String type;

    public CSATModel(int userId, String type) {
        this.userId = userId;
        this.type = type;
    }

    /**
     * Counts whole months from the parsed lastTimeShow to now. With month 3 and two full months
     * elapsed, it returns false. An empty stamp counts as enabled.
     */
    private boolean isEnableMonth(int month) {

        if (lastTimeShow.isEmpty()) {
            return true;
        }

        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime lastTime = formatter.parseDateTime(lastTimeShow);
        DateTime currentDate = DateTime.now();

        Months months = Months.monthsBetween(lastTime,currentDate);

        int count = months.getMonths();

        return count >= month;

    }

    public boolean canShow(int month, int times) {

        // Before the first reset only the counter matters: with times 5, canShow turns true on the
        // fifth updateCount.
        if (lastTimeShow.equals("")) {
            return count >= times;
        }

        if (!isEnableMonth((month))) {
            return false;
        }

        // Once the month gap is met, showing is allowed only after updateCount has cleared
        // hasShown on a day other than the stamped one.
        if(isEnableMonth(month)) {
            return !hasShown;
        }

        return false;
    }



    /**
     * Call this after showing: it restarts the count and sets hasShown, so canShow stays false
     * until enough months pass.
     */
    public void reset() {
        count = 0;

        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime dateTime = DateTime.now();

        lastTimeShow = fmt.print(dateTime);
        hasShown = true;
    }

    public void updateCount() {

        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime dateTime = DateTime.now();

        String lastDate = fmt.print(dateTime);

        // This is a string comparison of formatted days, so any later day clears hasShown.
        if (!lastTimeShow.equals(lastDate)) {
            hasShown = false;
        }

        count = count + 1;

    }

}
