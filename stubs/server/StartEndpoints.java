/*
 * API replacement (a stand-in for the app's real server): the endpoints of the start path. The
 * Android version check, the packages offered at sign-up and the promo codes issued, sign-up (a
 * user and the company they register, on a package's trial), the single sign-on page
 * (a plain stand-in that hands back a code for the user it is given) and the login that trades
 * that code for a token, the current user, the company list and switch, logout, and the user and
 * company settings the home screen loads; the remote config service's values the vendor
 * publishes (the app's Remote Config stand-in fetches them from the remote_config page); and the
 * company admin's user access restriction, with the 403 a restricted user's calls get outside
 * their access window.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;
import server.ApiServer.Reply;

public final class StartEndpoints {

    static final String OWNER = "owner";
    static final String REQUIRE_SALES_APPROVAL = "require_sales_approval";

    /** This run's packages on sale and promo codes issued, and each company's trial end. */
    private static Store.Table packages;
    private static Store.Table promoCodes;
    private static final Map<Integer, LocalDate> trialEnds = new ConcurrentHashMap<>();
    private static final Map<String, String> config = new ConcurrentHashMap<>();
    /** Each company's restricted users: user id to their access window, in the fields of the app's UserAccess. */
    private static final Map<Integer, Map<Integer, ObjectNode>> restrictions = new ConcurrentHashMap<>();

    /** What a user outside their access window may still call: who they are, their access, switching and logout. */
    private static final Set<String> OPEN_WHEN_RESTRICTED = Set.of("GET v1/users/me", "GET v1/users/me/role_scopes",
            "GET v1/companies/{id}", "GET v1/companies/{company_id}/user_access", "POST v1/users/switch_company",
            "DELETE v1/logout");

    /** Whether this run has released an Android version. */
    public static boolean released() {
        return ApiServer.store().androidVersion() != null;
    }

    public static boolean onSale() {
        return !packages.all().isEmpty();
    }

    /** The billing step that puts a package on sale, with the days of trial a sign-up gets on it. */
    public static void offerPackage(String name, int trialDays) {
        packages.add(ApiServer.object().put("name", name).put("trial_days", trialDays));
    }

    /** The marketing step that issues a promo code: the trial days it adds, until its last day. */
    public static void issuePromoCode(String code, String description, int additionalTrialDays, LocalDate endDate) {
        ObjectNode promo = ApiServer.object().put("name", code).put("code", code).put("description", description)
                .put("additional_trial_days", additionalTrialDays).put("start_date", LocalDate.now().toString())
                .put("end_date", endDate.toString());
        promoCodes.add(promo);
    }

    /** The vendor's step that publishes a remote config value (a parameter of the config console). */
    public static void publishConfig(String key, String value) {
        config.put(key, value);
    }

    public static boolean published(String key) {
        return config.containsKey(key);
    }

    /** The company admin's web step: the user's new sales now wait for approval (a role beside theirs). */
    public static void requireSalesApproval(String email) {
        Store.User user = ApiServer.store().findUser(email);
        Store.Company company = ApiServer.store().company(user.lastCompanyId);
        List<String> roles = company.roles(user.id);
        roles.add(REQUIRE_SALES_APPROVAL);
        company.addMember(user.id, roles);
    }

    /**
     * The company admin's web step for the approval rules of the other kinds: the user's new documents of those kinds
     * (purchase_invoices, receive_payments, purchase_payments, expenses) are kept as drafts, posted to nothing, until a
     * member with the approver's role approves them.
     */
    public static void requireApproval(String email, String approverRole, String... kinds) {
        Store.User user = ApiServer.store().findUser(email);
        Store.Table rules = ApiServer.store().company(user.lastCompanyId).table(APPROVAL_RULES);
        for (String kind : kinds) {
            rules.add(ApiServer.object().put("user_id", user.id).put("kind", kind).put("approver_role", approverRole));
        }
    }

    static final String APPROVAL_RULES = "approval_rules";

    /**
     * A document of that kind being saved: a draft (status 10) with its approver's role when it is new and a rule
     * names the caller and kind, or when it is an edit of a draft.
     */
    static void keepAsDraft(Call call, String kind, ObjectNode stored, ObjectNode row) {
        String approver = null;
        if (stored != null) {
            approver = HomeEndpoints.waitsForApproval(stored) ? stored.path("approver_role").asText(OWNER) : null;
        } else {
            for (ObjectNode rule : call.company().table(APPROVAL_RULES).all()) {
                if (rule.path("user_id").asInt() == call.session.user.id && rule.path("kind").asText().equals(kind)) {
                    approver = rule.path("approver_role").asText();
                }
            }
        }
        if (approver != null) {
            row.putObject("transaction_status").put("id", HomeEndpoints.DRAFT).put("name", "Draft").put("name_bahasa", "Draf");
            row.put("status", "Draft");
            row.put("approver_role", approver);
        }
    }

    /** The company admin's web step that invites an existing user into the admin's company, with the roles given. */
    public static void inviteUser(String companyOwnerEmail, String email, String... roles) {
        Store.Company company = ApiServer.store().companiesOf(ApiServer.store().findUser(companyOwnerEmail).id).get(0);
        company.addMember(ApiServer.store().findUser(email).id, Arrays.asList(roles));
    }

    /** The company admin's web settings step that turns on the company's order feature (use_po): orders, and payments from the details. */
    public static void useOrders(Store.Company company) {
        synchronized (company) {
            company.settings.with("feature").put("use_po", true);
        }
    }

    /** The company admin's web settings step that turns on the company's warehouse feature (its stock per warehouse). */
    public static void useWarehouses(Store.Company company) {
        synchronized (company) {
            company.settings.with("feature").put("warehouse", true);
        }
    }

    /**
     * The company admin's web settings step that restricts a user's access: the company's user access
     * feature on, and the user may use the company only on the given days, from start to end ("08:00").
     */
    public static void restrictAccess(Store.Company company, String email, String start, String end, DayOfWeek... days) {
        ObjectNode window = ApiServer.object().put("access_status", false).put("restricted_access", true)
                .put("restricted_access_type", "custom").put("active_start_time", start).put("active_end_time", end);
        window.putObject("active_company").put("id", company.id).put("name", company.name());
        ArrayNode activeDays = window.putArray("active_days");
        for (DayOfWeek day : days) {
            activeDays.addObject().put("name", day.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                    .put("start_time", start).put("end_time", end);
        }
        synchronized (company) {
            company.settings.with("feature").put("toggle_user_access_feature", true);
        }
        restrictions.computeIfAbsent(company.id, id -> new ConcurrentHashMap<>())
                .put(ApiServer.store().findUser(email).id, window);
    }

    /** The 403 a user's call to a route ("GET v1/expenses") gets while their access window is closed. */
    static void checkAccess(Store.Session session, String route) {
        if (!OPEN_WHEN_RESTRICTED.contains(route) && closed(session.company, session.user)) {
            throw new Failure(403, "Your access to " + session.company.name() + " is restricted at this time");
        }
    }

    /** Whether the company's user access feature is on and now is outside the user's window in it. */
    private static boolean closed(Store.Company company, Store.User user) {
        ObjectNode window = restrictions.getOrDefault(company.id, Collections.emptyMap()).get(user.id);
        if (window == null || !settings(company).path("feature").path("toggle_user_access_feature").asBoolean()) {
            return false;
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonNode day : window.get("active_days")) {
            if (day.get("name").asText().equalsIgnoreCase(now.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                    && !now.toLocalTime().isBefore(LocalTime.parse(day.get("start_time").asText()))
                    && now.toLocalTime().isBefore(LocalTime.parse(day.get("end_time").asText()))) {
                return false;
            }
        }
        return true;
    }

    void register() {
        packages = new Store.Table(ApiServer.store(), "packages");
        promoCodes = new Store.Table(ApiServer.store(), "promo_codes");
        trialEnds.clear();
        config.clear();
        restrictions.clear();
        ApiServer.page("GET", "remote_config", call -> config);
        ApiServer.on("GET", "internal/version_managers/android", Access.OPEN, this::androidVersion);
        ApiServer.on("GET", "v2/companies/packages", Access.OPEN, call -> {
            ObjectNode trials = ApiServer.object();
            packages.all().forEach(row -> trials.putObject(row.get("id").asText()).put("id", row.get("id").asInt())
                    .set("name", row.get("name")));
            return ApiServer.object().put("toggle_new_package", false).set("trials", trials);
        });
        ApiServer.on("GET", "internal/promo_codes/{code}", Access.OPEN, call -> {
            ObjectNode promo = promoCode(call.path.get("code"));
            if (promo == null) {
                throw new Failure(404, "Promo code " + call.path.get("code") + " is not valid");
            }
            return refusal(promo) != null ? invalid("promo_code", refusal(promo)) : ApiServer.object().set("promo_code", promo);
        });
        ApiServer.on("POST", "internal/users", Access.OPEN, this::signUp);
        ApiServer.page("GET", "auth", this::signInPage);
        ApiServer.page("GET", "auth/done", call -> Reply.html(200, "<html><body>Signed in</body></html>"));
        ApiServer.on("POST", "v1/sso_login", Access.OPEN, this::ssoLogin);
        ApiServer.on("POST", "v1/users/switch_company", Access.USER, this::switchCompany);
        ApiServer.on("DELETE", "v1/logout", Access.USER, this::logout);
        ApiServer.on("GET", "v1/users/me", Access.USER, call -> userBody(call.session, false));
        ApiServer.on("GET", "v1/users/me/role_scopes", Access.USER, this::roleScopes);
        // Hidden components are set per custom role; the roles made here (owner) hide nothing.
        ApiServer.on("GET", "v1/users/me/role_hide_components", Access.USER,
                call -> ApiServer.object().set("components", ApiServer.JSON.createArrayNode()));
        ApiServer.on("GET", "v1/companies/active", Access.USER, this::activeCompany);
        ApiServer.on("GET", "v1/companies/{id}", Access.USER, call -> companyBody(call, member(call, "id")));
        ApiServer.on("PATCH", "v1/companies/{id}", Access.USER, this::updateCompany);
        ApiServer.on("GET", "v1/companies/{company_id}/user_access", Access.USER,
                call -> {
                    // refused as a check's answer (the notice shows it as not available), not as the 403 that opens the notice
                    if (closed(member(call, "company_id"), call.session.user)) {
                        throw new Failure(422, "Your access to this company is restricted at this time");
                    }
                    return Reply.status(204, null);
                });
    }

    private Object androidVersion(Call call) {
        String[] version = call.store().androidVersion();
        if (version == null) {
            throw new Failure(404, "No Android version has been released");
        }
        ObjectNode body = ApiServer.object();
        body.put("code", "android");
        body.put("current_version", version[0]);
        body.put("min_version", version[1]);
        return body;
    }

    /** Registers the user and the company they sign up with; the user owns it. */
    private Object signUp(Call call) {
        JsonNode user = call.body().path("user");
        JsonNode company = user.path("company");
        String email = text(user, "email");
        String name = text(user, "full_name");
        String companyName = text(company, "name");
        int languageId = company.path("language_id").asInt();
        // refusals name the field, as the app shows an unprocessable answer: "email: [...]"
        if (email.isEmpty() || !email.contains("@")) {
            return invalid("email", "is invalid");
        }
        if (name.isEmpty()) {
            return invalid("full_name", "can't be blank");
        }
        if (companyName.isEmpty()) {
            return invalid("company_name", "can't be blank");
        }
        if (languageId != 1 && languageId != 2) {
            return invalid("language", "is not valid");
        }
        ObjectNode chosen = packages.get(company.path("billing_package_id").asInt());
        if (chosen == null) {
            return invalid("billing_package", "is not valid");
        }
        int trialDays = chosen.get("trial_days").asInt();
        if (!text(user, "promo_code").isEmpty()) {
            ObjectNode promo = promoCode(text(user, "promo_code"));
            if (refusal(promo) != null) {
                return invalid("promo_code", refusal(promo));
            }
            trialDays += promo.get("additional_trial_days").asInt();
        }
        Store store = call.store();
        Store.User registered;
        Store.Company created;
        synchronized (store) {
            if (store.findUser(email) != null) {
                return invalid("email", "has already been taken");
            }
            String now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString();
            registered = store.addUser(name, email, text(user, "phone"), now);
            created = store.addCompany(newCompanySettings(registered, company, languageId));
            created.settings.with("company_billing_details").put("billing_package", chosen.get("name").asText() + " Trial");
            trialEnds.put(created.id, LocalDate.now().plusDays(trialDays));
            created.addMember(registered.id, Collections.singletonList(OWNER));
            Books.open(created);
            // the shipping accounts the transaction settings start from, of the chart Books.open made
            created.settings.set("sale_shipping_account", Books.account(created,
                    Books.accountId(created, Books.ACCOUNT_SHIPPING_INCOME)).deepCopy());
            created.settings.set("purchase_shipping_account", Books.account(created,
                    Books.accountId(created, Books.ACCOUNT_SHIPPING_EXPENSE)).deepCopy());
        }

        ObjectNode body = ApiServer.object();
        ObjectNode answer = body.putObject("user");
        answer.put("id", registered.id);
        answer.put("name", registered.name);
        answer.put("email", registered.email);
        answer.put("is_owner", true);
        answer.put("model_name", "User");
        answer.put("registered_at", registered.registeredAt);
        ObjectNode active = answer.putObject("active_company");
        active.put("id", created.id);
        active.put("name", created.name());
        answer.putArray("view_link");
        return Reply.status(201, body);
    }

    /**
     * A new company: what the sign-up gave, the owner's e-mail and phone as its contacts, the
     * rupiah as its currency, and no features chosen yet (Books.open sets the preferred terms; the
     * sign-up, the shipping accounts).
     */
    private static ObjectNode newCompanySettings(Store.User owner, JsonNode request, int languageId) {
        ObjectNode company = ApiServer.object();
        company.put("name", text(request, "name"));
        company.put("industry", text(request, "industry"));
        company.put("company_email", owner.email);
        company.put("phone", owner.phone);
        ObjectNode language = company.putObject("language");
        language.put("id", languageId);
        language.put("name", languageId == 1 ? "English" : "Bahasa Indonesia");
        ObjectNode currency = company.putObject("company_currency");
        currency.put("id", 1);
        currency.put("code", "IDR");
        currency.put("symbol", "Rp");
        currency.put("country", "Indonesia");
        currency.put("currency_in_words", "Rupiah");
        currency.put("delimiter", ".");
        currency.put("separator", ",");
        company.putObject("preferred_invoice_term");
        company.putObject("preferred_purchase_term");
        company.putObject("feature");
        company.putObject("company_bank_detail");
        ObjectNode billing = company.putObject("company_billing_details");
        billing.put("name", text(request, "name"));
        company.put("company_expired", false);
        return company;
    }

    /**
     * The stand-in sign-in page. Given the e-mail of a registered user it sends the browser on to
     * a URL carrying a one-time code ("…?code=…"), which the app's web view picks up; without one
     * it shows a form asking for it.
     */
    private Object signInPage(Call call) {
        String email = call.query("email");
        if (email == null || email.trim().isEmpty()) {
            return Reply.html(200, signInForm(""));
        }
        Store.User user = call.store().findUser(email);
        if (user == null) {
            return Reply.html(404, signInForm("No account for " + escape(email)));
        }
        return Reply.redirect(ApiServer.baseUrl() + "auth/done?code=" + call.store().issueSignInCode(user));
    }

    /** The promo code issued in this run under that code, or null. */
    private static ObjectNode promoCode(String code) {
        return promoCodes.all().stream().filter(promo -> promo.get("code").asText().equalsIgnoreCase(code.trim()))
                .findFirst().orElse(null);
    }

    /** Why a promo code is refused: none issued, or past its last day; null when it holds. */
    private static String refusal(ObjectNode promo) {
        return promo == null ? "is not valid"
                : LocalDate.parse(promo.get("end_date").asText()).isBefore(LocalDate.now()) ? "has expired" : null;
    }

    private static Reply invalid(String field, String message) {
        ObjectNode body = ApiServer.object();
        body.putArray(field).add(message);
        return Reply.status(422, body);
    }

    /** The company's settings as served: its billing details count the days left of its trial. */
    private static ObjectNode settings(Store.Company company) {
        ObjectNode settings;
        synchronized (company) {
            settings = company.settings.deepCopy();
        }
        LocalDate end = trialEnds.get(company.id);
        settings.with("company_billing_details").put("expired_day",
                end == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)));
        return settings;
    }

    private static String signInForm(String message) {
        return "<html><body><form method=\"get\" action=\"auth\"><p>" + message + "</p>"
                + "<input type=\"email\" name=\"email\"/><button type=\"submit\">Sign in</button>"
                + "</form></body></html>";
    }

    /** Trades a code the sign-in page handed back for a token, in the user's last company. */
    private Object ssoLogin(Call call) {
        String code = call.form("code") != null ? call.form("code") : call.query("code");
        Store.User user = call.store().redeemSignInCode(code);
        if (user == null) {
            throw new Failure(401, "The sign-in code is not valid");
        }
        List<Store.Company> companies = call.store().companiesOf(user.id);
        if (companies.isEmpty()) {
            throw new Failure(403, "You are not a member of any company");
        }
        Store.Company company = companies.get(0);
        for (Store.Company candidate : companies) {
            if (candidate.id == user.lastCompanyId) {
                company = candidate;
            }
        }
        return userBody(openSession(call.store(), user, company), true);
    }

    private Object switchCompany(Call call) {
        Store.Company company = call.store().company(call.queryInt("company_id", 0));
        if (company == null || !company.isMember(call.session.user.id)) {
            throw new Failure(404, "Company not found");
        }
        return userBody(openSession(call.store(), call.session.user, company), true);
    }

    private static Store.Session openSession(Store store, Store.User user, Store.Company company) {
        user.lastCompanyId = company.id;
        return store.openSession(user, company);
    }

    private Object logout(Call call) {
        call.store().closeSession(call.session.token);
        return Reply.status(204, null);
    }

    /** The login answer: the user, their token and roles in the company, and their companies. */
    private static ObjectNode userBody(Store.Session session, boolean withToken) {
        Store.Company company = session.company;
        JsonNode settings = settings(company);
        ObjectNode body = ApiServer.object();
        ObjectNode user = body.putObject("user");
        user.put("id", session.user.id);
        user.put("manage_id", session.user.id);
        user.put("name", session.user.name);
        user.put("email", session.user.email);
        if (withToken) {
            user.put("token", session.token);
            user.put("checksum", Integer.toHexString((session.user.id + ":" + company.id + ":" + session.token).hashCode()));
        }
        ObjectNode active = user.putObject("company");
        active.put("id", company.id);
        active.set("name", settings.get("name"));
        active.set("logo", settings.get("logo"));
        active.put("company_expired", settings.path("company_expired").asBoolean());
        ObjectNode currency = active.putObject("currency");
        currency.set("code", settings.path("company_currency").get("code"));
        currency.set("symbol", settings.path("company_currency").get("symbol"));
        ArrayNode roles = user.putArray("roles");
        company.roles(session.user.id).forEach(roles::add);
        user.set("package", settings.path("company_billing_details").get("billing_package"));
        user.put("expired_days", settings.path("company_billing_details").path("expired_day").asText());
        ArrayNode companies = user.putArray("companies");
        for (Store.Company each : ApiServer.store().companiesOf(session.user.id)) {
            companies.addObject().put("id", each.id).put("name", each.name());
        }
        // The side menu's sections the user's roles open: an owner has every one (1 dashboard .. 8 reports).
        ArrayNode menu = user.putArray("menu");
        for (int key = 1; key <= 8 && company.roles(session.user.id).contains(OWNER); key++) {
            menu.addObject().put("key", key);
        }
        return body;
    }

    private Object roleScopes(Call call) {
        Store.Company company = call.company();
        ObjectNode body = ApiServer.object();
        ArrayNode roles = body.putArray("roles");
        company.roles(call.session.user.id).forEach(roles::add);
        body.putArray("resources");
        ObjectNode window = restrictions.getOrDefault(company.id, Collections.emptyMap()).get(call.session.user.id);
        if (window != null) {
            body.set("user_access", window);
            return body;
        }
        ObjectNode access = body.putObject("user_access");
        access.put("restricted_access", false);
        access.putObject("active_company").put("id", company.id).put("name", company.name());
        access.putArray("active_days");
        return body;
    }

    /** The company of the path, when the signed-in user belongs to it. */
    private static Store.Company member(Call call, String parameter) {
        Store.Company company = call.store().company(call.pathInt(parameter));
        if (company == null || !company.isMember(call.session.user.id)) {
            throw new Failure(404, "Company not found");
        }
        return company;
    }

    /** The company's settings with the caller's roles in it. */
    private static ObjectNode companyBody(Call call, Store.Company company) {
        ObjectNode body = ApiServer.object();
        ObjectNode settings = settings(company);
        List<String> roles = company.roles(call.session.user.id);
        settings.put("is_owner", roles.contains(OWNER));
        settings.put("sales_shipping_account_changeable", noShipping(company, SalesEndpoints.INVOICES));
        settings.put("purchases_shipping_account_changeable", noShipping(company, PurchaseEndpoints.INVOICES));
        ArrayNode list = settings.putArray("roles");
        roles.forEach(list::add);
        body.set("company", settings);
        return body;
    }

    /** Whether none of the company's stored invoices of that table charges shipping (its shipping account may change). */
    private static boolean noShipping(Store.Company company, String invoices) {
        return company.table(invoices).all().stream().allMatch(row -> AccountEndpoints.amount(row, "shipping_price").signum() == 0);
    }

    /** Only the owner changes the settings; every field sent replaces the stored one. */
    private Object updateCompany(Call call) {
        Store.Company company = member(call, "id");
        if (!company.roles(call.session.user.id).contains(OWNER)) {
            throw new Failure(422, "Only the owner can change the company settings");
        }
        JsonNode sent = call.body().path("company");
        synchronized (company) {
            sent.fields().forEachRemaining(field -> {
                String key = field.getKey();
                JsonNode value = field.getValue();
                // A term or shipping account is sent by id and answered whole, as the app reads it.
                if (key.endsWith("_term_id") || key.endsWith("_shipping_account_id")) {
                    ObjectNode row = value.isNull() ? null : key.endsWith("_term_id")
                            ? company.table(Books.TERMS).get(value.asInt()) : Books.account(company, value.asInt());
                    if (row != null) {
                        company.settings.set(key.substring(0, key.length() - 3), row.deepCopy());
                    }
                } else if (key.equals("company_bank_detail_attributes")) {
                    company.settings.set("company_bank_detail", value);
                } else if (!key.equals("id")) {
                    company.settings.set(key, value);
                }
            });
        }
        return companyBody(call, company);
    }

    private Object activeCompany(Call call) {
        Store.Company company = call.company();
        JsonNode settings = companyBody(call, company).get("company");
        ObjectNode body = ApiServer.object();
        ObjectNode summary = body.putObject("company");
        for (String key : new String[] {"id", "name", "logo", "shipping_address", "fax", "company_email",
                "company_tax_number", "phone", "address", "company_billing_details"}) {
            summary.set(key, settings.get(key));
        }
        ObjectNode user = body.putObject("current_user");
        user.put("full_name", call.session.user.name);
        user.put("email", call.session.user.email);
        user.set("roles", settings.get("roles"));
        body.set("feature", settings.get("feature"));
        body.put("draft_cash_transaction_feature", settings.path("feature").path("draft_cash_transaction").asBoolean());
        for (String key : new String[] {"preferred_invoice_term", "preferred_purchase_term",
                "sale_shipping_account", "purchase_shipping_account"}) {
            body.set(key, settings.get(key));
        }
        body.set("company_package", settings.path("company_billing_details").get("billing_package"));
        body.set("default_accounts", Books.defaultAccounts(company));
        return body;
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? "" : value.asText().trim();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
