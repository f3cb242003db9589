/*
 * Shows a list of Person entries as removable chips in a RecyclerView. Each chip shows the
 * person's display name, or the localized "all" string when the person's id is -1. Tapping
 * anywhere on a chip removes that person from the list and reports the removal to the listener.
 * The listener is taken from the Context only when that Context implements PersonChipsListener.
 */
package app.person.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;

import java.util.List;

public class PersonChipsAdapter extends RecyclerView.Adapter<PersonChipsAdapter.ChipViewHolder> {
    /**
     * The caller's list is held by reference, so removals made here also change the caller's list.
     */
    public final List<Person> persons;
    public PersonChipsListener listener;

    public PersonChipsAdapter(List<Person> persons, Context context) {
        this.persons = persons;
        // With no listener, taps do nothing: removePerson skips both the removal and the callback.
        if(context instanceof PersonChipsListener) {
            listener = (PersonChipsListener) context;
        }
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        final Person person = persons.get(position);
        holder.chipText.setText(person.id.intValue() == -1 ? holder.removeButton.getContext().getString(R.string.all) : person.displayName);
        holder.removeButton.setOnClickListener((v) -> removePerson(person, v));
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup inflaterView, int position) {
        View itemView = LayoutInflater.from(inflaterView.getContext())
                .inflate(R.layout.item_chips, inflaterView, false);
        return new ChipViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    private void removePerson(Person person, View view) {
        if (listener != null) {
            // No notify call is made here, and the person leaves the list before onPersonRemoved
            // runs, so the listener already sees the shortened list.
            persons.remove(person);
            listener.onPersonRemoved(person);
        }
    }

    public static class ChipViewHolder extends RecyclerView.ViewHolder {
        public View removeButton;
        public TextView chipText;
        public ImageView removeIcon;

        public ChipViewHolder(View itemView) {
            super(itemView);
            // The whole item view is treated as the remove button, so the click handler set in
            // onBindViewHolder covers the entire chip.
            removeButton = itemView;
            chipText = itemView.findViewById(R.id.tv_chips);
            removeIcon = itemView.findViewById(R.id.iv_remove);
        }
    }
}
