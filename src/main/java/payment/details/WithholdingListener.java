/*
 * Callback through which the amount adapter reports a tapped withholding row's account id,
 * category name and account name.
 */
package payment.details;

public interface WithholdingListener {

    void onWithholdingSelected(int id, String categoryName, String name); // Withholding payment account
}
