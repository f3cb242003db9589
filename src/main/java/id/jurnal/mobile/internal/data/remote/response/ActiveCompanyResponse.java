/*
 * Maps the JSON body describing the active company into plain public-field objects, which Jackson
 * fills by key name; there is no logic here. The top level gathers the company profile, a set of
 * default ledger accounts, feature switches, the current user, preferred invoice and purchase
 * terms, and two shipping accounts. The nested classes mirror each JSON object. Primitive fields
 * whose key is absent keep Java defaults, so a missing id reads as 0 and a missing switch as
 * false.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown top-level keys are skipped rather than failing the read, so only the keys listed below
 * are captured.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveCompanyResponse {

	@JsonProperty("company")
	public Company company;
	@JsonProperty("default_accounts")
	public DefaultAccounts defaultAccounts;
	@JsonProperty("feature")
	public Feature feature;
	@JsonProperty("current_user")
	public CurrentUser currentUser;
	/**
	 * Read from its own top-level key, independently of feature.draftCashTransaction; the two can
	 * differ, and nothing here reconciles them.
	 */
	@JsonProperty("draft_cash_transaction_feature")
	public boolean draftCashTransactionFeature;
	/**
	 * Both preferred terms reuse the Term shape, and an absent key leaves the field null.
	 */
	@JsonProperty("preferred_invoice_term")
	public Term preferredInvoiceTerm;
	@JsonProperty("preferred_purchase_term")
	public Term preferredPurchaseTerm;
	/**
	 * These top-level shipping accounts come from different keys than the same-named entries
	 * inside DefaultAccounts, so each copy is filled only from its own place in the JSON.
	 */
	@JsonProperty("sale_shipping_account")
	public Account saleShippingAccount;
	@JsonProperty("purchase_shipping_account")
	public Account purchaseShippingAccount;
	@JsonProperty("company_package")
	public String companyPackage;

	/**
	 * Billing data reached through Company.companyBillingDetails. Unlike the other nested classes,
	 * it has no ignoreUnknown annotation, so keys beyond these five are handled by the mapper's
	 * configured default.
	 */
	public static class CompanyBillingDetails {

		@JsonProperty("id")
		public int id;
		@JsonProperty("expired_day")
		public int expiredDay;
		@JsonProperty("billing_package")
		public String billingPackage;
		@JsonProperty("name")
		public String name;
		@JsonProperty("jurnal_touch_devices")
		public int jurnalTouchDevices;

	}

	/**
	 * Company profile; contact and address values stay raw strings, and lastClosingTheBookDate is
	 * kept as received text with no date parsing.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
    public class Company {

		@JsonProperty("logo")
		public String logo;
		@JsonProperty("name")
		public String name;
		@JsonProperty("shipping_address")
		public String shippingAddress;
		@JsonProperty("fax")
		public String fax;
		@JsonProperty("company_email")
		public String companyEmail;
		@JsonProperty("last_closing_the_book_date")
		public String lastClosingTheBookDate;
		@JsonProperty("company_tax_number")
		public String companyTaxNumber;
		@JsonProperty("phone")
		public String phone;
		@JsonProperty("address")
		public String address;
		@JsonProperty("id")
		public int id;
		@JsonProperty("company_billing_details")
		public CompanyBillingDetails companyBillingDetails;

	}

	/**
	 * Shared account shape, used by every DefaultAccounts entry and by the two top-level shipping
	 * accounts; the int ids read as 0 when absent.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Account {

		@JsonProperty("number")
		public String number;
		@JsonProperty("name")
		public String name;
		@JsonProperty("custom_id")
		public int customId;
		@JsonProperty("category_id")
		public int categoryId;
		@JsonProperty("id")
		public int id;

	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Term {

		@JsonProperty("name")
		public String name;
		@JsonProperty("id")
		public int id;
		/**
		 * Bound to the JSON key spelled "longetivity"; the Java field can be renamed, but the
		 * annotation string must match the server key exactly.
		 */
		@JsonProperty("longetivity")
		public int longetivity;

	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class CurrentUser {

		@JsonProperty("full_name")
		public String fullName;

		/**
		 * Role names as plain strings: null when the key is absent, empty when an empty array
		 * arrives.
		 */
		@JsonProperty("roles")
		public List<String> roles;

		@JsonProperty("email")
		public String email;

	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Feature {

		@JsonProperty("use_screen_sharing")
		public boolean useScreenSharing;
		@JsonProperty("print_receipt")
		public boolean printReceipt;
		@JsonProperty("quote")
		public boolean quote;
		@JsonProperty("draft_cash_transaction")
		public boolean draftCashTransaction;
		@JsonProperty("warehouse")
		public boolean warehouse;
		@JsonProperty("use_new_bank_recon")
		public boolean useNewBankRecon;
		/**
		 * Elements are untyped, so Jackson builds whatever JSON shape arrives, such as maps,
		 * lists, strings or numbers.
		 */
		@JsonProperty("additional_settings")
		public List<Object> additionalSettings;
		@JsonProperty("use_po")
		public boolean usePo;
		@JsonProperty("enable_overpayment")
		public boolean enableOverpayment;

	}

	/**
	 * One Account per default ledger role; any role missing from the JSON stays null, so reading a
	 * field through that entry throws unless it is null-checked first.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class DefaultAccounts {

		@JsonProperty("default_account_payable")
		public Account defaultAccountPayable;
		/**
		 * The key keeps the "receiveable" spelling, and the annotation must match it for this
		 * account to bind.
		 */
		@JsonProperty("default_account_receiveable")
		public Account defaultAccountReceiveable;
		@JsonProperty("default_sales_return_account")
		public Account defaultSalesReturnAccount;
		@JsonProperty("default_unearned_revenue_account")
		public Account defaultUnearnedRevenueAccount;
		@JsonProperty("purchase_shipping_account")
		public Account purchaseShippingAccount;
		@JsonProperty("default_prepayment_account")
		public Account defaultPrepaymentAccount;
		@JsonProperty("default_stock_adj_account_general")
		public Account defaultStockAdjAccountGeneral;
		@JsonProperty("default_cost_of_good_sold")
		public Account defaultCostOfGoodSold;
		@JsonProperty("default_sale_tax_account")
		public Account defaultSaleTaxAccount;
		@JsonProperty("default_opening_balance_equity")
		public Account defaultOpeningBalanceEquity;
		@JsonProperty("default_unbilled_ar_account")
		public Account defaultUnbilledArAccount;
		@JsonProperty("default_unbilled_sales_account")
		public Account defaultUnbilledSalesAccount;
		@JsonProperty("sale_shipping_account")
		public Account saleShippingAccount;
		@JsonProperty("default_stock_adj_account_production")
		public Account defaultStockAdjAccountProduction;
		@JsonProperty("default_fixed_asset_account")
		public Account defaultFixedAssetAccount;
		@JsonProperty("default_stock_adj_account_waste")
		public Account defaultStockAdjAccountWaste;
		@JsonProperty("sale_discount_account")
		public Account saleDiscountAccount;
		@JsonProperty("default_unbilled_ap_account")
		public Account defaultUnbilledApAccount;
		@JsonProperty("default_purchase_tax_account")
		public Account defaultPurchaseTaxAccount;
		@JsonProperty("default_inventory_account")
		public Account defaultInventoryAccount;
		@JsonProperty("default_sale_account")
		public Account defaultSaleAccount;

	}
}
