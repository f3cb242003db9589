/*
 * Flattens a ProfitLoss into an Android Parcel as a run of ints and strings, and rebuilds it from
 * one. writeToParcel and CREATOR.createFromParcel are the entry points. Each starts a fresh
 * IdentityCollection and hands it to the static write or read. These pass that same collection
 * down to ProfitLossResponse$Array$$Parcelable for every list element. read must consume values in
 * exactly the order write produces them: an identity int, then every property through the fields,
 * then every property again through the getters. Adding, removing or reordering a step on one side
 * without the other shifts every later value read.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse;
import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse$Array$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implementing ParcelWrapper lets a caller take the rebuilt ProfitLoss out through getParcel once
 * the wrapper has come back from a Parcel.
 */
public class ProfitLoss$$Parcelable implements Parcelable, ParcelWrapper<ProfitLoss> {

    /**
     * Set once by the constructor. On the receiving side it holds the object that read built.
     */
    private ProfitLoss profitLoss;

    /**
     * Only stores the reference as given; nothing is serialized until writeToParcel runs.
     */
    public ProfitLoss$$Parcelable(ProfitLoss profitLoss) {
        this.profitLoss = profitLoss;
    }

    /**
     * The flags value is passed unchanged to every nested Array write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means any identity int written here only refers back to objects met
        // during this one writeToParcel.
        write(profitLoss, parcel, flags, new IdentityCollection());
    }

    // Lists are written as their size (-1 for null) followed by their elements.
    public static void write(ProfitLoss profitLoss, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet in this collection. Any other value means the
        // object was already written, so only its identity int goes out.
        int identity = identityMap.getKey(profitLoss);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Otherwise the int from put is written ahead of the fields, so read's first readInt always
        // gets an identity in either case.
        identity = identityMap.put(profitLoss);
        // read uses this int as the key under which it registers the finished object, so the same
        // int must reach the parcel before any field.
        parcel.writeInt(identity);
        // Field pass: the 12 strings and 6 lists are taken straight from the package-private
        // fields, in this fixed order, and read assigns them back in the same order.
        parcel.writeString(profitLoss.netOperatingIncomeTotal);
        // A null list is written as -1 with no elements, and read turns any negative size back
        // into null. An empty list writes 0 and comes back as an empty ArrayList, so null and
        // empty stay distinct.
        if (profitLoss.otherComprehensiveIncomeLossArray == null) {
            parcel.writeInt(-1);
        } else {
            // For example, a list of three Array entries writes 3 followed by three element
            // records, and read loops exactly three times to consume them.
            parcel.writeInt(profitLoss.otherComprehensiveIncomeLossArray.size());
            // Each element goes through the Array writer with the shared identityMap and flags, so
            // all lists in this ProfitLoss use one identity numbering.
            for (ProfitLossResponse.Array array : profitLoss.otherComprehensiveIncomeLossArray) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        parcel.writeString(profitLoss.primaryIncomeTotal);
        parcel.writeString(profitLoss.expenseTotal);
        parcel.writeString(profitLoss.currencyFormat);
        parcel.writeString(profitLoss.otherComprehensiveIncomeLossTotal);
        parcel.writeString(profitLoss.otherExpenseTotal);
        parcel.writeString(profitLoss.otherIncomeTotal);
        parcel.writeString(profitLoss.grossProfitTotal);
        parcel.writeString(profitLoss.totalComprehensiveIncome);
        parcel.writeString(profitLoss.costOfGoodSoldTotal);
        // The same size-then-elements layout is used for each remaining list field.
        if (profitLoss.otherIncomeAccountsArray == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.otherIncomeAccountsArray.size());
            for (ProfitLossResponse.Array array : profitLoss.otherIncomeAccountsArray) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        if (profitLoss.primaryIncomeAccountsArray == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.primaryIncomeAccountsArray.size());
            for (ProfitLossResponse.Array array : profitLoss.primaryIncomeAccountsArray) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        if (profitLoss.costOfGoodSoldAccountsArray == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.costOfGoodSoldAccountsArray.size());
            for (ProfitLossResponse.Array array : profitLoss.costOfGoodSoldAccountsArray) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        // Strings and lists are interleaved here; read follows this exact interleaving, not a
        // grouping by type.
        parcel.writeString(profitLoss.netIncomeTotal);
        if (profitLoss.expenseAccountsArray == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.expenseAccountsArray.size());
            for (ProfitLossResponse.Array array : profitLoss.expenseAccountsArray) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        parcel.writeString(profitLoss.reportDate);
        if (profitLoss.otherExpenseAccountsArray == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.otherExpenseAccountsArray.size());
            for (ProfitLossResponse.Array array : profitLoss.otherExpenseAccountsArray) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        // Getter pass: every one of the 18 properties is written a second time through its getter,
        // in a different order from the field pass. Each getter in ProfitLoss returns its field,
        // so these values match the ones just written. read's setter pass stores them over the
        // fields it filled first.
        parcel.writeString(profitLoss.getGrossProfitTotal());
        parcel.writeString(profitLoss.getNetOperatingIncomeTotal());
        parcel.writeString(profitLoss.getTotalComprehensiveIncome());
        parcel.writeString(profitLoss.getExpenseTotal());
        // Lists in this pass use the same -1 or size prefix, and each element goes through the
        // Array writer again with the same identityMap.
        if (profitLoss.getOtherExpenseAccountsArray() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.getOtherExpenseAccountsArray().size());
            for (ProfitLossResponse.Array array : profitLoss.getOtherExpenseAccountsArray()) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        // The order from here on must stay in step with the setter calls in read.
        parcel.writeString(profitLoss.getOtherComprehensiveIncomeLossTotal());
        if (profitLoss.getPrimaryIncomeAccountsArray() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.getPrimaryIncomeAccountsArray().size());
            for (ProfitLossResponse.Array array : profitLoss.getPrimaryIncomeAccountsArray()) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        parcel.writeString(profitLoss.getCostOfGoodSoldTotal());
        parcel.writeString(profitLoss.getOtherIncomeTotal());
        parcel.writeString(profitLoss.getCurrencyFormat());
        parcel.writeString(profitLoss.getNetIncomeTotal());
        if (profitLoss.getCostOfGoodSoldAccountsArray() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.getCostOfGoodSoldAccountsArray().size());
            for (ProfitLossResponse.Array array : profitLoss.getCostOfGoodSoldAccountsArray()) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        if (profitLoss.getOtherIncomeAccountsArray() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.getOtherIncomeAccountsArray().size());
            for (ProfitLossResponse.Array array : profitLoss.getOtherIncomeAccountsArray()) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        // Two strings in a row: read takes them with setOtherExpenseTotal and then setReportDate,
        // in that order.
        parcel.writeString(profitLoss.getOtherExpenseTotal());
        parcel.writeString(profitLoss.getReportDate());
        if (profitLoss.getExpenseAccountsArray() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.getExpenseAccountsArray().size());
            for (ProfitLossResponse.Array array : profitLoss.getExpenseAccountsArray()) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
        // The final string and the final list of the record; read's last readString and list loop
        // match these two.
        parcel.writeString(profitLoss.getPrimaryIncomeTotal());
        if (profitLoss.getOtherComprehensiveIncomeLossArray() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(profitLoss.getOtherComprehensiveIncomeLossArray().size());
            for (ProfitLossResponse.Array array : profitLoss.getOtherComprehensiveIncomeLossArray()) {
                ProfitLossResponse$Array$$Parcelable.write(array, parcel, flags, identityMap);
            }
        }
    }

    /**
     * 0 means the flattened data carries no file descriptors; only ints and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns what the constructor received. After unparceling, that is the object built by read.
     */
    @Override
    public ProfitLoss getParcel() {
        return profitLoss;
    }

