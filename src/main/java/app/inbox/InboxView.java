/*
 * Callbacks InboxPresenter fires: loading start, loading end, and delivery of the approval-count
 * response.
 */
package app.inbox;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.MekariPayNeedApprovalNotificationCountResponse;

public interface InboxView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showApprovalCount(MekariPayNeedApprovalNotificationCountResponse response);

}
