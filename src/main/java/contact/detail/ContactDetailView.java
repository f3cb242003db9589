/*
 * Declares how the presenter hands an EmployeeOtherDetailResponse to the screen; loading calls
 * such as showLoading5 come through MvpView.
 */
package contact.detail;

import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;

import app.base.MvpView;

public interface ContactDetailView extends MvpView {

    void onEmployeeDetailLoaded (EmployeeOtherDetailResponse employee);

}
