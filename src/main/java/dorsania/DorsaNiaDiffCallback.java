/*
 * Tells DiffUtil that two quotes are the same row when their ids match. A matched row is bound
 * again only if its number, name, date or formatted balance differ. The date is compared with
 * Objects.equals, so either value may be null. The other three fields must be non-null in the old
 * quote. Changes to any other field do not cause a rebind.
 */
package dorsania;

import androidx.recyclerview.widget.DiffUtil;

import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;

import java.util.Objects;

public class DorsaNiaDiffCallback extends DiffUtil.ItemCallback<DorsaNia> {
   @Override
   public boolean areContentsTheSame(DorsaNia oldQuote, DorsaNia newQuote) {
      return oldQuote.transactionNo.equals(newQuote.transactionNo) && oldQuote.personName.equals(newQuote.personName) && Objects.equals(oldQuote.transactionDate, newQuote.transactionDate) && oldQuote.balanceDueFormated.equals(newQuote.balanceDueFormated);
   }

   @Override
   public boolean areItemsTheSame(DorsaNia oldQuote, DorsaNia newQuote) {
      return oldQuote.id == newQuote.id;
   }
}
