/*
 * Holds the extra details of an expense: billing address, memo, tags, attachments, ids of
 * attachments to include, a token and a nullable create flag. mapData builds one from an Expense,
 * taking the billing address from the expense when ValueChecks.isNotEmpty accepts it and otherwise
 * from the expense's person. Only the seven-argument constructor exists, which is why
 * ExpenseOtherInfo$$Parcelable reads every value before constructing.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

import app.core.ValueChecks;

@Parcel
public class ExpenseOtherInfo {
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    /**
     * Returns a Boolean that may be null. Unboxing it to boolean without a check throws
     * NullPointerException.
     */
    public Boolean getCreate() {
        return isCreate;
    }

    public List<Integer> getIncludedAttachmentIds() {
        return includedAttachmentIds;
    }

    public String getMemo() {
        return memo;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getToken() {
        return token;
    }

    /**
     * The caller's list object itself is kept, so later changes to that list show through this
     * object.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCreate(Boolean aCreate) {
        isCreate = aCreate;
    }

    public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
        this.includedAttachmentIds = includedAttachmentIds;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String billingAddress;
    public String memo;
    /**
     * The lists are held by reference as passed to the constructor or setters.
     */
    public List<Tags> tags;
    public List<Attachment> attachments;
    public List<Integer> includedAttachmentIds;
    public String token;
    /**
     * Boxed so that null, meaning unset, stays distinct from false.
     */
    public Boolean isCreate;

    /**
     * This is the only constructor, so both mapData and the parcel reader must supply all seven
     * values.
     */
    public ExpenseOtherInfo(String billingAddress, String memo, List<Tags> tags, List<Attachment> attachments, List<Integer> includedAttachmentIds, String token, Boolean isCreate) {
        this.billingAddress = billingAddress;
        this.memo = memo;
        this.tags = tags;
        this.attachments = attachments;
        this.includedAttachmentIds = includedAttachmentIds;
        this.token = token;
        this.isCreate = isCreate;
    }

    /**
     * When data.address is rejected by ValueChecks.isNotEmpty, the person's billingAddress is
     * used, and that may itself be null. With no person, the address falls back to an empty
     * string.
     */
    public static ExpenseOtherInfo mapData(Expense data) {
        String address;
        if (ValueChecks.isNotEmpty(data.address)) {
            address = data.address;
        } else {
            address = data.person != null ? data.person.billingAddress : "";
        }
        // Memo, the three lists, the token and the create flag are passed straight from the
        // Expense, so the list objects are shared between the two.
        ExpenseOtherInfo model = new ExpenseOtherInfo(
                address, data.memo, data.tags, data.attachments, data.includedAttachmentIds, data.token, data.create);
        return model;
    }
}
