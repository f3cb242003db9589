/*
 * Wires CreateSalesBottomSheet to its inflated layout. It looks up each required view in source,
 * stores the label views in the sheet's fields, and attaches a debouncing click listener that
 * calls the matching sheet method. The tvCreate and tvCreateAndSend views serve as both bound
 * fields and click targets, while tvCreateAndNew and tvCancel are click targets only. References
 * to the clicked views are kept so unbind can remove the listeners and clear every field it set.
 */
package id.jurnal.mobile.views.bottomsheet.sales;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateSalesBottomSheet_ViewBinding implements Unbinder {
    public CreateSalesBottomSheet target;

    public View viewCreate;

    public View viewCreateAndNew;

    public View viewCreateAndSend;

    public View viewCancel;

    public CreateSalesBottomSheet_ViewBinding(final CreateSalesBottomSheet target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description in its message if the layout lacks the id,
        // so every id used here must exist in the sheet's layout.
        view = Utils.findRequiredView(source, R.id.tvCreate, "field 'tvCreate' and method 'create'");
        target.tvCreate = Utils.castView(view, R.id.tvCreate, "field 'tvCreate'", TextView.class);
        viewCreate = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // create twice and report the index twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.create();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCreateAndSend, "field 'tvCreateAndSend' and method 'createAndSend'");
        target.tvCreateAndSend = Utils.castView(view, R.id.tvCreateAndSend, "field 'tvCreateAndSend'", TextView.class);
        viewCreateAndSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createAndSend();
            }
        });
        // The divider only has its visibility toggled and gets no listener, so no separate
        // reference is kept for unbind.
        target.dividerSend = Utils.findRequiredView(source, R.id.dividerSend, "field 'dividerSend'");
        view = Utils.findRequiredView(source, R.id.tvCreateAndNew, "method 'createAndNew'");
        viewCreateAndNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createAndNew();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        CreateSalesBottomSheet target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreate = null;
        target.tvCreateAndSend = null;
        target.dividerSend = null;

        // Listeners are removed as well as fields cleared, so the views no longer reach the sheet
        // through their click handlers.
        viewCreate.setOnClickListener(null);
        viewCreate = null;
        viewCreateAndSend.setOnClickListener(null);
        viewCreateAndSend = null;
        viewCreateAndNew.setOnClickListener(null);
        viewCreateAndNew = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
