/*
 * RecyclerView adapter that shows tour cards from its own list, which setTours replaces in full
 * before notifying a full data change. Each card's title, description and image come from resource
 * ids in its Tour, and the card's width depends on how many tours are listed. The close icon
 * reports the card's adapter position through positionCallback. The see-feature button first tells
 * listener the tour's type and then calls onDismissed. Any of the three callbacks may be null, in
 * which case it is skipped.
 */
package ui.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tour;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class TourAdapter extends RecyclerView.Adapter<TourAdapter.TourViewHolder> {

    public final TourTypeListener listener;
    /**
     * Filled only by copying in setTours, so the caller's list itself is not kept.
     */
    public final ArrayList<Tour> tours = new ArrayList<>();
    public final Action1<Integer> positionCallback;
    public final Action0 onDismissed;
    /**
     * Base width in pixels for sizing cards when there are several. It is unboxed in bind, so a
     * null value throws NullPointerException when more than one tour is shown.
     */
    public final Integer width;

    public TourAdapter(TourTypeListener listener, Integer width, Action1<Integer> positionCallback, Action0 onDismissed) {
        this.listener = listener;
        this.positionCallback = positionCallback;
        this.onDismissed = onDismissed;
        this.width = width;
    }

    @Override
    public TourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour, parent, false);
        return new TourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TourViewHolder holder, int position) {
        Tour tour = tours.get(position);
        holder.bind(tour);
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    public class TourViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView tourImage;
        public final TextView titleText;
        public final TextView descriptionText;
        public final AppCompatImageView closeButton;
        public final AppCompatButton seeFeatureButton;

        public TourViewHolder(View itemView) {
            super(itemView);
            tourImage = itemView.findViewById(R.id.ivTour);
            titleText = itemView.findViewById(R.id.tvTitle);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            closeButton = itemView.findViewById(R.id.ivClose);
            seeFeatureButton = itemView.findViewById(R.id.btnSeeFeature);
        }

        public void bind(Tour tour) {
            ConstraintLayout.LayoutParams layoutParams;

            // A single tour fills the row; several tours each take 80% of the given width.
            if(tours.size() == 1) {
                layoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                );
            } else {
                // Example: a width of 1000 gives cards 800 wide, and the cast truncates, so 1001
                // also gives 800.
                layoutParams =  new ConstraintLayout.LayoutParams(
                        (int) (width * 0.8),
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                );
            }

            itemView.setLayoutParams(layoutParams);

            titleText.setText(tour.titleRes);
            descriptionText.setText(tour.desRes);
            tourImage.setImageResource(tour.icRes);

            // Listeners are set again on every bind because holders are recycled and the captured
            // tour changes with the position.
            closeButton.setOnClickListener(this::onCloseClicked);
            seeFeatureButton.setOnClickListener(v -> onSeeFeatureClicked(tour, v));
        }

        private void onCloseClicked(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is
            // pending, and that value is passed on unchanged.
            if(positionCallback != null) positionCallback.call(getAdapterPosition());
        }

        private void onSeeFeatureClicked(Tour tour, View v) {
                if(listener != null) {
                    listener.onTourTypeSelected(tour.type);
                }

            if(onDismissed != null) onDismissed.call();
        }
    }

    /**
     * Clears and then copies, so passing the adapter's own tours list would leave it empty.
     */
    public void setTours(ArrayList<Tour> convertedTourItems) {
        tours.clear();
        tours.addAll(convertedTourItems);
        notifyDataSetChanged();
    }
}
