/*
 * Shows payment methods as rows with a name and a radio mark, ticking the row whose id equals
 * selectedId. setData fills the adapter's own list and sets the listener. Each row's name tap
 * reports its method to the listener unless that row is already ticked.
 */
package id.jurnal.mobile.views.bottomsheet.paymentmethod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {
    public final ArrayList<PaymentMethod> items = new ArrayList<>();
    /**
     * Compared with each item's id in bind; the default -1 ticks no row unless some method has id
     * -1.
     */
    public int selectedId = -1;

    public PaymentMethodSelectListener listener;

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_term_redesign, parent, false);
        return new PaymentMethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Replaces the whole list with a copy of the given elements and redraws every row, so a later
     * change to the caller's list is not shown.
     */
    public void setData(final List<PaymentMethod> items, final int selectedId, final PaymentMethodSelectListener listener) {
        this.selectedId = selectedId;
        this.listener = listener;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RadioButton radioView;

        public PaymentMethodViewHolder(final View view) {
            super(view);

            nameView = view.findViewById(R.id.tvTermName);
            radioView = view.findViewById(R.id.rbSelectTerm);
        }

        public void bind(final PaymentMethod item) {
            nameView.setText(item.getName());

            // The radio is display only; taps are handled on the name view.
            radioView.setClickable(false);
            radioView.setChecked(selectedId == item.getId());
            nameView.setOnClickListener(view -> {
                // Tapping the method that is already chosen does nothing.
                if (radioView.isChecked()) return;

                // Without a listener, taps are ignored.
                if (listener != null) {
                    listener.onPaymentMethodSelected(item);
                }
            });
        }
    }

    public interface PaymentMethodSelectListener {
        void onPaymentMethodSelected(PaymentMethod method);
    }
}
