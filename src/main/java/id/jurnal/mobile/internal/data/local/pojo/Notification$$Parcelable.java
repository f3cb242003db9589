package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel layout for Notification: the constructor fields, then transactionId and manageId again.
 * read and write must keep the same order and count.
 */
public class Notification$$Parcelable implements Parcelable, ParcelWrapper<Notification> {
  private Notification notification;

  public Notification$$Parcelable(Notification notification) {
    this.notification = notification;
  }

  /**
   * The leading int is read first. When the containsKey/isReserved/get branch is taken nothing more is consumed, which
   * matches the single int that write emits when getKey does not return -1.
   */
  @SuppressWarnings("unchecked")
  public static Notification read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (Notification)identityRegistry.get(identity);
    } else {
      int key = identityRegistry.reserve();
      String id$$0 = parcel.readString();
      int manageId$$0 = parcel.readInt();
      String title$$0 = parcel.readString();
      String body$$0 = parcel.readString();
      String date$$0 = parcel.readString();
      String time$$0 = parcel.readString();
      // Booleans travel as ints; only 1 reads as true, and any other value reads as false.
      boolean read$$0 = parcel.readInt() == 1;
      String type$$0 = parcel.readString();
      int transactionId$$0 = parcel.readInt();
      boolean checked$$0 = parcel.readInt() == 1;
      Notification notification = new Notification(id$$0, manageId$$0, title$$0, body$$0, date$$0, time$$0, read$$0, type$$0, transactionId$$0, checked$$0);
      identityRegistry.put(key, notification);
      // These overwrite the constructor values of transactionId and manageId. write emits both
      // again at the end, so removing either side shifts the stream.
      notification.transactionId = parcel.readInt();
      notification.manageId = parcel.readInt();
      identityRegistry.put(identity, notification);
      return notification;
    }
}

  /**
   * Writes only the int from getKey when it is not -1; otherwise writes the int from put followed by the
   * full field list.
   */
  @SuppressWarnings("unchecked")
  public static void write(Notification notification, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    int identity = identityRegistry.getKey(notification);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityRegistry.put(notification));
      parcel.writeString(notification.getId());
      parcel.writeInt(notification.getManageId());
      parcel.writeString(notification.getTitle());
      parcel.writeString(notification.getBody());
      parcel.writeString(notification.getDate());
      parcel.writeString(notification.getTime());
      parcel.writeInt(notification.isRead() ? 1 : 0);
      parcel.writeString(notification.getType());
      parcel.writeInt(notification.getTransactionId());
      parcel.writeInt(notification.isChecked() ? 1 : 0);
      parcel.writeInt(notification.transactionId);
      parcel.writeInt(notification.manageId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection on each call, so identity ints mean something only within this one write. CREATOR
    // builds a new one for read too.
    write(notification, parcel, flags, new IdentityCollection());
  }

  @Override
  public Notification getParcel() {
    return notification;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<Notification$$Parcelable> CREATOR = new Parcelable.Creator<Notification$$Parcelable>() {
    @Override
    public Notification$$Parcelable createFromParcel(Parcel parcel) {
      return new Notification$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Notification$$Parcelable[] newArray(int size) {
      return new Notification$$Parcelable[size];
    }
  };
}
