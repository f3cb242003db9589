/*
 * Turns a Product into a flat Android Parcel stream and builds a Product back from one, so it can
 * travel wherever Android expects a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read methods. That same registry is
 * passed down to the nested Tax, Tags and ProductBundles readers and writers. read must consume
 * values in exactly the order write emits them, because the stream carries no field names. The
 * record has two sections: one written straight from the fields, and one written through getters
 * and applied through setters. Values from the second section overwrite those from the first.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * The casts of registry entries and of readSerializable results to concrete types are unchecked,
 * and the suppression covers them.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class Product$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Product>
{

    // The wrapped Product that writeToParcel serialises and getParcel returns; it is set once, by
    // the constructor.
    private id.jurnal.mobile.internal.data.local.pojo.Product product$$0;

    // Keeps the instance as given without copying it, so later changes to that Product show up
    // when it is next written.
    public Product$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Product product$$2) {
        product$$0 = product$$2;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new registry per call means identity keys only have meaning within this one parcel.
        // flags is passed along only so that nested writers receive it.
        write(product$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.Product getParcel() {
        return product$$0;
    }

    // Android finds this static CREATOR field by reflection to rebuild instances. Its reads pair
    // one-to-one with the writes made by writeToParcel.
    public static final Creator<Product$$Parcelable> CREATOR = new Creator<Product$$Parcelable>() {


        @Override
        public Product$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Reads with a fresh registry, matching the fresh registry that writeToParcel used,
            // and wraps the Product it gets back.
            return new Product$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Product$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, for callers that unparcel arrays.
            return new Product$$Parcelable[size];
        }
    }
    ;

    // Rebuilds a Product from the current parcel position and leaves the position just past its
    // record. Identities that the registry already holds come back as the same instance instead of
    // being read again. Every later read depends on all earlier reads being in step with write.
    public static id.jurnal.mobile.internal.data.local.pojo.Product read(Parcel parcel$$1, IdentityCollection registry) {
        // The leading int is the identity key that write stored ahead of each record, or the bare
        // key when the instance was already written.
        int identity = parcel$$1 . readInt();
        if (registry.containsKey(identity)) {
            // A key that is known but still only reserved belongs to an object whose read has not
            // finished, so its instance cannot be handed out. Reading stops with this exception.
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the earlier instance, and no further data is consumed, because write emitted
            // only the key for a repeat.
            return ((id.jurnal.mobile.internal.data.local.pojo.Product) registry.get(identity));
        }
        // Reserves a registry slot before any field is read, so that nested reads which run next
        // see this object as being built.
        int identity$$0 = registry.reserve();
        // Needs Product's public no-argument constructor. All later state arrives by direct field
        // assignment or by setters.
        id.jurnal.mobile.internal.data.local.pojo.Product product$$1 = new id.jurnal.mobile.internal.data.local.pojo.Product();
        registry.put(identity$$0, product$$1);
        // Nullable Integer decoding: one int is read as a presence marker, and a second int is
        // read only when that marker is not negative. For example, 1 then 42 gives 42, and -1 on
        // its own gives null without consuming a value.
        product$$1 .inventoryAssetAccountId = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt());
        product$$1 .totalCurrencyFormat = parcel$$1 . readString();
        product$$1 .inventoriAssetAccountNumber = parcel$$1 . readString();
        product$$1 .sellAccountName = parcel$$1 . readString();
        // Primitive booleans travel as a single int, and only the value 1 counts as true. write
        // emits only 1 or 0.
        product$$1 .hasSales = parcel$$1 . readInt() == 1;
        product$$1 .sellPricePerUnitCurrencyFormat = parcel$$1 . readString();
        // Nullable Boolean uses the same marker as the Integer fields. For example, -1 means null,
        // 1 then 0 means false, and 1 then 1 means true.
        product$$1 .isBought = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .inventoriAssetAccountName = parcel$$1 . readString();
        product$$1 .trackInventory = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .hasPurchase = parcel$$1 . readInt() == 1;
        product$$1 .create = parcel$$1 . readInt() == 1;
        // The list length comes first, and a negative length stands for a null list. A length of 0
        // gives an empty list, not null.
        int int$$0 = parcel$$1 . readInt();
        java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.ProductBundles> list$$2;
        if (int$$0<0) {
            list$$2 = null;
        } else {
            // The count sizes the ArrayList up front, and then each element is read in turn
            // through the shared registry.
            list$$2 = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.ProductBundles>(int$$0);
            for (int int$$1 = 0;int$$1<int$$0; int$$1++) {
                id.jurnal.mobile.internal.data.local.pojo.ProductBundles productBundles$$0 = ProductBundles$$Parcelable.read(parcel$$1, registry);
                list$$2 .add(productBundles$$0);
            }
        }
        product$$1 .productBundlesList = list$$2;
        product$$1 .hasTransactionBeforeLastCloseBook = parcel$$1 . readInt() == 1;
        product$$1 .isSystem = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .hasReturnLine = parcel$$1 . readInt() == 1;
        // BigDecimal values are Java-serialised with no presence marker, so a null written by
        // write comes back as null through readSerializable.
        product$$1 .initQuantity = ((java.math.BigDecimal) parcel$$1 . readSerializable());
        product$$1 .description = parcel$$1 . readString();
        product$$1 .isBundle = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .unitName = parcel$$1 . readString();
        product$$1 .sellPricePerUnit = ((java.math.BigDecimal) parcel$$1 . readSerializable());
        product$$1 .buyPricePerUnitCurrencyFormat = parcel$$1 . readString();
        product$$1 .companyName = parcel$$1 . readString();
        product$$1 .updateAt = parcel$$1 . readString();
        product$$1 .sellTaxId = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt());
        product$$1 .isChecked = parcel$$1 . readInt() == 1;
        product$$1 .sellAccountNumber = parcel$$1 . readString();
        product$$1 .sellAccountId = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt());
        product$$1 .unitId = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt());
        // Nested Tax objects are read by Tax$$Parcelable with this same registry. Any null
        // handling belongs to that reader.
        product$$1 .lineTax = Tax$$Parcelable.read(parcel$$1, registry);
        product$$1 .buyAccountNumber = parcel$$1 . readString();
        product$$1 .notEnoughStock = parcel$$1 . readInt() == 1;
        // A plain int with no marker, because transactionLineId is primitive and cannot be null.
        product$$1 .transactionLineId = parcel$$1 . readInt();
        product$$1 .taxableBuy = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .createdAt = parcel$$1 . readString();
        product$$1 .buyTaxId = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt());
        product$$1 .productCode = parcel$$1 . readString();
        product$$1 .currencyFormat = parcel$$1 . readString();
        // Nullable Float is read like the nullable Integers, except the value after the marker is
        // a float. For example, 1 then 2.5f gives 2.5f.
        product$$1 .remainingQuantity = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readFloat());
        product$$1 .buyPricePerUnit = ((java.math.BigDecimal) parcel$$1 . readSerializable());
        product$$1 .urlImage = parcel$$1 . readString();
        product$$1 .taxableSell = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .isSold = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1);
        product$$1 .editQuantity = ((java.math.BigDecimal) parcel$$1 . readSerializable());
        product$$1 .sellTax = Tax$$Parcelable.read(parcel$$1, registry);
        product$$1 .initDate = parcel$$1 . readString();
        product$$1 .quantityString = parcel$$1 . readString();
        product$$1 .companyId = parcel$$1 . readInt();
        product$$1 .initPrice = parcel$$1 . readString();
        product$$1 .buyAccountName = parcel$$1 . readString();
        product$$1 .totalPages = parcel$$1 . readInt();
        product$$1 .buyTax = Tax$$Parcelable.read(parcel$$1, registry);
        product$$1 .nameImage = parcel$$1 . readString();
        int int$$2 = parcel$$1 . readInt();
        java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags> list$$5;
        if (int$$2<0) {
            list$$5 = null;
        } else {
            list$$5 = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(int$$2);
            for (int int$$3 = 0;int$$3<int$$2; int$$3++) {
                id.jurnal.mobile.internal.data.local.pojo.Tags tags$$0 = Tags$$Parcelable.read(parcel$$1, registry);
                list$$5 .add(tags$$0);
            }
        }
        product$$1 .categoryProduct = list$$5;
        product$$1 .miniUrlImage = parcel$$1 . readString();
        // inputQuantity is a primitive float and is read without a marker.
        product$$1 .inputQuantity = parcel$$1 . readFloat();
        product$$1 .buyAccountId = ((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt());
        // The second section starts here and goes through setters. It re-reads most first-section
        // properties, and whatever it reads replaces what the first section assigned. Only this
        // section carries id, name, warehouse, active, archive, discount, source, total, quantity
        // and isValid.
        product$$1 .setSellAccountId(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt()));
        product$$1 .setInputQuantity(parcel$$1 . readFloat());
        product$$1 .setHasPurchase(parcel$$1 . readInt() == 1);
        product$$1 .setCompanyName(parcel$$1 . readString());
        product$$1 .setTaxableSell(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setUpdateAt(parcel$$1 . readString());
        // discount is written from the field directly and restored here through setDiscount. Both
        // paths reach the same field in Product.
        product$$1 .setDiscount(((java.math.BigDecimal) parcel$$1 . readSerializable()));
        product$$1 .setSource(parcel$$1 . readString());
        product$$1 .setBuyAccountId(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt()));
        product$$1 .setCreatedAt(parcel$$1 . readString());
        product$$1 .setBuyPricePerUnit(((java.math.BigDecimal) parcel$$1 . readSerializable()));
        product$$1 .setSellTax(Tax$$Parcelable.read(parcel$$1, registry));
        product$$1 .setCreate(parcel$$1 . readInt() == 1);
        product$$1 .setChecked(parcel$$1 . readInt() == 1);
        // id arrives only in this section, because write emits it only after the getter-based
        // section starts.
        product$$1 .setId(parcel$$1 . readInt());
        product$$1 .setTaxableBuy(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setTrackInventory(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setLineTax(Tax$$Parcelable.read(parcel$$1, registry));
        product$$1 .setHasSales(parcel$$1 . readInt() == 1);
        product$$1 .setTransactionLineId(parcel$$1 . readInt());
        product$$1 .setUnitName(parcel$$1 . readString());
        product$$1 .setInitDate(parcel$$1 . readString());
        product$$1 .setBuyTax(Tax$$Parcelable.read(parcel$$1, registry));
        product$$1 .setSellPricePerUnitCurrencyFormat(parcel$$1 . readString());
        // active and archive appear only in this section and use the nullable Boolean marker.
        product$$1 .setActive(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setArchive(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setInventoriAssetAccountName(parcel$$1 . readString());
        product$$1 .setWarehouse(parcel$$1 . readInt());
        product$$1 .setCompanyId(parcel$$1 . readInt());
        product$$1 .setHasTransactionBeforeLastCloseBook(parcel$$1 . readInt() == 1);
        product$$1 .setSystem(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setQuantityString(parcel$$1 . readString());
        product$$1 .setBuyAccountName(parcel$$1 . readString());
        product$$1 .setHasReturnLine(parcel$$1 . readInt() == 1);
        product$$1 .setName(parcel$$1 . readString());
        product$$1 .setSellTaxId(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt()));
        product$$1 .setBuyAccountNumber(parcel$$1 . readString());
        product$$1 .setInitQuantity(((java.math.BigDecimal) parcel$$1 . readSerializable()));
        product$$1 .setRemainingQuantity(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readFloat()));
        product$$1 .setNameImage(parcel$$1 . readString());
        product$$1 .setInventoryAssetAccountId(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt()));
        product$$1 .setInventoriAssetAccountNumber(parcel$$1 . readString());
        product$$1 .setInitPrice(parcel$$1 . readString());
        product$$1 .setDescription(parcel$$1 . readString());
        // Bundles are read a second time into a new list, and that list replaces the one assigned
        // to productBundlesList above.
        int int$$4 = parcel$$1 . readInt();
        java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.ProductBundles> list$$11;
        if (int$$4<0) {
            list$$11 = null;
        } else {
            list$$11 = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.ProductBundles>(int$$4);
            for (int int$$5 = 0;int$$5<int$$4; int$$5++) {
                id.jurnal.mobile.internal.data.local.pojo.ProductBundles productBundles$$1 = ProductBundles$$Parcelable.read(parcel$$1, registry);
                list$$11 .add(productBundles$$1);
            }
        }
        product$$1 .setProductBundlesList(list$$11);
        product$$1 .setCurrencyFormat(parcel$$1 . readString());
        // Restores isValid. A false flag written by write comes back false here, not as the
        // field's default of true.
        product$$1 .setValid(parcel$$1 . readInt() == 1);
        product$$1 .setTotal(((java.math.BigDecimal) parcel$$1 . readSerializable()));
        product$$1 .setSellPricePerUnit(((java.math.BigDecimal) parcel$$1 . readSerializable()));
        product$$1 .setUnitId(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt()));
        product$$1 .setBundle(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setUrlImage(parcel$$1 . readString());
        product$$1 .setSold(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        // quantity appears only in this section, as a nullable Float.
        product$$1 .setQuantity(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readFloat()));
        product$$1 .setEditQuantity(((java.math.BigDecimal) parcel$$1 . readSerializable()));
        product$$1 .setBought(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt() == 1));
        product$$1 .setSellAccountNumber(parcel$$1 . readString());
        product$$1 .setProductCode(parcel$$1 . readString());
        int int$$6 = parcel$$1 . readInt();
        java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags> list$$14;
        if (int$$6<0) {
            list$$14 = null;
        } else {
            list$$14 = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(int$$6);
            for (int int$$7 = 0;int$$7<int$$6; int$$7++) {
                id.jurnal.mobile.internal.data.local.pojo.Tags tags$$1 = Tags$$Parcelable.read(parcel$$1, registry);
                list$$14 .add(tags$$1);
            }
        }
        product$$1 .setCategoryProduct(list$$14);
        product$$1 .setBuyTaxId(((parcel$$1 . readInt())<0 ? null : parcel$$1 . readInt()));
        product$$1 .setBuyPricePerUnitCurrencyFormat(parcel$$1 . readString());
        product$$1 .setNotEnoughStock(parcel$$1 . readInt() == 1);
        product$$1 .setSellAccountName(parcel$$1 . readString());
        product$$1 .setTotalPages(parcel$$1 . readInt());
        product$$1 .setMiniUrlImage(parcel$$1 . readString());
        product$$1 .setTotalCurrencyFormat(parcel$$1 . readString());
        // Registers the finished product under the identity read from the stream, so later repeats
        // of that key in this parcel resolve to this instance.
        registry.put(identity, product$$1);
        return product$$1;
    }

    // Appends one Product record to the parcel. It emits only the identity key when this registry
    // has already seen the instance, and otherwise the key followed by every property, in the
    // exact order read consumes them. Any reordering, addition or removal here needs the same
    // change in read, or every later value is misread.
    public static void write(id.jurnal.mobile.internal.data.local.pojo.Product product$$2, Parcel parcel$$2, int flags, IdentityCollection registry) {
        // -1 from getKey means this instance has not been written into the current parcel yet.
        int identity = registry.getKey(product$$2);
        if (identity != (-1)) {
            // Only the key is written for a repeat instance, and read turns that key back into the
            // shared object.
            parcel$$2 . writeInt(identity);
        } else {
            // registry.put assigns the key for a new instance, and the full record follows it.
            parcel$$2 . writeInt(registry.put(product$$2));
            // Nullable Integer encoding: -1 for null, or 1 followed by the value. For example,
            // inventoryAssetAccountId 15 is written as 1, 15.
            if (product$$2 .inventoryAssetAccountId == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .inventoryAssetAccountId));
            }
            parcel$$2 . writeString(product$$2 .totalCurrencyFormat);
            parcel$$2 . writeString(product$$2 .inventoriAssetAccountNumber);
            parcel$$2 . writeString(product$$2 .sellAccountName);
            // Primitive booleans are written as 1 or 0, and read maps only 1 back to true.
            parcel$$2 . writeInt(product$$2 .hasSales ? 1 : 0);
            parcel$$2 . writeString(product$$2 .sellPricePerUnitCurrencyFormat);
            // Nullable Boolean writes -1 for null, or 1 followed by 1 or 0. For example,
            // Boolean.FALSE is written as 1, 0.
            if (product$$2 .isBought == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .isBought ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .inventoriAssetAccountName);
            if (product$$2 .trackInventory == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .trackInventory ? 1 : 0);
            }
            parcel$$2 . writeInt(product$$2 .hasPurchase ? 1 : 0);
            parcel$$2 . writeInt(product$$2 .create ? 1 : 0);
            // Lists write -1 for null, or their size followed by each element. For example, two
            // bundles are written as 2 and then two nested records.
            if (product$$2 .productBundlesList == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(product$$2 .productBundlesList.size());
                java.util.Iterator<id.jurnal.mobile.internal.data.local.pojo.ProductBundles> iterator$$0 = product$$2 .productBundlesList.iterator();
                while (iterator$$0 .hasNext()) {
                    // Elements go through the shared registry, so nested objects take their keys
                    // from the same counter as this Product.
                    ProductBundles$$Parcelable.write(iterator$$0 .next(), parcel$$2, flags, registry);
                }
            }
            parcel$$2 . writeInt(product$$2 .hasTransactionBeforeLastCloseBook ? 1 : 0);
            if (product$$2 .isSystem == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .isSystem ? 1 : 0);
            }
            parcel$$2 . writeInt(product$$2 .hasReturnLine ? 1 : 0);
            // BigDecimal fields go through Java serialization with no marker, and null is passed
            // to writeSerializable as is.
            parcel$$2 . writeSerializable(product$$2 .initQuantity);
            parcel$$2 . writeString(product$$2 .description);
            if (product$$2 .isBundle == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .isBundle ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .unitName);
            parcel$$2 . writeSerializable(product$$2 .sellPricePerUnit);
            parcel$$2 . writeString(product$$2 .buyPricePerUnitCurrencyFormat);
            parcel$$2 . writeString(product$$2 .companyName);
            parcel$$2 . writeString(product$$2 .updateAt);
            if (product$$2 .sellTaxId == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .sellTaxId));
            }
            parcel$$2 . writeInt(product$$2 .isChecked ? 1 : 0);
            parcel$$2 . writeString(product$$2 .sellAccountNumber);
            if (product$$2 .sellAccountId == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .sellAccountId));
            }
            if (product$$2 .unitId == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .unitId));
            }
            // Nested Tax objects are delegated to Tax$$Parcelable with the same flags and
            // registry.
            Tax$$Parcelable.write(product$$2 .lineTax, parcel$$2, flags, registry);
            parcel$$2 . writeString(product$$2 .buyAccountNumber);
            parcel$$2 . writeInt(product$$2 .notEnoughStock ? 1 : 0);
            parcel$$2 . writeInt(product$$2 .transactionLineId);
            if (product$$2 .taxableBuy == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .taxableBuy ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .createdAt);
            if (product$$2 .buyTaxId == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .buyTaxId));
            }
            parcel$$2 . writeString(product$$2 .productCode);
            parcel$$2 . writeString(product$$2 .currencyFormat);
            // Nullable Float encoding: -1, or 1 followed by the float. For example,
            // remainingQuantity 3.5f is written as 1, 3.5f.
            if (product$$2 .remainingQuantity == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeFloat(product$$2 .remainingQuantity);
            }
            parcel$$2 . writeSerializable(product$$2 .buyPricePerUnit);
            parcel$$2 . writeString(product$$2 .urlImage);
            if (product$$2 .taxableSell == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .taxableSell ? 1 : 0);
            }
            if (product$$2 .isSold == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .isSold ? 1 : 0);
            }
            parcel$$2 . writeSerializable(product$$2 .editQuantity);
            Tax$$Parcelable.write(product$$2 .sellTax, parcel$$2, flags, registry);
            parcel$$2 . writeString(product$$2 .initDate);
            parcel$$2 . writeString(product$$2 .quantityString);
            parcel$$2 . writeInt(product$$2 .companyId);
            parcel$$2 . writeString(product$$2 .initPrice);
            parcel$$2 . writeString(product$$2 .buyAccountName);
            parcel$$2 . writeInt(product$$2 .totalPages);
            Tax$$Parcelable.write(product$$2 .buyTax, parcel$$2, flags, registry);
            parcel$$2 . writeString(product$$2 .nameImage);
            if (product$$2 .categoryProduct == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(product$$2 .categoryProduct.size());
                java.util.Iterator<id.jurnal.mobile.internal.data.local.pojo.Tags> iterator$$1 = product$$2 .categoryProduct.iterator();
                while (iterator$$1 .hasNext()) {
                    Tags$$Parcelable.write(iterator$$1 .next(), parcel$$2, flags, registry);
                }
            }
            parcel$$2 . writeString(product$$2 .miniUrlImage);
            // A primitive float with no marker, because inputQuantity cannot be null.
            parcel$$2 . writeFloat(product$$2 .inputQuantity);
            if (product$$2 .buyAccountId == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .buyAccountId));
            }
            // The getter-based section starts here and must match the setter calls in read one for
            // one. Most properties appear again here, so their values are written twice.
            if (product$$2 .getSellAccountId() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .getSellAccountId()));
            }
            parcel$$2 . writeFloat(product$$2 .getInputQuantity());
            parcel$$2 . writeInt(product$$2 .isHasPurchase() ? 1 : 0);
            parcel$$2 . writeString(product$$2 .getCompanyName());
            if (product$$2 .getTaxableSell() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getTaxableSell() ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .getUpdateAt());
            // discount, source, id, active, archive, warehouse, name, total and quantity are read
            // from fields here, even though the properties around them use getters.
            parcel$$2 . writeSerializable(product$$2 .discount);
            parcel$$2 . writeString(product$$2 .source);
            if (product$$2 .getBuyAccountId() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .getBuyAccountId()));
            }
            parcel$$2 . writeString(product$$2 .getCreatedAt());
            parcel$$2 . writeSerializable(product$$2 .getBuyPricePerUnit());
            Tax$$Parcelable.write(product$$2 .getSellTax(), parcel$$2, flags, registry);
            parcel$$2 . writeInt(product$$2 .isCreate() ? 1 : 0);
            parcel$$2 . writeInt(product$$2 .isChecked() ? 1 : 0);
            // id is written only in this section, so read can restore it only through setId.
            parcel$$2 . writeInt(product$$2 .id);
            if (product$$2 .getTaxableBuy() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getTaxableBuy() ? 1 : 0);
            }
            if (product$$2 .getTrackInventory() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getTrackInventory() ? 1 : 0);
            }
            Tax$$Parcelable.write(product$$2 .getLineTax(), parcel$$2, flags, registry);
            parcel$$2 . writeInt(product$$2 .isHasSales() ? 1 : 0);
            parcel$$2 . writeInt(product$$2 .getTransactionLineId());
            parcel$$2 . writeString(product$$2 .getUnitName());
            parcel$$2 . writeString(product$$2 .getInitDate());
            Tax$$Parcelable.write(product$$2 .getBuyTax(), parcel$$2, flags, registry);
            parcel$$2 . writeString(product$$2 .getSellPricePerUnitCurrencyFormat());
            // active and archive are written only here, with the nullable Boolean marker.
            if (product$$2 .active == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .active ? 1 : 0);
            }
            if (product$$2 .archive == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .archive ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .getInventoriAssetAccountName());
            parcel$$2 . writeInt(product$$2 .warehouse);
            parcel$$2 . writeInt(product$$2 .getCompanyId());
            parcel$$2 . writeInt(product$$2 .isHasTransactionBeforeLastCloseBook() ? 1 : 0);
            if (product$$2 .getSystem() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getSystem() ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .getQuantityString());
            parcel$$2 . writeString(product$$2 .getBuyAccountName());
            parcel$$2 . writeInt(product$$2 .isHasReturnLine() ? 1 : 0);
            parcel$$2 . writeString(product$$2 .name);
            if (product$$2 .getSellTaxId() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .getSellTaxId()));
            }
            parcel$$2 . writeString(product$$2 .getBuyAccountNumber());
            parcel$$2 . writeSerializable(product$$2 .getInitQuantity());
            if (product$$2 .getRemainingQuantity() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeFloat(product$$2 .getRemainingQuantity());
            }
            parcel$$2 . writeString(product$$2 .getNameImage());
            if (product$$2 .getInventoryAssetAccountId() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .getInventoryAssetAccountId()));
            }
            parcel$$2 . writeString(product$$2 .getInventoriAssetAccountNumber());
            parcel$$2 . writeString(product$$2 .getInitPrice());
            parcel$$2 . writeString(product$$2 .getDescription());
            // The bundle list is written a second time through its getter, and read builds a
            // second list from it that replaces the first.
            if (product$$2 .getProductBundlesList() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(product$$2 .getProductBundlesList().size());
                java.util.Iterator<id.jurnal.mobile.internal.data.local.pojo.ProductBundles> iterator$$2 = product$$2 .getProductBundlesList().iterator();
                while (iterator$$2 .hasNext()) {
                    ProductBundles$$Parcelable.write(iterator$$2 .next(), parcel$$2, flags, registry);
                }
            }
            parcel$$2 . writeString(product$$2 .getCurrencyFormat());
            // isValid is written only here, as 1 or 0.
            parcel$$2 . writeInt(product$$2 .isValid() ? 1 : 0);
            parcel$$2 . writeSerializable(product$$2 .total);
            parcel$$2 . writeSerializable(product$$2 .getSellPricePerUnit());
            if (product$$2 .getUnitId() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .getUnitId()));
            }
            if (product$$2 .getBundle() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getBundle() ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .getUrlImage());
            if (product$$2 .getSold() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getSold() ? 1 : 0);
            }
            // quantity is written only here, as a nullable Float.
            if (product$$2 .quantity == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeFloat(product$$2 .quantity);
            }
            parcel$$2 . writeSerializable(product$$2 .getEditQuantity());
            if (product$$2 .getBought() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(product$$2 .getBought() ? 1 : 0);
            }
            parcel$$2 . writeString(product$$2 .getSellAccountNumber());
            parcel$$2 . writeString(product$$2 .getProductCode());
            if (product$$2 .getCategoryProduct() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(product$$2 .getCategoryProduct().size());
                java.util.Iterator<id.jurnal.mobile.internal.data.local.pojo.Tags> iterator$$3 = product$$2 .getCategoryProduct().iterator();
                while (iterator$$3 .hasNext()) {
                    Tags$$Parcelable.write(iterator$$3 .next(), parcel$$2, flags, registry);
                }
            }
            if (product$$2 .getBuyTaxId() == null) {
                parcel$$2 . writeInt(-1);
            } else {
                parcel$$2 . writeInt(1);
                parcel$$2 . writeInt(((int) product$$2 .getBuyTaxId()));
            }
            parcel$$2 . writeString(product$$2 .getBuyPricePerUnitCurrencyFormat());
            parcel$$2 . writeInt(product$$2 .isNotEnoughStock() ? 1 : 0);
            parcel$$2 . writeString(product$$2 .getSellAccountName());
            parcel$$2 . writeInt(product$$2 .getTotalPages());
            parcel$$2 . writeString(product$$2 .getMiniUrlImage());
            // The last value of the record. read consumes it through setTotalCurrencyFormat just
            // before it registers the finished instance.
            parcel$$2 . writeString(product$$2 .getTotalCurrencyFormat());
        }
    }
}
