/*
 * Declares the view fields of a contact form layout and inflates it through data binding. The
 * constructor takes one argument per view and copies each into a public final field. Seven fields
 * are filled from a differently named parameter, so several names point at one view: emailInput
 * and mobileInput, addressInput and noteInput, saveButton and billingLabel, contactTypeLabel and
 * postcodeLabel, backImage and moveImage, addEmailIcon and deleteImage. The two static inflate
 * methods go through ViewDataBinding.inflateInternal with the activity_new_create_contact layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

/**
 * Every field is final and assigned only in the constructor, so which view a name refers to can be
 * changed only there. Where two fields share a view, changing one parameter moves both.
 */
public abstract class NewCreateContactBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final AppCompatImageView editImage;
    /**
     * Same object as addEmailIcon.
     */
    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final AppCompatImageView moreImage;
    @NonNull
    public final AppCompatImageView addImage;
    /**
     * Same object as backImage.
     */
    @NonNull
    public final AppCompatImageView moveImage;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * Holds the view passed as the mobileInput parameter. The view passed as the emailInput
     * parameter is reachable only through companyInput.
     */
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * Same object as emailInput, so text or listeners set through either name affect one widget.
     */
    @NonNull
    public final TextInputEditText mobileInput;
    @NonNull
    public final TextInputEditText faxInput;
    @NonNull
    public final TextInputEditText websiteInput;
    /**
     * Same object as addressInput.
     */
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final TextInputEditText taxInput;
    /**
     * Same object as saveButton.
     */
    @NonNull
    public final AppCompatTextView billingLabel;
    @NonNull
    public final AppCompatTextView shippingLabel;
    @NonNull
    public final AppCompatTextView addressLabel;
    @NonNull
    public final AppCompatTextView cityLabel;
    @NonNull
    public final AppCompatTextView countryLabel;
    /**
     * Same object as contactTypeLabel.
     */
    @NonNull
    public final AppCompatTextView postcodeLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppCompatTextView companyLabel;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final AppCompatTextView emailLabel;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final AppCompatTextView phoneLabel;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final AppCompatTextView mobileLabel;
    @NonNull
    public final TextInputLayout websiteLayout;
    @NonNull
    public final AppCompatTextView faxLabel;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final AppCompatTextView websiteLabel;
    @NonNull
    public final AppCompatTextView noteLabel;
    @NonNull
    public final TextInputLayout taxLayout;
    @NonNull
    public final AppCompatTextView taxLabel;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final Group contentGroup;

    // The screen reads some views under these names: the company and address inputs, the save
    // text, the title, the back image and the add-email icon.
    @NonNull
    public final TextInputEditText companyInput;
    /**
     * Filled from the noteInput parameter.
     */
    @NonNull
    public final TextInputEditText addressInput;
    /**
     * Filled from the billingLabel parameter, so a click listener set here is also set on
     * billingLabel.
     */
    @NonNull
    public final AppCompatTextView saveButton;
    /**
     * Filled from the postcodeLabel parameter, so both names refer to one text view.
     */
    @NonNull
    public final AppCompatTextView contactTypeLabel;
    /**
     * Filled from the moveImage parameter.
     */
    @NonNull
    public final AppCompatImageView backImage;
    /**
     * Filled from the deleteImage parameter.
     */
    @NonNull
    public final AppCompatImageView addEmailIcon;

    /**
     * Parameters arrive in a different order from the field declarations, and none is checked for
     * null despite the NonNull annotations. A subclass must pass each view in this signature's
     * position: swapping two arguments of the same type still compiles but binds the wrong widget.
     */
    public NewCreateContactBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, ConstraintLayout rootLayout, Group loadingGroup,
                                      Group contentGroup, AppCompatImageView photoImage,
                                      AppCompatImageView editImage, AppCompatImageView deleteImage,
                                      AppCompatImageView moreImage, AppCompatImageView addImage,
                                      AppCompatImageView moveImage, View dividerTop, View dividerMiddle, View dividerBottom,
                                      ConstraintLayout formLayout, ProgressBar progressBar, RecyclerView contactList, TextInputEditText nameInput,
                                      TextInputEditText emailInput, TextInputEditText phoneInput,
                                      TextInputEditText mobileInput, TextInputEditText faxInput,
                                      TextInputEditText websiteInput, TextInputEditText noteInput,
                                      TextInputEditText taxInput, TextInputLayout nameLayout, TextInputLayout emailLayout,
                                      TextInputLayout phoneLayout, TextInputLayout mobileLayout, TextInputLayout faxLayout,
                                      TextInputLayout websiteLayout, TextInputLayout noteLayout, TextInputLayout taxLayout,
                                      AppCompatTextView titleLabel, AppCompatTextView companyLabel, AppCompatTextView emailLabel,
                                      AppCompatTextView phoneLabel, AppCompatTextView mobileLabel, AppCompatTextView faxLabel,
                                      AppCompatTextView websiteLabel, AppCompatTextView noteLabel, AppCompatTextView taxLabel,
                                      AppCompatTextView billingLabel, AppCompatTextView shippingLabel,
                                      AppCompatTextView addressLabel, AppCompatTextView cityLabel,
                                      AppCompatTextView countryLabel, AppCompatTextView postcodeLabel, View dividerOne,
                                      View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.photoImage = photoImage;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.moreImage = moreImage;
        this.addImage = addImage;
        this.moveImage = moveImage;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        this.contactList = contactList;
        this.nameInput = nameInput;
        // The display name field (the screen calls it emailInput) is the one passed as mobileInput.
        this.emailInput = mobileInput;
        // companyInput is the only field that keeps the emailInput parameter.
        this.companyInput = emailInput;
        // These alias fields are set before their same-named twins further down. Both assignments
        // take the same parameter, so the order does not change the result.
        this.addressInput = noteInput;
        this.saveButton = billingLabel;
        this.contactTypeLabel = postcodeLabel;
        this.backImage = moveImage;
        this.addEmailIcon = deleteImage;
        this.phoneInput = phoneInput;
        // Stores the same parameter already held by emailInput, so the two fields are identical
        // references.
        this.mobileInput = mobileInput;
        this.faxInput = faxInput;
        this.websiteInput = websiteInput;
        this.noteInput = noteInput;
        this.taxInput = taxInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.mobileLayout = mobileLayout;
        this.faxLayout = faxLayout;
        this.websiteLayout = websiteLayout;
        this.noteLayout = noteLayout;
        this.taxLayout = taxLayout;
        this.titleLabel = titleLabel;
        this.companyLabel = companyLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.mobileLabel = mobileLabel;
        this.faxLabel = faxLabel;
        this.websiteLabel = websiteLabel;
        this.noteLabel = noteLabel;
        this.taxLabel = taxLabel;
        // billingLabel and saveButton hold one view, as do postcodeLabel and contactTypeLabel a
        // few lines below.
        this.billingLabel = billingLabel;
        this.shippingLabel = shippingLabel;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.countryLabel = countryLabel;
        this.postcodeLabel = postcodeLabel;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }

    /**
     * Uses the default DataBindingComponent and defers to the two-argument overload.
     */
    @NonNull
    public static NewCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the root to a
     * container. The cast relies on the layout's binding being a NewCreateContactBinding subclass.
     */
    @Deprecated
    @NonNull
    public static NewCreateContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewCreateContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_create_contact, null, false, component);
    }

}
