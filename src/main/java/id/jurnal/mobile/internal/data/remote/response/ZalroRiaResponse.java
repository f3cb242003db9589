/*
 * Maps the approval_logs list and the current_step number from a JSON response. Each ZalroRia
 * entry carries a step number, an operator string, the current approver ids and names as two
 * separate lists, and an approved_by list of ApprovedBy records with name and date strings. Step
 * numbers are boxed Integers, so a missing value stays null rather than 0. Unknown keys at every
 * level are skipped.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZalroRiaResponse {

    /**
     * The JSON key approval_logs binds to zalroRiaList; its accessors follow the field name, not
     * the key.
     */
    @JsonProperty("approval_logs")
    public List<ZalroRia> zalroRiaList;

    /**
     * Null when absent, which is distinct from step 0; unboxing it without a null check throws.
     */
    @JsonProperty("current_step")
    public Integer currentStep;

    public List<ZalroRia> getZalroRiaList() {
        return zalroRiaList;
    }

    public void setZalroRiaList(List<ZalroRia> zalroRiaList) {
        this.zalroRiaList = zalroRiaList;
    }

    public Integer getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ZalroRia {

        @JsonProperty("step")
        public Integer step;

        /**
         * Kept as raw text; no set of allowed values is enforced here.
         */
        @JsonProperty("operator")
        public String operator;

        /**
         * currentApproverIds and currentApprovers are read as independent lists; nothing here
         * checks that they match in length or order.
         */
        @JsonProperty("current_approver_ids")
        public List<Integer> currentApproverIds;

        @JsonProperty("current_approvers")
        public List<String> currentApprovers;

        @JsonProperty("approved_by")
        public List<ApprovedBy> approvedBy;

        public List<ApprovedBy> getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(List<ApprovedBy> approvedBy) {
            this.approvedBy = approvedBy;
        }

        public List<Integer> getCurrentApproverIds() {
            return currentApproverIds;
        }

        public void setCurrentApproverIds(List<Integer> currentApproverIds) {
            this.currentApproverIds = currentApproverIds;
        }

        public List<String> getCurrentApprovers() {
            return currentApprovers;
        }

        public void setCurrentApprovers(List<String> currentApprovers) {
            this.currentApprovers = currentApprovers;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public Integer getStep() {
            return step;
        }

        public void setStep(Integer step) {
            this.step = step;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ApprovedBy {
            @JsonProperty("approver_name")
            public String approverName;

            /**
             * The date stays as the string received, with no parsing or time-zone handling.
             */
            @JsonProperty("approve_date")
            public String approveDate;

            public String getApproverName() {
                return approverName;
            }

            public void setApproverName(String approverName) {
                this.approverName = approverName;
            }

            public String getApproveDate() {
                return approveDate;
            }

            public void setApproveDate(String approveDate) {
                this.approveDate = approveDate;
            }
        }
    }
}
