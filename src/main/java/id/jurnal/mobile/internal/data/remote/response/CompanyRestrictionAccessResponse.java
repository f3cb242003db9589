/*
 * Binds to any JSON object while ignoring all of its keys, so no data is kept.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyRestrictionAccessResponse {
}
