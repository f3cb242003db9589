/*
 * Binds the product_category object, holding a name and a numeric id; only the nested class skips
 * unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddProductCategoryResponse {

	@JsonProperty("product_category")
	public ProductCategory productCategory;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ProductCategory {

		@JsonProperty("name")
		public String name;
		@JsonProperty("id")
		public int id;

	}
}
