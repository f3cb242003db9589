package app.mobile.core.views.purchase.invoice.details;

import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;

import java.util.List;
import java.util.Map;

/**
 * The additional information of the purchase invoice details screen, whose rows are purchase
 * invoice rows.
 */
public class AdditionalInfoAdapter extends app.main.core.ui.sales.invoice.details.AdditionalInfoAdapter {

    @SuppressWarnings("unchecked")
    public AdditionalInfoAdapter(List<String> titles, Map<String, ? extends List<? extends AdditionalNameValue>> rows,
                                 InfoClickListener listener) {
        super(titles, (Map<String, ? extends List<AdditionalNameValue>>) (Map<String, ?>) rows, listener);
    }
}
