/*
 * Writes an Expense into an Android Parcel and rebuilds it from one, through a wrapper that
 * implements both Parcelable and ParcelWrapper. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and pass it to the static write or read, which hand it down to
 * the nested Account, Attachment, Tags and other write and read calls, so an instance met twice is
 * encoded once and later as an identity int. read consumes values in exactly the order write
 * produced them, so the two methods must change together. Lists are size-prefixed with -1 for
 * null, booleans travel as ints and BigDecimal amounts as Serializable.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Expense$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Expense>
{

  /**
   * The wrapped instance; writeToParcel encodes it and getParcel hands it back.
   */
  private id.jurnal.mobile.internal.data.local.pojo.Expense expense;

  /**
   * Stores the reference as given, without a copy, so changes made to the Expense afterwards show
   * up in the next writeToParcel.
   */
  public Expense$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Expense expense) {
    this.expense = expense;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call numbers identities from scratch for each parcel, matching
    // the fresh collection createFromParcel passes to read.
    id.jurnal.mobile.internal.data.local.pojo.Expense$$Parcelable.write(expense, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // Reports no special contents in the parcel.
    return 0;
  }

  /**
   * Appends one Expense record; identityMap must be the one collection used for the whole parcel,
   * so nested objects and repeated references share one numbering.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.Expense expense, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 when this instance has not yet been written in this pass, which selects the
    // full-record branch below.
    int identity = identityMap.getKey(expense);

    // An instance already written is emitted as its identity int only; because put runs before any
    // field is written, a nested object that points back to this Expense also takes this short
    // path instead of recursing.
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Otherwise the int from identityMap.put goes first, and the full field list follows.
      parcel.writeInt(identityMap.put(expense));

      // Booleans go out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt((expense.expensePayable) ? 1 : 0);
      // A null list is written as -1, a list as its size followed by each element record, e.g. two
      // accounts give 2 then two ExpenseAccount records; an empty list gives 0 and reads back as
      // an empty list, not null.
      if(expense.expenseAccounts == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(expense.expenseAccounts.size());

        for(id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount account: expense.expenseAccounts) {
          id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable.write(account, parcel, flags, identityMap);
        }
      }
      // Values follow a fixed sequence; swapping two lines here without the same swap in read
      // shifts every later value and corrupts the rebuilt Expense.
      parcel.writeString(expense.witholdingType);
      parcel.writeInt(expense.attachmentSize);
      parcel.writeInt(expense.totalItems);
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(expense.defaultAccount, parcel, flags, identityMap);
      parcel.writeString(expense.subTotalCurrencyFormat);
      parcel.writeInt(expense.statusId);
      parcel.writeInt((expense.create) ? 1 : 0);
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(expense.witholdingAccount, parcel, flags, identityMap);
      id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.write(expense.paymentMethod, parcel, flags, identityMap);
      parcel.writeString(expense.paymentDate);
      // BigDecimal amounts go through writeSerializable, and read casts each result back to
      // BigDecimal.
      parcel.writeSerializable(expense.paymentReceived);
      parcel.writeString(expense.transactionDate);
      parcel.writeInt((expense.witholdingSwitch) ? 1 : 0);
      parcel.writeInt(expense.transactionTypeId);
      parcel.writeString(expense.dueDate);
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(expense.refundFrom, parcel, flags, identityMap);
      parcel.writeString(expense.transactionType);
      parcel.writeString(expense.balanceDueFormatted);
      parcel.writeInt((expense.hasPayment) ? 1 : 0);
      parcel.writeSerializable(expense.subTotal);
      parcel.writeSerializable(expense.balanceDue);
      parcel.writeString(expense.transactionNo);
      if(expense.attachments == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(expense.attachments.size());

        for(id.jurnal.mobile.internal.data.local.pojo.Attachment attachment: expense.attachments) {
          id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.write(attachment, parcel, flags, identityMap);
        }
      }
      // From here many values are written a second time through getters, for instance getDueDate
      // after dueDate; read assigns the first copy to the field and the second through the setter,
      // so the second copy is the value that remains.
      parcel.writeSerializable(expense.getAmountReceive());
      parcel.writeString(expense.getDueDate());
      parcel.writeString(expense.getTransactionNo());
      parcel.writeString(expense.memo);
      parcel.writeSerializable(expense.getSubTotal());
      parcel.writeSerializable(expense.getPaymentReceived());
      parcel.writeInt((expense.isCreate()) ? 1 : 0);
      id.jurnal.mobile.internal.data.local.pojo.Term$$Parcelable.write(expense.term, parcel, flags, identityMap);
      parcel.writeInt((expense.isExpensePayable()) ? 1 : 0);
      parcel.writeString(expense.getWitholdingType());
      parcel.writeInt(expense.id);
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(expense.getWitholdingAccount(), parcel, flags, identityMap);
      parcel.writeInt(expense.getTotalItems());
      parcel.writeString(expense.address);
      parcel.writeInt(expense.getTransactionTypeId());
      parcel.writeSerializable(expense.getBalanceDue());
      id.jurnal.mobile.internal.data.local.pojo.Tax$$Parcelable.write(expense.tax, parcel, flags, identityMap);
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(expense.getDefaultAccount(), parcel, flags, identityMap);
      parcel.writeString(expense.getTransactionDate());
      // Each Integer carries its own presence marker, -1 for a null element or 1 followed by the
      // value, so the list [5, null] is written as 2, 1, 5, -1.
      if(expense.getIncludedAttachmentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(expense.getIncludedAttachmentIds().size());

        for(Integer attachmentId: expense.getIncludedAttachmentIds()) {
          if(attachmentId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(attachmentId);
          }
        }
      }
      parcel.writeString(expense.getBalanceDueFormatted());
      parcel.writeString(expense.getRemaining());
      parcel.writeString(expense.token);
      if(expense.tags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(expense.tags.size());

        for(id.jurnal.mobile.internal.data.local.pojo.Tags tag: expense.tags) {
          id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.write(tag, parcel, flags, identityMap);
        }
      }
      parcel.writeString(expense.getTransactionType());
      parcel.writeInt(expense.getAttachmentSize());
      parcel.writeInt((expense.isHasPayment()) ? 1 : 0);
      parcel.writeInt(expense.getStatusId());
      parcel.writeString(expense.getOriginalAmount());
      // expenseAccounts is written again here; read hands this second list to setExpenseAccounts,
      // replacing the list it read first.
      if(expense.getExpenseAccounts() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(expense.getExpenseAccounts().size());

        for(id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount account: expense.getExpenseAccounts()) {
          id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable.write(account, parcel, flags, identityMap);
        }
      }
      id.jurnal.mobile.internal.data.local.pojo.Person$$Parcelable.write(expense.person, parcel, flags, identityMap);
      parcel.writeString(expense.name);
      parcel.writeString(expense.getSubTotalCurrencyFormat());
      id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.write(expense.getPaymentMethod(), parcel, flags, identityMap);
      parcel.writeInt((expense.isWitholdingSwitch()) ? 1 : 0);
      parcel.writeString(expense.getPaymentDate());
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(expense.getRefundFrom(), parcel, flags, identityMap);
      // status closes the record, and read consumes it last as well.
      parcel.writeString(expense.status);
    }
  }

  /**
   * Returns the wrapped instance, which after createFromParcel is the Expense rebuilt by read.
   */
  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Expense getParcel() {
    return expense;
  }

  /**
   * Android calls this to rebuild the wrapper from a Parcel; it delegates to read with a fresh
   * IdentityCollection.
   */
  public static final Parcelable.Creator<Expense$$Parcelable> CREATOR = new Parcelable.Creator<Expense$$Parcelable>() {
    @Override
    public id.jurnal.mobile.internal.data.local.pojo.Expense$$Parcelable createFromParcel(Parcel parcel) {
      return new id.jurnal.mobile.internal.data.local.pojo.Expense$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Expense$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.Expense$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the caller to fill.
      return new id.jurnal.mobile.internal.data.local.pojo.Expense$$Parcelable[size];
    }
  };

  /**
   * Reads one Expense in the order write produced it. For an identity identityMap.containsKey accepts, it
   * returns the stored instance and reads no fields.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.Expense read(Parcel parcel, IdentityCollection identityMap) {
    // The first int is the identity write emitted first, either one already seen earlier in this
    // parcel or the one heading a full record.
    int identity = parcel.readInt();
    if(identityMap.containsKey(identity)) {
      // When identityMap.isReserved is true for this identity, reading stops with a
      // ParcelerRuntimeException instead of returning an instance.
      if(identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.Expense) identityMap.get(identity);
    }

    // The instance is created and stored under the reserved key before any field is read, so it is
    // already present in identityMap while the nested reads below run.
    int key = identityMap.reserve();
    id.jurnal.mobile.internal.data.local.pojo.Expense expense = new id.jurnal.mobile.internal.data.local.pojo.Expense();
    identityMap.put(key, expense);
    // Any value other than 1 becomes false.
    expense.expensePayable = parcel.readInt() == 1;
    List<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount> expenseAccounts;
    int expenseAccountsSize = parcel.readInt();
    // Any negative size, which is how write marks null, yields a null list; otherwise exactly that
    // many ExpenseAccount records are read.
    if(expenseAccountsSize < 0) {
      expenseAccounts = null;
    } else {
      expenseAccounts = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount>(expenseAccountsSize);
      for(int i = 0; i < expenseAccountsSize ; i++) {
        expenseAccounts.add(id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable.read(parcel, identityMap));
      }
    }
    expense.expenseAccounts = expenseAccounts;
    expense.witholdingType = parcel.readString();
    expense.attachmentSize = parcel.readInt();
    expense.totalItems = parcel.readInt();
    expense.defaultAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityMap);
    expense.subTotalCurrencyFormat = parcel.readString();
    expense.statusId = parcel.readInt();
    expense.create = parcel.readInt() == 1;
    expense.witholdingAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityMap);
    expense.paymentMethod = id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.read(parcel, identityMap);
    expense.paymentDate = parcel.readString();
    // readSerializable returns Object, so the cast restores the BigDecimal that write stored at
    // this position.
    expense.paymentReceived = (java.math.BigDecimal)  parcel.readSerializable();
    expense.transactionDate = parcel.readString();
    expense.witholdingSwitch = parcel.readInt() == 1;
    expense.transactionTypeId = parcel.readInt();
    expense.dueDate = parcel.readString();
    expense.refundFrom = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityMap);
    expense.transactionType = parcel.readString();
    expense.balanceDueFormatted = parcel.readString();
    expense.hasPayment = parcel.readInt() == 1;
    expense.subTotal = (java.math.BigDecimal)  parcel.readSerializable();
    expense.balanceDue = (java.math.BigDecimal)  parcel.readSerializable();
    expense.transactionNo = parcel.readString();
    List<id.jurnal.mobile.internal.data.local.pojo.Attachment> attachments;
    int attachmentsSize = parcel.readInt();
    if(attachmentsSize < 0) {
      attachments = null;
    } else {
      attachments = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(attachmentsSize);
      for(int i = 0; i < attachmentsSize ; i++) {
        attachments.add(id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.read(parcel, identityMap));
      }
    }
    expense.setAttachments(attachments);
    expense.setAmountReceive((java.math.BigDecimal)  parcel.readSerializable());
    // Setters that repeat a value read above, such as setDueDate after dueDate, overwrite the
    // field assigned earlier with the second copy.
    expense.setDueDate(parcel.readString());
    expense.setTransactionNo(parcel.readString());
    expense.setMemo(parcel.readString());
    expense.setSubTotal((java.math.BigDecimal)  parcel.readSerializable());
    expense.setPaymentReceived((java.math.BigDecimal)  parcel.readSerializable());
    expense.setCreate(parcel.readInt() == 1);
    expense.setTerm(id.jurnal.mobile.internal.data.local.pojo.Term$$Parcelable.read(parcel, identityMap));
    expense.setExpensePayable(parcel.readInt() == 1);
    expense.setWitholdingType(parcel.readString());
    expense.setId(parcel.readInt());
    expense.setWitholdingAccount(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityMap));
    expense.setTotalItems(parcel.readInt());
    expense.setAddress(parcel.readString());
    expense.setTransactionTypeId(parcel.readInt());
    expense.setBalanceDue((java.math.BigDecimal)  parcel.readSerializable());
    expense.setTax(id.jurnal.mobile.internal.data.local.pojo.Tax$$Parcelable.read(parcel, identityMap));
    expense.setDefaultAccount(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityMap));
    expense.setTransactionDate(parcel.readString());
    List<Integer> includedAttachmentIds;
    int includedAttachmentIdsSize = parcel.readInt();
    if(includedAttachmentIdsSize < 0) {
      includedAttachmentIds = null;
    } else {
      includedAttachmentIds = new ArrayList<Integer>(includedAttachmentIdsSize);
      for(int i = 0; i < includedAttachmentIdsSize ; i++) {
        Integer attachmentId;
        // A negative marker means a null element; otherwise the next int is the id, mirroring the
        // 1-then-value form write uses.
        int presence = parcel.readInt();
        if(presence < 0) {
          attachmentId = null;
        } else {
          attachmentId = parcel.readInt();
        }
        includedAttachmentIds.add(attachmentId);
      }
    }
    expense.setIncludedAttachmentIds(includedAttachmentIds);
    expense.setBalanceDueFormatted(parcel.readString());
    expense.setRemaining(parcel.readString());
    expense.setToken(parcel.readString());
    List<id.jurnal.mobile.internal.data.local.pojo.Tags> tags;
    int tagsSize = parcel.readInt();
    if(tagsSize < 0) {
      tags = null;
    } else {
      tags = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(tagsSize);
      for(int i = 0; i < tagsSize ; i++) {
        tags.add(id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.read(parcel, identityMap));
      }
    }
    expense.setTags(tags);
    expense.setTransactionType(parcel.readString());
    expense.setAttachmentSize(parcel.readInt());
    expense.setHasPayment(parcel.readInt() == 1);
    expense.setStatusId(parcel.readInt());
    expense.setOriginalAmount(parcel.readString());
    List<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount> secondExpenseAccounts;
    int secondExpenseAccountsSize = parcel.readInt();
    if(secondExpenseAccountsSize < 0) {
      secondExpenseAccounts = null;
    } else {
      secondExpenseAccounts = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount>(secondExpenseAccountsSize);
      for(int i = 0; i < secondExpenseAccountsSize ; i++) {
        secondExpenseAccounts.add(id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable.read(parcel, identityMap));
      }
    }
    // Replaces the expenseAccounts list assigned at the start with the second copy read from the
    // parcel.
    expense.setExpenseAccounts(secondExpenseAccounts);
    expense.setPerson(id.jurnal.mobile.internal.data.local.pojo.Person$$Parcelable.read(parcel, identityMap));
    expense.setName(parcel.readString());
    expense.setSubTotalCurrencyFormat(parcel.readString());
    expense.setPaymentMethod(id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.read(parcel, identityMap));
    expense.setWitholdingSwitch(parcel.readInt() == 1);
    expense.setPaymentDate(parcel.readString());
    expense.setRefundFrom(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityMap));
    expense.setStatus(parcel.readString());
    // The finished Expense is also stored under the identity read first, so a later reference to
    // that identity in the parcel resolves to this instance.
    identityMap.put(identity, expense);
    return expense;
  }
}
