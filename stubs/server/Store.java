/*
 * API replacement (a stand-in for the app's real server): the in-memory store behind ApiServer.
 * It holds only what the app sent during this run: users, companies, sign-in codes and tokens,
 * and one table of records per company and kind, with the paging and search every list uses.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {

    public static final class User {
        public final int id;
        public final String name;
        public final String email;
        public final String phone;
        public final String registeredAt;
        /** The company the user last signed in to; login goes back there. */
        volatile int lastCompanyId;

        User(int id, String name, String email, String phone, String registeredAt) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.registeredAt = registeredAt;
        }
    }

    public static final class Company {
        public final int id;
        /** The company's settings in the shape of CompanyDetailResponse's "company". */
        public final ObjectNode settings;
        /** Member user ids and their roles, in the order they joined. */
        final Map<Integer, List<String>> members = new LinkedHashMap<>();
        final Map<String, Table> tables = new HashMap<>();
        /** The company's journal (Books). */
        final Books.Journal journal = new Books.Journal();
        private final Store store;

        Company(Store store, int id, ObjectNode settings) {
            this.store = store;
            this.id = id;
            this.settings = settings;
            settings.put("id", id);
        }

        public String name() {
            return settings.path("name").asText(null);
        }

        /** The user's roles here, empty when the user is no member. */
        public synchronized List<String> roles(int userId) {
            List<String> roles = members.get(userId);
            return roles == null ? Collections.emptyList() : new ArrayList<>(roles);
        }

        public synchronized boolean isMember(int userId) {
            return members.containsKey(userId);
        }

        synchronized void addMember(int userId, List<String> roles) {
            members.put(userId, new ArrayList<>(roles));
        }

        /** This company's records of one kind ("sales_invoices", "contacts" …). */
        public synchronized Table table(String kind) {
            return tables.computeIfAbsent(kind, name -> new Table(store, name));
        }
    }

    /** A signed-in user working in one company, found by the bearer token. */
    public static final class Session {
        public final String token;
        public final User user;
        public final Company company;

        Session(String token, User user, Company company) {
            this.token = token;
            this.user = user;
            this.company = company;
        }
    }

    /** One company's records of one kind, each an object with an "id". */
    public static final class Table {
        final Store store;
        final String kind;
        final Map<Integer, ObjectNode> rows = new LinkedHashMap<>();

        Table(Store store, String kind) {
            this.store = store;
            this.kind = kind;
        }

        /** Stores the record under the next id of its kind and returns it. */
        public synchronized ObjectNode add(ObjectNode row) {
            int id = store.nextId(kind);
            row.put("id", id);
            rows.put(id, row);
            return row;
        }

        public synchronized ObjectNode get(int id) {
            return rows.get(id);
        }

        public synchronized ObjectNode remove(int id) {
            return rows.remove(id);
        }

        /** Every record, oldest first. */
        public synchronized List<ObjectNode> all() {
            return new ArrayList<>(rows.values());
        }
    }

    /** One page of a list: pages count from 1; a page past the end is empty. */
    public static final class Page<T> {
        public final List<T> items;
        public final int page;
        public final int pageSize;
        public final int totalCount;
        public final int totalPages;

        Page(List<T> items, int page, int pageSize, int totalCount) {
            this.items = items;
            this.page = page;
            this.pageSize = pageSize;
            this.totalCount = totalCount;
            this.totalPages = (totalCount + pageSize - 1) / pageSize;
        }

        /** page below 1 reads as 1; pageSize below 1 takes defaultSize. */
        public static <T> Page<T> of(List<T> rows, int page, int pageSize, int defaultSize) {
            int size = pageSize < 1 ? defaultSize : pageSize;
            int number = Math.max(page, 1);
            long from = (long) (number - 1) * size;
            List<T> items = from >= rows.size() ? new ArrayList<>()
                    : new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + size)));
            return new Page<>(items, number, size, rows.size());
        }
    }

    /**
     * Keeps the records where any of the fields contains the query, ignoring case. A field is a
     * dotted path ("person.display_name"); a path through an array matches any of its elements
     * ("tags.name"). A null or blank query keeps every record.
     */
    public static List<ObjectNode> search(List<ObjectNode> rows, String query, String... fields) {
        if (query == null || query.trim().isEmpty()) {
            return rows;
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode row : rows) {
            for (String field : fields) {
                if (contains(row, field.split("\\."), 0, needle)) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    private static boolean contains(JsonNode node, String[] path, int index, String needle) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return false;
        }
        if (node.isArray()) {
            for (JsonNode element : node) {
                if (contains(element, path, index, needle)) {
                    return true;
                }
            }
            return false;
        }
        if (index == path.length) {
            return node.isValueNode() && node.asText().toLowerCase(Locale.ROOT).contains(needle);
        }
        return contains(node.get(path[index]), path, index + 1, needle);
    }

    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Company> companies = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> signInCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String[] androidVersion;

    /** Ids count from 1 for each kind, across companies. */
    public synchronized int nextId(String kind) {
        int id = lastIds.getOrDefault(kind, 0) + 1;
        lastIds.put(kind, id);
        return id;
    }

    synchronized void releaseAndroidVersion(String currentVersion, String minVersion) {
        androidVersion = new String[] {currentVersion, minVersion};
    }

    /** {current, min}, or null before a version is released. */
    synchronized String[] androidVersion() {
        return androidVersion;
    }

    synchronized User findUser(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    synchronized User addUser(String name, String email, String phone, String registeredAt) {
        User user = new User(nextId("users"), name, email.trim(), phone, registeredAt);
        users.put(user.id, user);
        return user;
    }

    synchronized Company addCompany(ObjectNode settings) {
        Company company = new Company(this, nextId("companies"), settings);
        companies.put(company.id, company);
        return company;
    }

    public synchronized Company company(int id) {
        return companies.get(id);
    }

    /** The companies the user belongs to, in the order they were made. */
    public synchronized List<Company> companiesOf(int userId) {
        List<Company> list = new ArrayList<>();
        for (Company company : companies.values()) {
            if (company.isMember(userId)) {
                list.add(company);
            }
        }
        return list;
    }

    /** A one-time code the sign-in page hands back for the user. */
    synchronized String issueSignInCode(User user) {
        String code = randomText();
        signInCodes.put(code, user.id);
        return code;
    }

    /** The user the code was issued for, once; null for a code never issued or already used. */
    synchronized User redeemSignInCode(String code) {
        Integer userId = code == null ? null : signInCodes.remove(code);
        return userId == null ? null : users.get(userId);
    }

    synchronized Session openSession(User user, Company company) {
        Session session = new Session(randomText(), user, company);
        sessions.put(session.token, session);
        return session;
    }

    public synchronized Session session(String token) {
        return sessions.get(token);
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    private String randomText() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
