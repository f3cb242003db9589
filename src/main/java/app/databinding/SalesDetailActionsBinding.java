/*
 * Holds final references to the views of a floating-action layout: six FloatingActionButtons, six
 * text views, five ConstraintLayout Groups, a ConstraintLayout and a plain View. A concrete
 * subclass locates these views and passes them to the constructor, which stores each one once. No
 * binding expressions, listeners or dirty-flag handling are defined here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SalesDetailActionsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabApprovalComment;
    @NonNull
    public final FloatingActionButton fabCreateInvoice;
    @NonNull
    public final FloatingActionButton fabDownload;
    @NonNull
    public final FloatingActionButton fabPaymentUrl;
    @NonNull
    public final FloatingActionButton fabSendEmail;
    @NonNull
    public final FloatingActionButton fabShareWa;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the Group references
     * in the layout. There are five Groups and six buttons, so fabShareWa has no matching Group
     * field.
     */
    @NonNull
    public final Group groupApprovalComment;
    @NonNull
    public final Group groupCreateInvoice;
    @NonNull
    public final Group groupDownload;
    @NonNull
    public final Group groupPaymentUrl;
    @NonNull
    public final Group groupSendEmail;
    @NonNull
    public final ConstraintLayout clApprove;
    @NonNull
    public final AppCompatTextView tvShareWa;
    @NonNull
    public final AppCompatTextView tvPaymentUrl;
    @NonNull
    public final AppCompatTextView tvSendMail;
    @NonNull
    public final AppCompatTextView tvDownload;
    @NonNull
    public final AppCompatTextView tvApprovalComment;
    @NonNull
    public final AppCompatTextView tvCreateInvoice;
    @NonNull
    public final View vApprovalComment;

    /**
     * Parameters arrive in the same order as the fields. Long runs share a type, so a caller that
     * swaps two arguments still compiles but assigns the wrong views. Subclasses must keep this
     * order.
     */
    public SalesDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fabApprovalComment
            , FloatingActionButton fabCreateInvoice
            , FloatingActionButton fabDownload
            , FloatingActionButton fabPaymentUrl
            , FloatingActionButton fabSendEmail
            , FloatingActionButton fabShareWa
            , Group groupApprovalComment
            , Group groupCreateInvoice
            , Group groupDownload
            , Group groupPaymentUrl
            , Group groupSendEmail
            , ConstraintLayout clApprove
            , AppCompatTextView tvShareWa
            , AppCompatTextView tvPaymentUrl
            , AppCompatTextView tvSendMail
            , AppCompatTextView tvDownload
            , AppCompatTextView tvApprovalComment
            , AppCompatTextView tvCreateInvoice
            , View vApprovalComment) {
        // ViewDataBinding is initialised with the component, root and local field count before any
        // field is assigned. Each field then takes its parameter unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabApprovalComment = fabApprovalComment;
        this.fabCreateInvoice = fabCreateInvoice;
        this.fabDownload = fabDownload;
        this.fabPaymentUrl = fabPaymentUrl;
        this.fabSendEmail = fabSendEmail;
        this.fabShareWa = fabShareWa;
        this.groupApprovalComment = groupApprovalComment;
        this.groupCreateInvoice = groupCreateInvoice;
        this.groupDownload = groupDownload;
        this.groupPaymentUrl = groupPaymentUrl;
        this.groupSendEmail = groupSendEmail;
        this.clApprove = clApprove;
        this.tvShareWa = tvShareWa;
        this.tvPaymentUrl = tvPaymentUrl;
        this.tvSendMail = tvSendMail;
        this.tvDownload = tvDownload;
        this.tvApprovalComment = tvApprovalComment;
        this.tvCreateInvoice = tvCreateInvoice;
        this.vApprovalComment = vApprovalComment;
    }

}
