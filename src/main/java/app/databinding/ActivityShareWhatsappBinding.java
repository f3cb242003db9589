/*
 * Gives typed access to the root and 19 child views of the activity_share_whatsapp layout. Both
 * inflate overloads build the view tree and hand it to bind. bind finds every required child by id
 * and passes them all to the constructor, and a caller that already holds an inflated tree can
 * call bind directly. The fields are final and set once, so they always point at views of the tree
 * given to bind. A tree that lacks any required id makes bind throw instead of returning a binding
 * with empty fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public final class ActivityShareWhatsappBinding {
  /**
   * The view that bind was given and that getRoot returns; every other field was found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clFormShareWa;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView icARMove;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View lnAR;

  @NonNull
  public final ConstraintLayout lnToolbar;

  @NonNull
  public final ProgressBar pbCreateContact;

  @NonNull
  public final TextInputEditText tietHandPhone;

  @NonNull
  public final TextInputEditText tietMessage;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilHandPhone;

  @NonNull
  public final AppCompatTextView tvAR;

  @NonNull
  public final AppCompatTextView tvARValue;

  @NonNull
  public final AppCompatTextView tvErrorName;

  @NonNull
  public final AppCompatTextView tvErrorPhone;

  @NonNull
  public final AppCompatTextView tvTemplateInfo;

  @NonNull
  public final AppCompatTextView tvTitleText;

  @NonNull
  public final View vAR;

  /**
   * Only stores references. bind is what guarantees that each argument came from the same tree, so
   * a direct call leaves that pairing to the caller.
   */
  public ActivityShareWhatsappBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout clFormShareWa, @NonNull ConstraintLayout clLoading,
      @NonNull AppCompatImageView icARMove, @NonNull AppCompatImageView ivBack,
      @NonNull View lnAR, @NonNull ConstraintLayout lnToolbar, @NonNull ProgressBar pbCreateContact,
      @NonNull TextInputEditText tietHandPhone, @NonNull TextInputEditText tietMessage,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilHandPhone,
      @NonNull AppCompatTextView tvAR, @NonNull AppCompatTextView tvARValue,
      @NonNull AppCompatTextView tvErrorName, @NonNull AppCompatTextView tvErrorPhone,
      @NonNull AppCompatTextView tvTemplateInfo, @NonNull AppCompatTextView tvTitleText,
      @NonNull View vAR) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clFormShareWa = clFormShareWa;
    this.clLoading = clLoading;
    this.icARMove = icARMove;
    this.ivBack = ivBack;
    this.lnAR = lnAR;
    this.lnToolbar = lnToolbar;
    this.pbCreateContact = pbCreateContact;
    this.tietHandPhone = tietHandPhone;
    this.tietMessage = tietMessage;
    this.tilFullName = tilFullName;
    this.tilHandPhone = tilHandPhone;
    this.tvAR = tvAR;
    this.tvARValue = tvARValue;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhone = tvErrorPhone;
    this.tvTemplateInfo = tvTemplateInfo;
    this.tvTitleText = tvTitleText;
    this.vAR = vAR;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no layout parameters, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. That way parent only supplies matching layout
    // parameters, and the returned view is always the layout's own top view, never the parent; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_share_whatsapp, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, possibly after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareWhatsappBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives all lookups one exit. A null result breaks to the code after the
    // block with id still holding the failed id, while full success returns from inside the block,
    // so the throw below runs only on failure. Lookups stop at the first missing view, so only
    // that one is reported.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches below rootView and the result is cast to the declared type, so
      // a view with this id but of another class throws ClassCastException.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clFormShareWa;
      ConstraintLayout clFormShareWa = ViewBindings.findChildViewById(rootView, id);
      if (clFormShareWa == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.icARMove;
      AppCompatImageView icARMove = ViewBindings.findChildViewById(rootView, id);
      if (icARMove == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnAR;
      View lnAR = ViewBindings.findChildViewById(rootView, id);
      if (lnAR == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      ConstraintLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.pbCreateContact;
      ProgressBar pbCreateContact = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateContact == null) {
        break missingId;
      }

      id = R.id.tietHandPhone;
      TextInputEditText tietHandPhone = ViewBindings.findChildViewById(rootView, id);
      if (tietHandPhone == null) {
        break missingId;
      }

      id = R.id.tietMessage;
      TextInputEditText tietMessage = ViewBindings.findChildViewById(rootView, id);
      if (tietMessage == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilHandPhone;
      TextInputLayout tilHandPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilHandPhone == null) {
        break missingId;
      }

      id = R.id.tvAR;
      AppCompatTextView tvAR = ViewBindings.findChildViewById(rootView, id);
      if (tvAR == null) {
        break missingId;
      }

      id = R.id.tvARValue;
      AppCompatTextView tvARValue = ViewBindings.findChildViewById(rootView, id);
      if (tvARValue == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      AppCompatTextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      AppCompatTextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvTemplateInfo;
      AppCompatTextView tvTemplateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.vAR;
      View vAR = ViewBindings.findChildViewById(rootView, id);
      if (vAR == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after all 19 lookups have succeeded.
      return new ActivityShareWhatsappBinding((ConstraintLayout) rootView, btnSend, clFormShareWa,
          clLoading, icARMove, ivBack, lnAR, lnToolbar, pbCreateContact, tietHandPhone, tietMessage,
          tilFullName, tilHandPhone, tvAR, tvARValue, tvErrorName, tvErrorPhone, tvTemplateInfo,
          tvTitleText, vAR);
    }
    // Example: if the first nine lookups succeed and tietMessage is absent, id holds
    // R.id.tietMessage on arrival, and getResourceName expands it to its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
