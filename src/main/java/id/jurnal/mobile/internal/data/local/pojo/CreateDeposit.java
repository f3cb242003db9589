/*
 * Holds the data for a deposit transaction: the account deposited into, a person, number, date,
 * memo, transaction lines, tags, attachments and amounts. Each amount is kept both as a BigDecimal
 * and as a preformatted string. Either short constructor gives the new instance a random UUID
 * token and empty included-attachment-id and tag lists, while the full constructor takes every
 * value as given. The @Parcel annotation pairs the class with CreateDeposit$$Parcelable, which
 * reads and writes the package-private fields directly. Jackson maps two of the list fields to the
 * JSON keys attachments and included_attachment_ids.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class CreateDeposit {

  /**
   * Most fields have package access. CreateDeposit$$Parcelable reads them directly, which works
   * only while both classes share this package.
   */
  int id;
  boolean create;
  Account depositTo;
  Person person;
  String transactionNo;
  String transactionDate;
  String memo;
  /**
   * The short constructors give token a fresh random UUID string, so two deposits built that way
   * differ in token.
   */
  String token;
  List<TransactionLine> transactionLines;
  List<Tags> tags;
  /**
   * subTotal and balanceDue hold the numeric amounts. Their paired CurrencyFormat strings are set
   * separately, and nothing here keeps the two in step.
   */
  BigDecimal subTotal;
  String subTotalCurrencyFormat;
  BigDecimal balanceDue;
  String balanceDueCurrencyFormat;

  @JsonProperty("attachments")
  public List<Attachment> mAttachments;

  @JsonProperty("included_attachment_ids")
  public List<Integer> includedAttachmentIds;

  /**
   * mAttachments and transactionLines stay null here, unlike includedAttachmentIds and tags, which
   * start empty. id stays 0 and create stays false.
   */
  public CreateDeposit() {
    token = UUID.randomUUID().toString();
    includedAttachmentIds = new ArrayList<>();
    tags = new ArrayList<>();
  }

  /**
   * Sets the same defaults as the no-argument constructor, plus the given create flag.
   */
  public CreateDeposit(boolean create) {
    this.create = create;
    this.token = UUID.randomUUID().toString();
    includedAttachmentIds = new ArrayList<>();
    tags = new ArrayList<>();
  }

  /**
   * Assigns every field, token included, as given. No UUID is generated, and null lists stay null.
   */
  public CreateDeposit(int id, boolean create, Account depositTo, Person person, String transactionNo, String transactionDate, String memo, String token, List<TransactionLine> transactionLines, BigDecimal subTotal, String subTotalCurrencyFormat, BigDecimal balanceDue, String balanceDueCurrencyFormat, List<Attachment> mAttachments, List<Integer> includedAttachmentIds, List<Tags> tags) {
    this.id = id;
    this.create = create;
    this.depositTo = depositTo;
    this.person = person;
    this.transactionNo = transactionNo;
    this.transactionDate = transactionDate;
    this.memo = memo;
    this.token = token;
    this.transactionLines = transactionLines;
    this.subTotal = subTotal;
    this.subTotalCurrencyFormat = subTotalCurrencyFormat;
    this.balanceDue = balanceDue;
    this.balanceDueCurrencyFormat = balanceDueCurrencyFormat;
    this.mAttachments = mAttachments;
    this.includedAttachmentIds = includedAttachmentIds;
    this.tags = tags;
  }

  public BigDecimal getBalanceDue() {
    return balanceDue;
  }

  public String getBalanceDueCurrencyFormat() {
    return balanceDueCurrencyFormat;
  }

  public Account getDepositTo() {
    return depositTo;
  }

  public int getId() {
    return id;
  }

  public List<Integer> getIncludedAttachmentIds() {
    return includedAttachmentIds;
  }

  public String getMemo() {
    return memo;
  }

  public Person getPerson() {
    return person;
  }

  public BigDecimal getSubTotal() {
    return subTotal;
  }

  public String getSubTotalCurrencyFormat() {
    return subTotalCurrencyFormat;
  }

  public List<Tags> getTags() {
    return tags;
  }

  public String getToken() {
    return token;
  }

  public String getTransactionDate() {
    return transactionDate;
  }

  public List<TransactionLine> getTransactionLines() {
    return transactionLines;
  }

  public String getTransactionNo() {
    return transactionNo;
  }

  /**
   * The m-prefixed getter and setter names match the mAttachments field, and the parcel wrapper
   * calls them by these exact names.
   */
  public List<Attachment> getmAttachments() {
    return mAttachments;
  }

  public boolean isCreate() {
    return create;
  }

  public void setBalanceDue(BigDecimal balanceDue) {
    this.balanceDue = balanceDue;
  }

  public void setBalanceDueCurrencyFormat(String balanceDueCurrencyFormat) {
    this.balanceDueCurrencyFormat = balanceDueCurrencyFormat;
  }

  public void setCreate(boolean create) {
    this.create = create;
  }

  public void setDepositTo(Account depositTo) {
    this.depositTo = depositTo;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * The list is stored by reference, so later changes the caller makes to it show in this deposit.
   */
  public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
    this.includedAttachmentIds = includedAttachmentIds;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }

  public void setPerson(Person person) {
    this.person = person;
  }

  public void setSubTotal(BigDecimal subTotal) {
    this.subTotal = subTotal;
  }

  public void setSubTotalCurrencyFormat(String subTotalCurrencyFormat) {
    this.subTotalCurrencyFormat = subTotalCurrencyFormat;
  }

  public void setTags(List<Tags> tags) {
    this.tags = tags;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public void setTransactionLines(List<TransactionLine> transactionLines) {
    this.transactionLines = transactionLines;
  }

  public void setTransactionNo(String transactionNo) {
    this.transactionNo = transactionNo;
  }

  public void setmAttachments(List<Attachment> mAttachments) {
    this.mAttachments = mAttachments;
  }
}
