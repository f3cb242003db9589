/*
 * Flattens a BalanceSheet into an Android Parcel and rebuilds it, following Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read, which callers can also use with a
 * shared map for nested objects. write puts an identity int first. It then writes all eighteen
 * values as fields, then all eighteen again through the getters, with each list sent as a count
 * plus elements via BalanceSheetResponse$Array$$Parcelable. read must consume those values in
 * exactly the same order, since the parcel carries no names, only positions.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;
import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Array$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one sheet: the same instance is both what gets parceled and what getParcel hands back
 * after reading.
 */
public class BalanceSheet$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.BalanceSheet>
{


    /**
     * Set only in the constructor and never reassigned, so getParcel returns the very object that
     * was passed in or built by read.
     */
    private id.jurnal.mobile.internal.data.local.pojo.BalanceSheet balanceSheet;

    /**
     * Used both by callers that want to parcel a sheet and by createFromParcel, which passes in
     * the result of read.
     */
    public BalanceSheet$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.BalanceSheet sheet) {
        balanceSheet = sheet;
    }

    /**
     * Zero tells Android that the flattened data carries no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Starts a fresh IdentityCollection for each top-level write, so identity ints are numbered
     * per call; flags is only passed on to the nested element writes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(balanceSheet, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so a caller writing a larger object can put a sheet into the same parcel under a
     * shared identityMap. The layout is exactly what read expects: identity int, then the field
     * pass, then the getter pass.
     */
    public static void write(id.jurnal.mobile.internal.data.local.pojo.BalanceSheet balanceSheet, Parcel parcel, int flags, IdentityCollection identityMap) {
        // If identityMap.getKey gives anything other than -1, only that int is written and none of the
        // sheet's fields follow. read has to accept that short form.
        int identity = identityMap.getKey(balanceSheet);
        if (identity != -1) {
            // When read meets this int again, it finds the sheet already in its own map and
            // returns that object, so a sheet written twice under one identityMap comes back as
            // one shared instance.
            parcel .writeInt(identity);
        } else {
            // Otherwise the int from identityMap.put comes first, followed by every field in the
            // fixed order below.
            parcel .writeInt(identityMap.put(balanceSheet));
            // A null list is written as the single int -1 with no elements after it, while an
            // empty list writes 0. read turns any negative count back into null and 0 into a new
            // empty ArrayList, so null and empty survive the trip as distinct values.
            if (balanceSheet .equityAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                // Example: a list of 2 accounts writes the int 2 and then two element records, one
                // after the other in list order.
                parcel .writeInt(balanceSheet .equityAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .equityAccountsArray) {
                    // Elements go through BalanceSheetResponse$Array$$Parcelable with the same
                    // flags and identityMap, so the element layout is whatever that class writes,
                    // and only its read can consume it.
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            // Parcel.writeString also accepts null, and readString on the other side returns null
            // for it, so empty totals need no marker of their own.
            parcel .writeString(balanceSheet .fixedAssetsTotal);
            parcel .writeString(balanceSheet .totalAssets);
            if (balanceSheet .currentAssetsAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .currentAssetsAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .currentAssetsAccountsArray) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            if (balanceSheet .longLiabilitiesAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .longLiabilitiesAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .longLiabilitiesAccountsArray) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .longLiabilitiesTotal);
            if (balanceSheet .otherAssetsAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .otherAssetsAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .otherAssetsAccountsArray) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .currencyFormat);
            parcel .writeString(balanceSheet .equityTotal);
            parcel .writeString(balanceSheet .totalLiabilityAndEquity);
            if (balanceSheet .fixedAssetsAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .fixedAssetsAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .fixedAssetsAccountsArray) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .otherAssetsTotal);
            parcel .writeString(balanceSheet .depreciationsTotal);
            parcel .writeString(balanceSheet .currentAssetsTotal);
            if (balanceSheet .depreciationsAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .depreciationsAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .depreciationsAccountsArray) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .reportDate);
            if (balanceSheet .currentLiabilitiesAccountsArray == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .currentLiabilitiesAccountsArray.size());
                for (BalanceSheetResponse.Array element : balanceSheet .currentLiabilitiesAccountsArray) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .currentLiabilitiesTotal);
            // Start of the second pass: the same values are written again through the getters, in
            // a different order. Since the getters return the fields unchanged, each value appears
            // twice in the parcel. read must take both copies, and the second copy, applied
            // through the setters, is what the rebuilt sheet keeps.
            parcel .writeString(balanceSheet .getCurrentAssetsTotal());
            if (balanceSheet .getLongLiabilitiesAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getLongLiabilitiesAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getLongLiabilitiesAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .getTotalAssets());
            parcel .writeString(balanceSheet .getCurrentLiabilitiesTotal());
            parcel .writeString(balanceSheet .getOtherAssetsTotal());
            parcel .writeString(balanceSheet .getCurrencyFormat());
            if (balanceSheet .getDepreciationsAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getDepreciationsAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getDepreciationsAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .getDepreciationsTotal());
            if (balanceSheet .getFixedAssetsAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getFixedAssetsAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getFixedAssetsAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            parcel .writeString(balanceSheet .getReportDate());
            parcel .writeString(balanceSheet .getTotalLiabilityAndEquity());
            parcel .writeString(balanceSheet .getEquityTotal());
            // Four list getters close this pass in the order equity, current assets, other assets,
            // current liabilities; read takes the lists in that same order.
            if (balanceSheet .getEquityAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getEquityAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getEquityAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            if (balanceSheet .getCurrentAssetsAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getCurrentAssetsAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getCurrentAssetsAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            if (balanceSheet .getOtherAssetsAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getOtherAssetsAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getOtherAssetsAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            if (balanceSheet .getCurrentLiabilitiesAccountsArray() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(balanceSheet .getCurrentLiabilitiesAccountsArray().size());
                for (BalanceSheetResponse.Array element : balanceSheet .getCurrentLiabilitiesAccountsArray()) {
                    BalanceSheetResponse$Array$$Parcelable.write(element, parcel, flags, identityMap);
                }
            }
            // These two strings end the sheet's record; anything a caller writes after write
            // returns starts right behind them in the parcel.
            parcel .writeString(balanceSheet .getFixedAssetsTotal());
            parcel .writeString(balanceSheet .getLongLiabilitiesTotal());
        }
    }

    /**
     * Returns the wrapped sheet; after createFromParcel, this is the object read built, and it is
     * how callers unwrap it.
     */
    @Override
    public id.jurnal.mobile.internal.data.local.pojo.BalanceSheet getParcel() {
        return balanceSheet;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the wrapper from a
     * parcel; renaming it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<BalanceSheet$$Parcelable > CREATOR = new Parcelable.Creator<BalanceSheet$$Parcelable >() {


        @Override
        public BalanceSheet$$Parcelable createFromParcel(Parcel parcel) {
            // Like writeToParcel, this starts a new IdentityCollection, so identity ints from one
            // top-level parcel never match objects from another.
            return new id.jurnal.mobile.internal.data.local.pojo.BalanceSheet$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public id.jurnal.mobile.internal.data.local.pojo.BalanceSheet$$Parcelable[] newArray(int size) {
            // Only allocates an array of the requested length; its slots stay null.
            return new id.jurnal.mobile.internal.data.local.pojo.BalanceSheet$$Parcelable[size];
        }

    }
    ;

    /**
     * Mirrors write: takes the identity int first, then either returns a sheet already seen under
     * that int or builds a new one by consuming both passes in write's exact order. The parcel
     * position must sit at the start of a record made by write, otherwise every later value is
     * taken from the wrong offset.
     */
    public static id.jurnal.mobile.internal.data.local.pojo.BalanceSheet read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // Seen before: the int was registered by an earlier read on this identityMap, and write
        // put no fields after it, so nothing more is read.
        if (identityMap.containsKey(identity)) {
            // A reserved slot belongs to a sheet whose read has not finished, so returning it
            // would hand back a half-filled object; the read stops with an exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The cast is needed because identityMap stores plain objects; an object of another
            // type under the same int would fail here with ClassCastException.
            return ((id.jurnal.mobile.internal.data.local.pojo.BalanceSheet) identityMap.get(identity));
        } else {
            // New sheet: a slot is reserved and the empty sheet is stored under it before any
            // nested element read runs, so the sheet is already in identityMap while those reads
            // use it.
            int reservedIdentity = identityMap.reserve();
            // Relies on BalanceSheet's no-argument constructor; every value comes from the parcel
            // afterwards.
            id.jurnal.mobile.internal.data.local.pojo.BalanceSheet balanceSheet = new id.jurnal.mobile.internal.data.local.pojo.BalanceSheet();
            identityMap.put(reservedIdentity, balanceSheet);
            List<BalanceSheetResponse.Array> equityFieldList;
            int equityFieldSize = parcel .readInt();
            // Any negative count, including the -1 that write uses for null, gives a null list; a
            // count of 0 gives an empty list.
            if (equityFieldSize < 0) {
                equityFieldList = null;
            } else {
                // Presized to the count. Example: a count of 3 reads three element records in a
                // row and adds them in parcel order.
                equityFieldList = new ArrayList<BalanceSheetResponse.Array>(equityFieldSize);
                for (int i = 0; i < equityFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    // Each element is read by BalanceSheetResponse$Array$$Parcelable with the same
                    // identityMap, so it consumes exactly the values that class's write produced.
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    equityFieldList .add(element);
                }
            }
            balanceSheet .equityAccountsArray = equityFieldList;
            // Strings come back in the order write put them; swapping two readString calls would
            // silently exchange the values rather than fail.
            balanceSheet .fixedAssetsTotal = parcel .readString();
            balanceSheet .totalAssets = parcel .readString();
            List<BalanceSheetResponse.Array> currentAssetsFieldList;
            int currentAssetsFieldSize = parcel .readInt();
            if (currentAssetsFieldSize < 0) {
                currentAssetsFieldList = null;
            } else {
                currentAssetsFieldList = new ArrayList<BalanceSheetResponse.Array>(currentAssetsFieldSize);
                for (int i = 0; i < currentAssetsFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    currentAssetsFieldList .add(element);
                }
            }
            balanceSheet .currentAssetsAccountsArray = currentAssetsFieldList;
            List<BalanceSheetResponse.Array> longLiabilitiesFieldList;
            int longLiabilitiesFieldSize = parcel .readInt();
            if (longLiabilitiesFieldSize < 0) {
                longLiabilitiesFieldList = null;
            } else {
                longLiabilitiesFieldList = new ArrayList<BalanceSheetResponse.Array>(longLiabilitiesFieldSize);
                for (int i = 0; i < longLiabilitiesFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    longLiabilitiesFieldList .add(element);
                }
            }
            balanceSheet .longLiabilitiesAccountsArray = longLiabilitiesFieldList;
            balanceSheet .longLiabilitiesTotal = parcel .readString();
            List<BalanceSheetResponse.Array> otherAssetsFieldList;
            int otherAssetsFieldSize = parcel .readInt();
            if (otherAssetsFieldSize < 0) {
                otherAssetsFieldList = null;
            } else {
                otherAssetsFieldList = new ArrayList<BalanceSheetResponse.Array>(otherAssetsFieldSize);
                for (int i = 0; i < otherAssetsFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    otherAssetsFieldList .add(element);
                }
            }
            balanceSheet .otherAssetsAccountsArray = otherAssetsFieldList;
            balanceSheet .currencyFormat = parcel .readString();
            balanceSheet .equityTotal = parcel .readString();
            balanceSheet .totalLiabilityAndEquity = parcel .readString();
            List<BalanceSheetResponse.Array> fixedAssetsFieldList;
            int fixedAssetsFieldSize = parcel .readInt();
            if (fixedAssetsFieldSize < 0) {
                fixedAssetsFieldList = null;
            } else {
                fixedAssetsFieldList = new ArrayList<BalanceSheetResponse.Array>(fixedAssetsFieldSize);
                for (int i = 0; i < fixedAssetsFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    fixedAssetsFieldList .add(element);
                }
            }
            balanceSheet .fixedAssetsAccountsArray = fixedAssetsFieldList;
            balanceSheet .otherAssetsTotal = parcel .readString();
            balanceSheet .depreciationsTotal = parcel .readString();
            balanceSheet .currentAssetsTotal = parcel .readString();
            List<BalanceSheetResponse.Array> depreciationsFieldList;
            int depreciationsFieldSize = parcel .readInt();
            if (depreciationsFieldSize < 0) {
                depreciationsFieldList = null;
            } else {
                depreciationsFieldList = new ArrayList<BalanceSheetResponse.Array>(depreciationsFieldSize);
                for (int i = 0; i < depreciationsFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    depreciationsFieldList .add(element);
                }
            }
            balanceSheet .depreciationsAccountsArray = depreciationsFieldList;
            balanceSheet .reportDate = parcel .readString();
            List<BalanceSheetResponse.Array> currentLiabilitiesFieldList;
            int currentLiabilitiesFieldSize = parcel .readInt();
            if (currentLiabilitiesFieldSize < 0) {
                currentLiabilitiesFieldList = null;
            } else {
                currentLiabilitiesFieldList = new ArrayList<BalanceSheetResponse.Array>(currentLiabilitiesFieldSize);
                for (int i = 0; i < currentLiabilitiesFieldSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    currentLiabilitiesFieldList .add(element);
                }
            }
            balanceSheet .currentLiabilitiesAccountsArray = currentLiabilitiesFieldList;
            balanceSheet .currentLiabilitiesTotal = parcel .readString();
            // The second pass starts here: each value is read again and set through its setter,
            // replacing what the first pass assigned to the field. The order follows the getter
            // order in write, not the field order above.
            balanceSheet .setCurrentAssetsTotal(parcel .readString());
            List<BalanceSheetResponse.Array> longLiabilitiesSetterList;
            int longLiabilitiesSetterSize = parcel .readInt();
            if (longLiabilitiesSetterSize < 0) {
                longLiabilitiesSetterList = null;
            } else {
                longLiabilitiesSetterList = new ArrayList<BalanceSheetResponse.Array>(longLiabilitiesSetterSize);
                for (int i = 0; i < longLiabilitiesSetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    longLiabilitiesSetterList .add(element);
                }
            }
            // The list goes to the setter as is, so the sheet ends up holding this new ArrayList
            // rather than the one from the first pass.
            balanceSheet .setLongLiabilitiesAccountsArray(longLiabilitiesSetterList);
            balanceSheet .setTotalAssets(parcel .readString());
            balanceSheet .setCurrentLiabilitiesTotal(parcel .readString());
            balanceSheet .setOtherAssetsTotal(parcel .readString());
            balanceSheet .setCurrencyFormat(parcel .readString());
            List<BalanceSheetResponse.Array> depreciationsSetterList;
            int depreciationsSetterSize = parcel .readInt();
            if (depreciationsSetterSize < 0) {
                depreciationsSetterList = null;
            } else {
                depreciationsSetterList = new ArrayList<BalanceSheetResponse.Array>(depreciationsSetterSize);
                for (int i = 0; i < depreciationsSetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    depreciationsSetterList .add(element);
                }
            }
            balanceSheet .setDepreciationsAccountsArray(depreciationsSetterList);
            balanceSheet .setDepreciationsTotal(parcel .readString());
            List<BalanceSheetResponse.Array> fixedAssetsSetterList;
            int fixedAssetsSetterSize = parcel .readInt();
            if (fixedAssetsSetterSize < 0) {
                fixedAssetsSetterList = null;
            } else {
                fixedAssetsSetterList = new ArrayList<BalanceSheetResponse.Array>(fixedAssetsSetterSize);
                for (int i = 0; i < fixedAssetsSetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    fixedAssetsSetterList .add(element);
                }
            }
            balanceSheet .setFixedAssetsAccountsArray(fixedAssetsSetterList);
            balanceSheet .setReportDate(parcel .readString());
            balanceSheet .setTotalLiabilityAndEquity(parcel .readString());
            balanceSheet .setEquityTotal(parcel .readString());
            List<BalanceSheetResponse.Array> equitySetterList;
            int equitySetterSize = parcel .readInt();
            if (equitySetterSize < 0) {
                equitySetterList = null;
            } else {
                equitySetterList = new ArrayList<BalanceSheetResponse.Array>(equitySetterSize);
                for (int i = 0; i < equitySetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    equitySetterList .add(element);
                }
            }
            // In this pass the equity list comes after equityTotal, whereas in the first pass it
            // opened the record.
            balanceSheet .setEquityAccountsArray(equitySetterList);
            List<BalanceSheetResponse.Array> currentAssetsSetterList;
            int currentAssetsSetterSize = parcel .readInt();
            if (currentAssetsSetterSize < 0) {
                currentAssetsSetterList = null;
            } else {
                currentAssetsSetterList = new ArrayList<BalanceSheetResponse.Array>(currentAssetsSetterSize);
                for (int i = 0; i < currentAssetsSetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    currentAssetsSetterList .add(element);
                }
            }
            balanceSheet .setCurrentAssetsAccountsArray(currentAssetsSetterList);
            List<BalanceSheetResponse.Array> otherAssetsSetterList;
            int otherAssetsSetterSize = parcel .readInt();
            if (otherAssetsSetterSize < 0) {
                otherAssetsSetterList = null;
            } else {
                otherAssetsSetterList = new ArrayList<BalanceSheetResponse.Array>(otherAssetsSetterSize);
                for (int i = 0; i < otherAssetsSetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    otherAssetsSetterList .add(element);
                }
            }
            balanceSheet .setOtherAssetsAccountsArray(otherAssetsSetterList);
            List<BalanceSheetResponse.Array> currentLiabilitiesSetterList;
            int currentLiabilitiesSetterSize = parcel .readInt();
            if (currentLiabilitiesSetterSize < 0) {
                currentLiabilitiesSetterList = null;
            } else {
                currentLiabilitiesSetterList = new ArrayList<BalanceSheetResponse.Array>(currentLiabilitiesSetterSize);
                for (int i = 0; i < currentLiabilitiesSetterSize; i++) {
                    BalanceSheetResponse.Array element;
                    element = BalanceSheetResponse$Array$$Parcelable.read(parcel, identityMap);
                    currentLiabilitiesSetterList .add(element);
                }
            }
            balanceSheet .setCurrentLiabilitiesAccountsArray(currentLiabilitiesSetterList);
            // The last two strings end the sheet's record, leaving the parcel position just past
            // it, where a caller's next read continues.
            balanceSheet .setFixedAssetsTotal(parcel .readString());
            balanceSheet .setLongLiabilitiesTotal(parcel .readString());
            // The sheet is passed to identityMap.put again, this time with the identity read at the
            // start rather than reservedIdentity.
            identityMap.put(identity, balanceSheet);
            // The returned object is also stored in identityMap under the identity read at the
            // start, so a later occurrence of that int in the same parcel resolves to it.
            return balanceSheet;
        }
    }

}
