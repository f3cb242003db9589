/*
 * Maps a list of transactions awaiting approval, taken from data, together with the count reported
 * in total_data. RequireApproval uses boxed types throughout, so any key missing from the payload
 * leaves null rather than 0. getDummyData builds a filled-in sample entry without changing the
 * instance it is called on.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import app.core.DateUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequireApprovalResponse {

    @JsonProperty(value = "data")
    public List<RequireApprovalResponse.RequireApproval> requireApproval;

    /**
     * Read straight from the payload; nothing here ties it to the size of requireApproval.
     */
    @JsonProperty(value = "total_data")
    public Integer totalData;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RequireApproval {
        public RequireApproval() {
        }

        @JsonProperty(value = "transaction_id")
        public Integer transactionId;
        @JsonProperty(value = "transaction_date")
        public String transactionDate;
        @JsonProperty(value = "transaction_no")
        public String transactionNo;

        @JsonProperty(value = "person_name")
        public String personName;

        @JsonProperty(value = "total_amount")
        public String totalAmount;
        @JsonProperty(value = "transaction_number")
        public String transactionNumber;
        @JsonProperty(value = "transaction_type")
        public Integer transactionType;
        @JsonProperty(value = "class_name")
        public String className;
        @JsonProperty(value = "comments_size")
        public Integer commentsSize;


        /**
         * Returns a fresh object with transactionId set to 0, while transactionType, className and
         * commentsSize stay null. The date comes from DateUtils.today() at call time, so the
         * result differs from day to day.
         */
        public RequireApproval getDummyData() {
            RequireApproval requireApproval = new RequireApproval();
            requireApproval.transactionId = 0;
            requireApproval.transactionDate = new DateUtils().today();
            requireApproval.personName = "Sample Person";
            requireApproval.transactionNo = "121020";
            requireApproval.transactionNumber = "Sales Order #121020";
            requireApproval.totalAmount = "Rp350.000.000";

            return requireApproval;
        }
    }
}
