package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract view holder for a section with a header, body and footer. It has no inflate helper
 * here, so an instance always comes from a concrete subclass.
 */
public abstract class ContactDetailContentBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout rowsLayout;

    /**
     * There are five labels against nine values, so label and value numbers do not pair one to
     * one. value6Text through value9Text have no matching label field.
     */
    public final TextView label1Text;
    public final TextView label2Text;
    public final TextView label3Text;
    public final TextView label4Text;
    public final TextView label5Text;

    public final TextView value1Text;
    public final TextView value2Text;
    public final TextView value3Text;
    public final TextView value4Text;
    public final TextView value5Text;
    public final TextView value6Text;
    public final TextView value7Text;
    public final TextView value8Text;
    public final TextView value9Text;

    public final View dividerView;

    /**
     * Arguments are positional. Keep them in the same order as the field declarations, since
     * swapping two TextView arguments still compiles.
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
        this.iconImage = iconImage;
        this.rowsLayout = rowsLayout;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.value1Text = value1Text;
        this.value2Text = value2Text;
        this.value3Text = value3Text;
        this.value4Text = value4Text;
        this.value5Text = value5Text;
        this.value6Text = value6Text;
        this.value7Text = value7Text;
        this.value8Text = value8Text;
        this.value9Text = value9Text;
        this.dividerView = dividerView;
    }
}
