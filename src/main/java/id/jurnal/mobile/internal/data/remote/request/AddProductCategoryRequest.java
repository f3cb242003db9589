/*
 * Wraps a single category name under the product_category key as the JSON body for creating a
 * product category.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddProductCategoryRequest {

    @JsonProperty("product_category")
    public ProductCategory category;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductCategory {

        @JsonProperty("name")
        public String name;
    }
}
