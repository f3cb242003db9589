/*
 * Converts a ReportsMenu to and from a Parcel using Parceler's identity registry, passing each
 * menu item to ReportsMenuItem$$Parcelable with the same registry. write emits an identity int,
 * nameBahasa, name, nameBahasa again, the item count and items, and then key. read consumes that
 * same sequence, so any edit to one method must be mirrored in the other.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportsMenu$$Parcelable implements Parcelable, ParcelWrapper<ReportsMenu> {

    private ReportsMenu reportsMenu;

    public static final Creator<ReportsMenu$$Parcelable> CREATOR = new Creator<ReportsMenu$$Parcelable>() {

        @Override
        public ReportsMenu$$Parcelable createFromParcel(Parcel parcel) {
            return new ReportsMenu$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ReportsMenu$$Parcelable[] newArray(int size) {
            return new ReportsMenu$$Parcelable[size];
        }
    };

    public ReportsMenu$$Parcelable(ReportsMenu reportsMenu) {
        this.reportsMenu = reportsMenu;
    }

    /**
     * If the identity is already registered, read returns the instance rebuilt earlier. Otherwise
     * it registers a new empty ReportsMenu before reading, so nested items that refer back to it
     * resolve to that instance.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ReportsMenu read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        LinkedList linkedList;
        int identity = parcel.readInt();
        if (parcelIdentityRegistry.containsKey(identity)) {
            if (!parcelIdentityRegistry.isReserved(identity)) {
                return (ReportsMenu) parcelIdentityRegistry.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = parcelIdentityRegistry.reserve();
        ReportsMenu reportsMenu = new ReportsMenu();
        parcelIdentityRegistry.put(reservation, reportsMenu);
        // nameBahasa is read twice, first into the field and then through the setter, matching the
        // two copies write emits; the second one is kept.
        reportsMenu.nameBahasa = parcel.readString();
        reportsMenu.setName(parcel.readString());
        reportsMenu.setNameBahasa(parcel.readString());
        // -1 restores a null list. Any other count builds a LinkedList of that many items, so 0
        // gives an empty list.
        int itemCount = parcel.readInt();
        if (itemCount < 0) {
            linkedList = null;
        } else {
            linkedList = new LinkedList();
            for (int i = 0; i < itemCount; i++) {
                linkedList.add(ReportsMenuItem$$Parcelable.read(parcel, parcelIdentityRegistry));
            }
        }
        reportsMenu.setItems(linkedList);
        reportsMenu.setKey(parcel.readInt());
        parcelIdentityRegistry.put(identity, reportsMenu);
        return reportsMenu;
    }

    @SuppressWarnings("rawtypes")
    public static void write(ReportsMenu reportsMenu, Parcel parcel, int flags, IdentityCollection parcelIdentityRegistry) {
        int id = parcelIdentityRegistry.getKey(reportsMenu);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // Registered before its fields are written, so a repeat of this menu with the same
        // registry writes only its key.
        parcel.writeInt(parcelIdentityRegistry.put(reportsMenu));
        parcel.writeString(reportsMenu.nameBahasa);
        parcel.writeString(reportsMenu.name);
        parcel.writeString(reportsMenu.getNameBahasa());
        if (reportsMenu.items == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(reportsMenu.items.size());
            Iterator it = reportsMenu.items.iterator();
            while (it.hasNext()) {
                ReportsMenuItem$$Parcelable.write((ReportsMenuItem) it.next(), parcel, flags, parcelIdentityRegistry);
            }
        }
        // key is written last, so read's setKey call must stay last as well.
        parcel.writeInt(reportsMenu.key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ReportsMenu getParcel() {
        return this.reportsMenu;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a fresh registry for each top-level write, matching the fresh one CREATOR uses when
        // reading.
        write(this.reportsMenu, parcel, flags, new IdentityCollection());
    }
}
