package listener;

import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.util.List;

/**
 * The screen behind a tax picker sheet: it lists the company's taxes and takes the tax picked,
 * or null for none.
 */
public interface ScreenListener {

    List<Tax> getTaxes();

    void onTaxSelected(Tax tax);

    /**
     * Used when the sheet picks the selling (true) or buying (false) tax of a product.
     */
    void onTaxChanged(boolean sell, Tax tax);
}
