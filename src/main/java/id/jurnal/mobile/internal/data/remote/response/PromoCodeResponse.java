/*
 * Holds the promo_code object of a promo code response, mapped field by field from JSON with
 * unknown keys ignored at both levels.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoCodeResponse {

    @JsonProperty("promo_code")
    public PromoCode promoCode;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PromoCode{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("code")
        public String code;

        /**
         * Kept as a raw int from the JSON. A missing key leaves it 0, as with the other numeric
         * fields.
         */
        @JsonProperty("additional_discount_type")
        public int additionalDiscountType;

        /**
         * Read as a float, so amounts keep only float precision.
         */
        @JsonProperty("additional_discount_amount")
        public float additionalDiscountAmount;

        @JsonProperty("additional_trial_days")
        public int additionalTrialDays;

        @JsonProperty("description")
        public String description;

        /**
         * All date and timestamp fields stay as the strings received, with no parsing, and absent
         * keys leave them null.
         */
        @JsonProperty("start_date")
        public String startDate;

        @JsonProperty("end_date")
        public String endDate;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("deleted_at")
        public String deletedAt;

        @JsonProperty("expiry_date")
        public String expiryDate;

    }

}