    /**
     * Android looks up a public static field with exactly this name to recreate the wrapper from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProfitLoss$$Parcelable> CREATOR = new Parcelable.Creator<ProfitLoss$$Parcelable>() {
        @Override
        public ProfitLoss$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with its own IdentityCollection, matching the new one used in
            // writeToParcel.
            return new ProfitLoss$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Returns an array of the given length with every slot null; Android uses it when
        // unparceling arrays of this type.
        @Override
        public ProfitLoss$$Parcelable[] newArray(int size) {
            return new ProfitLoss$$Parcelable[size];
        }
    };

    /**
     * Mirror of write. identityMap is shared with the nested Array reads, so an identity seen in
     * one list is known while reading the others.
     */
    public static ProfitLoss read(Parcel parcel, IdentityCollection identityMap) {
        // Always the identity int that write puts first, whether a full record follows it or it
        // stands alone as a back-reference.
        int identity = parcel.readInt();
        // An instance already seen is returned as is; one still being built means a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A back-reference is only the one int, so the method returns without reading any
            // fields.
            return (ProfitLoss) identityMap.get(identity);
        }
        // The empty object is handed to identityMap before any nested Array is read, under the
        // slot from reserve. It is stored again under the identity read above once all fields are
        // filled.
        int reservation = identityMap.reserve();
        // Uses ProfitLoss's implicit no-argument constructor. Every field is null until the reads
        // below assign it.
        ProfitLoss profitLoss = new ProfitLoss();
        // Because the instance is already registered, nested reads that meet the reserved slot can
        // tell the object is still being built.
        identityMap.put(reservation, profitLoss);
        // Field pass: each value here matches one write in write's field pass, in the same order.
        profitLoss.netOperatingIncomeTotal = parcel.readString();
        // A negative size stands for a null list; 0 gives an empty list.
        int otherComprehensiveIncomeLossSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> otherComprehensiveIncomeLossList;
        if (otherComprehensiveIncomeLossSize < 0) {
            otherComprehensiveIncomeLossList = null;
        } else {
            // The list is sized to the count up front. Each loop pass consumes one element through
            // the Array reader with the shared identityMap.
            otherComprehensiveIncomeLossList = new ArrayList<ProfitLossResponse.Array>(otherComprehensiveIncomeLossSize);
            for (int i = 0; i < otherComprehensiveIncomeLossSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                otherComprehensiveIncomeLossList.add(array);
            }
        }
        // Lists always come back as ArrayList, whatever List type the sender held.
        profitLoss.otherComprehensiveIncomeLossArray = otherComprehensiveIncomeLossList;
        profitLoss.primaryIncomeTotal = parcel.readString();
        profitLoss.expenseTotal = parcel.readString();
        profitLoss.currencyFormat = parcel.readString();
        profitLoss.otherComprehensiveIncomeLossTotal = parcel.readString();
        profitLoss.otherExpenseTotal = parcel.readString();
        profitLoss.otherIncomeTotal = parcel.readString();
        profitLoss.grossProfitTotal = parcel.readString();
        profitLoss.totalComprehensiveIncome = parcel.readString();
        profitLoss.costOfGoodSoldTotal = parcel.readString();
        // Same size-prefixed pattern for each remaining list in this pass.
        int otherIncomeAccountsSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> otherIncomeAccountsList;
        if (otherIncomeAccountsSize < 0) {
            otherIncomeAccountsList = null;
        } else {
            otherIncomeAccountsList = new ArrayList<ProfitLossResponse.Array>(otherIncomeAccountsSize);
            for (int i = 0; i < otherIncomeAccountsSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                otherIncomeAccountsList.add(array);
            }
        }
        profitLoss.otherIncomeAccountsArray = otherIncomeAccountsList;
        int primaryIncomeAccountsSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> primaryIncomeAccountsList;
        if (primaryIncomeAccountsSize < 0) {
            primaryIncomeAccountsList = null;
        } else {
            primaryIncomeAccountsList = new ArrayList<ProfitLossResponse.Array>(primaryIncomeAccountsSize);
            for (int i = 0; i < primaryIncomeAccountsSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                primaryIncomeAccountsList.add(array);
            }
        }
        profitLoss.primaryIncomeAccountsArray = primaryIncomeAccountsList;
        int costOfGoodSoldAccountsSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> costOfGoodSoldAccountsList;
        if (costOfGoodSoldAccountsSize < 0) {
            costOfGoodSoldAccountsList = null;
        } else {
            costOfGoodSoldAccountsList = new ArrayList<ProfitLossResponse.Array>(costOfGoodSoldAccountsSize);
            for (int i = 0; i < costOfGoodSoldAccountsSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                costOfGoodSoldAccountsList.add(array);
            }
        }
        profitLoss.costOfGoodSoldAccountsArray = costOfGoodSoldAccountsList;
        // Strings and lists alternate here exactly as write alternates them.
        profitLoss.netIncomeTotal = parcel.readString();
        int expenseAccountsSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> expenseAccountsList;
        if (expenseAccountsSize < 0) {
            expenseAccountsList = null;
        } else {
            expenseAccountsList = new ArrayList<ProfitLossResponse.Array>(expenseAccountsSize);
            for (int i = 0; i < expenseAccountsSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                expenseAccountsList.add(array);
            }
        }
        profitLoss.expenseAccountsArray = expenseAccountsList;
        profitLoss.reportDate = parcel.readString();
        int otherExpenseAccountsSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> otherExpenseAccountsList;
        if (otherExpenseAccountsSize < 0) {
            otherExpenseAccountsList = null;
        } else {
            otherExpenseAccountsList = new ArrayList<ProfitLossResponse.Array>(otherExpenseAccountsSize);
            for (int i = 0; i < otherExpenseAccountsSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                otherExpenseAccountsList.add(array);
            }
        }
        profitLoss.otherExpenseAccountsArray = otherExpenseAccountsList;
        // Setter pass: reads the second copy of every property and stores it through the setters.
        // Each setter replaces the value the field pass assigned, so the finished object holds
        // these values.
        profitLoss.setGrossProfitTotal(parcel.readString());
        profitLoss.setNetOperatingIncomeTotal(parcel.readString());
        profitLoss.setTotalComprehensiveIncome(parcel.readString());
        profitLoss.setExpenseTotal(parcel.readString());
        // This list is built separately from the one assigned in the field pass and replaces it
        // through the setter. The two lists are distinct ArrayList instances even though their
        // contents came from the same source list.
        int otherExpenseAccountsSetterSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> otherExpenseAccountsSetterList;
        if (otherExpenseAccountsSetterSize < 0) {
            otherExpenseAccountsSetterList = null;
        } else {
            otherExpenseAccountsSetterList = new ArrayList<ProfitLossResponse.Array>(otherExpenseAccountsSetterSize);
            for (int i = 0; i < otherExpenseAccountsSetterSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                otherExpenseAccountsSetterList.add(array);
            }
        }
        // From here each setter call pairs with one getter call in write's second pass, in the
        // same order.
        profitLoss.setOtherExpenseAccountsArray(otherExpenseAccountsSetterList);
        profitLoss.setOtherComprehensiveIncomeLossTotal(parcel.readString());
        int primaryIncomeAccountsSetterSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> primaryIncomeAccountsSetterList;
        if (primaryIncomeAccountsSetterSize < 0) {
            primaryIncomeAccountsSetterList = null;
        } else {
            primaryIncomeAccountsSetterList = new ArrayList<ProfitLossResponse.Array>(primaryIncomeAccountsSetterSize);
            for (int i = 0; i < primaryIncomeAccountsSetterSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                primaryIncomeAccountsSetterList.add(array);
            }
        }
        profitLoss.setPrimaryIncomeAccountsArray(primaryIncomeAccountsSetterList);
        profitLoss.setCostOfGoodSoldTotal(parcel.readString());
        profitLoss.setOtherIncomeTotal(parcel.readString());
        profitLoss.setCurrencyFormat(parcel.readString());
        profitLoss.setNetIncomeTotal(parcel.readString());
        int costOfGoodSoldAccountsSetterSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> costOfGoodSoldAccountsSetterList;
        if (costOfGoodSoldAccountsSetterSize < 0) {
            costOfGoodSoldAccountsSetterList = null;
        } else {
            costOfGoodSoldAccountsSetterList = new ArrayList<ProfitLossResponse.Array>(costOfGoodSoldAccountsSetterSize);
            for (int i = 0; i < costOfGoodSoldAccountsSetterSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                costOfGoodSoldAccountsSetterList.add(array);
            }
        }
        // Two lists follow each other with no string between them, matching the two getter-pass
        // lists in write.
        profitLoss.setCostOfGoodSoldAccountsArray(costOfGoodSoldAccountsSetterList);
        int otherIncomeAccountsSetterSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> otherIncomeAccountsSetterList;
        if (otherIncomeAccountsSetterSize < 0) {
            otherIncomeAccountsSetterList = null;
        } else {
            otherIncomeAccountsSetterList = new ArrayList<ProfitLossResponse.Array>(otherIncomeAccountsSetterSize);
            for (int i = 0; i < otherIncomeAccountsSetterSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                otherIncomeAccountsSetterList.add(array);
            }
        }
        profitLoss.setOtherIncomeAccountsArray(otherIncomeAccountsSetterList);
        profitLoss.setOtherExpenseTotal(parcel.readString());
        profitLoss.setReportDate(parcel.readString());
        int expenseAccountsSetterSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> expenseAccountsSetterList;
        if (expenseAccountsSetterSize < 0) {
            expenseAccountsSetterList = null;
        } else {
            expenseAccountsSetterList = new ArrayList<ProfitLossResponse.Array>(expenseAccountsSetterSize);
            for (int i = 0; i < expenseAccountsSetterSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                expenseAccountsSetterList.add(array);
            }
        }
        profitLoss.setExpenseAccountsArray(expenseAccountsSetterList);
        // The last string, followed by the final list, which is the last value write put into the
        // parcel.
        profitLoss.setPrimaryIncomeTotal(parcel.readString());
        int otherComprehensiveIncomeLossSetterSize = parcel.readInt();
        ArrayList<ProfitLossResponse.Array> otherComprehensiveIncomeLossSetterList;
        if (otherComprehensiveIncomeLossSetterSize < 0) {
            otherComprehensiveIncomeLossSetterList = null;
        } else {
            otherComprehensiveIncomeLossSetterList = new ArrayList<ProfitLossResponse.Array>(otherComprehensiveIncomeLossSetterSize);
            for (int i = 0; i < otherComprehensiveIncomeLossSetterSize; i++) {
                ProfitLossResponse.Array array;
                array = ProfitLossResponse$Array$$Parcelable.read(parcel, identityMap);
                otherComprehensiveIncomeLossSetterList.add(array);
            }
        }
        // Completes the record; nothing further is read for this object.
        profitLoss.setOtherComprehensiveIncomeLossArray(otherComprehensiveIncomeLossSetterList);
        // Registers the finished object under the identity the sender wrote, so a later
        // back-reference carrying that int resolves to this instance.
        identityMap.put(identity, profitLoss);
        // Returns the same instance that was placed in the reserved slot before the nested reads
        // began.
        return profitLoss;
    }
}
