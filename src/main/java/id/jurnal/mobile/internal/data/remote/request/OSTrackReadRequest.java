/*
 * Carries an opened flag and an app_id string as a two-field JSON body; opened is false unless
 * set.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OSTrackReadRequest {

    @JsonProperty("opened")
    public boolean opened;

    @JsonProperty("app_id")
    public String app_id;
}
