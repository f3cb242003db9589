package core;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;
import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;

import app.realm.dao.GroupRepository;
import app.realm.dao.HeaderRepository;
import app.realm.dao.ItemRepository;
import app.realm.dao.NotificationRepository;
import app.realm.dao.OptionRepository;
import app.realm.dao.SessionRepository;

import java.util.LinkedList;
import java.util.List;

import app.model.Company2;
import app.model.MenuKey;
import app.model.Range;
import app.model.ReportMenu;
import app.model.ReportMenuEntry;
import app.model.Transaction;
import app.model.UserSession;

/**
 * Every method creates a new repository for each call, and this class holds no state between
 * calls.
 */
public final class LocalDataStore {

    /**
     * save Notification .
     */
    public void saveCompany(Transaction entity) {
        new NotificationRepository().save(entity);
    }

    /**
     * these method is delete all data in table .
     */
    public void clearAllTables() {
        // Clears every repository this class reads from or writes to.
        clearAccounts();
        clearCompanyDetails();
        clearReportsMenus();
        clearSettings();
        clearReportsMenus();
        clearNotifications();
        clearCompanies();
    }

    public void clearCompanyDetails() {
        new ItemRepository().clear();
    }

    public void clearSettings() {
        new HeaderRepository().clear();
    }

    public void deleteNotificationById(String id) {
        new NotificationRepository().deleteById(id);
    }

    public void deleteNotificationsByIds(String[] ids) {
        new NotificationRepository().deleteByIds(ids);
    }

    /**
     * these method is delete all notification .
     */
    public void clearCompanies() {
        new NotificationRepository().clear();
    }

    public void clearReportsMenus() {
        new GroupRepository().clear();
    }

    public void clearNotifications() {
        new OptionRepository().clear();
    }

    public void clearAccounts() {
        new SessionRepository().clear();
    }

    public List<Transaction> getCompanies(int id) {
        return new NotificationRepository().findByManageId(id);
    }

    public List<ReportMenu> getReportsMenus() {
        return new GroupRepository().getAll();
    }

    public List<Company2> getCompanyDetailList() {
        return new SessionRepository().getItems();
    }

    public Range getSettings() {
        return new HeaderRepository().getFirst();
    }

    public List<MenuKey> getAccountEntities() {
        return new SessionRepository().getInfos();
    }

    /**
     * The menu keys of the stored session; the same list as getAccountEntities.
     */
    public List<MenuKey> getMenus() {
        return getAccountEntities();
    }

    /**
     * these method is get single Company detail .
     */
    public Company2 getCompanyDetail(int manageId) {
        return new ItemRepository().getById(manageId);
    }

    public LinkedList<ReportMenuEntry> getReportMenuEntries(int menuKey) {
        return new GroupRepository().getItems(menuKey);
    }

    /**
     * these method is get Notification count .
     */
    public long countUnreadNotifications(int id) {
        return new NotificationRepository().countUnread(id);
    }

    public UserSession getUser() {
        return new SessionRepository().getSession();
    }

    /**
     * The stored session under the name most screens call it by; the same as getUser.
     */
    public UserSession getSession() {
        return getUser();
    }

    public void markNotificationReadById(String id) {
        // Marks the matching entries as read instead of removing them; deleteNotificationById is the
        // variant that removes.
        new NotificationRepository().markReadById(id);
    }

    public void markNotificationsReadByIds(String[] ids) {
        new NotificationRepository().markReadByIds(ids);
    }

    /**
     * Stores a fetched company detail on the session's company, as updateCompanyDetail does.
     */
    public void saveCompany(CompanyDetailResponse response) {
        updateCompanyDetail(response);
    }

    /**
     * these method is update Company detail .
     */
    public void updateCompanyDetail(CompanyDetailResponse response) {
        // Only an entity already stored under the response's company id is updated. When none
        // exists, the response is dropped and nothing is created.
        ItemRepository items = new ItemRepository();
        Company2 entity = items.getById(response.company.id);
        if (entity != null) {
            entity.updateFromCompanyDetail(response);
            items.save(entity);
        }
    }

    /**
     * these method is update Settings .
     */
    public void updateSettings(String[] value) {
        // A new Range is filled from value on each call rather than the stored one returned by
        // getSettings being edited.
        Range entity = new Range();
        HeaderRepository headers = new HeaderRepository();
        entity.writeBounds(value);
        headers.save(entity);
    }

    public void saveReportsMenu(ReportsMenu result) {
        // A new entity is filled from result and then saved.
        ReportMenu entity = new ReportMenu();
        GroupRepository groups = new GroupRepository();
        entity.loadFromMenu(result);
        groups.save(entity);
    }

    /**
     * these method is save user data .
     */
    public void saveUser(User result) {
        // A new session is bound from result and then saved. saveUserEntity stores an already
        // built session as given.
        UserSession entity = new UserSession();
        SessionRepository sessions = new SessionRepository();
        entity.bindUser(result);
        sessions.save(entity);
    }

    public void saveUserEntity(UserSession entity) {
        new SessionRepository().save(entity);
    }
}
