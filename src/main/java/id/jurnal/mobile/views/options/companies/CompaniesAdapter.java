/*
 * Shows one row per company with its name, and stores the company id as the text view's tag. The
 * presenter decides which row is the current company, and that row gets a selected state and a
 * check icon. Tapping an unselected row reads the id back from the tag and asks the presenter to
 * log in to that company. Tapping the selected row does nothing.
 */
package id.jurnal.mobile.views.options.companies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;

import java.util.List;

import app.company.CompaniesPresenter;
import app.model.Company2;

public class CompaniesAdapter extends RecyclerView.Adapter<CompaniesAdapter.CompaniesHolder> {
    public final List<Company2> companies;
    public final CompaniesPresenter presenter;

    public CompaniesAdapter(List<Company2> companies, CompaniesPresenter presenter) {
        this.companies = companies;
        this.presenter = presenter;
    }

    public CompaniesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBindViewHolder(CompaniesHolder holder, int position) {
        // The id is stored boxed as a Long tag, so the click handler can recover it without a
        // reference to the list.
        long companyId = companies.get(position).getId();
        String companyName = companies.get(position).getName();
        holder.getNameView().setTag(companyId);
        holder.getNameView().setText(companyName);
        updateSelection(holder, companyName, companyId);
    }

    @Override
    public CompaniesAdapter.CompaniesHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View typeView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_companies, viewGroup, false);
        return new CompaniesHolder(typeView);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    /**
     * Both branches set the selection and the drawable explicitly, so a recycled row that last
     * showed the current company loses its check mark.
     */
    public final void updateSelection(CompaniesAdapter.CompaniesHolder holder, String name, long id) {
        if (presenter.isCurrentCompany(name, id)) {
            holder.getNameView().setSelected(true);
            holder.getNameView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check, 0);
        } else {
            holder.getNameView().setSelected(false);
            holder.getNameView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public class CompaniesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;

        public CompaniesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // updateSelection is the only code here that sets isSelected, so it doubles as
                    // the current-company flag.
                    if (tvCompanyName.isSelected()) {
                        return;
                    }
                    // The tag is the Long set in onBindViewHolder. toString and Long.valueOf turn
                    // 42L into "42" and back into 42.
                    long companyId = Long.valueOf(tvCompanyName.getTag().toString());
                    getPresenter().loginCompany(companyId);
                }
            });
        }

        public TextView getNameView() {
            return tvCompanyName;
        }
    }
}
