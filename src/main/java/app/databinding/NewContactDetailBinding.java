/*
 * Gives typed access to every view of the new contact detail fragment layout and inflates that
 * layout into a binding. inflate fetches the default binding component and hands it to
 * inflateWithComponent. That method calls ViewDataBinding.inflateInternal with
 * fragment_new_contact_detail, no parent and no attachment, then casts the result to this type.
 * The constructor is reached through that inflation and stores each view in a public final field.
 * The caller gets back a binding whose root view is not yet in any hierarchy and must add or
 * return it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.jurnal.mobile.R;

public abstract class NewContactDetailBinding extends ViewDataBinding {

    /**
     * Fields are public and final with no setters, so each one refers to the view it was built
     * with for the whole life of the binding.
     */
    public final Button actionButton;
    /**
     * Fourteen section containers are typed as ConstraintLayout, so callers can change a whole
     * section through one reference instead of each child view.
     */
    public final ConstraintLayout contactInfoLayout;
    public final ConstraintLayout addressLayout;
    public final ConstraintLayout phoneLayout;
    public final ConstraintLayout emailLayout;
    public final ConstraintLayout websiteLayout;
    public final ConstraintLayout taxLayout;
    public final ConstraintLayout notesLayout;
    public final ConstraintLayout bankLayout;
    public final ConstraintLayout paymentLayout;
    public final ConstraintLayout balanceLayout;
    public final ConstraintLayout creditLayout;
    public final ConstraintLayout tagLayout;
    public final ConstraintLayout attachmentLayout;
    public final ConstraintLayout summaryLayout;

    public final AppCompatImageView avatarImage;
    public final AppCompatImageView statusImage;
    public final AppCompatImageView editImage;
    public final AppCompatImageView deleteImage;

    /**
     * These are the views for loading, empty and refresh states and the scroll container that
     * holds the content sections.
     */
    public final ProgressBar loadingBar;
    public final RelativeLayout emptyStateLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView contentScrollView;

    /**
     * Most text fields are AppCompatTextView, but titleText and subtitleText are declared as plain
     * TextView, so only TextView methods are usable on those two without a cast.
     */
    public final AppCompatTextView nameText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView websiteText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView cityText;
    public final AppCompatTextView countryText;
    public final AppCompatTextView postalCodeText;
    public final AppCompatTextView notesText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView creditText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Ten numbered value views whose names say nothing about their content; the layout alone
     * decides which row each one shows.
     */
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView valueText3;
    public final AppCompatTextView valueText4;
    public final AppCompatTextView valueText5;
    public final AppCompatTextView valueText6;
    public final AppCompatTextView valueText7;
    public final AppCompatTextView valueText8;
    public final AppCompatTextView valueText9;
    public final AppCompatTextView valueText10;

    /**
     * After the three base arguments come forty-nine views, each stored in the field of the same
     * name. Many share a type, so the order of arguments is the only thing that keeps each view in
     * the right field.
     */
    public NewContactDetailBinding(Object obj, View view, int i,
                                   Button actionButton,
                                   ConstraintLayout contactInfoLayout,
                                   ConstraintLayout addressLayout,
                                   ConstraintLayout phoneLayout,
                                   ConstraintLayout emailLayout,
                                   ConstraintLayout websiteLayout,
                                   ConstraintLayout taxLayout,
                                   ConstraintLayout notesLayout,
                                   ConstraintLayout bankLayout,
                                   ConstraintLayout paymentLayout,
                                   ConstraintLayout balanceLayout,
                                   ConstraintLayout creditLayout,
                                   ConstraintLayout tagLayout,
                                   ConstraintLayout attachmentLayout,
                                   ConstraintLayout summaryLayout,
                                   AppCompatImageView avatarImage,
                                   AppCompatImageView statusImage,
                                   AppCompatImageView editImage,
                                   AppCompatImageView deleteImage,
                                   ProgressBar loadingBar,
                                   RelativeLayout emptyStateLayout,
                                   SwipeRefreshLayout refreshLayout,
                                   NestedScrollView contentScrollView,
                                   AppCompatTextView nameText,
                                   AppCompatTextView codeText,
                                   AppCompatTextView typeText,
                                   AppCompatTextView phoneText,
                                   AppCompatTextView emailText,
                                   AppCompatTextView websiteText,
                                   AppCompatTextView taxText,
                                   AppCompatTextView addressText,
                                   AppCompatTextView cityText,
                                   AppCompatTextView countryText,
                                   AppCompatTextView postalCodeText,
                                   AppCompatTextView notesText,
                                   AppCompatTextView balanceText,
                                   AppCompatTextView creditText,
                                   TextView titleText,
                                   TextView subtitleText,
                                   AppCompatTextView valueText1,
                                   AppCompatTextView valueText2,
                                   AppCompatTextView valueText3,
                                   AppCompatTextView valueText4,
                                   AppCompatTextView valueText5,
                                   AppCompatTextView valueText6,
                                   AppCompatTextView valueText7,
                                   AppCompatTextView valueText8,
                                   AppCompatTextView valueText9,
                                   AppCompatTextView valueText10) {
        // Hands the binding component, root view and observed field count to ViewDataBinding
        // before any field is assigned.
        super(obj, view, i);
        this.actionButton = actionButton;
        this.contactInfoLayout = contactInfoLayout;
        this.addressLayout = addressLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.websiteLayout = websiteLayout;
        this.taxLayout = taxLayout;
        this.notesLayout = notesLayout;
        this.bankLayout = bankLayout;
        this.paymentLayout = paymentLayout;
        this.balanceLayout = balanceLayout;
        this.creditLayout = creditLayout;
        this.tagLayout = tagLayout;
        this.attachmentLayout = attachmentLayout;
        this.summaryLayout = summaryLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.loadingBar = loadingBar;
        this.emptyStateLayout = emptyStateLayout;
        this.refreshLayout = refreshLayout;
        this.contentScrollView = contentScrollView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.taxText = taxText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.postalCodeText = postalCodeText;
        this.notesText = notesText;
        this.balanceText = balanceText;
        this.creditText = creditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
    }

    /**
     * DataBindingUtil.getDefaultComponent returns the component registered with
     * setDefaultComponent, or null if none was registered. The value is passed on as is in both
     * cases.
     */
    public static NewContactDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still marked deprecated, yet it is the only path inflate uses, so changing its behaviour
     * changes inflate as well.
     */
    @Deprecated
    public static NewContactDetailBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent and is not added to any view. The cast assumes the binding built for this layout
        // id is a NewContactDetailBinding.
        return (NewContactDetailBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.fragment_new_contact_detail,
                null,
                false,
                obj
        );
    }
}
