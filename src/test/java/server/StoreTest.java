package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The list rules every endpoint file uses: paging, search and per-company records. */
public class StoreTest {

    @Test
    public void pagesCountFromOneAndEndEmpty() {
        List<Integer> rows = Arrays.asList(1, 2, 3, 4, 5);
        Store.Page<Integer> second = Store.Page.of(rows, 2, 2, 20);
        assertEquals(Arrays.asList(3, 4), second.items);
        assertEquals(3, second.totalPages);
        assertEquals(5, second.totalCount);
        assertTrue(Store.Page.of(rows, 4, 2, 20).items.isEmpty());
        assertEquals(Arrays.asList(1, 2), Store.Page.of(rows, 0, 2, 20).items);
        assertEquals(5, Store.Page.of(rows, 1, 0, 20).items.size());
    }

    @Test
    public void searchMatchesAnyFieldIgnoringCaseAndThroughLists() throws Exception {
        ObjectNode first = (ObjectNode) ApiServer.JSON.readTree(
                "{\"transaction_no\":\"INV-1\",\"person\":{\"display_name\":\"Budi\"},\"tags\":[{\"name\":\"Retail\"}]}");
        ObjectNode second = (ObjectNode) ApiServer.JSON.readTree(
                "{\"transaction_no\":\"INV-2\",\"person\":{\"display_name\":\"Sari\"},\"tags\":[]}");
        List<ObjectNode> rows = Arrays.asList(first, second);
        String[] fields = {"transaction_no", "person.display_name", "tags.name"};

        assertEquals(Arrays.asList(first), Store.search(rows, "bUDi", fields));
        assertEquals(Arrays.asList(first), Store.search(rows, "retail", fields));
        assertEquals(rows, Store.search(rows, "inv-", fields));
        assertEquals(rows, Store.search(rows, " ", fields));
        assertTrue(Store.search(rows, "INV-3", fields).isEmpty());
    }

    @Test
    public void eachCompanyKeepsItsOwnRecordsUnderIdsUniqueToTheKind() {
        Store store = new Store();
        Store.Company one = store.addCompany(ApiServer.object());
        Store.Company two = store.addCompany(ApiServer.object());

        assertEquals(1, one.table("contacts").add(ApiServer.object()).get("id").asInt());
        assertEquals(2, two.table("contacts").add(ApiServer.object()).get("id").asInt());
        assertEquals(1, two.table("products").add(ApiServer.object()).get("id").asInt());
        assertNull(two.table("contacts").get(1));
        assertEquals(1, one.table("contacts").all().size());
    }
}
