/*
 * Wraps a Company so it can be passed through an Android Parcel, using the Parceler library's
 * identity registry to keep repeated references intact. writeToParcel starts a fresh
 * IdentityCollection and calls the static write, which emits an identity key and then each field
 * in a fixed order. The two Term fields are handed to Term$$Parcelable with the same registry. The
 * CREATOR reverses this through read, which must consume values in exactly the order write emits
 * them, and getParcel returns the wrapped instance.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Company$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Company>
{

  private id.jurnal.mobile.internal.data.local.pojo.Company company;

  public Company$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Company company) {
    this.company = company;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new registry for each top-level write means shared references are only recognised within
    // this one object graph, not across separate writeToParcel calls.
    write(company, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.Company company, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // An instance written before is stored only by its identity key
    int identity = identityRegistry.getKey(company);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives the instance a new key and records it before any field is written, so a later
      // reference to the same object in this write, including one from inside the nested Term
      // writes, goes out as that key alone.
      parcel.writeInt(identityRegistry.put(company));
      parcel.writeInt(company.billingPackageId);
      parcel.writeInt(company.industryId);
      parcel.writeInt(company.languageId);
      parcel.writeInt(company.packageSelectionId);
      // Booleans are stored as int 1 or 0, and read treats only 1 as true.
      parcel.writeInt(company.depositSale ? 1 : 0);
      parcel.writeString(company.defaultPurchaseOrderMessage);
      parcel.writeInt(company.discountPurchase ? 1 : 0);
      // Terms share the same registry, so one Term used as both invoiceTerm and purchaseTerm is
      // written in full once and as a bare key the second time.
      Term$$Parcelable.write(company.invoiceTerm, parcel, flags, identityRegistry);
      // languageId goes out a second time through its getter, as do packageSelectionId,
      // billingPackageId and industryId below. read takes both copies in the same positions, so
      // the setter copy is the one left in the object.
      parcel.writeInt(company.getLanguageId());
      parcel.writeInt(company.discountSale ? 1 : 0);
      parcel.writeInt(company.shippingSale ? 1 : 0);
      parcel.writeString(company.industry);
      parcel.writeInt(company.depositPurchase ? 1 : 0);
      parcel.writeInt(company.discountLinesPurchase ? 1 : 0);
      parcel.writeInt(company.getPackageSelectionId());
      parcel.writeInt(company.getBillingPackageId());
      parcel.writeInt(company.getIndustryId());
      parcel.writeString(company.name);
      parcel.writeString(company.defaultInvoiceMessage);
      Term$$Parcelable.write(company.purchaseTerm, parcel, flags, identityRegistry);
      parcel.writeInt(company.discountLinesSale ? 1 : 0);
      parcel.writeInt(company.id);
      parcel.writeInt(company.tag ? 1 : 0);
      parcel.writeInt(company.shippingPurchase ? 1 : 0);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Company getParcel() {
    return company;
  }

  public static final Parcelable.Creator<Company$$Parcelable> CREATOR = new Parcelable.Creator<Company$$Parcelable>() {
    @Override
    public Company$$Parcelable createFromParcel(Parcel parcel) {
      return new Company$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Company$$Parcelable[] newArray(int size) {
      return new Company$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.local.pojo.Company read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // A key that is reserved but not yet filled means the instance refers back to itself while being built
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.Company) identityRegistry.get(identity);
    }
    // The reserved key is filled with the empty Company before any field is read, so a nested Term
    // that refers back to this Company gets the partly built instance rather than tripping the
    // loop check above.
    int key = identityRegistry.reserve();
    id.jurnal.mobile.internal.data.local.pojo.Company company = new Company();
    identityRegistry.put(key, company);
    company.billingPackageId = parcel.readInt();
    company.industryId = parcel.readInt();
    company.languageId = parcel.readInt();
    company.packageSelectionId = parcel.readInt();
    company.setDepositSale(parcel.readInt() == 1);
    company.setDefaultPurchaseOrderMessage(parcel.readString());
    company.setDiscountPurchase(parcel.readInt() == 1);
    company.setInvoiceTerm(Term$$Parcelable.read(parcel, identityRegistry));
    company.setLanguageId(parcel.readInt());
    company.setDiscountSale(parcel.readInt() == 1);
    company.setShippingSale(parcel.readInt() == 1);
    company.setIndustry(parcel.readString());
    company.setDepositPurchase(parcel.readInt() == 1);
    company.setDiscountLinesPurchase(parcel.readInt() == 1);
    company.setPackageSelectionId(parcel.readInt());
    company.setBillingPackageId(parcel.readInt());
    company.setIndustryId(parcel.readInt());
    company.setName(parcel.readString());
    company.setDefaultInvoiceMessage(parcel.readString());
    company.setPurchaseTerm(Term$$Parcelable.read(parcel, identityRegistry));
    company.setDiscountLinesSale(parcel.readInt() == 1);
    company.setId(parcel.readInt());
    company.setTag(parcel.readInt() == 1);
    company.setShippingPurchase(parcel.readInt() == 1);
    // The instance is also registered under the key read from the stream, which is the number that
    // later key-only entries in the stream carry.
    identityRegistry.put(identity, company);
    return company;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
