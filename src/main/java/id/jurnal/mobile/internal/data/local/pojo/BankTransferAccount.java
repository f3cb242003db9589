/*
 * Holds four public strings, name, order, description and debit, reachable directly or through
 * plain getters and setters with no checks or conversion; each starts null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

public class BankTransferAccount {
	public String name;
	public String order;
	public String description;
	public String debit;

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

	public void setDebit(String debit) {
		this.debit = debit;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder(String order) {
		this.order = order;
	}

}
