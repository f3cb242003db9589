/*
 * Detachable view that receives a result Bundle together with the selected menu value.
 */
package app.product2;

import android.os.Bundle;

import app.base.DetachableView;

public interface ProductResultView extends DetachableView {
    void onDataReceived(Bundle specialAccountResult, int selectedMenu);
}
