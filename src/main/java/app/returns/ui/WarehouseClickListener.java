/*
 * Callback for a warehouse row click, passed a Bundle holding the warehouse id.
 */
package app.returns.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface WarehouseClickListener {
    void onClick(@NonNull Bundle data);
}
