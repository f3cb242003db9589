package discount;

import android.os.Bundle;

/**
 * The screen behind the discount dialog: it takes the discount amount, its type and the tax order
 * back as a bundle.
 */
public interface DiscountListener {

    void onDiscountResult(Bundle bundle);
}
