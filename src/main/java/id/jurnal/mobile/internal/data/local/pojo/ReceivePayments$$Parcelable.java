/*
 * Converts a ReceivePayments object to and from an Android Parcel using Parceler's identity
 * registry. write emits an identity int and then every field in a fixed order. read consumes
 * exactly the same sequence to rebuild the object. Nested accounts, payment methods, attachments
 * and tags are handed to their own wrappers along with the same registry. Many fields are written
 * twice, once by direct field access and once through the getter, and are read back twice, so
 * write and read must always be changed together.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ReceivePayments$$Parcelable implements Parcelable, ParcelWrapper<ReceivePayments> {


    /**
     * Android's entry point for unparcelling. Each call builds a new registry, so identity keys
     * from one parcel never carry over to another, and the rebuilt ReceivePayments is wrapped.
     */
    public static final Parcelable.Creator<ReceivePayments$$Parcelable> CREATOR = new Creator<ReceivePayments$$Parcelable>() {
        @Override
        public ReceivePayments$$Parcelable createFromParcel(Parcel parcel) {
            return new ReceivePayments$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ReceivePayments$$Parcelable[] newArray(int size) {
            return new ReceivePayments$$Parcelable[size];
        }
    };
    /**
     * Stored exactly as given to the constructor; getParcel returns this same reference.
     */
    private ReceivePayments receivePayments;

    public ReceivePayments$$Parcelable(ReceivePayments payments) {
        this.receivePayments = payments;
    }

    /**
     * Rebuilds one ReceivePayments from the parcel's current position. A Parcel has no field
     * names, so reads must follow the exact order write produced, and one skipped or extra read
     * shifts every later value. The registry maps identity ints to objects already built, so
     * repeated references come back as the same instance.
     */
    public static ReceivePayments read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        ArrayList arrayList;
        int identity = parcel.readInt();
        // An identity that is already registered and filled means this object was rebuilt earlier
        // in the same parcel. The stored instance is returned and no field data follows it in the
        // stream.
        if (parcelIdentityRegistry.containsKey(identity)) {
            if (!parcelIdentityRegistry.isReserved(identity)) {
                return (ReceivePayments) parcelIdentityRegistry.get(identity);
            }
            // Reached when the key is still only reserved; the library treats that as a
            // construction loop and stops deserialisation.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new, empty instance is registered before any field is read, so nested reads that
        // point back to it can find it instead of looping.
        int reservation = parcelIdentityRegistry.reserve();
        ReceivePayments payments = new ReceivePayments();
        parcelIdentityRegistry.put(reservation, payments);
        // First block: values are assigned straight to fields, mirroring write's field-access
        // block. Several of them are overwritten below by the setter block, which reads the second
        // copy from the parcel.
        payments.totalCurrencyFormat = parcel.readString();
        payments.witholdingType = parcel.readString();
        payments.transactionTypeName = parcel.readString();
        // Booleans travel as ints and only 1 reads as true, so any other value, not just 0,
        // becomes false.
        payments.disableLink = parcel.readInt() == 1;
        payments.hasAttachments = parcel.readInt() == 1;
        payments.defaultAccount = Account$$Parcelable.read(parcel, parcelIdentityRegistry);
        // BigDecimal amounts go through Java serialisation; the cast relies on write having stored
        // a BigDecimal at this slot.
        payments.totalPaid = (BigDecimal) parcel.readSerializable();
        payments.isDraft = parcel.readInt() == 1;
        payments.create = parcel.readInt() == 1;
        payments.witholdingAccount = Account$$Parcelable.read(parcel, parcelIdentityRegistry);
        payments.totalPaidFormatted = parcel.readString();
        payments.paymentDate = parcel.readString();
        payments.paymentMethod = PaymentMethod$$Parcelable.read(parcel, parcelIdentityRegistry);
        payments.witholdingSwitch = parcel.readInt() == 1;
        payments.transactionTypeId = parcel.readInt();
        payments.balanceDueCurrencyFormat = parcel.readString();
        payments.invoiceNo = parcel.readString();
        payments.dueDate = parcel.readString();
        // A nullable Integer is a flag int followed, only when the flag is not negative, by the
        // value. The ternary reads the flag first. For recordId 42 the parcel holds 1, 42 and both
        // ints are consumed; for null it holds only -1 and no value is read.
        payments.recordId = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        payments.paidAmount = (BigDecimal) parcel.readSerializable();
        payments.customerName = parcel.readString();
        payments.balanceDue = (BigDecimal) parcel.readSerializable();
        payments.paidAmountCurrencyFormat = parcel.readString();
        payments.transationNo = parcel.readString();

        // depositTo appears twice in the stream, matching write's field access and its getter
        // call; the value from the setter call is the one kept.
        payments.depositTo = Account$$Parcelable.read(parcel, parcelIdentityRegistry);
        payments.setDepositTo(Account$$Parcelable.read(parcel, parcelIdentityRegistry));

        // List length prefix: -1 restores null, 0 gives an empty ArrayList, and n reads n
        // attachments in order.
        int attachmentCount = parcel.readInt();
        if (attachmentCount < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(attachmentCount);
            for (int i = 0; i < attachmentCount; i++) {
                arrayList.add(Attachment$$Parcelable.read(parcel, parcelIdentityRegistry));
            }
        }
        // Second block: setter calls consume the copies that write produced through getters,
        // replacing the values assigned above.
        payments.setAttachments(arrayList);
        payments.setBalanceDueCurrencyFormat(parcel.readString());
        payments.setDueDate(parcel.readString());
        payments.setMemo(parcel.readString());
        payments.setDescription(parcel.readString());
        payments.setTransationNo(parcel.readString());
        payments.setRecordId(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        payments.setTotal((BigDecimal) parcel.readSerializable());
        payments.setTotalPaidFormatted(parcel.readString());
        payments.setDraft(parcel.readInt() == 1);
        payments.setCreate(parcel.readInt() == 1);
        payments.setWitholdingType(parcel.readString());
        payments.setId(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        payments.setInvoiceNo(parcel.readString());
        payments.setHasAttachments(parcel.readInt() == 1);
        payments.setEmail(parcel.readString());
        payments.setWitholdingAccount(Account$$Parcelable.read(parcel, parcelIdentityRegistry));
        payments.setDisableLink(parcel.readInt() == 1);
        payments.setTransactionTypeId(parcel.readInt());
        payments.setBalanceDue((BigDecimal) parcel.readSerializable());
        payments.setTotalPaid((BigDecimal) parcel.readSerializable());
        payments.setDefaultAccount(Account$$Parcelable.read(parcel, parcelIdentityRegistry));
        payments.setPaidAmountCurrencyFormat(parcel.readString());

        // Each id uses the same flag-then-value encoding as single Integers, so the list [7, null]
        // is stored as 2, 1, 7, -1.
        int attachmentIdCount = parcel.readInt();
        if (attachmentIdCount < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(attachmentIdCount);
            for (int i = 0; i < attachmentIdCount; i++) {
                arrayList.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        payments.setIncludedAttachmentIds(arrayList);
        payments.setTransactionTypeName(parcel.readString());
        payments.setCustomerName(parcel.readString());
        // The token from the parcel overwrites the random UUID set by the field initializer, so
        // the sender's token survives the round trip.
        payments.setToken(parcel.readString());

        int tagCount = parcel.readInt();
        if (tagCount < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(tagCount);
            for (int i = 0; i < tagCount; i++) {
                arrayList.add(Tags$$Parcelable.read(parcel, parcelIdentityRegistry));
            }
        }

        payments.setTags(arrayList);

        payments.setPaymentMethod(PaymentMethod$$Parcelable.read(parcel, parcelIdentityRegistry));
        payments.setWitholdingSwitch(parcel.readInt() == 1);

        payments.setPaymentDate(parcel.readString());
        payments.setTotalCurrencyFormat(parcel.readString());
        payments.setPaidAmount((BigDecimal) parcel.readSerializable());
        // Registers the finished instance under the identity read from the parcel, so later
        // references in the same stream resolve to it.
        parcelIdentityRegistry.put(identity, payments);
        return payments;
    }

    /**
     * Serialises payments in the exact order read expects. The first time an instance is seen, its
     * new registry key is written, followed by all fields. If the same instance is written again
     * with this registry, only its existing key is written.
     */
    public static void write(ReceivePayments payments, Parcel parcel, int flags, IdentityCollection parcelIdentityRegistry) {
        int id = parcelIdentityRegistry.getKey(payments);
        // getKey gives -1 for an unseen object; any other value means this object's fields are
        // already in the stream.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // Registering before writing the fields means a nested path that reaches this same
        // payments again emits only the key instead of recursing.
        parcel.writeInt(parcelIdentityRegistry.put(payments));
        parcel.writeString(payments.totalCurrencyFormat);
        parcel.writeString(payments.witholdingType);
        parcel.writeString(payments.transactionTypeName);
        parcel.writeInt(payments.disableLink ? 1 : 0);
        parcel.writeInt(payments.hasAttachments ? 1 : 0);
        Account$$Parcelable.write(payments.defaultAccount, parcel, flags, parcelIdentityRegistry);
        parcel.writeSerializable(payments.totalPaid);
        parcel.writeInt(payments.isDraft ? 1 : 0);
        parcel.writeInt(payments.create ? 1 : 0);
        Account$$Parcelable.write(payments.witholdingAccount, parcel, flags, parcelIdentityRegistry);
        parcel.writeString(payments.totalPaidFormatted);
        parcel.writeString(payments.paymentDate);
        PaymentMethod$$Parcelable.write(payments.paymentMethod, parcel, flags, parcelIdentityRegistry);
        parcel.writeInt(payments.witholdingSwitch ? 1 : 0);
        parcel.writeInt(payments.transactionTypeId);
        parcel.writeString(payments.balanceDueCurrencyFormat);
        parcel.writeString(payments.invoiceNo);
        parcel.writeString(payments.dueDate);
        // Null is written as -1 alone; a value is written as 1 followed by the int, matching the
        // flag check in read.
        if (payments.recordId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(payments.recordId);
        }
        parcel.writeSerializable(payments.paidAmount);
        parcel.writeString(payments.customerName);
        parcel.writeSerializable(payments.balanceDue);
        parcel.writeString(payments.paidAmountCurrencyFormat);
        parcel.writeString(payments.transationNo);

        // Both the field and the getter are written here, so read consumes two Account entries at
        // this point.
        Account$$Parcelable.write(payments.depositTo, parcel, flags, parcelIdentityRegistry);

        Account$$Parcelable.write(payments.getDepositTo(), parcel, flags, parcelIdentityRegistry);
        // Size -1 marks a null list, which read distinguishes from an empty list of size 0.
        if (payments.attachments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(payments.attachments.size());
            for (Attachment attachment : payments.attachments) {
                Attachment$$Parcelable.write(attachment, parcel, flags, parcelIdentityRegistry);
            }
        }
        // From here on, values are written through getters or fields in the order of read's setter
        // block.
        parcel.writeString(payments.getBalanceDueCurrencyFormat());
        parcel.writeString(payments.getDueDate());
        parcel.writeString(payments.memo);
        parcel.writeString(payments.description);
        parcel.writeString(payments.getTransationNo());
        if (payments.getRecordId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(payments.getRecordId());
        }
        parcel.writeSerializable(payments.total);
        parcel.writeString(payments.getTotalPaidFormatted());
        parcel.writeInt(payments.isDraft() ? 1 : 0);
        parcel.writeInt(payments.isCreate() ? 1 : 0);
        parcel.writeString(payments.getWitholdingType());
        if (payments.id == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(payments.id);
        }
        parcel.writeString(payments.getInvoiceNo());
        parcel.writeInt(payments.isHasAttachments() ? 1 : 0);
        parcel.writeString(payments.email);
        Account$$Parcelable.write(payments.getWitholdingAccount(), parcel, flags, parcelIdentityRegistry);
        parcel.writeInt(payments.isDisableLink() ? 1 : 0);
        parcel.writeInt(payments.getTransactionTypeId());
        parcel.writeSerializable(payments.getBalanceDue());
        parcel.writeSerializable(payments.getTotalPaid());
        Account$$Parcelable.write(payments.getDefaultAccount(), parcel, flags, parcelIdentityRegistry);
        parcel.writeString(payments.getPaidAmountCurrencyFormat());
        if (payments.getIncludedAttachmentIds() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(payments.getIncludedAttachmentIds().size());
            for (Integer attachmentId : payments.getIncludedAttachmentIds()) {
                if (attachmentId == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(attachmentId);
                }
            }
        }
        parcel.writeString(payments.getTransactionTypeName());
        parcel.writeString(payments.getCustomerName());

        // Written from the field, so the receiving side keeps this instance's identifier rather
        // than a fresh UUID.
        parcel.writeString(payments.token);

        if (payments.tags == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(payments.tags.size());
            for (Tags tags : payments.tags) {
                Tags$$Parcelable.write(tags, parcel, flags, parcelIdentityRegistry);
            }
        }
        PaymentMethod$$Parcelable.write(payments.getPaymentMethod(), parcel, flags, parcelIdentityRegistry);
        parcel.writeInt(payments.isWitholdingSwitch() ? 1 : 0);
        parcel.writeString(payments.getPaymentDate());
        parcel.writeString(payments.getTotalCurrencyFormat());
        parcel.writeSerializable(payments.getPaidAmount());
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ReceivePayments getParcel() {
        return this.receivePayments;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.receivePayments, parcel, flags, new IdentityCollection());
    }
}
