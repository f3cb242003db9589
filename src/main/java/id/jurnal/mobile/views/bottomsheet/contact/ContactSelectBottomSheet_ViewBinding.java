/*
 * Binds the contact sheet's five text views by id into its fields and wires each one to its
 * handler through a debouncing click listener. It also keeps each view so the listeners can be
 * cleared later. The constructor must run after the layout is inflated, because every lookup is
 * required and fails if the id is missing. unbind reverses this once, nulling the target's fields
 * and removing the listeners; a second call throws.
 */
package id.jurnal.mobile.views.bottomsheet.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ContactSelectBottomSheet_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ContactSelectBottomSheet target;

    /**
     * Kept apart from the target's field so unbind can still remove the listener after that field
     * has been nulled; the four fields below serve the same purpose.
     */
    public View viewCustomer;

    public View viewVendor;

    public View viewEmployee;

    public View viewOther;

    public View viewCancel;

    public ContactSelectBottomSheet_ViewBinding(final ContactSelectBottomSheet target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer' and method 'openCustomer'");
        // castView checks that the found view is a TextView before assigning it to the target's
        // package-private field.
        target.tvCustomer = Utils.castView(view, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
        viewCustomer = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a rapid double tap reports one contact code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openCustomer();

            }

            ;
        });
        // The vendor, employee, other and cancel rows below repeat the same find, cast, keep and
        // listen steps.
        view = Utils.findRequiredView(source, R.id.tvVendor, "field 'tvVendor' and method 'openVendor'");
        target.tvVendor = Utils.castView(view, R.id.tvVendor, "field 'tvVendor'", TextView.class);
        viewVendor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openVendor();

            }

            ;
        });
        view = Utils.findRequiredView(source, R.id.tvEmployee, "field 'tvEmployee' and method 'openEmployee'");
        target.tvEmployee = Utils.castView(view, R.id.tvEmployee, "field 'tvEmployee'", TextView.class);
        viewEmployee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openEmployee();

            }

            ;
        });
        view = Utils.findRequiredView(source, R.id.tvOther, "field 'tvOther' and method 'openOther'");
        target.tvOther = Utils.castView(view, R.id.tvOther, "field 'tvOther'", TextView.class);
        viewOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openOther();

            }

            ;
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();

            }

            ;
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable after the field is cleared, so its view fields
        // can still be nulled.
        ContactSelectBottomSheet target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvCustomer = null;
        target.tvVendor = null;
        target.tvEmployee = null;
        target.tvOther = null;
        target.tvCancel = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null at this point.
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewVendor.setOnClickListener(null);
        viewVendor = null;
        viewEmployee.setOnClickListener(null);
        viewEmployee = null;
        viewOther.setOnClickListener(null);
        viewOther = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
