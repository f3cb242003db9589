/*
 * Converts a CreateWithdrawal to and from an Android Parcel. The wrapper holds one instance:
 * writeToParcel passes it to the static write, and CREATOR.createFromParcel calls the static read
 * and wraps the result. write emits an identity number and then every field in a fixed sequence.
 * It hands nested Account, Attachment, TransactionLine, Tags and Person values to their own
 * Parcelable classes, passing along the same IdentityCollection. read must consume exactly that
 * sequence, so any change to one method has to be mirrored in the other.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateWithdrawal$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal>
{

  /**
   * The instance being wrapped: writeToParcel serialises it, getParcel returns it, and for a
   * wrapper built by CREATOR it is the object just read.
   */
  private CreateWithdrawal createWithdrawal;

  public CreateWithdrawal$$Parcelable(CreateWithdrawal createWithdrawal) {
    this.createWithdrawal = createWithdrawal;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection is passed for each top-level write, matching the new IdentityCollection that createFromParcel
    // passes to read.
    write(createWithdrawal, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // Returns 0 under the Parcelable contract, because the written content holds no special
    // objects such as file descriptors.
    return 0;
  }

  @Override
  public CreateWithdrawal getParcel() {
    // Hands back the model object, for example after Android has rebuilt this wrapper through
    // CREATOR.
    return createWithdrawal;
  }

  /**
   * Android finds this public static field by the name CREATOR to rebuild the wrapper. Each
   * createFromParcel call starts its own registry, so identity numbers are resolved only within
   * the one object graph being read.
   */
  public static final Parcelable.Creator<CreateWithdrawal$$Parcelable> CREATOR = new Parcelable.Creator<CreateWithdrawal$$Parcelable>() {
    public CreateWithdrawal$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new CreateWithdrawal$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public CreateWithdrawal$$Parcelable[] newArray(int size) {
      // Allocates an array of the requested size filled with nulls; no wrappers are created here.
      return new CreateWithdrawal$$Parcelable[size];
    }
  };

  /**
   * Rebuilds a CreateWithdrawal starting at the parcel's current position and advances past all of
   * its fields. The leading int is the identity that write assigned. If a finished object is
   * already registered under it, that same instance is returned and nothing more is read, so a
   * reference that was shared before parcelling is shared again afterwards. Otherwise a new object
   * is filled field by field in write's exact order.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal read(android.os.Parcel parcel,
      IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // Already known: a reserved entry that is not finished yet means a reference cycle
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal)identityRegistry.get(identity);
      }
    } else {
      // Reserve a slot so nested references to this instance resolve while it is being read
      int reservation = identityRegistry.reserve();
      id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal createWithdrawal;
      createWithdrawal = new id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal();
      // The empty object is stored under the reservation before any nested read begins. It is
      // stored again under the parcel's identity at the end, once every field is set.
      identityRegistry.put(reservation, createWithdrawal);
      // From here each read matches one write at the same position. Reordering, adding or dropping
      // a single line shifts every later value and breaks the rest of the object.
      createWithdrawal.totalCurrencyFormat = parcel.readString();
      // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads as
      // false.
      createWithdrawal.witholdingSwitch = (parcel.readInt() == 1);
      createWithdrawal.balanceDueCurrencyFormat = parcel.readString();
      createWithdrawal.witholdingTypeName = parcel.readString();
      createWithdrawal.subTotalCurrencyFormat = parcel.readString();
      // BigDecimal amounts use Java serialization, and a null amount written by writeSerializable
      // comes back as null. The cast throws ClassCastException if the stream is out of step and a
      // different Serializable turns up here.
      createWithdrawal.subTotal = ((java.math.BigDecimal)parcel.readSerializable());
      // witholdingAccount is read here and again near the end because write emits it twice; the
      // later read overwrites the field through its setter.
      createWithdrawal.witholdingAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
      createWithdrawal.balanceDue = ((java.math.BigDecimal)parcel.readSerializable());
      createWithdrawal.setToAccount(parcel.readInt() == 1);
      // A list is stored as a count followed by that many elements. A count of -1 restores a null
      // list and 0 an empty one; two attachments arrive as 2 followed by two Attachment records.
      int attachmentCount = parcel.readInt();
      java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment> attachments;
      if (attachmentCount < 0) {
        attachments = null;
      } else {
        attachments = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(attachmentCount);
        for (int i = 0;i < attachmentCount; i++) {
          attachments.add(id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.read(parcel, identityRegistry));
        }
      }
      createWithdrawal.setAttachments(attachments);
      // balanceDue appears a second time in the stream, and this later value is the one kept.
      // subTotal and the currency-format strings are handled the same way further down.
      createWithdrawal.setBalanceDue(((java.math.BigDecimal)parcel.readSerializable()));
      int lineCount = parcel.readInt();
      java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.TransactionLine> transactionLines;
      if (lineCount < 0) {
        transactionLines = null;
      } else {
        transactionLines = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.TransactionLine>(lineCount);
        for (int i = 0;i < lineCount; i++) {
          transactionLines.add(id.jurnal.mobile.internal.data.local.pojo.TransactionLine$$Parcelable.read(parcel, identityRegistry));
        }
      }
      createWithdrawal.setTransactionLines(transactionLines);
      createWithdrawal.setBalanceDueCurrencyFormat(parcel.readString());
      createWithdrawal.setTransactionNo(parcel.readString());
      createWithdrawal.setMemo(parcel.readString());
      createWithdrawal.setSubTotal(((java.math.BigDecimal)parcel.readSerializable()));
      createWithdrawal.setTransactionDate(parcel.readString());
      int attachmentIdCount = parcel.readInt();
      java.util.ArrayList<java.lang.Integer> includedAttachmentIds;
      if (attachmentIdCount < 0) {
        includedAttachmentIds = null;
      } else {
        includedAttachmentIds = new java.util.ArrayList<java.lang.Integer>(attachmentIdCount);
        for (int i = 0;i < attachmentIdCount; i++) {
          // Each element carries its own marker int: a negative marker means null and nothing more
          // is read, otherwise the value follows. The ids [5, null] therefore arrive as 2, 1, 5,
          // -1.
          includedAttachmentIds.add((((int)parcel.readInt()) < 0)?null:parcel.readInt());
        }
      }
      createWithdrawal.setIncludedAttachmentIds(includedAttachmentIds);
      // The sender's token replaces the random UUID that the no-argument constructor generated, so
      // the rebuilt copy keeps the original token.
      createWithdrawal.setToken(parcel.readString());
      int tagCount = parcel.readInt();
      java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags> tags;
      if (tagCount < 0) {
        tags = null;
      } else {
        tags = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(tagCount);
        for (int i = 0;i < tagCount; i++) {
          tags.add(id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.read(parcel, identityRegistry));
        }
      }
      createWithdrawal.setTags(tags);
      createWithdrawal.setTotal(((java.math.BigDecimal)parcel.readSerializable()));
      // Person is read with the same registry, so a Person already met earlier in this parcel
      // comes back as that same instance.
      createWithdrawal.setPerson(id.jurnal.mobile.internal.data.local.pojo.Person$$Parcelable.read(parcel, identityRegistry));
      createWithdrawal.setSubTotalCurrencyFormat(parcel.readString());
      createWithdrawal.setCreate(parcel.readInt() == 1);
      createWithdrawal.setId(parcel.readInt());
      createWithdrawal.setWitholdingSwitch(parcel.readInt() == 1);
      createWithdrawal.setTotalCurrencyFormat(parcel.readString());
      createWithdrawal.setRefundFrom(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry));
      createWithdrawal.setWitholdingTypeName(parcel.readString());
      createWithdrawal.setWitholdingAccount(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry));
      // Registering the object under the parcel's identity makes any later reference to this
      // identity in the same parcel resolve to this instance.
      identityRegistry.put(identity, createWithdrawal);
      return createWithdrawal;
    }
  }

  /**
   * Writes the instance's identity number and, only the first time the instance is seen, all of
   * its fields. The registry is shared with every nested write, so an object met again anywhere in
   * the same graph is written as its number alone.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal createWithdrawal, android.os.Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means this instance has not been written yet
    int existingId = identityRegistry.getKey(createWithdrawal);
    if (existingId != -1) {
      // A repeat reference emits only the number; read then returns the instance it has already
      // built.
      parcel.writeInt(existingId);
    } else {
      // put assigns a new identity to this instance and returns it; read uses that number as the
      // key for the rebuilt object.
      parcel.writeInt(identityRegistry.put(createWithdrawal));
      // Fields are written partly by direct access and partly through getters. balanceDue,
      // subTotal, the three currency-format strings and the withholding switch, name and account
      // are each written twice, and read expects every copy in this same position.
      parcel.writeString(((java.lang.String)createWithdrawal.totalCurrencyFormat));
      parcel.writeInt(createWithdrawal.witholdingSwitch?1:0);
      parcel.writeString(((java.lang.String)createWithdrawal.balanceDueCurrencyFormat));
      parcel.writeString(((java.lang.String)createWithdrawal.witholdingTypeName));
      parcel.writeString(((java.lang.String)createWithdrawal.subTotalCurrencyFormat));
      parcel.writeSerializable(((java.math.BigDecimal)createWithdrawal.subTotal));
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(createWithdrawal.witholdingAccount, parcel, flags, identityRegistry);
      parcel.writeSerializable(((java.math.BigDecimal)createWithdrawal.balanceDue));
      parcel.writeInt(createWithdrawal.toAccount?1:0);
      if (createWithdrawal.getAttachments() == null) {
        // -1 marks a null list so that read restores null rather than an empty list.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((java.util.List)createWithdrawal.getAttachments()).size());
        for (id.jurnal.mobile.internal.data.local.pojo.Attachment attachment : ((java.util.List<id.jurnal.mobile.internal.data.local.pojo.Attachment>)createWithdrawal.getAttachments())) {
          id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.write(attachment, parcel, flags, identityRegistry);
        }
      }
      parcel.writeSerializable(((java.math.BigDecimal)createWithdrawal.getBalanceDue()));
      if (createWithdrawal.transactionLines == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((java.util.List)createWithdrawal.transactionLines).size());
        for (id.jurnal.mobile.internal.data.local.pojo.TransactionLine transactionLine : ((java.util.List<id.jurnal.mobile.internal.data.local.pojo.TransactionLine>)createWithdrawal.transactionLines)) {
          id.jurnal.mobile.internal.data.local.pojo.TransactionLine$$Parcelable.write(transactionLine, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(((java.lang.String)createWithdrawal.getBalanceDueCurrencyFormat()));
      parcel.writeString(((java.lang.String)createWithdrawal.transactionNo));
      parcel.writeString(((java.lang.String)createWithdrawal.memo));
      parcel.writeSerializable(((java.math.BigDecimal)createWithdrawal.getSubTotal()));
      parcel.writeString(((java.lang.String)createWithdrawal.transactionDate));
      if (createWithdrawal.getIncludedAttachmentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((java.util.List)createWithdrawal.getIncludedAttachmentIds()).size());
        for (java.lang.Integer attachmentId : ((java.util.List<java.lang.Integer>)createWithdrawal.getIncludedAttachmentIds())) {
          if (attachmentId == null) {
            // A null id is written as the single marker -1, and a present id as 1 followed by its
            // value.
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(((int)attachmentId));
          }
        }
      }
      parcel.writeString(((java.lang.String)createWithdrawal.token));
      if (createWithdrawal.tags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((java.util.List)createWithdrawal.tags).size());
        for (id.jurnal.mobile.internal.data.local.pojo.Tags tag : ((java.util.List<id.jurnal.mobile.internal.data.local.pojo.Tags>)createWithdrawal.tags)) {
          id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.write(tag, parcel, flags, identityRegistry);
        }
      }
      parcel.writeSerializable(((java.math.BigDecimal)createWithdrawal.total));
      id.jurnal.mobile.internal.data.local.pojo.Person$$Parcelable.write(createWithdrawal.person, parcel, flags, identityRegistry);
      parcel.writeString(((java.lang.String)createWithdrawal.getSubTotalCurrencyFormat()));
      parcel.writeInt(createWithdrawal.create?1:0);
      parcel.writeInt(((int)createWithdrawal.id));
      parcel.writeInt(createWithdrawal.isWitholdingSwitch()?1:0);
      parcel.writeString(((java.lang.String)createWithdrawal.getTotalCurrencyFormat()));
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(createWithdrawal.refundFrom, parcel, flags, identityRegistry);
      parcel.writeString(((java.lang.String)createWithdrawal.getWitholdingTypeName()));
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(createWithdrawal.getWitholdingAccount(), parcel, flags, identityRegistry);
    }
  }
}
