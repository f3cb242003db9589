/*
 * Stores the signed-in user's profile, token, company details and three child lists as one Realm
 * record keyed by id. bindUser fills every field from a User in one pass. Null strings become "",
 * expiredDays is turned into a concrete expiryDate, and the role, company and menu lists are
 * rebuilt as new RealmLists by the private convert helpers. joinRoles and the getters read the
 * stored values back. Every getter and setter, including those bindUser calls, reads or writes
 * through the realmGet$/realmSet$ accessor pair for its field.
 */
package app.model;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.app_model_UserSessionRealmProxyInterface;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Persisted session for the signed-in user. The public getters and setters do not touch the fields
 * directly; they go through the accessor interface methods further down, which read and write
 * the fields.
 */
public class UserSession extends RealmObject implements app_model_UserSessionRealmProxyInterface {
    /**
     * Realm primary key, so each stored session needs its own id; bindUser copies it from
     * User.getId().
     */
    @PrimaryKey
    private int id;

    private String name;

    private String email;

    private String token;

    private int companyId;

    private String packageName;

    /**
     * Remaining validity kept as text; bindUser parses it as a whole number of days to derive
     * expiryDate.
     */
    private String expiredDays;

    /**
     * Date text in the form Joda LocalDate.toString() produces, year-month-day; bindUser sets it
     * through setExpiryDate.
     */
    private String expiryDate;

    private String companyName;

    private String companyEmail;

    private String companyLogo;

    private String currencyCode;

    private String currencySymbol;

    private boolean companyExpired;

    public int manageId;

    /**
     * Role names, each wrapped in a Note; joinRoles flattens them into one comma-separated string.
     */
    private RealmList<Note> roles;

    /**
     * Companies converted from the login response by bindUser, one Company2 per response entry.
     */
    private RealmList<Company2> companies;

    /**
     * Menu entries converted from the login response by bindUser, one MenuKey per response entry.
     */
    private RealmList<MenuKey> menu;

    public UserSession() {
    }

    public RealmList<MenuKey> getMenu() {
        return realmGet$menu();
    }

