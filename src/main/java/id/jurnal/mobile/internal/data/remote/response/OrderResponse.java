/*
 * Binds one page of an order list and reuses OrderDetailsResponse.Order for the items. Only the
 * purchase_orders or sales_orders list whose key arrives is filled, and the page counters read 0
 * when absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderResponse {
    @JsonProperty("current_page")
    public int currentPage;
    @JsonProperty("purchase_orders")
    public List<OrderDetailsResponse.Order> purchaseOrders;
    @JsonProperty("sales_orders")
    public List<OrderDetailsResponse.Order> salesOrders;
    @JsonProperty("total_count")
    public int totalCount;
    @JsonProperty("total_pages")
    public int totalPages;
}
