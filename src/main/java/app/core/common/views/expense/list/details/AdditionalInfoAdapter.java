package app.core.common.views.expense.list.details;

import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;

import java.util.List;
import java.util.Map;

/**
 * The additional information of the expense details screen; none of its rows is clickable.
 */
public class AdditionalInfoAdapter extends app.main.core.ui.sales.invoice.details.AdditionalInfoAdapter {

    public AdditionalInfoAdapter(List<String> titles, Map<String, ? extends List<AdditionalNameValue>> rows) {
        super(titles, rows, null);
    }
}
