/*
 * Wraps a Payments object so Android can pass it through a Parcel, writing and reading its fields
 * in one fixed order. writeToParcel and CREATOR.createFromParcel each start a new
 * IdentityCollection and call the static write or read. Those methods hand nested Account,
 * PaymentMethod, Attachment and Tags objects to their own wrapper classes with the same registry.
 * The registry lets an object already seen in the same stream be written as a single int and
 * resolved back to the same instance on read. read must consume values in exactly the order write
 * produces them, because a Parcel carries no field names.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Adapts one Payments instance to Android's Parcelable. getParcel hands back the same reference
 * the constructor received, so the wrapper does no copying of its own.
 */
public class Payments$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Payments>
{

    private id.jurnal.mobile.internal.data.local.pojo.Payments wrappedPayments;

    public Payments$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Payments payments) {
        wrappedPayments = payments;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a new IdentityCollection instance. createFromParcel does the same on
        // the read side.
        write(wrappedPayments, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes one Payments into parcel at its current position. It passes the same identityRegistry
     * to every nested Account, PaymentMethod, Attachment and Tags write, so the whole object graph
     * shares one identity numbering.
     */
    public static void write(id.jurnal.mobile.internal.data.local.pojo.Payments payments, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // If getKey returns anything other than -1, the stream gets only that one int and none of the
        // fields.
        int identity = identityRegistry.getKey(payments);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // Otherwise the int from put comes first, followed by every field below.
            parcel .writeInt(identityRegistry.put(payments));
            // From here to the end of this branch, the order of calls is the wire format. read
            // consumes the same values in the same order, so any write added, removed or moved
            // here needs the matching change in read, or every later value lands in the wrong
            // field.
            parcel .writeString(payments.totalCurrencyFormat);
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.payFrom, parcel, flags, identityRegistry);
            parcel .writeString(payments.witholdingType);
            // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
            parcel .writeInt(payments.hasAttachments ? 1 : 0);
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.defaultAccount, parcel, flags, identityRegistry);
            // BigDecimal values go through Java serialization with writeSerializable, and read
            // casts readSerializable's result back to BigDecimal.
            parcel .writeSerializable(payments.totalPaid);
            parcel .writeInt(payments.isDraft ? 1 : 0);
            parcel .writeInt(payments.create ? 1 : 0);
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.witholdingAccount, parcel, flags, identityRegistry);
            parcel .writeString(payments.totalPaidFormatted);
            parcel .writeString(payments.paymentDate);
            id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.write(payments.paymentMethod, parcel, flags, identityRegistry);
            parcel .writeInt(payments.witholdingSwitch ? 1 : 0);
            parcel .writeString(payments.balanceDueCurrencyFormat);
            parcel .writeString(payments.invoiceNo);
            parcel .writeString(payments.dueDate);
            // A nullable Integer becomes a marker int followed, if present, by the value. recordId
            // 7 writes 1 then 7, while null writes only -1, so the reader knows whether a second
            // int follows.
            if (payments.recordId == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(payments.recordId);
            }
            parcel .writeSerializable(payments.paidAmount);
            parcel .writeSerializable(payments.balanceDue);
            parcel .writeString(payments.paidAmountCurrencyFormat);
            parcel .writeString(payments.transationNo);
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.depositTo, parcel, flags, identityRegistry);
            // getDepositTo returns the depositTo field, so this puts the same Account into the
            // stream a second time. read stores the first copy in the field and then replaces it
            // with the second through setDepositTo.
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.getDepositTo(), parcel, flags, identityRegistry);
            // Lists are written as a count followed by that many nested records, with -1 standing
            // for a null list. Two attachments write 2 and then two Attachment records, and an
            // empty list writes just 0.
            if (payments.attachments == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(payments.attachments.size());
                for (java.util.Iterator attachmentIterator = payments.attachments.iterator(); attachmentIterator.hasNext(); ) {
                    id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.write(((id.jurnal.mobile.internal.data.local.pojo.Attachment) attachmentIterator.next()), parcel, flags, identityRegistry);
                }
            }
            // From here on, many values written above appear again through their getters, such as
            // balanceDueCurrencyFormat, dueDate, transationNo, recordId and isDraft. On read, the
            // first copy goes to the field and this second copy is passed to the setter, so the
            // second copy is the one the rebuilt object keeps.
            parcel .writeString(payments.getBalanceDueCurrencyFormat());
            parcel .writeString(payments.getDueDate());
            parcel .writeString(payments.memo);
            parcel .writeString(payments.description);
            parcel .writeString(payments.getTransationNo());
            if (payments.getRecordId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(payments.getRecordId());
            }
            parcel .writeSerializable(payments.total);
            parcel .writeString(payments.getTotalPaidFormatted());
            parcel .writeInt(payments.isDraft() ? 1 : 0);
            parcel .writeInt(payments.isCreate() ? 1 : 0);
            parcel .writeString(payments.getWitholdingType());
            // id is a primitive int, so it is written as is, with no null marker.
            parcel .writeInt(payments.id);
            parcel .writeString(payments.getInvoiceNo());
            parcel .writeInt(payments.isHasAttachments() ? 1 : 0);
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.getWitholdingAccount(), parcel, flags, identityRegistry);
            parcel .writeSerializable(payments.getBalanceDue());
            parcel .writeSerializable(payments.getTotalPaid());
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.getDefaultAccount(), parcel, flags, identityRegistry);
            parcel .writeString(payments.getPaidAmountCurrencyFormat());
            // Each element of this list is a nullable Integer with its own marker. The list [5,
            // null] writes 2, then 1 and 5, then -1.
            if (payments.getIncludedAttachmentIds() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(payments.getIncludedAttachmentIds().size());
                for (java.util.Iterator attachmentIdIterator = payments.getIncludedAttachmentIds().iterator(); attachmentIdIterator.hasNext(); ) {
                    Object attachmentId = attachmentIdIterator.next();
                    if (attachmentId == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(1);
                        parcel .writeInt(((Integer) attachmentId).intValue());
                    }
                }
            }
            // Writing token lets the reading side replace the random UUID that new Payments()
            // assigns with the sender's value.
            parcel .writeString(payments.token);
            if (payments.tags == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(payments.tags.size());
                for (java.util.Iterator tagIterator = payments.tags.iterator(); tagIterator.hasNext(); ) {
                    id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.write(((id.jurnal.mobile.internal.data.local.pojo.Tags) tagIterator.next()), parcel, flags, identityRegistry);
                }
            }
            parcel .writeString(payments.getPersonName());
            id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(payments.getPayFrom(), parcel, flags, identityRegistry);
            id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.write(payments.getPaymentMethod(), parcel, flags, identityRegistry);
            parcel .writeInt(payments.isWitholdingSwitch() ? 1 : 0);
            parcel .writeString(payments.getPaymentDate());
            parcel .writeString(payments.getTotalCurrencyFormat());
            // paidAmount is the last value of a Payments record; anything after it in the parcel
            // belongs to the caller.
            parcel .writeSerializable(payments.getPaidAmount());
        }
    }

    /**
     * Returns 0, declaring no special contents, such as file descriptors, in the written data.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.Payments getParcel() {
        return wrappedPayments;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper on the receiving
     * side. createFromParcel is the read-side entry point that mirrors writeToParcel.
     */
    public static final Parcelable.Creator<Payments$$Parcelable> CREATOR = new Creator<Payments$$Parcelable>() {

        @Override
        public Payments$$Parcelable[] newArray(int size) {
            return new Payments$$Parcelable[size];
        }

        @Override
        public Payments$$Parcelable createFromParcel(Parcel parcel) {
            return new Payments$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;

    /**
     * Rebuilds one Payments from parcel, reading values in exactly the order write produced them
     * and sharing identityRegistry with every nested read. It returns either a new object or one
     * already built earlier in this stream.
     */
    public static id.jurnal.mobile.internal.data.local.pojo.Payments read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel .readInt();
        // When containsKey(identity) is true, nothing more is read for this object. The method either throws
        // ParcelerRuntimeException (when isReserved is also true) or returns the object that get gives back.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((id.jurnal.mobile.internal.data.local.pojo.Payments) identityRegistry.get(identity));
        }
        id.jurnal.mobile.internal.data.local.pojo.Payments result;
        // The new instance is handed to identityRegistry.put under the value from reserve before any
        // nested read, and again under the stream's identity at the end.
        int realIdentity = identityRegistry.reserve();
        id.jurnal.mobile.internal.data.local.pojo.Payments payments;
        // The no-argument constructor runs the field initializers, so token and the two list
        // fields start at their defaults and are then replaced by the values read below.
        payments = new id.jurnal.mobile.internal.data.local.pojo.Payments();
        identityRegistry.put(realIdentity, payments);
        payments.totalCurrencyFormat = parcel .readString();
        payments.payFrom = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        payments.witholdingType = parcel .readString();
        payments.hasAttachments = parcel .readInt() == 1;
        payments.defaultAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        // The cast relies on write putting only a BigDecimal field value, or null, at this
        // position.
        payments.totalPaid = ((BigDecimal) parcel .readSerializable());
        payments.isDraft = parcel .readInt() == 1;
        payments.create = parcel .readInt() == 1;
        payments.witholdingAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        payments.totalPaidFormatted = parcel .readString();
        payments.paymentDate = parcel .readString();
        payments.paymentMethod = id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.read(parcel, identityRegistry);
        payments.witholdingSwitch = parcel .readInt() == 1;
        payments.balanceDueCurrencyFormat = parcel .readString();
        payments.invoiceNo = parcel .readString();
        payments.dueDate = parcel .readString();
        // A negative marker means null, with no value following; otherwise the next int is the
        // value. The ints 1, 7 give recordId 7, while -1 gives null and leaves the next value for
        // paidAmount.
        int recordIdMarker = parcel .readInt();
        int recordIdFlag = recordIdMarker;
        payments.recordId = (recordIdFlag < 0)? null : parcel .readInt();
        payments.paidAmount = ((BigDecimal) parcel .readSerializable());
        payments.balanceDue = ((BigDecimal) parcel .readSerializable());
        payments.paidAmountCurrencyFormat = parcel .readString();
        payments.transationNo = parcel .readString();
        payments.depositTo = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        // result and payments name the same object, so direct field assignments and setter calls
        // below all land on one instance.
        result = payments;
        // This second copy of depositTo overwrites the value just assigned to the field.
        result .setDepositTo(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry));
        int attachmentCount = parcel .readInt();
        // A negative count restores a null list, and 0 yields an empty ArrayList presized to the
        // count read.
        if (attachmentCount < 0) {
            payments .setAttachments(null);
        } else {
            List<id.jurnal.mobile.internal.data.local.pojo.Attachment> attachments = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(attachmentCount);
            for (int i = 0; i < attachmentCount; i++) {
                attachments .add(id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.read(parcel, identityRegistry));
            }
            payments .setAttachments(attachments);
        }
        java.lang.String balanceDueCurrencyFormat = parcel .readString();
        result .setBalanceDueCurrencyFormat(balanceDueCurrencyFormat);
        java.lang.String dueDate = parcel .readString();
        result .setDueDate(dueDate);
        java.lang.String memo = parcel .readString();
        result .setMemo(memo);
        java.lang.String description = parcel .readString();
        result .setDescription(description);
        java.lang.String transationNo = parcel .readString();
        result .setTransationNo(transationNo);
        int nextRecordIdMarker = parcel .readInt();
        int nextRecordIdFlag = nextRecordIdMarker;
        result .setRecordId((nextRecordIdFlag < 0)? null : parcel .readInt());
        java.math.BigDecimal total = ((BigDecimal) parcel .readSerializable());
        result .setTotal(total);
        java.lang.String totalPaidFormatted = parcel .readString();
        result .setTotalPaidFormatted(totalPaidFormatted);
        // Only an int exactly equal to 1 gives true, and write produces only 1 or 0.
        boolean isDraft = parcel .readInt() == 1;
        result .setDraft(isDraft);
        boolean create = parcel .readInt() == 1;
        result .setCreate(create);
        java.lang.String witholdingType = parcel .readString();
        result .setWitholdingType(witholdingType);
        // id is read as a bare int with no marker, matching write.
        int paymentId = parcel .readInt();
        result .setId(paymentId);
        java.lang.String invoiceNo = parcel .readString();
        result .setInvoiceNo(invoiceNo);
        boolean hasAttachments = parcel .readInt() == 1;
        result .setHasAttachments(hasAttachments);
        id.jurnal.mobile.internal.data.local.pojo.Account witholdingAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        result .setWitholdingAccount(witholdingAccount);
        java.math.BigDecimal balanceDue = ((BigDecimal) parcel .readSerializable());
        result .setBalanceDue(balanceDue);
        java.math.BigDecimal totalPaid = ((BigDecimal) parcel .readSerializable());
        result .setTotalPaid(totalPaid);
        id.jurnal.mobile.internal.data.local.pojo.Account defaultAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        result .setDefaultAccount(defaultAccount);
        java.lang.String paidAmountCurrencyFormat = parcel .readString();
        result .setPaidAmountCurrencyFormat(paidAmountCurrencyFormat);
        java.util.List<java.lang.Integer> includedAttachmentIds = null;
        int includedAttachmentIdCount = parcel .readInt();
        // A negative count sets the list to null, replacing the empty list Payments starts with.
        // Each element then has its own marker, so [5, null] is read back from 2, 1, 5, -1.
        if (includedAttachmentIdCount < 0) {
            includedAttachmentIds = null;
        } else {
            includedAttachmentIds = new ArrayList<java.lang.Integer>(includedAttachmentIdCount);
            for (int i = 0; i < includedAttachmentIdCount; i++) {
                java.lang.Integer attachmentId = null;
                int attachmentIdMarker = parcel .readInt();
                if (attachmentIdMarker < 0) {
                    attachmentId = null;
                } else {
                    attachmentId = parcel .readInt();
                }
                includedAttachmentIds .add(attachmentId);
            }
        }
        result .setIncludedAttachmentIds(includedAttachmentIds);
        // Replaces the random token created by new Payments() with the one that was written.
        java.lang.String token = parcel .readString();
        result .setToken(token);
        java.util.List<id.jurnal.mobile.internal.data.local.pojo.Tags> tags = null;
        int tagCount = parcel .readInt();
        // As with the other lists, -1 gives null here rather than the empty default list.
        if (tagCount < 0) {
            tags = null;
        } else {
            tags = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(tagCount);
            for (int i = 0; i < tagCount; i++) {
                tags .add(id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.read(parcel, identityRegistry));
            }
        }
        result .setTags(tags);
        java.lang.String personName = parcel .readString();
        result .setPersonName(personName);
        id.jurnal.mobile.internal.data.local.pojo.Account payFrom = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel, identityRegistry);
        result .setPayFrom(payFrom);
        id.jurnal.mobile.internal.data.local.pojo.PaymentMethod paymentMethod = id.jurnal.mobile.internal.data.local.pojo.PaymentMethod$$Parcelable.read(parcel, identityRegistry);
        result .setPaymentMethod(paymentMethod);
        boolean witholdingSwitch = parcel .readInt() == 1;
        result .setWitholdingSwitch(witholdingSwitch);
        java.lang.String paymentDate = parcel .readString();
        result .setPaymentDate(paymentDate);
        java.lang.String totalCurrencyFormat = parcel .readString();
        result .setTotalCurrencyFormat(totalCurrencyFormat);
        java.math.BigDecimal paidAmount = ((BigDecimal) parcel .readSerializable());
        result .setPaidAmount(paidAmount);
        // Registering result under the identity read at the start means a later occurrence of that
        // int in this stream returns this same instance through the containsKey branch above.
        identityRegistry.put(identity, result);
        return result;
    }

}
