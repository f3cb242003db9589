/*
 * Flattens an OrderDetail into an Android Parcel and rebuilds it, as the Parceler library's
 * Parcelable wrapper. write and read must visit the same values in the same order: scalars,
 * BigDecimals as Serializable, the Attachment and Tags lists as a size followed by each element
 * through its own wrapper, a boxed id, then status. Both pass one IdentityCollection down to the
 * nested calls. An object already recorded there is written as just its identity int, and on read
 * that int returns the recorded instance. writeToParcel and CREATOR each start a new collection
 * for every top-level call.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderDetail$$Parcelable implements Parcelable, ParcelWrapper<OrderDetail> {
  /**
   * The wrapped OrderDetail; getParcel hands it back unchanged and writeToParcel serializes it.
   */
  private OrderDetail orderDetail;

  public OrderDetail$$Parcelable(OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
  }

  /**
   * Same leading-int handling as write; the containsKey/isReserved/get branch reads nothing else from the stream.
   */
  @SuppressWarnings("unchecked")
  public static OrderDetail read(Parcel parcel, IdentityCollection identityRegistry) {
    // The first int is always an identity written by write. For an object seen earlier in this
    // stream it is the whole record; otherwise the full field list follows it.
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // A slot still marked reserved belongs to an object whose read has begun but not finished,
      // so read throws here rather than return it.
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OrderDetail)identityRegistry.get(identity);
    } else {
      // The slot is claimed before any field is read, so slot numbers on this side advance in the
      // same order as the put calls that write made before each record's fields.
      int key = identityRegistry.reserve();
      // The no-argument constructor lets the object exist, and be registered, before any nested
      // record is read.
      OrderDetail orderDetail = new OrderDetail();
      // put is called with key before the nested Attachment and Tags reads below, which share this
      // identityRegistry. The call under identity comes only after the last field.
      identityRegistry.put(key, orderDetail);
      // Booleans travel as ints and only 1 reads as true, so 0 or any other value gives false.
      boolean hasInvoices$$0 = parcel.readInt() == 1;
      orderDetail.hasInvoices = hasInvoices$$0;
      int attachmentSize$$0 = parcel.readInt();
      orderDetail.attachmentSize = attachmentSize$$0;
      String balanceDueFormated$$0 = parcel.readString();
      orderDetail.balanceDueFormated = balanceDueFormated$$0;
      String personName$$0 = parcel.readString();
      orderDetail.personName = personName$$0;
      boolean hasPayments$$0 = parcel.readInt() == 1;
      orderDetail.hasPayments = hasPayments$$0;
      boolean hasHistories$$0 = parcel.readInt() == 1;
      orderDetail.hasHistories = hasHistories$$0;
      int statusId$$0 = parcel.readInt();
      orderDetail.statusId = statusId$$0;
      boolean useTaxInclusive$$0 = parcel.readInt() == 1;
      orderDetail.useTaxInclusive = useTaxInclusive$$0;
      // A null BigDecimal goes through writeSerializable and readSerializable and comes back as
      // null. The cast needs the written object to have been a BigDecimal.
      BigDecimal balanceDue$$0 = (BigDecimal)parcel.readSerializable();
      orderDetail.balanceDue = balanceDue$$0;
      String quoteNo$$0 = parcel.readString();
      orderDetail.quoteNo = quoteNo$$0;
      String transactionNo$$0 = parcel.readString();
      orderDetail.transactionNo = transactionNo$$0;
      BigDecimal amountReceive$$0 = (BigDecimal)parcel.readSerializable();
      orderDetail.amountReceive = amountReceive$$0;
      String totalFormatted$$0 = parcel.readString();
      orderDetail.totalFormatted = totalFormatted$$0;
      boolean hasDeliveries$$0 = parcel.readInt() == 1;
      orderDetail.hasDeliveries = hasDeliveries$$0;
      // This second hasHistories value, written from isHasHistories, overwrites the one set from
      // the field above. The later copies of quoteNo, balanceDue, amountReceive, hasInvoices,
      // totalFormatted, transactionNo, personName, useTaxInclusive, attachmentSize,
      // balanceDueFormated, statusId, hasPayments and hasDeliveries likewise replace the first
      // ones, so each field ends with its last read value.
      orderDetail.setHasHistories(parcel.readInt() == 1);
      int attachmentsSize = parcel.readInt();
      ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment> _attachments;
      // A negative size means write saw a null list, and read gives null here. A size of 0 gives
      // an empty list, and a size of 3 reads three Attachment records in turn.
      if (attachmentsSize < 0) {
        _attachments = null;
      } else {
        _attachments = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(attachmentsSize);
        for (int i = 0; i < attachmentsSize; i++) {
          id.jurnal.mobile.internal.data.local.pojo.Attachment attachment;
          // Passing the same identityRegistry lets Attachment$$Parcelable.read resolve identities
          // against the same records as this read.
          attachment = (id.jurnal.mobile.internal.data.local.pojo.Attachment)id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.read(parcel, identityRegistry);
          _attachments.add(attachment);
        }
      }
      orderDetail.setAttachments(_attachments);
      String quoteNo = parcel.readString();
      orderDetail.setQuoteNo(quoteNo);
      BigDecimal balanceDue = (BigDecimal)parcel.readSerializable();
      orderDetail.setBalanceDue(balanceDue);
      BigDecimal amountReceive = (BigDecimal)parcel.readSerializable();
      orderDetail.setAmountReceive(amountReceive);
      boolean hasInvoices = parcel.readInt() == 1;
      orderDetail.setHasInvoices(hasInvoices);
      String totalFormatted = parcel.readString();
      orderDetail.setTotalFormatted(totalFormatted);
      String transactionNo = parcel.readString();
      orderDetail.setTransactionNo(transactionNo);
      int tagsSize = parcel.readInt();
      ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags> _tags;
      // Same rule as the attachments list: -1 gives null and 0 gives an empty list.
      if (tagsSize < 0) {
        _tags = null;
      } else {
        _tags = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(tagsSize);
        for (int i = 0; i < tagsSize; i++) {
          id.jurnal.mobile.internal.data.local.pojo.Tags tag;
          tag = (id.jurnal.mobile.internal.data.local.pojo.Tags)id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.read(parcel, identityRegistry);
          _tags.add(tag);
        }
      }
      orderDetail.setTags(_tags);
      String personName = parcel.readString();
      orderDetail.setPersonName(personName);
      boolean useTaxInclusive = parcel.readInt() == 1;
      orderDetail.setUseTaxInclusive(useTaxInclusive);
      // total is the one BigDecimal that appears only once in the stream, in this later group.
      BigDecimal total = (BigDecimal)parcel.readSerializable();
      orderDetail.setTotal(total);
      int attachmentSize = parcel.readInt();
      orderDetail.setAttachmentSize(attachmentSize);
      String balanceDueFormated = parcel.readString();
      orderDetail.setBalanceDueFormated(balanceDueFormated);
      int statusId = parcel.readInt();
      orderDetail.setStatusId(statusId);
      boolean hasPayments = parcel.readInt() == 1;
      orderDetail.setHasPayments(hasPayments);
      boolean hasDeliveries = parcel.readInt() == 1;
      orderDetail.setHasDeliveries(hasDeliveries);
      Integer id = null;
      // write emits -1 for a null id, or 1 followed by the value, so a second int follows only a
      // non-negative marker. For id 42 the stream holds 1, 42; for null it holds just -1.
      if (parcel.readInt() >= 0) {
        id = parcel.readInt();
      }
      orderDetail.setId(id);
      String status = parcel.readString();
      orderDetail.setStatus(status);
      // Registering under the stream's identity makes later references to that identity in the
      // same read return this object.
      identityRegistry.put(identity, orderDetail);
      return orderDetail;
    }
}

  @SuppressWarnings("unchecked")
  public static void write(OrderDetail orderDetail, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // getKey gives -1 for an object not yet written with this registry. Any other value means the
    // object was written before, and only that int is emitted.
    int identity = identityRegistry.getKey(orderDetail);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new identity. That identity is written ahead of
      // the fields so read can reserve the matching slot.
      parcel.writeInt(identityRegistry.put(orderDetail));
      parcel.writeInt(orderDetail.hasInvoices ? 1 : 0);
      parcel.writeInt(orderDetail.attachmentSize);
      parcel.writeString(orderDetail.balanceDueFormated);
      parcel.writeString(orderDetail.personName);
      parcel.writeInt(orderDetail.hasPayments ? 1 : 0);
      parcel.writeInt(orderDetail.hasHistories ? 1 : 0);
      parcel.writeInt(orderDetail.statusId);
      parcel.writeInt(orderDetail.useTaxInclusive ? 1 : 0);
      parcel.writeSerializable(orderDetail.balanceDue);
      parcel.writeString(orderDetail.quoteNo);
      parcel.writeString(orderDetail.transactionNo);
      parcel.writeSerializable(orderDetail.amountReceive);
      parcel.writeString(orderDetail.totalFormatted);
      parcel.writeInt(orderDetail.hasDeliveries ? 1 : 0);
      parcel.writeInt(orderDetail.isHasHistories() ? 1 : 0);
      // A null list is written as size -1 with no elements; otherwise the size is followed by each
      // element's record, using the same registry.
      if (orderDetail.getAttachments() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(orderDetail.getAttachments().size());
        for (id.jurnal.mobile.internal.data.local.pojo.Attachment attachment : orderDetail.getAttachments()) {
          id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.write(attachment, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(orderDetail.getQuoteNo());
      parcel.writeSerializable(orderDetail.getBalanceDue());
      parcel.writeSerializable(orderDetail.getAmountReceive());
      parcel.writeInt(orderDetail.isHasInvoices() ? 1 : 0);
      parcel.writeString(orderDetail.getTotalFormatted());
      parcel.writeString(orderDetail.getTransactionNo());
      if (orderDetail.getTags() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(orderDetail.getTags().size());
        for (id.jurnal.mobile.internal.data.local.pojo.Tags tag : orderDetail.getTags()) {
          id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.write(tag, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(orderDetail.getPersonName());
      parcel.writeInt(orderDetail.isUseTaxInclusive() ? 1 : 0);
      parcel.writeSerializable(orderDetail.total);
      parcel.writeInt(orderDetail.getAttachmentSize());
      parcel.writeString(orderDetail.getBalanceDueFormated());
      parcel.writeInt(orderDetail.getStatusId());
      parcel.writeInt(orderDetail.isHasPayments() ? 1 : 0);
      parcel.writeInt(orderDetail.isHasDeliveries() ? 1 : 0);
      // id is a nullable Integer, so a -1 or 1 marker goes first, and the int itself is written
      // only when present.
      if (orderDetail.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(orderDetail.id);
      }
      parcel.writeString(orderDetail.status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection on each writeToParcel call, so the ints from getKey and put are local to this write.
    // CREATOR reads with a new one as well.
    write(orderDetail, parcel, flags, new IdentityCollection());
  }

  @Override
  public OrderDetail getParcel() {
    return orderDetail;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<OrderDetail$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetail$$Parcelable>() {
    @Override
    public OrderDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetail$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetail$$Parcelable[] newArray(int size) {
      return new OrderDetail$$Parcelable[size];
    }
  };
}
