/*
 * Callback for a product row click, passed a Bundle holding the product id.
 */
package app.returns.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ProductClickListener {
    void onProductClick(@NonNull Bundle data);
}
