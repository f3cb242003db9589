package app.model;

import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.s2_2;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Persisted session for the signed-in user. The public getters and setters do not touch the fields
 * directly; they go through the short-named interface methods further down, which read and write
 * the fields.
 */
public class UserSession extends RealmObject implements s2_2 {
    @PrimaryKey
    private int id;

    private String name;

    private String email;

    private String token;

    private int companyId;

    private String packageName;

    private String expiredDays;

    private String expiryDate;

    private String companyName;

    private String companyEmail;

    private String companyLogo;

    private String currencyCode;

    private String currencySymbol;

    private boolean companyExpired;

    public int manageId;

    private RealmList<Note> roles;

    private RealmList<Company2> companies;

    private RealmList<MenuKey> menu;

    public UserSession() {
    }

    public RealmList<MenuKey> getMenu() {
        return U2();
    }

    public RealmList<Note> getRoles() {
        return f3();
    }

    public String getName() {
        return d();
    }

    public String getEmail() {
        return I0();
    }

    public String getToken() {
        return J();
    }

    public int getId() {
        return a();
    }

    public String getExpiredDays() {
        return l4();
    }

    public String getCompanyName() {
        return m();
    }

    public String getCompanyEmail() {
        return i();
    }

    public String getCompanyLogo() {
        return Q3();
    }

    public String getCurrencySymbol() {
        return t4();
    }

    public RealmList<Company2> getCompanies() {
        return P1();
    }

    public int getCompanyId() {
        return j();
    }


    public void setToken(String token) {
        w3(token);
    }

    public void setExpiredDays(String expiredDays) {
        t1(expiredDays);
    }

    public void setCompanyName(String companyName) {
        l(companyName);
    }

    public void setCompanyId(int companyId) {
        k(companyId);
    }

    public void setCurrencySymbol(String currencySymbol) {
        B2(currencySymbol);
    }


    public void setCompanies(RealmList<Company2> companies) {
        o3(companies);
    }

    public boolean isCompanyExpired() {
        return h();
    }

    public void setCompanyExpired(boolean companyExpired) {
        g(companyExpired);
    }

    public int getManageId() {
        return p();
    }

    public void setManageId(int manageId) {
        o(manageId);
    }

    public String getPackageName() {
        return F3();
    }

    public void setPackageName(String packageName) {
        H2(packageName);
    }

    public void setExpiryDate(String expiryDate) {
        A1(expiryDate);
    }

    public void setCurrencyCode(String currencyCode) {
        y1(currencyCode);
    }

    public void setCompanyEmail(String companyEmail) {
        n(companyEmail);
    }

    public void setCompanyLogo(String companyLogo) {
        L1(companyLogo);
    }

    public void setName(String name) {
        c(name);
    }

    public void setId(int id) {
        b(id);
    }

    public void setEmail(String email) {
        x1(email);
    }

    public void setRoles(RealmList<Note> roles) {
        l1(roles);
    }

    public void setMenu(RealmList<MenuKey> menu) {
        g0(menu);
    }

    /**
     * Builds a fresh list with one Company2 per response entry, in the same order. A null list
     * throws when the loop starts.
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
     * Builds a fresh list with one MenuKey per response entry, in the same order. A null list
     * throws when the loop starts.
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
     * Wraps each role string in a Note, keeping order and duplicates. A null list throws when the
     * loop starts.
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
     * Joins the role texts with ", ". For example, roles "admin" and "sales" give "admin, sales".
     * No roles give "".
     */
    public String joinRoles() {
        StringBuilder roleString = new StringBuilder();
        for (int i = 0; i < f3().size(); i++) {

            if (i > 0) {
                roleString.append(", ");
            }

            roleString.append(f3().get(i).readText());
        }
        return roleString.toString();
    }

    /**
     * Copies a User into this session. Every string field is stored as "" when the user has null,
     * so stored strings are never null. The user's roles, companies and menu must be non-null,
     * because the convert methods loop over them.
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
        // expiredDays is a day count from now. For example, "30" gives today plus 30 days. An
        // empty or non-numeric value makes valueOf throw, and the date falls back to today plus
        // one year.
        try {
            newDate = nowDate.plusDays(Integer.valueOf(expiredDays));
        } catch (Exception e) {
            newDate = nowDate.plusYears(1);
        }

        // The default is false and is replaced only when the user reports true, so the stored flag
        // ends up equal to the user's value.
        boolean companyExpired = isCompanyExpiredDefault();

        if (user.isCompanyExpired()) {
            companyExpired = user.isCompanyExpired();
        }
        this.setCompanyExpired(companyExpired);

        // Stored in LocalDate's ISO form, yyyy-MM-dd.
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

    private boolean isCompanyExpiredDefault() {
        return false;
    }

    /**
     * Replaces the whole roles list; it does not merge with the current one.
     */
    public void setRoleNames(List<String> roles) {
        setRoles(convertRoles(roles));
    }

    @Override
    public int a() {
        return id;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public String I0() {
        return email;
    }

    @Override
    public String J() {
        return token;
    }

    @Override
    public String l4() {
        return expiredDays;
    }

    @Override
    public String m() {
        return companyName;
    }

    @Override
    public int p() {
        return manageId;
    }

    @Override
    public String F3() {
        return packageName;
    }

    @Override
    public String Z3() {
        return expiryDate;
    }

    @Override
    public String i() {
        return companyEmail;
    }

    @Override
    public int j() {
        return companyId;
    }

    @Override
    public String Q3() {
        return companyLogo;
    }

    @Override
    public String X0() {
        return currencyCode;
    }

    @Override
    public String t4() {
        return currencySymbol;
    }

    @Override
    public RealmList<Note> f3() {
        return roles;
    }

    @Override
    public RealmList<Company2> P1() {
        return companies;
    }

    @Override
    public RealmList<MenuKey> U2() {
        return menu;
    }

    @Override
    public void w3(String str) {
        token = str;
    }

    @Override
    public boolean h() {
        return companyExpired;
    }

    @Override
    public void g(boolean companyExpired) {
        this.companyExpired = companyExpired;
    }

    @Override
    public void o(int i2) {
        manageId = i2;
    }

    @Override
    public void H2(String str) {
        packageName = str;
    }

    @Override
    public void A1(String str) {
        expiryDate = str;
    }

    @Override
    public void t1(String str) {
        expiredDays = str;
    }

    @Override
    public void l(String str) {
        companyName = str;
    }

    @Override
    public void k(int i2) {
        companyId = i2;
    }

    @Override
    public void n(String str) {
        companyEmail = str;
    }

    @Override
    public void L1(String str) {
        companyLogo = str;
    }

    @Override
    public void B2(String str) {
        currencySymbol = str;
    }

    @Override
    public void y1(String str) {
        currencyCode = str;
    }

    @Override
    public void l1(RealmList realmList) {
        roles = realmList;
    }

    @Override
    public void x1(String str) {
        email = str;
    }

    @Override
    public void o3(RealmList realmList) {
        companies = realmList;
    }

    @Override
    public void g0(RealmList realmList) {
        menu = realmList;
    }
}
