/*
 * Renders each language name as a row, puts a check on the row whose position matches the device's
 * default locale, and sends taps on other rows to LanguagePresenter, which builds the confirmation
 * dialog. Rows are matched to languages by position alone, so the order of the items list must
 * agree with the mapping in bindSelectedState.
 */
package id.jurnal.mobile.views.options.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;

import java.util.List;
import java.util.Locale;

import ui.language.LanguagePresenter;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {

  public final Context context;
  public final List<String> items;
  /**
   * Provides createConfirmDialog; the adapter just calls show on the dialog it returns.
   */
  public final LanguagePresenter dialogHelper;

  public class LanguageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_language) TextView tvLanguage;

    @BindString(R.string.message_language_title) String messageLanguageTitle;
    @BindString(R.string.message_language_description) String messageLanguageDescription;

    public LanguageHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          int pos = getAdapterPosition();

          // The selected row is the active language, so tapping it opens no dialog.
          if (tvLanguage.isSelected()) {
            return;
          }

          // messageLanguageDescription is used as a format pattern, with the row's visible text as
          // its single argument.
          String message = String.format(messageLanguageDescription, tvLanguage.getText().toString());
          // Passes the adapter position so the presenter knows which entry was confirmed.
          getDialogHelper().createConfirmDialog(getContext(), pos, messageLanguageTitle, message).show();
        }
      });
    }

    public TextView getLanguageTextView() {
      return tvLanguage;
    }
  }

  public LanguageAdapter(Context context, List<String> items, LanguagePresenter dialogHelper) {
    this.context = context;
    this.items = items;
    this.dialogHelper = dialogHelper;
  }

  @Override
  public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating against parent without attaching gives the row the parent's layout params while
    // leaving attachment to RecyclerView.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_language, parent, false);
    return new LanguageHolder(view);
  }

  @Override
  public void onBindViewHolder(LanguageHolder holder, int position) {
    String language = items.get(position);
    holder.getLanguageTextView().setText(language);
    bindSelectedState(holder, position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  // Marks the row matching the current locale: 0 is English ("en"), 1 is Indonesian ("in").
  public final void bindSelectedState(LanguageHolder holder, int position) {
    // Clears the check before testing, because holders are recycled and a reused view could still
    // carry the mark from another row. Positions above 1 are always left unchecked.
    holder.getLanguageTextView().setSelected(false);
    holder.getLanguageTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    switch (position) {
      case 0:
        // Locale.getDefault is read on every bind, so the mark follows the locale in effect when
        // the row is drawn.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
          holder.getLanguageTextView().setSelected(true);
          holder.getLanguageTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check, 0);
        }
        break;
      case 1:
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("in")) {
          holder.getLanguageTextView().setSelected(true);
          holder.getLanguageTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_check, 0);
        }
        break;
    }
  }

  public Context getContext() {
    return context;
  }

  public LanguagePresenter getDialogHelper() {
    return dialogHelper;
  }
}