    public RealmList<Note> getRoles() {
        return realmGet$roles();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getToken() {
        return realmGet$token();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getExpiredDays() {
        return realmGet$expiredDays();
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public String getCompanyEmail() {
        return realmGet$companyEmail();
    }

    public String getCompanyLogo() {
        return realmGet$companyLogo();
    }

    public String getCurrencySymbol() {
        return realmGet$currencySymbol();
    }

    public RealmList<Company2> getCompanies() {
        return realmGet$companies();
    }

    public int getCompanyId() {
        return realmGet$companyId();
    }


    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setExpiredDays(String expiredDays) {
        realmSet$expiredDays(expiredDays);
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public void setCompanyId(int companyId) {
        realmSet$companyId(companyId);
    }

    public void setCurrencySymbol(String currencySymbol) {
        realmSet$currencySymbol(currencySymbol);
    }


    public void setCompanies(RealmList<Company2> companies) {
        realmSet$companies(companies);
    }

    public boolean isCompanyExpired() {
        return realmGet$companyExpired();
    }

    public void setCompanyExpired(boolean companyExpired) {
        realmSet$companyExpired(companyExpired);
    }

    public int getManageId() {
        return realmGet$manageId();
    }

    public void setManageId(int manageId) {
        realmSet$manageId(manageId);
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public void setExpiryDate(String expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public void setCurrencyCode(String currencyCode) {
        realmSet$currencyCode(currencyCode);
    }

    public void setCompanyEmail(String companyEmail) {
        realmSet$companyEmail(companyEmail);
    }

    public void setCompanyLogo(String companyLogo) {
        realmSet$companyLogo(companyLogo);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setRoles(RealmList<Note> roles) {
        realmSet$roles(roles);
    }

    public void setMenu(RealmList<MenuKey> menu) {
        realmSet$menu(menu);
    }

    /**
     * Builds a fresh RealmList with one Company2 per response entry, in input order, each filled
     * by updateFromCompany. An empty list gives an empty RealmList, and a null list makes the
     * for-each throw NullPointerException.
     */
    private RealmList<Company2> convertCompanies(List<LoginResponse.Companies> companiesList) {
        RealmList<Company2> companiesRealm = new RealmList<>();
        for (LoginResponse.Companies companies : companiesList) {
            Company2 company = new Company2();
            company.updateFromCompany(companies);
            companiesRealm.add(company);
        }
        return companiesRealm;
    }

    /**
     * Works like convertCompanies but for menu entries, filling each MenuKey through loadFromMenu
     * and keeping input order.
     */
    private RealmList<MenuKey> convertMenus(List<LoginResponse.Menu> menuList) {
        RealmList<MenuKey> menuRealm = new RealmList<>();
        for (LoginResponse.Menu menus : menuList) {
            MenuKey menu = new MenuKey();
            menu.loadFromMenu(menus);
            menuRealm.add(menu);
        }
        return menuRealm;
    }

    /**
     * Wraps each role string in a Note through assignText, keeping order and duplicates. Both
     * bindUser and setRoleNames use it, and a null list throws NullPointerException in the
     * for-each.
     */
    private RealmList<Note> convertRoles(List<String> rolesList) {
        RealmList<Note> roles = new RealmList<>();
        for (String s : rolesList) {
            Note root = new Note();
            root.assignText(s);
            roles.add(root);
        }
        return roles;
    }

    /**
     * Joins role texts with ", " placed only between entries. For example, roles "admin" and
     * "staff" give "admin, staff", a single role gives just its text, and an empty list gives "".
     * roles must be non-null, so call this after bindUser or setRoleNames has stored a list.
     */
    public String joinRoles() {
        StringBuilder roleString = new StringBuilder();
        for (int i = 0; i < realmGet$roles().size(); i++) {

            if (i > 0) {
                roleString.append(", ");
            }

            roleString.append(realmGet$roles().get(i).readText());
        }
        return roleString.toString();
    }

    /**
     * Overwrites all eighteen stored fields from user, so one call fully replaces the previous
     * session data. String values fall back to "" when null, while the int ids and manageId are
     * copied as they are. The three lists are replaced by new RealmLists, so getRoles,
     * getCompanies and getMenu on user must return non-null lists or the converters throw.
     */
    public void bindUser(User user) {
        final String name = user.getName() != null ? user.getName() : "";
        final int id = user.getId();
        final String email = user.getEmail() != null ? user.getEmail() : "";
        final String token = user.getToken() != null ? user.getToken() : "";
        final String packageName = user.getPackage() != null ? user.getPackage() : "";
        final String expiredDays = user.getExpiredDays() != null ? user.getExpiredDays() : "";

        final int companyId = user.getCompanyId();
        final String companyName = user.getCompanyName() != null ? user.getCompanyName() : "";
        final String companyEmail = user.getCompanyEmail() != null ? user.getCompanyEmail() : "";
        final String companyLogo = user.getCompanyLogo() != null ? user.getCompanyLogo() : "";

        final String currencyCode = user.getCompanyCurrencyCode() != null ? user.getCompanyCurrencyCode() : "";
        final String currencySymbol = user.getCompanyCurrencySymbol() != null ? user.getCompanyCurrencySymbol() : "";

        this.setName(name);
        this.setId(id);
        this.setEmail(email);
        this.setToken(token);
        this.setPackageName(packageName);
        this.setExpiredDays(expiredDays);
        this.setManageId(user.getManageId());

        // Jika bisa mendapatkan expiredDays dari API, maka nilai expiryDate tergantung dari API,
        // jika tidak akan ditambahkan 1 tahun dari tanggal hari ini.
        LocalDate nowDate = LocalDate.now();
        LocalDate newDate;
        try {
            // Worked case: expiredDays "30" parses to 30, so expiryDate becomes today plus 30
            // days. "" or "abc" makes Integer.valueOf throw NumberFormatException, which is caught
            // below and gives today plus one year. A negative text such as "-5" parses and moves
            // the date back five days.
            newDate = nowDate.plusDays(Integer.valueOf(expiredDays));
        } catch (Exception e) {
            newDate = nowDate.plusYears(1);
        }

        // Starts from the default false and switches to true only when user reports an expired
        // company, so the stored flag ends up equal to user.isCompanyExpired().
        boolean companyExpired = isCompanyExpiredDefault();

        if (user.isCompanyExpired()) {
            companyExpired = user.isCompanyExpired();
        }
        this.setCompanyExpired(companyExpired);

        // Stored as text via LocalDate.toString(), in year-month-day form, rather than as a date
        // object.
        this.setExpiryDate(newDate.toString());
        this.setCompanyId(companyId);
        this.setCompanyName(companyName);
        this.setCompanyEmail(companyEmail);
        this.setCompanyLogo(companyLogo);
        this.setCurrencyCode(currencyCode);
        this.setCurrencySymbol(currencySymbol);

        this.setRoles(convertRoles(user.getRoles()));
        this.setCompanies(convertCompanies(user.getCompanies()));
        this.setMenu(convertMenus(user.getMenu()));
    }

    /**
     * Default that bindUser uses when user does not report an expired company; it returns false in
     * every case.
     */
    private boolean isCompanyExpiredDefault() {
        return false;
    }

    /**
     * Replaces the whole role list with one Note per given name, just as bindUser does;
     * convertRoles' rule that a null list throws applies here too.
     */
    public void setRoleNames(List<String> roles) {
        setRoles(convertRoles(roles));
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$expiredDays() {
        return expiredDays;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public int realmGet$manageId() {
        return manageId;
    }

    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public String realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public String realmGet$companyEmail() {
        return companyEmail;
    }

    @Override
    public int realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$companyLogo() {
        return companyLogo;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public String realmGet$currencySymbol() {
        return currencySymbol;
    }

    @Override
    public RealmList<Note> realmGet$roles() {
        return roles;
    }

    @Override
    public RealmList<Company2> realmGet$companies() {
        return companies;
    }

    @Override
    public RealmList<MenuKey> realmGet$menu() {
        return menu;
    }

    @Override
    public void realmSet$token(String str) {
        token = str;
    }

    @Override
    public boolean realmGet$companyExpired() {
        return companyExpired;
    }

    @Override
    public void realmSet$companyExpired(boolean companyExpired) {
        this.companyExpired = companyExpired;
    }

    @Override
    public void realmSet$manageId(int i2) {
        manageId = i2;
    }

    @Override
    public void realmSet$packageName(String str) {
        packageName = str;
    }

    @Override
    public void realmSet$expiryDate(String str) {
        expiryDate = str;
    }

    @Override
    public void realmSet$expiredDays(String str) {
        expiredDays = str;
    }

    @Override
    public void realmSet$companyName(String str) {
        companyName = str;
    }

    @Override
    public void realmSet$companyId(int i2) {
        companyId = i2;
    }

    @Override
    public void realmSet$companyEmail(String str) {
        companyEmail = str;
    }

    @Override
    public void realmSet$companyLogo(String str) {
        companyLogo = str;
    }

    @Override
    public void realmSet$currencySymbol(String str) {
        currencySymbol = str;
    }

    @Override
    public void realmSet$currencyCode(String str) {
        currencyCode = str;
    }

    /**
     * Takes a raw RealmList, so the assignment to the typed roles field is unchecked; callers in
     * this class pass a RealmList<Note>.
     */
    @Override
    public void realmSet$roles(RealmList realmList) {
        roles = realmList;
    }

    @Override
    public void realmSet$email(String str) {
        email = str;
    }

    @Override
    public void realmSet$companies(RealmList realmList) {
        companies = realmList;
    }

    @Override
    public void realmSet$menu(RealmList realmList) {
        menu = realmList;
    }
}
