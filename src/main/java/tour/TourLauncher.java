package tour;

import android.os.Bundle;
import android.view.View;

import id.jurnal.mobile.views.dialog.purchasetour.PurchaseTourDialog;
import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

import ui.VisibilityUtil;

/**
 * Opens the purchase tour on the create-purchase screen at step 2, highlighting the detail header.
 * The dialog is kept in the screen's tourDialog, which hands it the later steps' bounds.
 */
public final class TourLauncher {

    public static void show(CreatePurchaseInvoiceActivity activity) {
        View header = activity.binding.includeDetail.getRoot();
        // Posted so the header is laid out before its bounds are read.
        header.post(() -> {
            Bundle args = new Bundle();
            args.putInt("step", 2);
            args.putIntegerArrayList("position", VisibilityUtil.getVisibleBounds(header));
            PurchaseTourDialog dialog = new PurchaseTourDialog();
            dialog.setArguments(args);
            activity.tourDialog = dialog;
            dialog.show(activity.getSupportFragmentManager(), PurchaseTourDialog.class.getName());
        });
    }
}
