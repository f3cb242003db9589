/*
 * Holds the url string from the reply; how extra keys are handled follows the mapper's settings.
 */
package id.jurnal.mobile.internal.data.remote.response.sharewa;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WhatsAppUrlResponse
{
    @JsonProperty("url")
    public String url;
}
