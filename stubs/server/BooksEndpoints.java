/*
 * API replacement (a stand-in for the app's real server): the company's books: the pickers' lookups of accounts, terms, taxes, units and tags.
 * Each answers from the company's tables, keeps the rows whose name (or number) holds q, and pages
 * as the app asks (page counts from 1, 0 reads as 1; size, where sent, else 20 a page).
 */
package server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiServer.Access;
import server.ApiServer.Call;

final class BooksEndpoints {

    static final int PAGE_SIZE = 20;

    void register() {
        ApiServer.on("GET", "internal/select2_resources/get_account", Access.USER, this::accounts);
        ApiServer.on("GET", "internal/select2_resources/get_term", Access.USER,
                call -> lookup(call, Books.TERMS, PAGE_SIZE));
        ApiServer.on("GET", "internal/select2_resources/get_tax", Access.USER,
                call -> lookup(call, Books.TAXES, PAGE_SIZE));
        ApiServer.on("GET", "internal/select2_resources/get_other", Access.USER,
                call -> lookup(call, Books.UNITS, PAGE_SIZE));
        ApiServer.on("GET", "internal/select2_resources/get_taggings", Access.USER, this::tags);
    }

    /**
     * The accounts of the categories the priority names (the account sheets' filters: "cash-bank",
     * "cogs-expense", "ar", "ap", "inventory", "cogs-product", "sales"; "all" or anything else:
     * every account), by number.
     */
    private Object accounts(Call call) {
        List<ObjectNode> rows = Books.accountsIn(call.company(), categories(call.query("priority")));
        ObjectNode body = page(call, Store.search(rows, call.query("q"), "name", "number"), call.queryInt("size", 0));
        body.put("priority", call.query("priority"));
        body.put("main", call.query("type"));
        body.put("category", call.query("category"));
        return body;
    }

    private static String[] categories(String priority) {
        switch (priority == null ? "" : priority) {
            case "cash-bank":
                return new String[] {Books.CASH_AND_BANK, Books.CREDIT_CARD};
            case "cogs-expense":
                return new String[] {Books.COST_OF_SALES, Books.EXPENSES, Books.OTHER_EXPENSES};
            case "ar":
                return new String[] {Books.ACCOUNTS_RECEIVABLE};
            case "ap":
                return new String[] {Books.ACCOUNTS_PAYABLE};
            case "inventory":
                return new String[] {Books.INVENTORY};
            case "cogs-product":
                return new String[] {Books.COST_OF_SALES};
            case "sales":
                return new String[] {Books.INCOME, Books.OTHER_INCOME};
            default:
                return new String[0];
        }
    }

    /** The company's tags (type "product_categories": its product categories), less the comma-separated ids in exclude. */
    private Object tags(Call call) {
        String table = "product_categories".equals(call.query("type")) ? "product_categories" : "tags";
        List<String> excluded = Arrays.asList(String.valueOf(call.query("exclude")).split(","));
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : call.company().table(table).all()) {
            if (!excluded.contains(row.path("id").asText())) {
                rows.add(row);
            }
        }
        return page(call, Store.search(rows, call.query("q"), "name"), call.queryInt("size", 0));
    }

    private Object lookup(Call call, String table, int size) {
        return page(call, Store.search(call.company().table(table).all(), call.query("q"), "name"), size);
    }

    /** The select2 envelope: data, more, total, current_page, total_pages. */
    private static ObjectNode page(Call call, List<ObjectNode> rows, int size) {
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), size, PAGE_SIZE);
        ObjectNode body = ApiServer.object();
        ArrayNode data = body.putArray("data");
        page.items.forEach(data::add);
        body.put("more", page.page < page.totalPages);
        body.put("total", page.totalCount);
        body.put("current_page", page.page);
        body.put("total_pages", page.totalPages);
        return body;
    }
}
