/*
 * Holds one value each of three nested types from DalroVikResponse: open invoice, overdue invoice
 * and payment received. Nothing is set at construction, so each getter returns null until its
 * setter runs or the public field is assigned.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;

public class DalroVik {

    /**
     * The fields are public, so callers can skip the setters, and the getters simply return
     * whatever was last stored.
     */
    public DalroVikResponse.OpenInvoice openInvoice;
    public DalroVikResponse.OverdueInvoice overdueInvoice;
    public DalroVikResponse.PaymentReceived paymentReceived;

    public DalroVikResponse.OpenInvoice getOpenInvoice() {
        return openInvoice;
    }

    public DalroVikResponse.OverdueInvoice getOverdueInvoice() {
        return overdueInvoice;
    }

    public DalroVikResponse.PaymentReceived getPaymentReceived() {
        return paymentReceived;
    }

    public void setOpenInvoice(DalroVikResponse.OpenInvoice openInvoice) {
        this.openInvoice = openInvoice;
    }

    public void setOverdueInvoice(DalroVikResponse.OverdueInvoice overdueInvoice) {
        this.overdueInvoice = overdueInvoice;
    }

    public void setPaymentReceived(DalroVikResponse.PaymentReceived paymentReceived) {
        this.paymentReceived = paymentReceived;
    }
}
