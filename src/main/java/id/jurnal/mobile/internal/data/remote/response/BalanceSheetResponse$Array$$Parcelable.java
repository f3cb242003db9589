/*
 * Copies one BalanceSheetResponse.Array row, including its list of Data entries, into an Android
 * Parcel and rebuilds it on the other side. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection. The static write and read methods pass that same collection down into
 * BalanceSheetResponse$Data$$Parcelable, so an object reached twice within one parcel is stored
 * once and then referenced by its identity number. write and read must visit the fields in the
 * same order: number, data list, indent, name, id.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceSheetResponse$Array$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array> {

	/**
	 * The row this wrapper carries: the one handed to the constructor, or the one that read
	 * rebuilt; getParcel returns it.
	 */
	private id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array array;

	public BalanceSheetResponse$Array$$Parcelable(id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array array) {
		this.array = array;
	}

	@Override
	public int describeContents() {
		// 0 tells Android that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(array, parcel, flags, new IdentityCollection());
	}
	public static void write(final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array array, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		int identity = identityMap.getKey(array);
		if (identity != -1) {
			// already written once: only its identity goes into the parcel
			parcel.writeInt(identity);
			return;
		} else {
			// On the first visit the row is registered and gets a new identity, which is written
			// ahead of its fields so read can register the rebuilt row under the same number.
			identity = identityMap.put(array);
		}

		parcel.writeInt(identity);

		parcel.writeString(array.getNumber());
		// A null list is written as -1 and an empty one as 0, so read returns null and empty lists
		// as they were; a list of two entries writes 2 and then two Data records, where a record
		// seen earlier in this parcel is only an identity int.
		if(array.getData() == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(array.getData().size());
			for (id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data data : array.getData()) {
				BalanceSheetResponse$Data$$Parcelable.write(data, parcel, flags, identityMap);
			}
		}

		parcel.writeInt(array.getIndent());
		parcel.writeString(array.getName());
		parcel.writeString(array.getId());
	}
	public static id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array read(final Parcel parcel, final IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// an instance already read (or still being built) is returned by its identity
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else return (id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array) identityMap.get(identity);
		}
		// The new row is registered under a reserved slot before any field is read, because the
		// nested Data reads use the same collection.
		int reservedId = identityMap.reserve();
		final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array array = new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array();
		identityMap.put(reservedId, array);
		array.setNumber (parcel.readString());
		int size = parcel.readInt();
		final java.util.List<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data> dataList;
		// Any negative size, not only -1, is read back as a null list.
		if (size < 0) {
			dataList = null;
		} else {
			dataList = new ArrayList<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data>(size);
			int count = size;
			for (int index = 0; index < count; index++) {
				dataList.add(BalanceSheetResponse$Data$$Parcelable.read(parcel, identityMap));
			}
		}

		array.setData(dataList);
		array.setIndent (parcel.readInt());
		array.setName (parcel.readString());
		array.setId (parcel.readString());
		// Once every field is set, the row is registered under the identity read from the parcel,
		// so a later reference to that number returns this same object.
		identityMap.put(identity, array);
		return array;
	}

	@Override
	public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Array getParcel() {
		return array;
	}

	public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable>() {
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable createFromParcel(final android.os.Parcel parcel) {
			// Identities only match within one parcel, because each top-level read starts with an
			// empty collection.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable[] newArray(final int size) {
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable[size];
		}
	};
}
