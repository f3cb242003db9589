/*
 * API replacement (a stand-in for the app's real server): products, warehouses, units, tags, taxes and the product lookup.
 * Products are rows of the company's "products" table in the shape of ProductDetailsResponse's "product"; their stock
 * is not stored but counted, per warehouse, from the lines of the stored purchase and sales transactions that move it.
 * Product categories ("product_categories") and tags ("tags") are {id, name} rows.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;

public final class ProductEndpoints {

    static final String PRODUCTS = "products";
    static final String CATEGORIES = "product_categories";
    static final String TAGS = "tags";

    /** The kinds whose lines move stock: kind, sign, transaction type id, label. */
    private static final Object[][] MOVES = {{"purchase_invoices", 1, 9, "Purchase Invoice"},
            {"sales_invoices", -1, 1, "Sales Invoice"}, {"sales_returns", 1, 12, "Sales Return"},
            {"purchase_returns", -1, 18, "Purchase Return"}};

    void register() {
        ApiServer.on("GET", "v1/products/minified_data", Access.USER, this::list);
        ApiServer.on("GET", "v1/products/new", Access.USER, this::defaults);
        ApiServer.on("POST", "v1/products", Access.USER, call -> save(call, null));
        ApiServer.on("PATCH", "v1/products/{id}", Access.USER, call -> save(call, find(call)));
        ApiServer.on("GET", "v1/products/{id}", Access.USER, call -> productBody(call.company(), find(call)));
        ApiServer.on("DELETE", "v1/products/{id}", Access.USER, this::delete);
        ApiServer.on("GET", "v1/products/{id}/stock_info", Access.USER, this::stockInfo);
        ApiServer.on("GET", "v1/products/{id}/transaction_info", Access.USER, this::transactionInfo);
        ApiServer.on("POST", "v1/products/{id}/upload_product_image", Access.USER, this::uploadImage);
        ApiServer.on("DELETE", "v1/products/{id}/remove_product_image", Access.USER, this::removeImage);
        ApiServer.page("GET", "product_images/{company}/{id}", this::image);
        ApiServer.on("GET", "internal/select2_resources/get_product", Access.USER, this::lookup);
        ApiServer.on("GET", "internal/products/get_product_quantity_per_warehouse/{ids}", Access.USER, this::perWarehouse);
        ApiServer.on("POST", "v1/product_categories", Access.USER, call -> addNamed(call, CATEGORIES, "product_category"));
        ApiServer.on("POST", "v1/tags", Access.USER, call -> addNamed(call, TAGS, "tag"));
        ApiServer.on("GET", "v1/warehouses", Access.USER, this::warehouses);
        ApiServer.on("GET", "v1/warehouses/{id}", Access.USER, this::warehouse);
        ApiServer.on("GET", "v1/taxes/select2_index", Access.USER, this::taxes);
        ApiServer.on("GET", "v1/taxes/{id}", Access.USER, this::tax);
    }

    // ---- products ----

    private Object list(Call call) {
        Store.Company company = call.company();
        List<ObjectNode> rows = Store.search(company.table(PRODUCTS).all(), call.query("key"), "name", "product_code");
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("page_size", 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_count", page.totalCount);
        body.put("total_pages", page.totalPages);
        ArrayNode products = body.putArray("products");
        for (ObjectNode row : page.items) {
            products.add(withStock(company, row));
        }
        return body;
    }

    /** The accounts and unit a new product starts with. */
    private Object defaults(Call call) {
        Store.Company company = call.company();
        ObjectNode product = ApiServer.object();
        product.set("buy_account", ContactEndpoints.accountRef(ContactEndpoints.account(company, 0, Books.ACCOUNT_COST_OF_GOODS)));
        product.set("sell_account", ContactEndpoints.accountRef(ContactEndpoints.account(company, 0, Books.ACCOUNT_SALES)));
        product.set("inventory_asset_account",
                ContactEndpoints.accountRef(ContactEndpoints.account(company, 0, Books.ACCOUNT_INVENTORY)));
        List<ObjectNode> units = company.table(Books.UNITS).all();
        product.set("unit", units.isEmpty() ? null : units.get(0).deepCopy());
        ObjectNode body = ApiServer.object();
        body.set("product", product);
        return body;
    }

    /** Create (row null) or edit: a name is required and unique, a bundle's parts must be products. */
    private Object save(Call call, ObjectNode row) {
        return productBody(call.company(), store(call.company(), call.body().path("product"), row));
    }

    /** Stores the product (row null: a new one) from the request's "product" and returns its row. */
    private static ObjectNode store(Store.Company company, JsonNode product, ObjectNode row) {
        String name = product.path("name").asText("").trim();
        if (name.isEmpty()) {
            throw new Failure(422, "Name can't be blank");
        }
        for (ObjectNode other : company.table(PRODUCTS).all()) {
            if (other != row && other.path("name").asText().equalsIgnoreCase(name)) {
                throw new Failure(422, "Name has already been taken");
            }
        }
        boolean creating = row == null;
        if (creating) {
            row = ApiServer.object();
            row.put("init_quantity", "0");
            row.put("init_price", "0");
            row.put("active", true);
            row.put("archive", false);
            row.put("is_system", false);
            noImage(row);
            row.put("created_at", java.time.LocalDate.now().toString());
        }
        row.put("name", name);
        row.put("product_code", product.path("product_code").asText(""));
        row.put("description", product.path("description").asText(""));
        row.put("source", product.path("source").asText("android"));
        row.put("track_inventory", Boolean.parseBoolean(product.path("track_inventory").asText("false")));
        row.put("is_bought", product.path("is_bought").asBoolean(false));
        row.put("is_sold", product.path("is_sold").asBoolean(false));
        BigDecimal buy = ContactEndpoints.amount(product, "buy_price_per_unit");
        BigDecimal sell = ContactEndpoints.amount(product, "sell_price_per_unit");
        row.put("buy_price_per_unit", buy.toPlainString());
        row.put("buy_price_per_unit_currency_format", ContactEndpoints.money(buy));
        row.put("sell_price_per_unit", sell.toPlainString());
        row.put("sell_price_per_unit_currency_format", ContactEndpoints.money(sell));
        row.set("buy_account", accountRef(company, product.path("buy_account_id").asInt()));
        row.set("sell_account", accountRef(company, product.path("sell_account_id").asInt()));
        row.set("inventory_asset_account", accountRef(company, product.path("inventory_asset_account_id").asInt()));
        row.set("buy_tax", taxRef(company, product.path("buy_tax_id").asInt()));
        row.set("sell_tax", taxRef(company, product.path("sell_tax_id").asInt()));
        row.put("taxable_buy", row.path("buy_tax").isObject());
        row.put("taxable_sell", row.path("sell_tax").isObject());
        ObjectNode unit = company.table(Books.UNITS).get(product.path("unit_id").asInt());
        row.set("unit", unit == null ? null : unit.deepCopy());
        ArrayNode categories = row.putArray("product_categories");
        StringBuilder names = new StringBuilder();
        for (JsonNode id : product.path("product_category_ids")) {
            ObjectNode category = company.table(CATEGORIES).get(id.asInt());
            if (category != null) {
                categories.add(category.deepCopy());
                names.append(names.length() == 0 ? "" : ", ").append(category.path("name").asText());
            }
        }
        row.put("product_categories_string", names.toString());
        ArrayNode bundles = row.putArray("product_bundles");
        BigDecimal bundleCost = BigDecimal.ZERO;
        int line = 0;
        for (JsonNode part : product.path("product_bundles_attributes")) {
            ObjectNode partRow = company.table(PRODUCTS).get(part.path("id").asInt());
            if (partRow == null) {
                throw new Failure(422, "Bundle product " + part.path("product_name").asText() + " not found");
            }
            BigDecimal quantity = ContactEndpoints.amount(part, "quantity");
            BigDecimal price = ContactEndpoints.amount(partRow, "buy_price_per_unit");
            BigDecimal amount = price.multiply(quantity);
            bundleCost = bundleCost.add(amount);
            ObjectNode bundle = bundles.addObject();
            bundle.put("id", ++line);
            bundle.put("product_id", partRow.path("id").asText());
            bundle.put("product_name", partRow.path("name").asText());
            bundle.put("quantity", quantity.stripTrailingZeros().toPlainString());
            bundle.put("price", price.toPlainString());
            bundle.put("price_currency_format", ContactEndpoints.money(price));
            bundle.put("amount_currency_format", ContactEndpoints.money(amount));
        }
        row.put("is_bundle", bundles.size() > 0);
        row.put("bundle_info", bundles.size() > 0);
        row.putArray("bundle_costs");
        row.put("total_bundle_cost_currency_format", ContactEndpoints.money(bundleCost));
        if (creating) {
            company.table(PRODUCTS).add(row);
        }
        return row;
    }

    /**
     * The company's web step that makes a product bundle: each pair of productQuantities is one of the company's
     * products (by name) and its quantity in the bundle; the bundle sells at sellPrice, in the company's first unit.
     */
    public static ObjectNode addBundle(Store.Company company, String name, String sellPrice, Object... productQuantities) {
        ObjectNode product = ApiServer.object();
        product.put("name", name).put("is_sold", true).put("sell_price_per_unit", sellPrice)
                .put("unit_id", company.table(Books.UNITS).all().get(0).path("id").asInt());
        ArrayNode parts = product.putArray("product_bundles_attributes");
        for (int i = 0; i + 1 < productQuantities.length; i += 2) {
            for (ObjectNode part : company.table(PRODUCTS).all()) {
                if (part.path("name").asText().equals(productQuantities[i])) {
                    parts.addObject().put("id", part.path("id").asInt()).put("product_name", part.path("name").asText())
                            .put("quantity", productQuantities[i + 1].toString());
                }
            }
        }
        if (parts.size() < 2 || parts.size() * 2 != productQuantities.length) {
            throw new Failure(422, "A bundle is made of two or more of the company's products");
        }
        synchronized (company) {
            return store(company, product, null);
        }
    }

    /** The company's web step that adds a warehouse (WarehouseResponse.Warehouse's fields); its code is unique. */
    public static ObjectNode addWarehouse(Store.Company company, String code, String name, String address, String description) {
        synchronized (company) {
            for (ObjectNode other : company.table(Books.WAREHOUSES).all()) {
                if (other.path("code").asText().equalsIgnoreCase(code)) {
                    throw new Failure(422, "Code has already been taken");
                }
            }
            return company.table(Books.WAREHOUSES).add(ApiServer.object().put("code", code).put("name", name)
                    .put("address", address).put("description", description));
        }
    }

    private Object delete(Call call) {
        ObjectNode row = find(call);
        if (!moves(call.company(), row.path("id").asInt()).isEmpty()) {
            throw new Failure(422, row.path("name").asText() + " is used in transactions and cannot be deleted");
        }
        for (ObjectNode other : call.company().table(PRODUCTS).all()) {
            for (JsonNode part : other.path("product_bundles")) {
                if (part.path("product_id").asInt() == row.path("id").asInt()) {
                    throw new Failure(422, row.path("name").asText() + " is part of the bundle " + other.path("name").asText());
                }
            }
        }
        call.company().table(PRODUCTS).remove(row.path("id").asInt());
        return productBody(call.company(), row);
    }

    private static ObjectNode find(Call call) {
        ObjectNode row = call.company().table(PRODUCTS).get(call.pathInt("id"));
        if (row == null) {
            throw new Failure(404, "Product not found");
        }
        return row;
    }

    /** {"product": the row with its stock and what may be done with it}. */
    private static ObjectNode productBody(Store.Company company, ObjectNode row) {
        ObjectNode product = withStock(company, row);
        List<Move> moves = moves(company, row.path("id").asInt());
        boolean sold = false;
        boolean bought = false;
        for (Move move : moves) {
            sold |= move.typeId == 1 || move.typeId == 12;
            bought |= move.typeId == 9 || move.typeId == 18;
        }
        product.put("has_sales", sold);
        product.put("has_purchase", bought);
        product.put("deletable", moves.isEmpty());
        product.put("editable", true);
        product.put("has_transaction_before_last_close_the_book", false);
        ObjectNode body = ApiServer.object();
        body.set("product", product);
        return body;
    }

    private static ObjectNode withStock(Store.Company company, ObjectNode row) {
        ObjectNode product = row.deepCopy();
        product.put("quantity", quantityText(stock(company, row.path("id").asInt(), null)));
        // the average price: of the company's purchase invoice lines of the product, by quantity; the buy price before any
        BigDecimal bought = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        for (ObjectNode invoice : company.table(PurchaseEndpoints.INVOICES).all()) {
            for (JsonNode line : invoice.path("transaction_lines_attributes")) {
                if (line.path("product").path("id").asInt() == row.path("id").asInt()) {
                    bought = bought.add(ContactEndpoints.amount(line, "quantity"));
                    cost = cost.add(ContactEndpoints.amount(line, "quantity").multiply(ContactEndpoints.amount(line, "rate")));
                }
            }
        }
        BigDecimal average = bought.signum() == 0 ? ContactEndpoints.amount(row, "buy_price_per_unit")
                : cost.divide(bought, 2, java.math.RoundingMode.HALF_UP);
        product.put("average_price", average.toPlainString());
        product.put("average_price_currency_format", ContactEndpoints.money(average));
        return product;
    }

    // ---- stock ----

    /** One product line of a stored transaction: how much it moves into (or out of) a warehouse. */
    private static final class Move {
        final ObjectNode row;
        final int typeId;
        final String label;
        final int warehouseId;
        final BigDecimal quantity;

        Move(ObjectNode row, int typeId, String label, int warehouseId, BigDecimal quantity) {
            this.row = row;
            this.typeId = typeId;
            this.label = label;
            this.warehouseId = warehouseId;
            this.quantity = quantity;
        }
    }

    /** The lines of purchases, sales and returns that name the product; a transaction without a warehouse uses the first. */
    private static List<Move> moves(Store.Company company, int productId) {
        List<ObjectNode> warehouses = company.table(Books.WAREHOUSES).all();
        int main = warehouses.isEmpty() ? 0 : warehouses.get(0).path("id").asInt();
        List<Move> moves = new ArrayList<>();
        for (Object[] kind : MOVES) {
            for (ObjectNode row : company.table((String) kind[0]).all()) {
                int warehouse = row.path("warehouse").path("id").asInt(row.path("warehouse_id").asInt(main));
                for (JsonNode line : row.path("transaction_lines_attributes")) {
                    int id = line.path("product").isObject() ? line.path("product").path("id").asInt() : line.path("product_id").asInt();
                    if (id == productId) {
                        BigDecimal quantity = ContactEndpoints.amount(line, "quantity");
                        moves.add(new Move(row, (Integer) kind[2], (String) kind[3], warehouse == 0 ? main : warehouse,
                                quantity.multiply(BigDecimal.valueOf((Integer) kind[1]))));
                    }
                }
            }
        }
        return moves;
    }

    /** The product's quantity in one warehouse (null: all of them). */
    static BigDecimal stock(Store.Company company, int productId, Integer warehouseId) {
        BigDecimal quantity = BigDecimal.ZERO;
        for (Move move : moves(company, productId)) {
            if (warehouseId == null || move.warehouseId == warehouseId) {
                quantity = quantity.add(move.quantity);
            }
        }
        return quantity;
    }

    private static String quantityText(BigDecimal quantity) {
        return quantity.signum() == 0 ? "0" : quantity.stripTrailingZeros().toPlainString();
    }

    private Object stockInfo(Call call) {
        ObjectNode row = find(call);
        ObjectNode product = ApiServer.object();
        product.put("id", row.path("id").asInt());
        product.put("name", row.path("name").asText());
        product.put("code", row.path("product_code").asText(""));
        product.put("unit", row.path("unit").path("name").asText(""));
        product.put("quantity", quantityText(stock(call.company(), row.path("id").asInt(), null)));
        ArrayNode list = product.putArray("warehouse_inventory");
        for (ObjectNode warehouse : call.company().table(Books.WAREHOUSES).all()) {
            ObjectNode item = list.addObject();
            item.put("name", warehouse.path("name").asText());
            item.put("code", warehouse.path("code").asText());
            item.put("address", warehouse.path("address").asText(""));
            item.put("quantity", quantityText(stock(call.company(), row.path("id").asInt(), warehouse.path("id").asInt())));
        }
        ObjectNode body = ApiServer.object();
        body.set("product", product);
        return body;
    }

    private Object transactionInfo(Call call) {
        ObjectNode row = find(call);
        ObjectNode product = ApiServer.object();
        product.put("id", row.path("id").asInt());
        product.put("name", row.path("name").asText());
        product.put("code", row.path("product_code").asText(""));
        product.put("unit", row.path("unit").path("name").asText(""));
        product.put("archive", false);
        product.set("image", row.get("image"));
        ArrayNode list = product.putArray("transactions");
        for (Move move : moves(call.company(), row.path("id").asInt())) {
            ObjectNode item = list.addObject();
            item.put("id", move.row.path("id").asInt());
            item.put("transaction_no", move.row.path("transaction_no").asText());
            item.put("transactionDate", move.row.path("transaction_date").asText());
            item.put("transaction_type_id", move.typeId);
            item.put("type", move.label);
            item.put("quantity", quantityText(move.quantity));
            item.put("status", move.row.path("transaction_status").path("name").asText(move.row.path("status").asText("")));
        }
        ObjectNode body = ApiServer.object();
        body.set("product", product);
        return body;
    }

    /** internal/products/get_product_quantity_per_warehouse/{ids}: ids comma separated; warehouse_id narrows the list. */
    private Object perWarehouse(Call call) {
        String warehouseId = call.query("warehouse_id");
        ObjectNode body = ApiServer.object();
        ArrayNode products = body.putArray("products");
        for (String id : call.path.get("ids").split(",")) {
            ObjectNode row = id.trim().matches("\\d+") ? call.company().table(PRODUCTS).get(Integer.parseInt(id.trim())) : null;
            if (row == null) {
                continue;
            }
            ObjectNode product = products.addObject().putObject("product");
            product.put("id", row.path("id").asInt());
            product.put("name", row.path("name").asText());
            product.put("code", row.path("product_code").asText(""));
            product.put("unit", row.path("unit").path("name").asText(""));
            product.put("track_inventory", row.path("track_inventory").asBoolean());
            product.put("quantity", stock(call.company(), row.path("id").asInt(), null).floatValue());
            ArrayNode list = product.putArray("warehouse_inventory");
            for (ObjectNode warehouse : call.company().table(Books.WAREHOUSES).all()) {
                if (warehouseId != null && !warehouseId.isEmpty() && !warehouse.path("id").asText().equals(warehouseId)) {
                    continue;
                }
                ObjectNode item = list.addObject();
                item.put("name", warehouse.path("name").asText());
                item.put("code", warehouse.path("code").asText());
                item.put("address", warehouse.path("address").asText(""));
                item.put("quantity", stock(call.company(), row.path("id").asInt(), warehouse.path("id").asInt()).floatValue());
            }
        }
        return body;
    }

    // ---- lookup ----

    /** The product picker: what each product carries into a form (prices, taxes, unit, stock). */
    private Object lookup(Call call) {
        Store.Company company = call.company();
        String warehouseId = call.query("warehouse_id");
        List<ObjectNode> rows = Store.search(company.table(PRODUCTS).all(), call.query("q"), "name", "product_code");
        String type = call.query("type") == null ? "" : call.query("type");
        List<ObjectNode> kept = new ArrayList<>();
        for (ObjectNode row : rows) {
            if (!(type.contains("sale") && !row.path("is_sold").asBoolean()) && !(type.contains("purchase") && !row.path("is_bought").asBoolean())) {
                kept.add(row);
            }
        }
        Store.Page<ObjectNode> page = Store.Page.of(kept, call.queryInt("page", 1), 20, 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_pages", page.totalPages);
        body.put("total", page.totalCount);
        body.put("more", page.page < page.totalPages);
        ArrayNode data = body.putArray("data");
        for (ObjectNode row : page.items) {
            BigDecimal quantity = stock(company, row.path("id").asInt(),
                    warehouseId == null || warehouseId.isEmpty() ? null : Integer.valueOf(warehouseId));
            ObjectNode item = data.addObject();
            item.put("id", row.path("id").asInt());
            item.put("name", row.path("name").asText());
            item.put("product_code", row.path("product_code").asText(""));
            item.put("description", row.path("description").asText(""));
            item.put("buy_price_per_unit", ContactEndpoints.amount(row, "buy_price_per_unit"));
            item.put("sell_price_per_unit", ContactEndpoints.amount(row, "sell_price_per_unit"));
            item.set("buy_tax_id", row.path("buy_tax").isObject() ? row.path("buy_tax").get("id") : null);
            item.set("sell_tax_id", row.path("sell_tax").isObject() ? row.path("sell_tax").get("id") : null);
            item.put("taxable_buy", row.path("taxable_buy").asBoolean());
            item.put("taxable_sell", row.path("taxable_sell").asBoolean());
            item.put("track_inventory", row.path("track_inventory").asBoolean());
            item.put("unit_id", row.path("unit").path("id").asInt());
            item.put("unit_name", row.path("unit").path("name").asText(""));
            item.put("quantity", quantity.floatValue());
            item.put("quantity_string", quantityText(quantity));
        }
        return body;
    }

    // ---- image ----

    /** The multipart body's file part is kept on the row as bytes and served under product_images/. */
    private Object uploadImage(Call call) {
        ObjectNode row = find(call);
        byte[] bytes = filePart(call.raw);
        if (bytes.length == 0) {
            throw new Failure(422, "Image can't be blank");
        }
        String url = ApiServer.baseUrl() + "product_images/" + call.company().id + "/" + row.path("id").asInt();
        ObjectNode image = row.putObject("image");
        image.put("name", "product_" + row.path("id").asInt());
        image.put("url", url);
        image.put("mini_url", url);
        image.put("data", java.util.Base64.getEncoder().encodeToString(bytes));
        ObjectNode body = ApiServer.object();
        body.putObject("image").put("url", url);
        return body;
    }

    private Object removeImage(Call call) {
        noImage(find(call));
        return ApiServer.Reply.status(204, null);
    }

    private Object image(Call call) {
        Store.Company company = call.store().company(call.pathInt("company"));
        ObjectNode row = company == null ? null : company.table(PRODUCTS).get(call.pathInt("id"));
        if (row == null || !row.path("image").has("data")) {
            throw new Failure(404, "Not found");
        }
        return new ApiServer.Reply(200, java.util.Base64.getDecoder().decode(row.path("image").path("data").asText()), "image/jpeg");
    }

    /** A product without a picture still answers an image, with no url. */
    private static void noImage(ObjectNode row) {
        ObjectNode image = row.putObject("image");
        image.putNull("url");
        image.putNull("mini_url");
        image.putNull("name");
    }

    /** The content of the first part of a multipart/form-data body. */
    private static byte[] filePart(byte[] raw) {
        String text = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        int headersEnd = text.indexOf("\r\n\r\n");
        int lineEnd = text.indexOf("\r\n");
        if (headersEnd < 0 || lineEnd < 0) {
            return new byte[0];
        }
        String boundary = text.substring(0, lineEnd);
        int end = text.indexOf("\r\n" + boundary, headersEnd + 4);
        return text.substring(headersEnd + 4, end < 0 ? text.length() : end).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // ---- categories, tags ----

    /** POST v1/product_categories and v1/tags: {key: {name}} stored once per name. */
    private Object addNamed(Call call, String table, String key) {
        String name = call.body().path(key).path("name").asText("").trim();
        if (name.isEmpty()) {
            throw new Failure(422, "Name can't be blank");
        }
        for (ObjectNode row : call.company().table(table).all()) {
            if (row.path("name").asText().equalsIgnoreCase(name)) {
                throw new Failure(422, "Name has already been taken");
            }
        }
        ObjectNode row = ApiServer.object().put("name", name);
        if (table.equals(TAGS)) {
            row.put("color", call.company().table(table).all().size() % 8);
        }
        call.company().table(table).add(row);
        ObjectNode body = ApiServer.object();
        body.set(key, row.deepCopy());
        return body;
    }

    // ---- warehouses ----

    /** v1/warehouses?action=minified_data&page&page_size&key&sort_key&sort_order. */
    private Object warehouses(Call call) {
        List<ObjectNode> rows = Store.search(call.company().table(Books.WAREHOUSES).all(), call.query("key"), "name", "code");
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("page_size", 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_count", page.totalCount);
        body.put("total_pages", page.totalPages);
        ArrayNode list = body.putArray("warehouses");
        page.items.forEach(row -> list.add(row.deepCopy()));
        return body;
    }

    /** A warehouse with what each tracked product holds there. */
    private Object warehouse(Call call) {
        ObjectNode row = call.company().table(Books.WAREHOUSES).get(call.pathInt("id"));
        if (row == null) {
            throw new Failure(404, "Warehouse not found");
        }
        ObjectNode warehouse = row.deepCopy();
        ArrayNode list = warehouse.putArray("warehouse_inventory");
        for (ObjectNode product : call.company().table(PRODUCTS).all()) {
            if (product.path("track_inventory").asBoolean()) {
                ObjectNode item = list.addObject();
                item.put("id", product.path("id").asInt());
                item.put("code", product.path("product_code").asText(""));
                item.put("name", product.path("name").asText());
                item.put("quantity", quantityText(stock(call.company(), product.path("id").asInt(), row.path("id").asInt())));
            }
        }
        ObjectNode body = ApiServer.object();
        body.set("warehouse", warehouse);
        return body;
    }

    // ---- taxes ----

    private Object taxes(Call call) {
        List<ObjectNode> rows = Store.search(call.company().table(Books.TAXES).all(), call.query("q"), "name");
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), 20, 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_count", page.totalCount);
        body.put("total_pages", page.totalPages);
        ArrayNode list = body.putArray("company_taxes");
        page.items.forEach(row -> list.add(row.deepCopy()));
        return body;
    }

    private Object tax(Call call) {
        ObjectNode row = call.company().table(Books.TAXES).get(call.pathInt("id"));
        if (row == null) {
            throw new Failure(404, "Tax not found");
        }
        ObjectNode body = ApiServer.object();
        body.set("company_tax", row.deepCopy());
        return body;
    }

    // ---- helpers ----

    private static ObjectNode accountRef(Store.Company company, int id) {
        return id > 0 ? ContactEndpoints.accountRef(Books.account(company, id)) : null;
    }

    private static ObjectNode taxRef(Store.Company company, int id) {
        ObjectNode tax = id > 0 ? company.table(Books.TAXES).get(id) : null;
        if (tax == null) {
            return null;
        }
        ObjectNode ref = ApiServer.object();
        ref.put("id", id);
        ref.put("name", tax.path("name").asText());
        ref.put("rate", tax.path("rate").floatValue());
        return ref;
    }
}
