/*
 * Draws one circle for each entry of a position-to-filled map that it shares with
 * PinLockedActivity, using the full drawable for true and the empty one for false. It holds the
 * map object itself, not a copy, so the item count and fill states follow the activity's changes
 * once the activity calls notifyDataSetChanged.
 */
package id.jurnal.mobile.views.pinlock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;

import java.util.HashMap;

public class PinLockedIndicatorAdapter extends RecyclerView.Adapter<PinLockedIndicatorAdapter.ViewHolder> {
    public HashMap<Integer, Boolean> indicatorStates;

    public PinLockedIndicatorAdapter(HashMap<Integer, Boolean> indicatorStates) {
        this.indicatorStates = indicatorStates;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The activity puts a value at every position from 0 to size-1, so the lookup has a
        // Boolean to unbox.
        if (indicatorStates.get(position)) {
            holder.cvIndicator.setBackgroundResource(R.drawable.circle_pin_indicator_full);
        } else {
            holder.cvIndicator.setBackgroundResource(R.drawable.circle_pin_indicator_empty);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent; RecyclerView attaches the item itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_indicator, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return indicatorStates.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_indicator)
        View cvIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills cvIndicator from the item view through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
