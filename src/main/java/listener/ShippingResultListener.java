package listener;

import android.os.Bundle;

/**
 * The screen behind the shipping dialog: it takes the edited shipping record back as a bundle.
 */
public interface ShippingResultListener {

    void onShippingResult(Bundle data);
}
