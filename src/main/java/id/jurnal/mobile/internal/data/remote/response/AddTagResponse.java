/*
 * Binds the tag object, with its name and numeric id; the id reads as 0 when absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTagResponse {

	@JsonProperty("tag")
	public Tag tag;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Tag {

		@JsonProperty("name")
		public String name;
		@JsonProperty("id")
		public int id;

	}
}
