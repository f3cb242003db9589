/*
 * Maps a message template reply; unlike the classes marked ignoreUnknown, unknown keys here fail
 * decoding unless the mapper is set to allow them.
 */
package id.jurnal.mobile.internal.data.remote.response.sharewa;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WhatsAppTemplateResponse
{
    @JsonProperty("message")
    public String message;

    @JsonProperty("person_id")
    public int personId;

    @JsonProperty("phone_number")
    public String phoneNumber;

    @JsonProperty("show_jurnal_link")
    public boolean showJurnalLink;

}
