/*
 * Brings an on-device Realm database from an older schema version up to the current one in a
 * single call to migrate. Each step checks oldVersion and then advances that local counter, so one
 * call can run many steps in a row: a store at 12 runs the steps for 12, 13, 14 and so on through
 * 28. Steps create classes, add fields to existing ones such as Company, UserData and FeatureData,
 * or replace Company's primary key. Later steps look up classes that earlier steps created, so the
 * order of the blocks matters. equals and hashCode make all instances equal to one another.
 */
package core;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Upgrades the local Realm schema step by step from older schema versions.
 */
public final class DatabaseMigration implements RealmMigration {

    /**
     * oldVersion is a local copy that only chooses which of the following blocks run; changing it
     * does not change the version Realm records for the file.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The schema is fetched once and used by every step, so a class created in one step, such
        // as TermData at 11, can be found by later steps in the same call.
        RealmSchema schema = realm.getSchema();
        // Version 1 stores gain a key/value LocaleData class. Because key is the primary key, each
        // key string can appear only once.
        if (oldVersion == 1) {
            RealmObjectSchema localeData = schema.create("LocaleData");
            localeData.addField("key", String.class, FieldAttribute.PRIMARY_KEY);
            localeData.addField("value", String.class);
            // Advancing to 2 lets the next block run in this same call, so a store at 1 passes
            // through every later step.
            oldVersion++;
        }

        // ProductData gets an int primary key. Prices, quantities and timestamps are held as
        // strings. The flags use boxed Boolean, which Realm stores as nullable, unlike the
        // primitive boolean fields in later steps.
        if (oldVersion == 2) {
            RealmObjectSchema productData = schema.create("ProductData");
            productData.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            productData.addField("productCode", String.class);
            productData.addField("trackInventory", Boolean.class);
            productData.addField("initPrice", String.class);
            productData.addField("initQuantity", String.class);
            productData.addField("source", String.class);
            productData.addField("description", String.class);
            productData.addField("initDate", String.class);
            productData.addField("active", Boolean.class);
            productData.addField("isBought", Boolean.class);
            productData.addField("buyPricePerUnit", String.class);
            productData.addField("isSold", Boolean.class);
            productData.addField("sellPricePerUnit", String.class);
            productData.addField("taxableSell", Boolean.class);
            productData.addField("taxableBuy", Boolean.class);
            productData.addField("createdAt", String.class);
            productData.addField("updateAt", String.class);
            productData.addField("isSystem", Boolean.class);
            productData.addField("archive", Boolean.class);
            productData.addField("name", String.class);
            productData.addField("companyId", int.class);
            productData.addField("comnayName", String.class);
            productData.addField("inventoriAssetAccountId", int.class);
            productData.addField("inventoriAssetAccountName", String.class);
            productData.addField("buyAccountId", int.class);
            productData.addField("buyAccountName", String.class);
            productData.addField("sellAccountId", int.class);
            productData.addField("sellAccountName", String.class);
            productData.addField("unitId", int.class);
            productData.addField("unitName", String.class);
            oldVersion++;
        }

        // One range check covers versions 3 through 7. email and companyId are added only where
        // missing, because adding a field that already exists throws. The block advances by one
        // only: a store at 5 leaves at 6, and the next block then carries it to 11.
        if (oldVersion >= 3 && oldVersion <= 7L) {
            RealmObjectSchema userData = schema.get("UserData");
            if (!userData.hasField("email")) {
                userData.addField("email", String.class);
            }
            if (!userData.hasField("companyId")) {
                userData.addField("companyId", int.class);
            }
            oldVersion++;
        }

        // Runs for every version up to 10. The null check creates DalroVikData only when no
        // class of that name exists, since creating it twice would fail.
        if (oldVersion <= 10) {
            if (schema.get("DalroVikData") == null) {
                RealmObjectSchema dalroVikData = schema.create("DalroVikData");
                dalroVikData.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                dalroVikData.addField("openInvoiceName", String.class);
                dalroVikData.addField("openInvoiceCount", int.class);
                dalroVikData.addField("openInvoiceTotal", String.class);
                dalroVikData.addField("openInvoiceTotalValue", float.class);
                dalroVikData.addField("overdueInvoiceName", String.class);
                dalroVikData.addField("overdueInvoiceCount", int.class);
                dalroVikData.addField("overdueInvoiceTotal", String.class);
                dalroVikData.addField("overdueInvoiceTotalValue", float.class);
                dalroVikData.addField("paymentReceivedName", String.class);
                dalroVikData.addField("paymentReceivedCount", int.class);
                dalroVikData.addField("paymentReceivedTotal", String.class);
                dalroVikData.addField("paymentReceivedTotalValue", float.class);
            }
            // Jumps straight to 11 instead of incrementing, so every version up to 10 lands on the
            // same next step; a store at 8, for example, goes to 11 without passing 9 or 10.
            oldVersion = 11L;
        }

        // Unlike most classes created here, TermData gets no primary key. Company then links to
        // the same TermData schema twice, so TermData must be created before those links are
        // added.
        if (oldVersion == 11) {
            RealmObjectSchema termDataSchema = schema.create("TermData");
            termDataSchema.addField("id", int.class);
            termDataSchema.addField("name", String.class);
            termDataSchema.addField("longetivity", int.class);

            // schema.get returns the Company class that already exists; this block adds fields to
            // it and creates nothing.
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("discountLinesSale", boolean.class);
            companySchema.addField("discountSale", boolean.class);
            companySchema.addField("depositSale", boolean.class);
            companySchema.addField("discountLinesPurchase", boolean.class);
            companySchema.addField("discountPurchase", boolean.class);
            companySchema.addField("depositPurchase", boolean.class);
            companySchema.addField("tag", boolean.class);
            companySchema.addRealmObjectField("invoiceTermData", termDataSchema);
            companySchema.addRealmObjectField("purchaseTermData", termDataSchema);
            companySchema.addField("defaultInvoiceMessage", String.class);
            companySchema.addField("defaultPurchaseOrderMessage", String.class);
            companySchema.addField("shippingSale", boolean.class);
            companySchema.addField("shippingPurchase", boolean.class);
            oldVersion++;
        }

        // Steps 12 through 17 each make one change to Company, and a store at 12 runs all of them
        // in order in this call.
        if (oldVersion == 12L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("currencyFormatView", String.class);

            oldVersion++;
        }

        if (oldVersion == 13L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("currencyCode", String.class);

            oldVersion++;
        }

        // Steps 14 and 15 together move Company's primary key onto id. The hasPrimaryKey check
        // means a Company class without a key passes through without an error.
        if (oldVersion == 14L) {
            RealmObjectSchema companySchema = schema.get("Company");
            if (companySchema.hasPrimaryKey()) {
                companySchema.removePrimaryKey();
            }

            oldVersion++;
        }

        // addPrimaryKey needs an existing id field whose values are unique across the stored
        // Company rows; otherwise Realm throws and the migration stops here.
        if (oldVersion == 15L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addPrimaryKey("id");

            oldVersion++;
        }

        if (oldVersion == 16L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("disableSellOnNoProduct", boolean.class);

            oldVersion++;
        }

        if (oldVersion == 17L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("companyEmail", String.class);

            oldVersion++;
        }

        // UserData gains manageId. The new Notification class is keyed by a String id, unlike the
        // int keys elsewhere, and keeps its time as a Date.
        if (oldVersion == 18L) {
            RealmObjectSchema userData = schema.get("UserData");
            userData.addField("manageId", int.class);

            RealmObjectSchema notificationSchema = schema.create("Notification");
            notificationSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            notificationSchema.addField("manageId", int.class);
            notificationSchema.addField("title", String.class);
            notificationSchema.addField("body", String.class);
            notificationSchema.addField("timestamp", Date.class);
            notificationSchema.addField("read", boolean.class);
            notificationSchema.addField("type", String.class);
            notificationSchema.addField("transactionId", int.class);

            oldVersion++;
        }

        // addRealmObjectField takes the target class's schema, so these four classes are created
        // before the Company links to them below. Reordering the steps would leave nothing to link
        // to.
        if (oldVersion == 19L) {
            RealmObjectSchema accountDataSchema = schema.create("AccountData");
            accountDataSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            accountDataSchema.addField("name", String.class);
            accountDataSchema.addField("number", String.class);

            RealmObjectSchema companyBankDataSchema = schema.create("CompanyBankData");
            companyBankDataSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            companyBankDataSchema.addField("bankName", String.class);
            companyBankDataSchema.addField("bankBranch", String.class);
            companyBankDataSchema.addField("bankAddress", String.class);
            companyBankDataSchema.addField("accountNumber", String.class);
            companyBankDataSchema.addField("accountName", String.class);
            companyBankDataSchema.addField("swiftCode", String.class);

            RealmObjectSchema currencySchema = schema.create("CompanyCurrencyData");
            currencySchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            currencySchema.addField("country", String.class);
            currencySchema.addField("code", String.class);
            currencySchema.addField("separator", String.class);
            currencySchema.addField("delimiter", String.class);
            currencySchema.addField("currencyInWords", String.class);

            RealmObjectSchema languageDataSchema = schema.create("LanguageData");
            languageDataSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            languageDataSchema.addField("name", String.class);

            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("phone", String.class);
            companySchema.addField("address", String.class);
            companySchema.addField("shippingAddress", String.class);
            companySchema.addField("fax", String.class);
            companySchema.addField("logo", String.class);
            companySchema.addField("companyTaxNumber", String.class);
            companySchema.addField("companyWebsite", String.class);
            companySchema.addField("industry", String.class);
            companySchema.addField("defaultDeliverySlipMessage", String.class);
            companySchema.addField("useMultiCurrency", boolean.class);
            companySchema.addField("showLogoReport", boolean.class);
            companySchema.addField("enableMonthlyPerformanceEmail", boolean.class);
            companySchema.addField("productImage", boolean.class);
            companySchema.addField("productCategory", boolean.class);
            companySchema.addField("showStock", boolean.class);
            companySchema.addField("useProfitMargin", boolean.class);
            companySchema.addField("hasPurchaseWithDiscountLines", boolean.class);
            companySchema.addField("hasSaleWithDiscountLines", boolean.class);
            companySchema.addField("hasSalesWithShipping", boolean.class);
            companySchema.addField("hasPurchaseWithShipping", boolean.class);
            companySchema.addField("hasSalesWithDiscount", boolean.class);
            companySchema.addField("hasPurchaseWithDiscount", boolean.class);
            companySchema.addField("hasSalesWithDeposit", boolean.class);
            companySchema.addField("hasPurchaseWithDeposit", boolean.class);
            companySchema.addRealmObjectField("saleShippingAccount", accountDataSchema);
            companySchema.addRealmObjectField("purchaseShippingAccount", accountDataSchema);
            companySchema.addRealmObjectField("companyBankDetail", companyBankDataSchema);
            companySchema.addRealmObjectField("language", languageDataSchema);
            companySchema.addRealmObjectField("companyCurrency", currencySchema);
            companySchema.addField("totalAccounts", int.class);
            oldVersion++;
        }

        // CompanyBillingDetailsData is created and linked from Company in the same step. Step 22
        // later adds a field to this class, so it depends on this step running first.
        if (oldVersion == 20L) {
            RealmObjectSchema companyBillingDetailsSchema = schema.create("CompanyBillingDetailsData");
            companyBillingDetailsSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            companyBillingDetailsSchema.addField("name", String.class);
            companyBillingDetailsSchema.addField("expiredDay", int.class);
            companyBillingDetailsSchema.addField("billingPackage", String.class);
            companyBillingDetailsSchema.addField("jurnalTouchDevices", int.class);

            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addRealmObjectField("companyBillingDetails", companyBillingDetailsSchema);
            oldVersion++;
        }

        // FeatureData is created here and linked from Company as feature. Steps 27 and 28 look it
        // up to add further flags.
        if (oldVersion == 21L) {
            RealmObjectSchema featureDataSchema = schema.create("FeatureData");
            featureDataSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            featureDataSchema.addField("usePO", boolean.class);
            featureDataSchema.addField("warehouse", boolean.class);
            featureDataSchema.addField("quote", boolean.class);
            featureDataSchema.addField("printReceipt", boolean.class);
            featureDataSchema.addField("draftCashTransaction", boolean.class);
            featureDataSchema.addField("enableOverpayment", boolean.class);
            featureDataSchema.addField("useScreenSharing", boolean.class);
            featureDataSchema.addField("useNewBankRecon", boolean.class);

            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addRealmObjectField("feature", featureDataSchema);
            companySchema.addField("salesShippingAccountChangeable", boolean.class);
            companySchema.addField("purchasesShippingAccountChangeable", boolean.class);
            oldVersion++;
        }

        // companyExpired is added as two independent fields, one on UserData and one on
        // CompanyBillingDetailsData; nothing links the two.
        if (oldVersion == 22L) {
            RealmObjectSchema userDataSchema = schema.get("UserData");
            userDataSchema.addField("companyExpired", boolean.class);
            RealmObjectSchema companyBillingDetailsSchema = schema.get("CompanyBillingDetailsData");
            companyBillingDetailsSchema.addField("companyExpired", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 23L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("isOwner", boolean.class);
            oldVersion++;
        }

        // UserData gains an id field, added as a plain int with no primary-key attribute.
        if (oldVersion == 24L) {
            RealmObjectSchema userDataSchema = schema.get("UserData");
            userDataSchema.addField("companyEmail", String.class);
            userDataSchema.addField("id", int.class);
            oldVersion++;
        }

        // Version 25 changed no schema, but must still advance: RealmStorageSetup opens the old
        // file at 25 and the new one at 29, so a 25 store has to walk on through the steps below.
        if (oldVersion == 25L) {
            oldVersion++;
        }

        if (oldVersion == 26L) {
            RealmObjectSchema companySchema = schema.get("Company");
            companySchema.addField("useTaxInclusive", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 27L) {
            RealmObjectSchema featureDataSchema = schema.get("FeatureData");
            featureDataSchema.addField("isCustomRoleEnabled", boolean.class);
            oldVersion++;
        }

        // Last step in the chain. Because no later block reads oldVersion, it is not advanced
        // here; a step added after this one would only be reached if this block advanced it.
        if (oldVersion == 28L) {
            RealmObjectSchema featureDataSchema = schema.get("FeatureData");
            featureDataSchema.addField("isUserAccessEnabled", boolean.class);
        }
    }

    // All instances are interchangeable, so they compare equal.
    @Override
    public boolean equals(Object object) {
        return object instanceof DatabaseMigration;
    }

    /**
     * A fixed value keeps hashCode consistent with equals, since every instance is equal to every
     * other.
     */
    @Override
    public int hashCode() {
        return 71;
    }
}
