/*
 * Declares injection entry points for bottom-sheet screens: one inject-prefixed method per sheet
 * class, plus inject overloads for four of them, AccountSelectBottomSheet,
 * PaymentAmountBottomSheet, PreviewCustomerBottomSheet and TransactionBottomSheet. The interface
 * holds no state and fixes no call order. Its inject overloads share their name with
 * ActivityInjector's, so a class implementing both resolves every inject call at compile time from
 * the argument's static type. Pairs such as TermBottomSheet and TermRedesignBottomSheet, or
 * SelectTaxBottomSheet and NewSelectTaxBottomSheet, are separate classes with separate methods.
 */
package app.di;

import id.jurnal.mobile.views.base.term.TermBottomSheet;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.addemail.AddEmailBottomSheet;
import id.jurnal.mobile.views.bottomsheet.asper.SelectAsPerBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.NewAttachmentBottomSheet;
import id.jurnal.mobile.views.bottomsheet.contact.ContactSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.csat.CSATBottomSheet;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DepositBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.PaymentAmountBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.NewPaymentMethodBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.PaymentMethodBottomSheet;
import id.jurnal.mobile.views.bottomsheet.sales.CreateSalesBottomSheet;
import id.jurnal.mobile.views.bottomsheet.transactiontype.SelectTransactionTypeBottomSheet;
import id.jurnal.mobile.views.dashboard.DashboardBottomSheet;
import id.jurnal.mobile.views.expense.create.ExpenseCreateBottomSheet;
import id.jurnal.mobile.views.options.transaction.TransactionBottomSheet;
import id.jurnal.mobile.views.person.preview.PreviewCustomerBottomSheet;
import id.jurnal.mobile.views.person.select.PersonSelectBottomSheet;
import id.jurnal.mobile.views.tax.NewSelectTaxBottomSheet;
import id.jurnal.mobile.views.tax.SelectTaxBottomSheet;

public interface BottomSheetInjector {

    /**
     * ActivityInjector names its account-select method injectAccountSelectActivity, so this sheet
     * method and that one never overload each other.
     */
    void injectAccountSelect(AccountSelectBottomSheet target);

    void injectAddEmail(AddEmailBottomSheet target);

    void injectAttachment(AttachmentBottomSheet target);

    void injectContactSelect(ContactSelectBottomSheet target);

    void injectCreateSales(CreateSalesBottomSheet target);

    void injectCSAT(CSATBottomSheet target);

    void injectCSATFeature(CSATFeatureBottomSheet target);

    void injectDashboard(DashboardBottomSheet target);

    void injectDeposit(DepositBottomSheet target);

    void injectDetailOption(DetailOptionBottomSheet target);

    void injectExpenseCreate(ExpenseCreateBottomSheet target);

    void injectNewAttachment(NewAttachmentBottomSheet target);

    void injectNewPaymentMethod(NewPaymentMethodBottomSheet target);

    void injectNewSelectTax(NewSelectTaxBottomSheet target);

    void injectPaymentAmount(PaymentAmountBottomSheet target);

    void injectPaymentMethod(PaymentMethodBottomSheet target);

    /**
     * PersonSelectBottomSheet sits in person.select beside PersonSelectActivity, but this method
     * accepts only the sheet.
     */
    void injectPersonSelect(PersonSelectBottomSheet target);

    void injectPreviewCustomer(PreviewCustomerBottomSheet target);

    void injectSelectAsPer(SelectAsPerBottomSheet target);

    void injectSelectTax(SelectTaxBottomSheet target);

    void injectSelectTransactionType(SelectTransactionTypeBottomSheet target);

    void injectTerm(TermBottomSheet target);

    void injectTermRedesign(TermRedesignBottomSheet target);

    void injectTransaction(TransactionBottomSheet target);

  // inject(sheet): the same injection, for the sheets that call it by that name.
  void inject(AccountSelectBottomSheet target);

  /**
   * PaymentAmountBottomSheet shares the otherfield package with DepositBottomSheet, yet only the
   * payment-amount sheet has an inject overload; the deposit sheet is reachable solely through
   * injectDeposit.
   */
  void inject(PaymentAmountBottomSheet target);

  void inject(PreviewCustomerBottomSheet target);

  void inject(TransactionBottomSheet target);

}
