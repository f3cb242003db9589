/*
 * Lets a CompanyBankDetail travel inside an Android Parcel through Parceler. writeToParcel and
 * CREATOR each start a new IdentityCollection and call the static write or read, and other
 * wrappers can also call these with a collection they share. If one instance is written twice with
 * the same collection, the second write puts out only its key, and read turns that key back into
 * the object it already built.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around CompanyBankDetail. write and read handle id, bankName, bankBranch,
 * bankAddress, accountNumber, accountName, swiftCode in this order, after the identity int, and
 * must stay in step.
 */
public class CompanyBankDetail$$Parcelable
    implements Parcelable, ParcelWrapper<CompanyBankDetail> {

    /**
     * The wrapped instance: getParcel returns it unchanged and writeToParcel writes it.
     */
    private CompanyBankDetail companyBankDetail;

    public CompanyBankDetail$$Parcelable(CompanyBankDetail companyBankDetail) {
        this.companyBankDetail = companyBankDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each call means identity sharing covers only this one
        // write.
        write(companyBankDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(CompanyBankDetail companyBankDetail, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(companyBankDetail);
        // The instance was already written in this collection, so only its key goes out and none
        // of its fields.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the instance and returns the key that is written just before its fields.
            parcel.writeInt(identities.put(companyBankDetail));
            parcel.writeInt(companyBankDetail.id);
            parcel.writeString(companyBankDetail.bankName);
            parcel.writeString(companyBankDetail.bankBranch);
            parcel.writeString(companyBankDetail.bankAddress);
            parcel.writeString(companyBankDetail.accountNumber);
            parcel.writeString(companyBankDetail.accountName);
            parcel.writeString(companyBankDetail.swiftCode);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public CompanyBankDetail getParcel() {
        return companyBankDetail;
    }

    public static final Parcelable.Creator<CompanyBankDetail$$Parcelable> CREATOR = new Parcelable.Creator<CompanyBankDetail$$Parcelable>() {
        @Override
        public CompanyBankDetail$$Parcelable createFromParcel(Parcel parcel) {
            // Reads with a new IdentityCollection, matching writeToParcel.
            return new CompanyBankDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompanyBankDetail$$Parcelable[] newArray(int size) {
            return new CompanyBankDetail$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static CompanyBankDetail read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyBankDetail) identities.get(key);
        }
        // The empty instance is registered under a reserved key before any field is read, and is
        // stored again under the parcel's key once all seven fields are set.
        int reservedKey = identities.reserve();
        CompanyBankDetail companyBankDetail = new CompanyBankDetail();
        identities.put(reservedKey, companyBankDetail);
        companyBankDetail.id = parcel.readInt();
        companyBankDetail.bankName = parcel.readString();
        companyBankDetail.bankBranch = parcel.readString();
        companyBankDetail.bankAddress = parcel.readString();
        companyBankDetail.accountNumber = parcel.readString();
        companyBankDetail.accountName = parcel.readString();
        companyBankDetail.swiftCode = parcel.readString();
        identities.put(key, companyBankDetail);
        return companyBankDetail;
    }
}
