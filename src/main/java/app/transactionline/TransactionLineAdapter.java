/*
 * Binds TransactionLine items to rows of the transaction_line_detail layout through
 * BaseItemAdapter. The base adapter gets the layout, the list, a footer value and the holder
 * constructor. Each bind fills the text fields, shows or hides the tax label, and routes the edit
 * and delete taps to the listener.
 */
package app.transactionline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;

import java.util.List;

import ui.BaseItemAdapter;

public class TransactionLineAdapter extends BaseItemAdapter<TransactionLine, TransactionLineAdapter.LineViewHolder> {

  public final TransactionLineListener listener;

  public TransactionLineAdapter(List<TransactionLine> lines, int footer, TransactionLineListener listener) {
    super(R.layout.transaction_line_detail, lines, footer, LineViewHolder::new);
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(LineViewHolder holder, int position) {
    TransactionLine line = items.get(position);
    // Positions count from 0, so the label counts from 1. For example, position 2 gives "3".
    String order = String.valueOf(position + 1);

    // A line type of 1 shows "(number) name"; every other type shows "Expense #number".
    if (line.getLineType() == 1) {
      holder.name.setText("(" + line.getNumber() + ") " + line.getName());
    } else {
      holder.name.setText("Expense #" + line.getNumber());
    }

    // Example: position 2 with getItemCount() of 5 reads "Item 3/5".
    holder.order.setText("Item " + order + "/" + getItemCount());
    holder.description.setText(line.getDescription());
    holder.amount.setText(line.getAmountFormatted());

    // The tax label is shown only when both the tax and its id are non-null. The else branch hides
    // it because a recycled holder keeps the visibility from its previous row.
    if (line.getLineTax() != null && line.getLineTax().getId() != null) {
      holder.taxable.setVisibility(View.VISIBLE);
      holder.taxable.setText("Taxable " + line.getLineTax().getName() + " " + line.getLineTax().getRate() + "%");
    } else {
      holder.taxable.setVisibility(View.GONE);
    }

    // A new listener is set on every bind, replacing the one left by the holder's earlier item;
    // line and position are captured as they were at bind time.
    holder.editButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onEditLine(line, position);
      }
    });

    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Delete passes only the line, while edit also passes the position.
        listener.onDeleteLine(line);
      }
    });
  }

  /**
   * Left empty because all binding happens in onBindViewHolder above.
   */
  @Override
  public void bindItem(TransactionLine value, LineViewHolder holder) {

  }

  public static class LineViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public TextView description;
    public TextView order;
    public TextView amount;
    public TextView taxable;
    public TextView editButton;
    public TextView deleteButton;

    /**
     * Views are looked up once per holder; an id missing from the layout leaves its field null,
     * and the next bind then fails.
     */
    public LineViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.tv_transaction_line_name);
      description = itemView.findViewById(R.id.tv_transaction_line_description);
      order = itemView.findViewById(R.id.tv_transaction_line_order);
      amount = itemView.findViewById(R.id.tv_transaction_line_amount);
      taxable = itemView.findViewById(R.id.tv_transaction_taxable);
      editButton = itemView.findViewById(R.id.tv_transaction_line_edit);
      deleteButton = itemView.findViewById(R.id.tv_transaction_line_delete);
    }
  }
}
