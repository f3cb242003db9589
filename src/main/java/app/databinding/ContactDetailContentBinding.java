/*
 * Holds typed references to the views of a contact detail content layout, so callers reach them
 * without looking them up by id. A subclass passes the views to the constructor, which stores each
 * one in a final field. The class has no binding variables and no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailContentBinding extends ViewDataBinding {

    /**
     * The three section containers and the row container are final, so each keeps pointing at the
     * same view for the life of the binding.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView ivHeaderStatus;
    public final LinearLayout rowsLayout;

    /**
     * The fourteen TextView fields, read in declaration order, take the fourteen TextView
     * arguments in argument order: label1Text to label5Text, then value1Text to value9Text.
     */
    public final TextView tvDueDate;
    public final TextView layoutDueDate;
    public final TextView tvPayFrom;
    public final TextView layoutPayFrom;
    public final TextView tvPaymentMethod;

    public final TextView layoutPaymentMethod;
    public final TextView tvHeaderStatus;
    public final TextView tvTerm;
    public final TextView layoutTerm;
    public final TextView value5Text;
    public final TextView tvTransactionDate;
    public final TextView value7Text;
    public final TextView tvHeaderTitle;
    public final TextView tvPersonName;

    public final View dividerView;

    /**
     * obj, view and i go straight to ViewDataBinding as the binding component, the root view and
     * the number of observed local fields.
     */
    public ContactDetailContentBinding(Object obj, View view, int i,
                                       ConstraintLayout headerLayout,
                                       ConstraintLayout bodyLayout,
                                       ConstraintLayout footerLayout,
                                       AppCompatImageView iconImage,
                                       LinearLayout rowsLayout,
                                       TextView label1Text,
                                       TextView label2Text,
                                       TextView label3Text,
                                       TextView label4Text,
                                       TextView label5Text,
                                       TextView value1Text,
                                       TextView value2Text,
                                       TextView value3Text,
                                       TextView value4Text,
                                       TextView value5Text,
                                       TextView value6Text,
                                       TextView value7Text,
                                       TextView value8Text,
                                       TextView value9Text,
                                       View dividerView) {
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.ivHeaderStatus = iconImage;
        this.rowsLayout = rowsLayout;
        // Assignment is by position, and every one of these arguments has the same TextView type,
        // so passing views in another order puts them in the wrong fields without any compile or
        // runtime error.
        this.tvDueDate = label1Text;
        this.layoutDueDate = label2Text;
        this.tvPayFrom = label3Text;
        this.layoutPayFrom = label4Text;
        this.tvPaymentMethod = label5Text;
        this.layoutPaymentMethod = value1Text;
        this.tvHeaderStatus = value2Text;
        this.tvTerm = value3Text;
        this.layoutTerm = value4Text;
        this.value5Text = value5Text;
        this.tvTransactionDate = value6Text;
        this.value7Text = value7Text;
        this.tvHeaderTitle = value8Text;
        this.tvPersonName = value9Text;
        this.dividerView = dividerView;
    }
}
