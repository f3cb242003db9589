/*
 * Shows the keypad keys in a RecyclerView and sends every tap to the presenter's showPinError.
 * Position 11 uses the image layout and sends "x"; every other position uses the text layout and
 * sends its label, unless the label is empty. The holders attach their click listeners when they
 * are created, so a recycled holder sends whatever text was bound to it last.
 */
package id.jurnal.mobile.views.pinlock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;

import app.presenter.pinlock.PinLockPresenter;

public class PinLockedKeypadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Key labels in display order; the array length sets the number of keys.
     */
    public String[] keys;
    public PinLockPresenter presenter;

    public PinLockedKeypadAdapter(String[] keys, PinLockPresenter presenter) {
        this.keys = keys;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 11, the twelfth item, is type 1 (the image key); every other position is
        // type 0 (a text key).
        switch (position) {
            case 11:
                return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String key = keys[position];
        // A null label makes the text view not clickable.
        if (key == null) {
            ((LetterViewHolder) holder).tvKeypadBtn.setClickable(false);
        }
        // Image holders get no text; how they look comes from their layout.
        if (holder instanceof LetterViewHolder) {
            ((LetterViewHolder) holder).tvKeypadBtn.setText(key);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // These view types match getItemViewType: 0 for text keys, 1 for the image key.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_keypad_letter, parent, false);
                viewHolder = new LetterViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_keypad_image, parent, false);
                viewHolder = new ImageViewHolder(view);
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    public class LetterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_keypad_btn)
        TextView tvKeypadBtn;

        public LetterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvKeypadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or missing label sends nothing, so blank keys do nothing when
                    // tapped.
                    if(tvKeypadBtn.getText() != null && !tvKeypadBtn.getText().toString().isEmpty()) {
                        presenter.showPinError(tvKeypadBtn.getText().toString());
                    }
                }
            });
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_keypad_btn)
        ImageView ivKeypadBtn;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivKeypadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends "x", the same string that PinLockedActivity.showError treats as
                    // removing the last digit.
                    presenter.showPinError("x");
                }
            });
        }
    }
}
