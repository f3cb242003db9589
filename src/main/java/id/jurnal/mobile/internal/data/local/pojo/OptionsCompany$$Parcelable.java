/*
 * Converts an OptionsCompany to and from an Android Parcel for the Parceler library, wrapping one
 * instance so it can travel as a Parcelable. writeToParcel and CREATOR.createFromParcel each start
 * a fresh IdentityCollection and pass it to the static write and read. Those methods walk the
 * values in one fixed order and hand the same collection to the nested CompanyBillingDetails,
 * Term, CompanyBankDetail, Account, CompanyCurrency, Language and Feature writers and readers.
 * Many values go in twice, first from a public field and later through its getter, and read takes
 * them back in that order, first into the field and then through the setter.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OptionsCompany$$Parcelable
    implements Parcelable,
        ParcelWrapper<OptionsCompany> {
  /**
   * The wrapped instance, set once in the constructor; writeToParcel serialises it and getParcel
   * hands it back, with no copy made in this class.
   */
  private OptionsCompany optionsCompany;

  /**
   * Android finds this CREATOR by name when unparcelling, so it must stay public, static and
   * final. Each top-level read starts from a new IdentityCollection, just as writeToParcel does, so identity ints
   * only line up within a single parcel.
   */
  public static final Parcelable.Creator<OptionsCompany$$Parcelable> CREATOR = new Creator<OptionsCompany$$Parcelable>() {
    // Rebuilds the OptionsCompany with read and wraps it; the parcel must be positioned at the
    // leading identity int that write put first, or every later slot is read from the wrong place.
    public OptionsCompany$$Parcelable createFromParcel(Parcel parcel) {
      return new OptionsCompany$$Parcelable(read(parcel, new IdentityCollection()));
    }

    // Needed by Parcelable.Creator for typed array reads; it only allocates, so size 3 gives an
    // array with three null slots.
    public OptionsCompany$$Parcelable[] newArray(int size) {
      return new OptionsCompany$$Parcelable[size];
    }
  };

  /**
   * Keeps a reference to company rather than a copy, so any change made to that object before
   * writeToParcel runs is what gets written.
   */
  public OptionsCompany$$Parcelable(OptionsCompany company) {
    optionsCompany = company;
  }

  /**
   * 0 reports that the flattened form holds no special contents such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * A fresh IdentityCollection per call makes keys start over for every top-level write, matching
   * the fresh one CREATOR uses on the read side; flags is passed down unchanged to every nested
   * writer.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(optionsCompany, parcel, flags, new IdentityCollection());
  }

  /**
   * A leading int is always written. If identityCollection.getKey gives anything other than -1, that
   * int alone is the whole record for this instance. Otherwise the int from identityCollection.put
   * is followed by every field below.
   */
  public static void write(OptionsCompany company, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means the instance has not been put into this collection yet; any other value is the key
    // it was given earlier in the same write.
    int identity = identityCollection.getKey(company);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key returned by put goes out before the fields, so the reader meets it first and can
      // register the new instance before reading anything nested.
      parcel.writeInt(identityCollection.put(company));
      // Booleans travel as ints, true as 1 and false as 0; read turns them back with == 1, so any
      // other int would come back as false.
      parcel.writeInt(company.enableMonthlyPerformanceEmail ? 1 : 0);
      parcel.writeString(company.defaultPurchaseOrderMessage);
      // Nested objects get the same identityCollection and flags, so their keys share one
      // numbering with this record; whatever the nested writer emits occupies this exact position
      // in the sequence.
      CompanyBillingDetails$$Parcelable.write(company.companyBillingDetails, parcel, flags, identityCollection);
      parcel.writeInt(company.productImage ? 1 : 0);
      parcel.writeInt(company.hasSalesWithDiscount ? 1 : 0);
      parcel.writeInt(company.discountSale ? 1 : 0);
      parcel.writeInt(company.depositPurchase ? 1 : 0);
      Term$$Parcelable.write(company.preferredInvoiceTerm, parcel, flags, identityCollection);
      parcel.writeInt(company.hasSalesWithShipping ? 1 : 0);
      parcel.writeInt(company.salesShippingAccountChangeable ? 1 : 0);
      parcel.writeInt(company.shippingPurchase ? 1 : 0);
      parcel.writeInt(company.disableSellOnNoProduct ? 1 : 0);
      CompanyBankDetail$$Parcelable.write(company.companyBankDetail, parcel, flags, identityCollection);
      parcel.writeInt(company.useMultiCurrency ? 1 : 0);
      parcel.writeInt(company.useProfitMargin ? 1 : 0);
      Account$$Parcelable.write(company.purchaseShippingAccount, parcel, flags, identityCollection);
      parcel.writeInt(company.depositSale ? 1 : 0);
      parcel.writeString(company.defaultInvoiceMessage);
      parcel.writeInt(company.hasPurchaseWithDeposit ? 1 : 0);
      parcel.writeInt(company.hasPurchaseWithDiscount ? 1 : 0);
      parcel.writeString(company.defaultDeliverySlipMessage);
      Term$$Parcelable.write(company.preferredPurchaseTerm, parcel, flags, identityCollection);
      parcel.writeString(company.companyTaxNumber);
      parcel.writeInt(company.discountLinesPurchase ? 1 : 0);
      parcel.writeInt(company.hasPurchaseWithDiscountLines ? 1 : 0);
      parcel.writeInt(company.hasPurchaseWithShipping ? 1 : 0);
      parcel.writeString(company.companyWebsite);
      parcel.writeString(company.companyEmail);
      parcel.writeString(company.currencyFormatView);
      parcel.writeInt(company.showStock ? 1 : 0);
      parcel.writeInt(company.discountLinesSale ? 1 : 0);
      parcel.writeInt(company.hasSalesWithDeposit ? 1 : 0);
      // The Boolean can be null, so a marker int comes first: null writes only -1, TRUE writes 1
      // then 1, FALSE writes 1 then 0.
      if(company.useTaxInclusive == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(company.useTaxInclusive ? 1 : 0);
      }
      parcel.writeInt(company.shippingSale ? 1 : 0);
      CompanyCurrency$$Parcelable.write(company.companyCurrency, parcel, flags, identityCollection);
      parcel.writeString(company.shippingAddress);
      parcel.writeInt(company.discountPurchase ? 1 : 0);
      parcel.writeInt(company.purchasesShippingAccountChangeable ? 1 : 0);
      Account$$Parcelable.write(company.saleShippingAccount, parcel, flags, identityCollection);
      parcel.writeInt(company.showLogoReport ? 1 : 0);
      parcel.writeInt(company.hasSaleWithDiscountLines ? 1 : 0);
      parcel.writeInt(company.isOwner ? 1 : 0);
      // Written as a raw int with no marker, so any value, negative ones included, round-trips
      // unchanged.
      parcel.writeInt(company.totalAccounts);
      parcel.writeInt(company.productCategory ? 1 : 0);
      // From here on many values are written a second time through their getters, depositSale for
      // instance having already gone out from its field above; read feeds these second copies to
      // the setters after the field assignments, so for each such pair the getter's value is the
      // one left on the object.
      parcel.writeInt(company.isDepositSale() ? 1 : 0);
      parcel.writeInt(company.isHasSaleWithDiscountLines() ? 1 : 0);
      parcel.writeInt(company.isUseProfitMargin() ? 1 : 0);
      // Language is written only once, at this step, so read must call Language's reader at the
      // matching step and nowhere else.
      Language$$Parcelable.write(company.language, parcel, flags, identityCollection);
      parcel.writeInt(company.isDepositPurchase() ? 1 : 0);
      // Same null marker as the earlier useTaxInclusive slot, this time taken from
      // getUseTaxInclusive.
      if(company.getUseTaxInclusive() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(company.getUseTaxInclusive() ? 1 : 0);
      }
      Account$$Parcelable.write(company.getPurchaseShippingAccount(), parcel, flags, identityCollection);
      parcel.writeInt(company.isProductImage() ? 1 : 0);
      CompanyBankDetail$$Parcelable.write(company.getCompanyBankDetail(), parcel, flags, identityCollection);
      CompanyCurrency$$Parcelable.write(company.getCompanyCurrency(), parcel, flags, identityCollection);
      // logo, id, tag, fax, phone, name, industry and address each go out once, straight from
      // their fields, and read restores them only through their setters.
      parcel.writeString(company.logo);
      parcel.writeInt(company.id);
      parcel.writeInt(company.isShippingPurchase() ? 1 : 0);
      parcel.writeInt(company.tag ? 1 : 0);
      parcel.writeString(company.fax);
      parcel.writeInt(company.isDisableSellOnNoProduct() ? 1 : 0);
      parcel.writeInt(company.isHasSalesWithDiscount() ? 1 : 0);
      parcel.writeInt(company.isShippingSale() ? 1 : 0);
      Account$$Parcelable.write(company.getSaleShippingAccount(), parcel, flags, identityCollection);
      parcel.writeInt(company.isHasSalesWithShipping() ? 1 : 0);
      parcel.writeString(company.phone);
      parcel.writeString(company.name);
      parcel.writeString(company.getDefaultInvoiceMessage());
      parcel.writeInt(company.isHasPurchaseWithDiscountLines() ? 1 : 0);
      Term$$Parcelable.write(company.getPreferredPurchaseTerm(), parcel, flags, identityCollection);
      parcel.writeInt(company.isHasPurchaseWithDiscount() ? 1 : 0);
      parcel.writeString(company.getCurrencyFormatView());
      parcel.writeInt(company.isDiscountPurchase() ? 1 : 0);
      parcel.writeString(company.industry);
      parcel.writeInt(company.isProductCategory() ? 1 : 0);
      parcel.writeString(company.getCompanyEmail());
      // Feature is written once, here, and read hands its value to setFeature at the matching
      // step.
      Feature$$Parcelable.write(company.feature, parcel, flags, identityCollection);
      parcel.writeInt(company.isShowLogoReport() ? 1 : 0);
      parcel.writeInt(company.isDiscountLinesSale() ? 1 : 0);
      parcel.writeString(company.getCompanyTaxNumber());
      parcel.writeInt(company.isHasPurchaseWithShipping() ? 1 : 0);
      CompanyBillingDetails$$Parcelable.write(company.getCompanyBillingDetails(), parcel, flags, identityCollection);
      parcel.writeInt(company.isOwner() ? 1 : 0);
      parcel.writeString(company.getDefaultDeliverySlipMessage());
      parcel.writeString(company.address);
      parcel.writeString(company.getDefaultPurchaseOrderMessage());
      parcel.writeInt(company.isEnableMonthlyPerformanceEmail() ? 1 : 0);
      parcel.writeInt(company.isPurchasesShippingAccountChangeable() ? 1 : 0);
      parcel.writeInt(company.isDiscountSale() ? 1 : 0);
      parcel.writeInt(company.isUseMultiCurrency() ? 1 : 0);
      parcel.writeInt(company.isDiscountLinesPurchase() ? 1 : 0);
      Term$$Parcelable.write(company.getPreferredInvoiceTerm(), parcel, flags, identityCollection);
      parcel.writeString(company.getShippingAddress());
      parcel.writeInt(company.isHasSalesWithDeposit() ? 1 : 0);
      parcel.writeInt(company.isHasPurchaseWithDeposit() ? 1 : 0);
      parcel.writeInt(company.isSalesShippingAccountChangeable() ? 1 : 0);
      parcel.writeInt(company.getTotalAccounts());
      parcel.writeString(company.getCompanyWebsite());
      // showStock closes the record; read stops after the matching slot, and anything read from
      // the parcel afterwards depends on both sides ending at the same point.
      parcel.writeInt(company.isShowStock() ? 1 : 0);
    }
  }

  /**
   * The leading int is read first. If identityCollection.containsKey accepts it, no fields follow for this
   * instance and the object comes from identityCollection.get. When identityCollection.isReserved also holds
   * for that int, ParcelerRuntimeException is thrown instead of returning.
   */
  public static OptionsCompany read(Parcel parcel, IdentityCollection identityCollection) {
    // The first int is the writer's key; a key already known here means this instance was rebuilt
    // earlier in this parcel and only the key was written for it.
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OptionsCompany) identityCollection.get(identity);
    }
    OptionsCompany company;
    // The slot is reserved and the empty instance put into it before any field or nested object is
    // read, so the instance is already in identityCollection while the nested readers run.
    int index = identityCollection.reserve();
    // The no-argument constructor leaves fields at their defaults (false, 0 or null) until the
    // reads below fill them from the parcel.
    company = new OptionsCompany();
    identityCollection.put(index, company);
    // Reads follow write's order slot for slot; each readInt() == 1 turns the 0/1 int back into a
    // boolean.
    company.enableMonthlyPerformanceEmail = parcel.readInt() == 1;
    company.defaultPurchaseOrderMessage = parcel.readString();
    company.companyBillingDetails = CompanyBillingDetails$$Parcelable.read(parcel, identityCollection);
    company.productImage = parcel.readInt() == 1;
    company.hasSalesWithDiscount = parcel.readInt() == 1;
    company.discountSale = parcel.readInt() == 1;
    company.depositPurchase = parcel.readInt() == 1;
    company.preferredInvoiceTerm = Term$$Parcelable.read(parcel, identityCollection);
    company.hasSalesWithShipping = parcel.readInt() == 1;
    company.salesShippingAccountChangeable = parcel.readInt() == 1;
    company.shippingPurchase = parcel.readInt() == 1;
    company.disableSellOnNoProduct = parcel.readInt() == 1;
    company.companyBankDetail = CompanyBankDetail$$Parcelable.read(parcel, identityCollection);
    company.useMultiCurrency = parcel.readInt() == 1;
    company.useProfitMargin = parcel.readInt() == 1;
    company.purchaseShippingAccount = Account$$Parcelable.read(parcel, identityCollection);
    company.depositSale = parcel.readInt() == 1;
    company.defaultInvoiceMessage = parcel.readString();
    company.hasPurchaseWithDeposit = parcel.readInt() == 1;
    company.hasPurchaseWithDiscount = parcel.readInt() == 1;
    company.defaultDeliverySlipMessage = parcel.readString();
    company.preferredPurchaseTerm = Term$$Parcelable.read(parcel, identityCollection);
    company.companyTaxNumber = parcel.readString();
    company.discountLinesPurchase = parcel.readInt() == 1;
    company.hasPurchaseWithDiscountLines = parcel.readInt() == 1;
    company.hasPurchaseWithShipping = parcel.readInt() == 1;
    company.companyWebsite = parcel.readString();
    company.companyEmail = parcel.readString();
    company.currencyFormatView = parcel.readString();
    company.showStock = parcel.readInt() == 1;
    company.discountLinesSale = parcel.readInt() == 1;
    company.hasSalesWithDeposit = parcel.readInt() == 1;
    // A negative marker (write uses -1) means null and no value int follows; otherwise the next
    // int is the value, 1 meaning true. Both reads sit in one conditional expression, so the value
    // int is consumed only when the marker is non-negative.
    company.useTaxInclusive = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    company.shippingSale = parcel.readInt() == 1;
    company.companyCurrency = CompanyCurrency$$Parcelable.read(parcel, identityCollection);
    company.shippingAddress = parcel.readString();
    company.discountPurchase = parcel.readInt() == 1;
    company.purchasesShippingAccountChangeable = parcel.readInt() == 1;
    company.saleShippingAccount = Account$$Parcelable.read(parcel, identityCollection);
    company.showLogoReport = parcel.readInt() == 1;
    company.hasSaleWithDiscountLines = parcel.readInt() == 1;
    company.isOwner = parcel.readInt() == 1;
    company.totalAccounts = parcel.readInt();
    company.productCategory = parcel.readInt() == 1;
    // Second copies start here; each setter overwrites what the direct field assignment above
    // stored, so depositSale, first set from the field slot, ends up holding the value written
    // from isDepositSale().
    company.setDepositSale(parcel.readInt() == 1);
    company.setHasSaleWithDiscountLines(parcel.readInt() == 1);
    company.setUseProfitMargin(parcel.readInt() == 1);
    // Language appears once in the layout, matching the single write step, and is stored only
    // through setLanguage.
    company.setLanguage(Language$$Parcelable.read(parcel, identityCollection));
    company.setDepositPurchase(parcel.readInt() == 1);
    // Same marker rule as the first useTaxInclusive slot; this setter call overwrites that earlier
    // value.
    company.setUseTaxInclusive(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
    company.setPurchaseShippingAccount(Account$$Parcelable.read(parcel, identityCollection));
    company.setProductImage(parcel.readInt() == 1);
    company.setCompanyBankDetail(CompanyBankDetail$$Parcelable.read(parcel, identityCollection));
    company.setCompanyCurrency(CompanyCurrency$$Parcelable.read(parcel, identityCollection));
    company.setLogo(parcel.readString());
    company.setId(parcel.readInt());
    company.setShippingPurchase(parcel.readInt() == 1);
    company.setTag(parcel.readInt() == 1);
    company.setFax(parcel.readString());
    company.setDisableSellOnNoProduct(parcel.readInt() == 1);
    company.setHasSalesWithDiscount(parcel.readInt() == 1);
    company.setShippingSale(parcel.readInt() == 1);
    company.setSaleShippingAccount(Account$$Parcelable.read(parcel, identityCollection));
    company.setHasSalesWithShipping(parcel.readInt() == 1);
    company.setPhone(parcel.readString());
    company.setName(parcel.readString());
    company.setDefaultInvoiceMessage(parcel.readString());
    company.setHasPurchaseWithDiscountLines(parcel.readInt() == 1);
    company.setPreferredPurchaseTerm(Term$$Parcelable.read(parcel, identityCollection));
    company.setHasPurchaseWithDiscount(parcel.readInt() == 1);
    company.setCurrencyFormatView(parcel.readString());
    company.setDiscountPurchase(parcel.readInt() == 1);
    company.setIndustry(parcel.readString());
    company.setProductCategory(parcel.readInt() == 1);
    company.setCompanyEmail(parcel.readString());
    company.setFeature(Feature$$Parcelable.read(parcel, identityCollection));
    company.setShowLogoReport(parcel.readInt() == 1);
    company.setDiscountLinesSale(parcel.readInt() == 1);
    company.setCompanyTaxNumber(parcel.readString());
    company.setHasPurchaseWithShipping(parcel.readInt() == 1);
    company.setCompanyBillingDetails(CompanyBillingDetails$$Parcelable.read(parcel, identityCollection));
    company.setOwner(parcel.readInt() == 1);
    company.setDefaultDeliverySlipMessage(parcel.readString());
    company.setAddress(parcel.readString());
    company.setDefaultPurchaseOrderMessage(parcel.readString());
    company.setEnableMonthlyPerformanceEmail(parcel.readInt() == 1);
    company.setPurchasesShippingAccountChangeable(parcel.readInt() == 1);
    company.setDiscountSale(parcel.readInt() == 1);
    company.setUseMultiCurrency(parcel.readInt() == 1);
    company.setDiscountLinesPurchase(parcel.readInt() == 1);
    company.setPreferredInvoiceTerm(Term$$Parcelable.read(parcel, identityCollection));
    company.setShippingAddress(parcel.readString());
    company.setHasSalesWithDeposit(parcel.readInt() == 1);
    company.setHasPurchaseWithDeposit(parcel.readInt() == 1);
    company.setSalesShippingAccountChangeable(parcel.readInt() == 1);
    // totalAccounts gets its second value here through the setter, replacing the raw field
    // assignment made earlier.
    company.setTotalAccounts(parcel.readInt());
    company.setCompanyWebsite(parcel.readString());
    company.setShowStock(parcel.readInt() == 1);
    // The finished instance is also put under the key read from the parcel, so a later record in
    // this parcel carrying only that key resolves to this same object through
    // identityCollection.get.
    identityCollection.put(identity, company);
    return company;
  }

  /**
   * Returns the wrapped instance; for a wrapper made by CREATOR this is the object that read
   * rebuilt.
   */
  public OptionsCompany getParcel() {
    return optionsCompany;
  }
}
