/*
 * Builds a User from a login response, stores it in LocalDataStore and pushes its manage id to
 * preferences and to a OneSignal tag.
 */
package app.core;

import app.main.MainApplication;

import com.onesignal.OneSignal;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

/**
 * Stateless mapper that converts server {@link LoginResponse} to a local {@link User} entity.
 */
public final class LoginResponseMapper {

    /**
     * Converts a {@link LoginResponse} to a {@link User} entity,
     * saves to local storage, and syncs ManageId to OneSignal.
     *
     * @param localDataStore local data store for persistence
     * @param response       server login response
     * @return the saved User entity
     */
    public User toUser(LocalDataStore localDataStore, LoginResponse response) {
        // Only the leaf strings fall back to "", while response.user, company and currency are
        // dereferenced directly, so a null one throws NullPointerException.
        User user = new User();
        user.setId(response.user.id);
        user.setName(response.user.name != null ? response.user.name : "");
        user.setManageId(response.user.manageId);
        user.setEmail(response.user.email != null ? response.user.email : "");
        user.setToken(response.user.token != null ? response.user.token : "");
        user.setCompanyId(response.user.company.id);
        user.setCompanyName(response.user.company.name != null ? response.user.company.name : "");

        // The company email is not taken from the response. It is copied from the user already
        // stored, and it must be read before saveUser replaces that user, or the old value is
        // lost.
        String userEmail = localDataStore.getUser() != null
                ? localDataStore.getUser().getCompanyEmail()
                : "";
        user.setCompanyEmail(userEmail);

        user.setCompanyLogo(response.user.company.logo != null ? response.user.company.logo : "");
        user.setCompanyCurrencyCode(
                response.user.company.currency.code != null ? response.user.company.currency.code : "");
        user.setCompanyCurrencySymbol(
                response.user.company.currency.symbol != null ? response.user.company.currency.symbol : "");
        user.setRoles(response.user.roles);
        user.setPackage(response.user.mPackage != null ? response.user.mPackage : "");
        user.setExpiredDays(response.user.expiredDays != null ? response.user.expiredDays : "");
        user.setCompanies(response.user.companies);
        user.setMenu(response.user.menu);
        user.setCompanyExpired(response.user.company.companyExpired);

        // Accounts are cleared only when a previous user exists. The new user is then saved and
        // report menus are always cleared before the manage id is synced.
        if (localDataStore.getUser() != null) {
            localDataStore.clearAccounts();
        }
        localDataStore.saveUser(user);
        localDataStore.clearReportsMenus();

        saveManageId(user.getManageId());

        return user;
    }

    /**
     * The id is always stored in preferences, but the OneSignal tag carries the real id only when
     * the receive-payment preference is set. Otherwise the tag is "0".
     */
    public final void saveManageId(int manageId) {
        AppPrefs.setManageId(MainApplication.getContext(), manageId);
        boolean onlyReceivePayment = AppPrefs.getReceivePayment(MainApplication.getContext());
        if (onlyReceivePayment) {
            OneSignal.sendTag("manage_id", String.valueOf(manageId));
        } else {
            OneSignal.sendTag("manage_id", "0");
        }
    }
}
