/*
 * Lists people under a header title, built on SimpleHeaderAdapter, which receives the header and
 * body layouts and two factories that build the matching holders. The overridden bindHeader sets
 * the title and bindItem sets name and email. A tap on a person row goes through the presenter's
 * notifyPersonSelected to the attached view.
 */
package person;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;

import java.util.List;

import ui.SimpleHeaderAdapter;
import rx.functions.Func1;

public class PersonListAdapter extends SimpleHeaderAdapter<Person> {

    /**
     * Must be non-null by the time a row is tapped, since the click path calls it directly.
     */
    public PersonSelectPresenter presenter;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_header);
        }
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView nameView;
        public final TextView emailView;
        public final View personView;

        public PersonViewHolder(final View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_person_list_name);
            emailView = itemView.findViewById(R.id.tv_person_list_email);
            personView = itemView.findViewById(R.id.v_person_list);
        }
    }

    /**
     * size and isLandscape go to the superclass unchanged; nothing here reads them.
     */
    public PersonListAdapter(final String headerTitle, final List<Person> persons, final PersonSelectPresenter presenter, final boolean size, final boolean isLandscape) {
        super(R.layout.new_simple_item_header, R.layout.item_new_person_list_body, headerTitle, persons,
                new Func1<View, RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder call(final View view) {
                        return new HeaderViewHolder(view);
                    }
                },
                new Func1<View, RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder call(final View view) {
                        return new PersonViewHolder(view);
                    }
                }, size, isLandscape);
        this.presenter = presenter;
    }

    @Override
    public void bindHeader(final String item, final RecyclerView.ViewHolder holder) {
        // The cast holds only while the header factory above builds HeaderViewHolder for header
        // rows.
        final HeaderViewHolder h = (HeaderViewHolder) holder;
        h.titleView.setText(item);
    }

    @Override
    public void bindItem(final Person item, final RecyclerView.ViewHolder holder) {
        final PersonViewHolder h = (PersonViewHolder) holder;
        h.nameView.setText(item.displayName);
        h.emailView.setText(item.email);
        // A fresh listener replaces the previous one on each bind, so a recycled row reports the
        // person bound last, not an earlier one.
        h.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onPersonClicked(item, view);
            }
        });
    }

    public PersonSelectPresenter getPresenter() {
        return presenter;
    }

    private void onPersonClicked(final Person item, final View view) {
        // The tapped view passed in is not used; only the person is forwarded.
        getPresenter().notifyPersonSelected(item);
    }
}
