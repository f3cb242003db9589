/*
 * Extends the AppCompat spinner with two hooks: a listener that runs whenever a touch begins on
 * the spinner, and selection overrides that fire the item-selected listener even when the chosen
 * position is already selected. Callers set the touch hook through setPopupListener; the selection
 * overrides reuse whatever OnItemSelectedListener is installed.
 */
package id.jurnal.mobile.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {
    /**
     * Callback run at the start of each touch gesture, before the spinner handles the event
     * itself.
     */
    public interface PopupListener {
        public void onTouch();
    }

    public PopupListener popupListener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN triggers the callback, so one tap calls it once, not once per move or
        // up event; a null listener is simply skipped.
        if(event.getAction() == MotionEvent.ACTION_DOWN && popupListener !=null){
            popupListener.onTouch();
        }

        // The event always reaches the base spinner, so the hook never stops the dropdown from
        // opening.
        return super.onTouchEvent(event);
    }

    public void setPopupListener(PopupListener popupListener){
        this.popupListener = popupListener;
    }

    // Re-selecting the current position still notifies the listener
    @Override
    public void setSelection (int position, boolean animate) {
        // Compared before the super call, because super updates the selected position and the
        // comparison would always be true afterwards.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection (int position) {
        // Same check as the two-argument overload, so the listener fires the same way whichever
        // one callers use.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
