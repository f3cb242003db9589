/*
 * Converts a ProductDetail to and from an Android Parcel and wraps the instance for Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read methods. Those methods register each instance they handle, so
 * an instance already in the registry is sent as a single int key. write emits an identity int
 * followed by the properties in a fixed order, and read must consume them in exactly that order
 * with the same encodings. Most properties appear twice in the stream, first by direct field
 * access and then through getters and setters, so the later setter pass decides each restored
 * value.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one ProductDetail reference and parcels whatever that object contains at the moment
 * writeToParcel runs, so changes made to it after wrapping are included.
 */
public class ProductDetail$$Parcelable implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.ProductDetail> {

    /**
     * The wrapped instance, set once by the constructor; when unparceling through CREATOR it is
     * the object that read returns.
     */
    private id.jurnal.mobile.internal.data.local.pojo.ProductDetail productDetail;

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public ProductDetail$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.ProductDetail getParcel() {
        return productDetail;
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding the wrapper; each
     * createFromParcel call builds its own IdentityCollection, so identity keys from one
     * unparceling never resolve to objects from another.
     */
    public static final Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable> CREATOR = new Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable>() {
        @Override
        public id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable[] newArray(int size) {
            return new id.jurnal.mobile.internal.data.local.pojo.ProductDetail$$Parcelable[size];
        }
    };

    /**
     * Reads one ProductDetail starting at the parcel's current position and leaves the position
     * just past its last property, so a caller that passes a shared identityRegistry can keep
     * reading after it. It returns either the instance already registered under the identity or a
     * newly built and filled one.
     */
    public static id.jurnal.mobile.internal.data.local.pojo.ProductDetail read(Parcel parcel, IdentityCollection identityRegistry) {
        id.jurnal.mobile.internal.data.local.pojo.ProductDetail productDetail$$0;
        // The identity is whatever write emitted first: an existing key from getKey or a new one
        // from put.
        int identity = parcel.readInt();
        // This branch reads nothing past the identity int; the instance comes from get(identity). It
        // pairs with write returning right after its single int when getKey(...) is not -1. If
        // isReserved(identity) also holds, it throws instead.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The cast assumes that the entry under this key is a ProductDetail; anything else
            // stored there under a shared registry would raise ClassCastException.
            productDetail$$0 = (id.jurnal.mobile.internal.data.local.pojo.ProductDetail) identityRegistry.get(identity);
        } else {
            // ProductDetail is built with its no-argument constructor, not through
            // @ParcelConstructor or @ParcelFactory. It is handed to put under reserve()'s key before any
            // field is read, and under the read identity only after the last setter.
            int key = identityRegistry.reserve();
            // Every field starts at its default (0 for int, null for String and Boolean) until the
            // reads below overwrite it.
            id.jurnal.mobile.internal.data.local.pojo.ProductDetail productDetail = new id.jurnal.mobile.internal.data.local.pojo.ProductDetail();
            identityRegistry.put(key, productDetail);
            // A Boolean is stored as a presence flag (-1 for null) followed by its value
            productDetail.inventoryAssetAccountId = parcel.readInt();
            productDetail.sellAccountName = parcel.readString();
            productDetail.sellPricePerUnitCurrencyFormat = parcel.readString();
            productDetail.sellPricePerUnitBundleTotal = parcel.readString();
            // Example: write emitted 1 then 0 for Boolean.FALSE, so the first readInt gives 1,
            // which is not below zero, and the second gives 0, yielding false; for null only -1
            // was written, the condition picks null, and the second readInt is never made, keeping
            // later reads aligned.
            productDetail.isBought = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.inventoriAssetAccountName = parcel.readString();
            productDetail.productId = parcel.readString();
            productDetail.trackInventory = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.isSystem = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.productBundleQuantity = parcel.readString();
            productDetail.productName = parcel.readString();
            productDetail.initQuantity = parcel.readString();
            productDetail.description = parcel.readString();
            productDetail.isBundle = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.unitName = parcel.readString();
            productDetail.sellPricePerUnit = parcel.readString();
            productDetail.buyPricePerUnitCurrencyFormat = parcel.readString();
            productDetail.companyName = parcel.readString();
            productDetail.amountCurrencyFormat = parcel.readString();
            productDetail.updateAt = parcel.readString();
            // A primitive int is stored as a single value with no presence flag, so 0 is sent as 0
            // and there is no null state.
            productDetail.sellAccountId = parcel.readInt();
            productDetail.unitId = parcel.readInt();
            productDetail.taxableBuy = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.createdAt = parcel.readString();
            productDetail.productCode = parcel.readString();
            productDetail.currencyFormat = parcel.readString();
            productDetail.buyPricePerUnit = parcel.readString();
            productDetail.urlImage = parcel.readString();
            productDetail.taxableSell = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.accountBundleId = parcel.readInt();
            productDetail.isSold = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            productDetail.averagePriceCurrencyFormat = parcel.readString();
            productDetail.accountName = parcel.readString();
            productDetail.totalBundleCostCurrencyFormat = parcel.readString();
            productDetail.initDate = parcel.readString();
            productDetail.companyId = parcel.readInt();
            productDetail.initPrice = parcel.readString();
            productDetail.buyAccountName = parcel.readString();
            productDetail.nameImage = parcel.readString();
            productDetail.accountId = parcel.readString();
            productDetail.priceCurrencyFormat = parcel.readString();
            productDetail.miniUrlImage = parcel.readString();
            productDetail.buyAccountId = parcel.readInt();
            productDetail.productBundleId = parcel.readInt();
            // This second block goes through setters and overwrites the values the first block
            // assigned. For example, sellAccountId was read earlier from the field and is read
            // again here; write took both ints from the same field, since getSellAccountId returns
            // it directly, so they match, and this later one is the value kept.
            productDetail.setSellAccountId(parcel.readInt());
            productDetail.setPriceCurrencyFormat(parcel.readString());
            productDetail.setCompanyName(parcel.readString());
            productDetail.setTaxableSell(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setUpdateAt(parcel.readString());
            // Some properties, such as source, price and id, appear only in this block, so it also
            // sets values that the first block never touched.
            productDetail.setSource(parcel.readString());
            productDetail.setBuyAccountId(parcel.readInt());
            productDetail.setProductName(parcel.readString());
            productDetail.setCreatedAt(parcel.readString());
            productDetail.setBuyPricePerUnit(parcel.readString());
            productDetail.setPrice(parcel.readString());
            productDetail.setId(parcel.readInt());
            productDetail.setTaxableBuy(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setTrackInventory(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setAveragePriceCurrencyFormat(parcel.readString());
            productDetail.setUnitName(parcel.readString());
            productDetail.setProductId(parcel.readString());
            productDetail.setInitDate(parcel.readString());
            productDetail.setSellPricePerUnitCurrencyFormat(parcel.readString());
            productDetail.setAmountCurrencyFormat(parcel.readString());
            // active and archive are Booleans that pass through the same -1, or 1 followed by a
            // 0/1 value, encoding and arrive only here.
            productDetail.setActive(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setArchive(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setInventoriAssetAccountName(parcel.readString());
            productDetail.setAccountId(parcel.readString());
            productDetail.setCompanyId(parcel.readInt());
            productDetail.setSystem(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setBuyAccountName(parcel.readString());
            productDetail.setProductBundleQuantity(parcel.readString());
            productDetail.setSellPricePerUnitBundleTotal(parcel.readString());
            productDetail.setName(parcel.readString());
            // averagePrice reaches the parcel only through getAveragePrice in write, and this
            // setter is its only restore point.
            productDetail.setAveragePrice(parcel.readString());
            productDetail.setInitQuantity(parcel.readString());
            productDetail.setNameImage(parcel.readString());
            productDetail.setInventoryAssetAccountId(parcel.readInt());
            productDetail.setAccountName(parcel.readString());
            productDetail.setInitPrice(parcel.readString());
            productDetail.setDescription(parcel.readString());
            productDetail.setCurrencyFormat(parcel.readString());
            productDetail.setSellPricePerUnit(parcel.readString());
            productDetail.setProductBundleId(parcel.readInt());
            productDetail.setUnitId(parcel.readInt());
            productDetail.setBundle(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setUrlImage(parcel.readString());
            productDetail.setSold(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setAmount(parcel.readString());
            productDetail.setQuantity(parcel.readString());
            productDetail.setBought(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            productDetail.setAccountBundleId(parcel.readInt());
            // setTotalBundleCost assigns totalBundleCostCurrencyFormat, the same field the first
            // block already filled directly.
            productDetail.setTotalBundleCost(parcel.readString());
            productDetail.setProductCode(parcel.readString());
            productDetail.setBuyPricePerUnitCurrencyFormat(parcel.readString());
            productDetail.setSellAccountName(parcel.readString());
            productDetail.setMiniUrlImage(parcel.readString());
            // Any later record in the same registry carrying this identity resolves to this fully
            // filled instance.
            identityRegistry.put(identity, productDetail);
            productDetail$$0 = productDetail;
        }
        return productDetail$$0;
    }

    /**
     * The flags are forwarded to write, which does not consult them. A new IdentityCollection per
     * call means each top-level write numbers its instances from scratch.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productDetail, parcel, flags, new IdentityCollection());
    }

    /**
     * Once past the identity check it dereferences productDetail for every property, so a non-null
     * instance is required there. Its property order must stay identical to read's.
     */
    public static void write(id.jurnal.mobile.internal.data.local.pojo.ProductDetail productDetail, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // When getKey(...) returns anything but -1, only that int is written and no properties follow.
        // Read must therefore take no properties for such a record.
        int pos = identityRegistry.getKey(productDetail);
        if (pos != -1) {
            parcel.writeInt(pos);
            return;
        }
        // The int from put(...) is the identity that read takes first.
        parcel.writeInt(identityRegistry.put(productDetail));
        // First block: direct field reads, mirroring read's field assignments one for one.
        parcel.writeInt(productDetail.inventoryAssetAccountId);
        parcel.writeString(productDetail.sellAccountName);
        parcel.writeString(productDetail.sellPricePerUnitCurrencyFormat);
        parcel.writeString(productDetail.sellPricePerUnitBundleTotal);
        // Boolean.TRUE becomes the pair 1, 1, Boolean.FALSE becomes 1, 0, and null becomes the
        // single int -1. A Boolean therefore takes one or two ints, and the reader decides how
        // many from the first.
        if (productDetail.isBought == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.isBought.booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.inventoriAssetAccountName);
        parcel.writeString(productDetail.productId);
        if (productDetail.trackInventory == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.trackInventory.booleanValue() ? 1 : 0);
        }
        if (productDetail.isSystem == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.isSystem.booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.productBundleQuantity);
        parcel.writeString(productDetail.productName);
        parcel.writeString(productDetail.initQuantity);
        parcel.writeString(productDetail.description);
        if (productDetail.isBundle == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.isBundle.booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.unitName);
        parcel.writeString(productDetail.sellPricePerUnit);
        parcel.writeString(productDetail.buyPricePerUnitCurrencyFormat);
        parcel.writeString(productDetail.companyName);
        parcel.writeString(productDetail.amountCurrencyFormat);
        parcel.writeString(productDetail.updateAt);
        parcel.writeInt(productDetail.sellAccountId);
        parcel.writeInt(productDetail.unitId);
        if (productDetail.taxableBuy == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.taxableBuy.booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.createdAt);
        parcel.writeString(productDetail.productCode);
        parcel.writeString(productDetail.currencyFormat);
        parcel.writeString(productDetail.buyPricePerUnit);
        parcel.writeString(productDetail.urlImage);
        if (productDetail.taxableSell == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.taxableSell.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(productDetail.accountBundleId);
        if (productDetail.isSold == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.isSold.booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.averagePriceCurrencyFormat);
        parcel.writeString(productDetail.accountName);
        parcel.writeString(productDetail.totalBundleCostCurrencyFormat);
        parcel.writeString(productDetail.initDate);
        parcel.writeInt(productDetail.companyId);
        parcel.writeString(productDetail.initPrice);
        parcel.writeString(productDetail.buyAccountName);
        parcel.writeString(productDetail.nameImage);
        parcel.writeString(productDetail.accountId);
        parcel.writeString(productDetail.priceCurrencyFormat);
        parcel.writeString(productDetail.miniUrlImage);
        parcel.writeInt(productDetail.buyAccountId);
        parcel.writeInt(productDetail.productBundleId);
        // Second block: getters or fields in the same order as read's setter calls, so each value
        // written here is the one the reader finally keeps.
        parcel.writeInt(productDetail.getSellAccountId());
        parcel.writeString(productDetail.getPriceCurrencyFormat());
        parcel.writeString(productDetail.getCompanyName());
        if (productDetail.getTaxableSell() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getTaxableSell().booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.getUpdateAt());
        // source is written from the field but restored with setSource. Both reach the same field
        // because setSource assigns it directly.
        parcel.writeString(productDetail.source);
        parcel.writeInt(productDetail.getBuyAccountId());
        parcel.writeString(productDetail.getProductName());
        parcel.writeString(productDetail.getCreatedAt());
        parcel.writeString(productDetail.getBuyPricePerUnit());
        parcel.writeString(productDetail.price);
        // id has no other place in the stream; it is a plain int, so an unset id travels as 0.
        parcel.writeInt(productDetail.id);
        if (productDetail.getTaxableBuy() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getTaxableBuy().booleanValue() ? 1 : 0);
        }
        if (productDetail.getTrackInventory() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getTrackInventory().booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.getAveragePriceCurrencyFormat());
        parcel.writeString(productDetail.getUnitName());
        parcel.writeString(productDetail.getProductId());
        parcel.writeString(productDetail.getInitDate());
        parcel.writeString(productDetail.getSellPricePerUnitCurrencyFormat());
        parcel.writeString(productDetail.getAmountCurrencyFormat());
        // active and archive are written from their fields and read back through setActive and
        // setArchive.
        if (productDetail.active == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.active.booleanValue() ? 1 : 0);
        }
        if (productDetail.archive == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.archive.booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.getInventoriAssetAccountName());
        parcel.writeString(productDetail.getAccountId());
        parcel.writeInt(productDetail.getCompanyId());
        if (productDetail.getSystem() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getSystem().booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.getBuyAccountName());
        parcel.writeString(productDetail.getProductBundleQuantity());
        parcel.writeString(productDetail.getSellPricePerUnitBundleTotal());
        // name is written from the field and restored by setName.
        parcel.writeString(productDetail.name);
        parcel.writeString(productDetail.getAveragePrice());
        parcel.writeString(productDetail.getInitQuantity());
        parcel.writeString(productDetail.getNameImage());
        parcel.writeInt(productDetail.getInventoryAssetAccountId());
        parcel.writeString(productDetail.getAccountName());
        parcel.writeString(productDetail.getInitPrice());
        parcel.writeString(productDetail.getDescription());
        parcel.writeString(productDetail.getCurrencyFormat());
        parcel.writeString(productDetail.getSellPricePerUnit());
        parcel.writeInt(productDetail.getProductBundleId());
        parcel.writeInt(productDetail.getUnitId());
        if (productDetail.getBundle() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getBundle().booleanValue() ? 1 : 0);
        }
        parcel.writeString(productDetail.getUrlImage());
        if (productDetail.getSold() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getSold().booleanValue() ? 1 : 0);
        }
        // amount and quantity are written from their fields, matching the setAmount and
        // setQuantity calls in read.
        parcel.writeString(productDetail.amount);
        parcel.writeString(productDetail.quantity);
        if (productDetail.getBought() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(productDetail.getBought().booleanValue() ? 1 : 0);
        }
        parcel.writeInt(productDetail.getAccountBundleId());
        // getTotalBundleCost returns totalBundleCostCurrencyFormat, so that field is written a
        // second time here.
        parcel.writeString(productDetail.getTotalBundleCost());
        parcel.writeString(productDetail.getProductCode());
        parcel.writeString(productDetail.getBuyPricePerUnitCurrencyFormat());
        parcel.writeString(productDetail.getSellAccountName());
        // Last property; read ends with setMiniUrlImage, which consumes this string. Anything
        // appended after it needs a matching read at the same position.
        parcel.writeString(productDetail.getMiniUrlImage());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
