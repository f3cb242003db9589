package id.jurnal.mobile.internal.data.local.pojo;

/**
 * Same shape as BankTransferAccount plus tax. All fields are public strings with no validation, so
 * null or non-numeric debit and tax values pass through unchanged.
 */
public class ObtaZoAccount {
	public String name;
	public String order;
	public String description;
	public String debit;
	public String tax;

	public String getDebit() {
		return debit;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public String getOrder() {
		return order;
	}

	public String getTax() {
		return tax;
	}

	/**
	 * @param  debit the debit to set
	 */
	public void setDebit(String debit) {
		this.debit = debit;
	}

	/**
	 * @param  description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param  name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param  order the order to set
	 */
	public void setOrder(String order) {
		this.order = order;
	}

	/**
	 * @param  tax the tax to set
	 */
	public void setTax(String tax) {
		this.tax = tax;
	}

}
