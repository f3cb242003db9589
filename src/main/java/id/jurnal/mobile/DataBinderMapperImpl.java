/*
 * Resolves Android layout resource ids and root-view tags to the data binding classes that wrap
 * those inflated views, for 65 layouts. getDataBinder turns an R.layout id into a local number
 * from 1 to 65 through layoutIds and reads the root view's tag. It then hands both to
 * createBindingFirstGroup for numbers 1 to 50, or to createBindingSecondGroup for 51 to 65. Each
 * case builds its binding only when the tag equals the expected "layout/<name>_0" string, and
 * throws otherwise. getLayoutId runs the other way, from tag to R.layout id, and
 * convertBrIdToString names binding variable ids; both read static tables held in nested classes.
 */
package id.jurnal.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContactDetailBinding;
import app.databinding.TransactionSummaryBinding;
import app.databinding.PaymentAmountBinding;
import app.databinding.CreatePurchasePaymentOtherInfoBinding;
import app.databinding.SalesDetailBinding;
import app.databinding.ActivityZalroRiaBinding2;
import app.databinding.ApprovalStatusBinding;
import app.databinding.ExpenseContentBinding;
import app.databinding.StatusInfoBinding;
import app.databinding.ShippingInfoBinding;
import app.databinding.SalesTransactionDetailBinding;
import app.databinding.NotificationIndexBinding;
import app.databinding.NewExpenseCreateBindingImpl;
import app.databinding.CreateSalesInvoiceBindingImpl;
import app.databinding.InvoiceSummaryBindingImpl;
import app.databinding.SalesByCustomerReportDetailBindingImpl;
import app.databinding.PurchaseInvoiceCreateBinding;
import app.databinding.NotificationListBinding;
import app.databinding.NewExpenseCreateBinding2;
import app.databinding.CreateSalesInvoiceBinding2;
import app.databinding.TagInfoBinding;
import app.databinding.SalesByCustomerReportIndexBinding2;
import app.databinding.ReceivePaymentBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.NewExpenseCreateBinding3;
import app.databinding.ViewSalesInvoiceProductBindingImpl;
import app.databinding.ActivitySalesDetailBindingImpl;
import app.databinding.ActivityCreateSalesInvoiceBindingImpl;
import app.databinding.CommentDetailBinding;
import app.databinding.MemoInfoBinding;
import app.databinding.SalesInvoiceTaxBinding;
import app.databinding.SalesDetailBinding2;
import app.databinding.DorsaNiaBinding;
import app.databinding.SalesFabMenuBinding;
import app.databinding.MessageInputBinding;
import app.databinding.SalesDetailInfoBinding;
import app.databinding.SalesDetailBindingImpl;
import app.databinding.SendPaymentBindingImpl;
import app.databinding.CreatePurchaseInvoiceBinding3;
import app.databinding.CreateDorsaNiaBinding3;
import app.databinding.ExpenseDetailBinding;
import app.databinding.ExpenseDetailBindingImpl;
import app.databinding.TransactionListBindingImpl;
import app.databinding.CreatePurchaseInvoiceBindingImpl;
import app.databinding.CreateDorsaNiaBindingImpl;
import app.databinding.NoCommentsBindingImpl;
import app.databinding.ExpenseOtherInfoBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.PurchaseInvoiceCreateBindingImpl;
import app.databinding.DorsaNiaCreateBindingImpl;
import app.databinding.FilterSalesByCustomerBindingImpl;
import app.databinding.AttachmentBinding;
import app.databinding.CreatePurchaseInvoiceBinding6;
import app.databinding.CreateDorsaNiaBinding6;
import app.databinding.NotificationBinding;
import app.databinding.ApprovalStagesBinding;
import app.databinding.BillingAddressBinding;
import app.databinding.CreateReceivePaymentBinding3;
import app.databinding.TransactionDetailBinding;
import app.databinding.CreateContactBinding;
import app.databinding.CommentListBinding;
import app.databinding.CustomerRefBinding;
import app.databinding.ReceivePaymentOtherInfoBinding;
import app.databinding.CreatePurchasePaymentBindingImpl;
import app.databinding.OtherInfoActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every lookup reads static tables filled during class initialisation,
 * so the numbering in layoutIds, the switch cases and the tag keys in InnerLayoutIdLookup must
 * stay in step for a layout to resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 65 that the two
   * createBinding methods switch on. SparseIntArray.get returns 0 for a missing key, so 0 is never
   * assigned and serves as the unknown-layout value checked in getDataBinder. The capacity of 65
   * equals the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(65);

  static {
    // Numbers follow the alphabetical order of the layout names. Adding a layout means giving it a
    // number here, adding a case in whichever group method (n - 1) / 50 selects, and adding its
    // tag string to InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_approval_log, 1);
    layoutIds.put(R.layout.activity_create_expense, 2);
    layoutIds.put(R.layout.activity_create_purchase_invoice, 3);
    layoutIds.put(R.layout.activity_create_receive_payment, 4);
    layoutIds.put(R.layout.activity_create_sales_invoice, 5);
    layoutIds.put(R.layout.activity_create_sales_quote, 6);
    layoutIds.put(R.layout.activity_create_send_payment, 7);
    layoutIds.put(R.layout.activity_expense_detail, 8);
    layoutIds.put(R.layout.activity_expense_other_info, 9);
    layoutIds.put(R.layout.activity_filter_sales_by_customer, 10);
    layoutIds.put(R.layout.activity_inbox, 11);
    layoutIds.put(R.layout.activity_new_create_contact, 12);
    layoutIds.put(R.layout.activity_other_info, 13);
    layoutIds.put(R.layout.activity_purchase_invoice_details_revamp, 14);
    layoutIds.put(R.layout.activity_receive_payment_detail, 15);
    layoutIds.put(R.layout.activity_sales_by_customer_report_detail, 16);
    layoutIds.put(R.layout.activity_sales_by_customer_report_index, 17);
    layoutIds.put(R.layout.activity_sales_invoice_detail, 18);
    layoutIds.put(R.layout.activity_sales_order_detail, 19);
    layoutIds.put(R.layout.activity_sales_quote_detail, 20);
    layoutIds.put(R.layout.activity_transaction_list, 21);
    // Entries 22 to 32 cover bottom sheet, fragment, item and no_comments layouts; like every
    // entry, each is reached only through the single-view getDataBinder.
    layoutIds.put(R.layout.bottom_sheet_feature_csat, 22);
    layoutIds.put(R.layout.fragment_approval_log, 23);
    layoutIds.put(R.layout.fragment_comment, 24);
    layoutIds.put(R.layout.fragment_new_contact_detail, 25);
    layoutIds.put(R.layout.fragment_new_require_approval, 26);
    layoutIds.put(R.layout.fragment_notification, 27);
    layoutIds.put(R.layout.fragment_require_approval, 28);
    layoutIds.put(R.layout.item_comment_header, 29);
    layoutIds.put(R.layout.item_comment_list, 30);
    layoutIds.put(R.layout.item_floating_menu, 31);
    layoutIds.put(R.layout.no_comments, 32);
    layoutIds.put(R.layout.view_attachment_info, 33);
    layoutIds.put(R.layout.view_billing_address_info, 34);
    layoutIds.put(R.layout.view_customer_ref_info, 35);
    layoutIds.put(R.layout.view_expense_header_detail, 36);
    layoutIds.put(R.layout.view_expense_info, 37);
    layoutIds.put(R.layout.view_expense_list_item, 38);
    layoutIds.put(R.layout.view_expense_other_info, 39);
    layoutIds.put(R.layout.view_expense_subtotal, 40);
    layoutIds.put(R.layout.view_memo_info, 41);
    layoutIds.put(R.layout.view_message_info, 42);
    layoutIds.put(R.layout.view_purchase_invoice_info, 43);
    layoutIds.put(R.layout.view_purchase_invoice_other_info, 44);
    layoutIds.put(R.layout.view_purchase_invoice_product, 45);
    layoutIds.put(R.layout.view_purchase_invoice_subtotal, 46);
    layoutIds.put(R.layout.view_receive_payment_info, 47);
    layoutIds.put(R.layout.view_receive_payment_other_info, 48);
    layoutIds.put(R.layout.view_receive_payment_subtotal, 49);
    layoutIds.put(R.layout.view_sales_detail_toolbar, 50);
    // Entry 50 above is the last one handled by createBindingFirstGroup. From 51 on, (n - 1) / 50
    // evaluates to 1 and createBindingSecondGroup takes over.
    layoutIds.put(R.layout.view_sales_invoice_info, 51);
    layoutIds.put(R.layout.view_sales_invoice_other_info, 52);
    layoutIds.put(R.layout.view_sales_invoice_product, 53);
    layoutIds.put(R.layout.view_sales_invoice_subtotal, 54);
    layoutIds.put(R.layout.view_sales_other_info_detail, 55);
    layoutIds.put(R.layout.view_sales_quote_info, 56);
    layoutIds.put(R.layout.view_sales_quote_other_info, 57);
    layoutIds.put(R.layout.view_sales_quote_product, 58);
    layoutIds.put(R.layout.view_sales_quote_subtotal, 59);
    layoutIds.put(R.layout.view_sales_transaction_detail, 60);
    layoutIds.put(R.layout.view_send_payment_info, 61);
    layoutIds.put(R.layout.view_send_payment_other_info, 62);
    layoutIds.put(R.layout.view_shipping_info, 63);
    layoutIds.put(R.layout.view_subtotal_detail, 64);
    // 65 is the highest number in use. (65 - 1) / 50 = 1 keeps it in the second group, whereas a
    // number of 101 or more would give group index 2, which getDataBinder does not branch on, so
    // it would return null.
    layoutIds.put(R.layout.view_tag_info, 65);
  }

  /**
   * Returns a one-element list holding the androidx data binding base adapters mapper, so that
   * mapper is offered alongside this one. A new list and a new mapper instance are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for an R.layout id that is not in layoutIds, so an unknown layout is reported
   * without an exception. A known layout whose root view has no tag, or the wrong tag, throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not a key gives 0 here, and 0 fails the positive check on the next line.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; the per-layout cases compare it against their
      // expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only after the layout id is known to be mapped. Without a tag, the cases have
        // nothing to compare against.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives 50 /
      // 50 = 1, and local 65 gives 64 / 50 = 1. Together the two branches cover exactly 1 to 65.
      if(groupIndex == 0) {
        // The local number is passed unchanged, so the group method's cases use the same numbers
        // as layoutIds.
        return createBindingFirstGroup(component, view, localizedLayoutId, tag);
      }
      if(groupIndex == 1) {
        // Numbers 51 and up are passed as they are, not rebased to start from 1, which is why the
        // second group's cases begin at 51.
        return createBindingSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unmapped layout ids and for any group index other than 0 or 1.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views; only the first view's tag is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array keeps views[0] from being read when it does not
    // exist.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // A known layout still requires a tag on the first view, mirroring the single-view method's
    // check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. No binding is built from a view array for any of
    // the 65 layouts.
    return null;
  }

  /**
   * Maps a tag such as "layout/view_tag_info_0" back to R.layout.view_tag_info. Null and unknown
   * tags both give 0, the same no-layout value used by layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so the tag map is
    // built once, on first use, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null is turned into 0 before unboxing
    // rather than triggering a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name. SparseArray.get returns null for any id other
   * than the two stored in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup, which stays independent of the layout tables.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Expects a local number from layoutIds; getDataBinder only passes 1 to 50 here. Each case
   * checks the tag before constructing, so a view inflated from a different layout is not wrapped
   * in the wrong binding. Binding class names do not follow the layout names, so the pairing must
   * be read from each case.
   */
  public final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  1: {
        // equals is called on the literal, so a tag that is not a String compares false and leads
        // to the exception below rather than a ClassCastException.
        if ("layout/activity_approval_log_0".equals(tag)) {
          return new ActivityZalroRiaBinding2(component, view);
        }
        // Example: a view tagged "layout/view_tag_info_0" passed with
        // R.layout.activity_approval_log maps to local 1, fails this comparison and throws with
        // that tag in the message.
        throw new IllegalArgumentException("The tag for activity_approval_log is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_create_expense_0".equals(tag)) {
          // ExpenseDetailBinding here and ExpenseDetailBindingImpl in case 8 are distinct classes
          // tied to different layouts.
          return new ExpenseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_expense is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_create_purchase_invoice_0".equals(tag)) {
          // PurchaseInvoiceCreateBinding here is a different type from
          // PurchaseInvoiceCreateBindingImpl, which case 45 builds for the product layout.
          return new PurchaseInvoiceCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_purchase_invoice is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_create_receive_payment_0".equals(tag)) {
          return new ReceivePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_receive_payment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_create_sales_invoice_0".equals(tag)) {
          return new ActivityCreateSalesInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_sales_invoice is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_create_sales_quote_0".equals(tag)) {
          return new DorsaNiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_sales_quote is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_create_send_payment_0".equals(tag)) {
          return new SendPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_send_payment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_expense_detail_0".equals(tag)) {
          return new ExpenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_detail is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_expense_other_info_0".equals(tag)) {
          return new ExpenseOtherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_other_info is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_filter_sales_by_customer_0".equals(tag)) {
          return new FilterSalesByCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_sales_by_customer is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_new_create_contact_0".equals(tag)) {
          return new CreateContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_create_contact is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_other_info_0".equals(tag)) {
          return new OtherInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_purchase_invoice_details_revamp_0".equals(tag)) {
          // The purchase invoice detail layout is bound by a class named SalesDetailBinding; cases
          // 19 and 20 build SalesDetailBinding2 and SalesDetailBindingImpl for other layouts.
          return new SalesDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_invoice_details_revamp is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_receive_payment_detail_0".equals(tag)) {
          return new SalesTransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_payment_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_sales_by_customer_report_detail_0".equals(tag)) {
          return new SalesByCustomerReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_by_customer_report_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_sales_by_customer_report_index_0".equals(tag)) {
          return new SalesByCustomerReportIndexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_by_customer_report_index is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_sales_invoice_detail_0".equals(tag)) {
          return new ActivitySalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_invoice_detail is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_sales_order_detail_0".equals(tag)) {
          return new SalesDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_order_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_sales_quote_detail_0".equals(tag)) {
          return new SalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_quote_detail is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_transaction_list_0".equals(tag)) {
          return new TransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/bottom_sheet_feature_csat_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_feature_csat is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_approval_log_0".equals(tag)) {
          // Case 1 builds ActivityZalroRiaBinding2 for activity_approval_log, while this fragment
          // layout gets ApprovalStagesBinding. The two approval log layouts do not share a class.
          return new ApprovalStagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_log is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_new_contact_detail_0".equals(tag)) {
          return new ContactDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_contact_detail is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_new_require_approval_0".equals(tag)) {
          return new ApprovalStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_require_approval is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_require_approval_0".equals(tag)) {
          // Case 26 builds ApprovalStatusBinding, while fragment_require_approval gets
          // NotificationListBinding.
          return new NotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_require_approval is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_comment_header_0".equals(tag)) {
          return new HeaderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new CommentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/item_floating_menu_0".equals(tag)) {
          return new SalesFabMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floating_menu is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/no_comments_0".equals(tag)) {
          return new NoCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_comments is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/view_attachment_info_0".equals(tag)) {
          return new AttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attachment_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/view_billing_address_info_0".equals(tag)) {
          return new BillingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_address_info is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/view_customer_ref_info_0".equals(tag)) {
          return new CustomerRefBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_ref_info is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/view_expense_header_detail_0".equals(tag)) {
          return new TransactionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expense_header_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/view_expense_info_0".equals(tag)) {
          return new ExpenseContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expense_info is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/view_expense_list_item_0".equals(tag)) {
          // Cases 38, 39 and 40 build three classes sharing a name stem; each is tied to exactly
          // one expense layout tag.
          return new NewExpenseCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expense_list_item is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/view_expense_other_info_0".equals(tag)) {
          return new NewExpenseCreateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expense_other_info is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/view_expense_subtotal_0".equals(tag)) {
          return new NewExpenseCreateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expense_subtotal is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/view_memo_info_0".equals(tag)) {
          return new MemoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_memo_info is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/view_message_info_0".equals(tag)) {
          return new MessageInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_info is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/view_purchase_invoice_info_0".equals(tag)) {
          return new CreatePurchaseInvoiceBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_invoice_info is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/view_purchase_invoice_other_info_0".equals(tag)) {
          // CreatePurchaseInvoiceBinding3, CreatePurchaseInvoiceBindingImpl and
          // CreatePurchaseInvoiceBinding6 in cases 43, 44 and 46 are separate types for separate
          // layouts.
          return new CreatePurchaseInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_invoice_other_info is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/view_purchase_invoice_product_0".equals(tag)) {
          return new PurchaseInvoiceCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_invoice_product is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/view_purchase_invoice_subtotal_0".equals(tag)) {
          return new CreatePurchaseInvoiceBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_invoice_subtotal is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/view_receive_payment_info_0".equals(tag)) {
          return new CreateReceivePaymentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_payment_info is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/view_receive_payment_other_info_0".equals(tag)) {
          return new ReceivePaymentOtherInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_payment_other_info is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/view_receive_payment_subtotal_0".equals(tag)) {
          return new PaymentAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_payment_subtotal is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/view_sales_detail_toolbar_0".equals(tag)) {
          // Last case of the first group: local 50 gives (50 - 1) / 50 = 0, so it belongs here,
          // not in createBindingSecondGroup.
          return new StatusInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_detail_toolbar is invalid. Received: " + tag);
      }
    }
    // getDataBinder never passes a number outside 1 to 50 here. Since the method is public, a
    // direct caller passing such a number gets null rather than an exception.
    return null;
  }

  /**
   * Same contract as createBindingFirstGroup, for local numbers 51 to 65 as stored in layoutIds. A
   * tag mismatch throws IllegalArgumentException, and an unhandled number returns null.
   */
  public final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  51: {
        if ("layout/view_sales_invoice_info_0".equals(tag)) {
          // Three sales invoice section layouts, numbered 51, 52 and 54, are bound by differently
          // named classes; only case 53 follows the layout name.
          return new CreateSalesInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_invoice_info is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/view_sales_invoice_other_info_0".equals(tag)) {
          return new CreateSalesInvoiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_invoice_other_info is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/view_sales_invoice_product_0".equals(tag)) {
          return new ViewSalesInvoiceProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_invoice_product is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/view_sales_invoice_subtotal_0".equals(tag)) {
          return new SalesInvoiceTaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_invoice_subtotal is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/view_sales_other_info_detail_0".equals(tag)) {
          return new SalesDetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_other_info_detail is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/view_sales_quote_info_0".equals(tag)) {
          // Cases 56 to 59 share a name stem but build distinct classes, one per sales quote
          // layout, with case 58 using a different word order.
          return new CreateDorsaNiaBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_quote_info is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/view_sales_quote_other_info_0".equals(tag)) {
          return new CreateDorsaNiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_quote_other_info is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/view_sales_quote_product_0".equals(tag)) {
          return new DorsaNiaCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_quote_product is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/view_sales_quote_subtotal_0".equals(tag)) {
          return new CreateDorsaNiaBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_quote_subtotal is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/view_sales_transaction_detail_0".equals(tag)) {
          return new TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_transaction_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/view_send_payment_info_0".equals(tag)) {
          // The send payment info layout is bound by CreatePurchasePaymentBindingImpl, and case 62
          // uses CreatePurchasePaymentOtherInfoBinding. Case 7 builds SendPaymentBindingImpl for
          // the activity layout.
          return new CreatePurchasePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_payment_info is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/view_send_payment_other_info_0".equals(tag)) {
          return new CreatePurchasePaymentOtherInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_payment_other_info is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/view_shipping_info_0".equals(tag)) {
          return new ShippingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_info is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/view_subtotal_detail_0".equals(tag)) {
          // view_subtotal_detail is bound by InvoiceSummaryBindingImpl, unlike the other subtotal
          // layouts, which each have their own case.
          return new InvoiceSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subtotal_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/view_tag_info_0".equals(tag)) {
          // Highest local number: (65 - 1) / 50 = 1 routes it to this method.
          return new TagInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag_info is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 65, for example 50 or 66 when this method is called
    // directly.
    return null;
  }

  /**
   * Holder class: the JVM initialises it on the first access to sKeys, so the table is built only
   * when convertBrIdToString is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 equals the entries put below; ids are the keys and names are the values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 maps to "_all", the data binding id used when every bindable property is reported as
      // changed.
      sKeys.put(0, "_all");
      // 1 names the single layout variable, viewModel. Any other id is absent and looks up as
      // null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class initialised on first access from getLayoutId. Its keys are exactly the strings
   * that the createBinding cases compare tags against, so a tag accepted there resolves here to
   * the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. The capacity of 65 equals the number of
     * entries added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Every key ends in "_0", matching the compared strings; a tag with any other suffix is not
      // a key and yields 0 from getLayoutId.
      sKeys.put("layout/activity_approval_log_0", R.layout.activity_approval_log);
      sKeys.put("layout/activity_create_expense_0", R.layout.activity_create_expense);
      sKeys.put("layout/activity_create_purchase_invoice_0", R.layout.activity_create_purchase_invoice);
      sKeys.put("layout/activity_create_receive_payment_0", R.layout.activity_create_receive_payment);
      sKeys.put("layout/activity_create_sales_invoice_0", R.layout.activity_create_sales_invoice);
      sKeys.put("layout/activity_create_sales_quote_0", R.layout.activity_create_sales_quote);
      sKeys.put("layout/activity_create_send_payment_0", R.layout.activity_create_send_payment);
      sKeys.put("layout/activity_expense_detail_0", R.layout.activity_expense_detail);
      sKeys.put("layout/activity_expense_other_info_0", R.layout.activity_expense_other_info);
      sKeys.put("layout/activity_filter_sales_by_customer_0", R.layout.activity_filter_sales_by_customer);
      sKeys.put("layout/activity_inbox_0", R.layout.activity_inbox);
      sKeys.put("layout/activity_new_create_contact_0", R.layout.activity_new_create_contact);
      sKeys.put("layout/activity_other_info_0", R.layout.activity_other_info);
      sKeys.put("layout/activity_purchase_invoice_details_revamp_0", R.layout.activity_purchase_invoice_details_revamp);
      sKeys.put("layout/activity_receive_payment_detail_0", R.layout.activity_receive_payment_detail);
      sKeys.put("layout/activity_sales_by_customer_report_detail_0", R.layout.activity_sales_by_customer_report_detail);
      sKeys.put("layout/activity_sales_by_customer_report_index_0", R.layout.activity_sales_by_customer_report_index);
      sKeys.put("layout/activity_sales_invoice_detail_0", R.layout.activity_sales_invoice_detail);
      sKeys.put("layout/activity_sales_order_detail_0", R.layout.activity_sales_order_detail);
      sKeys.put("layout/activity_sales_quote_detail_0", R.layout.activity_sales_quote_detail);
      sKeys.put("layout/activity_transaction_list_0", R.layout.activity_transaction_list);
      sKeys.put("layout/bottom_sheet_feature_csat_0", R.layout.bottom_sheet_feature_csat);
      sKeys.put("layout/fragment_approval_log_0", R.layout.fragment_approval_log);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_new_contact_detail_0", R.layout.fragment_new_contact_detail);
      sKeys.put("layout/fragment_new_require_approval_0", R.layout.fragment_new_require_approval);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_require_approval_0", R.layout.fragment_require_approval);
      sKeys.put("layout/item_comment_header_0", R.layout.item_comment_header);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_floating_menu_0", R.layout.item_floating_menu);
      sKeys.put("layout/no_comments_0", R.layout.no_comments);
      sKeys.put("layout/view_attachment_info_0", R.layout.view_attachment_info);
      sKeys.put("layout/view_billing_address_info_0", R.layout.view_billing_address_info);
      sKeys.put("layout/view_customer_ref_info_0", R.layout.view_customer_ref_info);
      sKeys.put("layout/view_expense_header_detail_0", R.layout.view_expense_header_detail);
      sKeys.put("layout/view_expense_info_0", R.layout.view_expense_info);
      sKeys.put("layout/view_expense_list_item_0", R.layout.view_expense_list_item);
      sKeys.put("layout/view_expense_other_info_0", R.layout.view_expense_other_info);
      sKeys.put("layout/view_expense_subtotal_0", R.layout.view_expense_subtotal);
      sKeys.put("layout/view_memo_info_0", R.layout.view_memo_info);
      sKeys.put("layout/view_message_info_0", R.layout.view_message_info);
      sKeys.put("layout/view_purchase_invoice_info_0", R.layout.view_purchase_invoice_info);
      sKeys.put("layout/view_purchase_invoice_other_info_0", R.layout.view_purchase_invoice_other_info);
      sKeys.put("layout/view_purchase_invoice_product_0", R.layout.view_purchase_invoice_product);
      sKeys.put("layout/view_purchase_invoice_subtotal_0", R.layout.view_purchase_invoice_subtotal);
      sKeys.put("layout/view_receive_payment_info_0", R.layout.view_receive_payment_info);
      sKeys.put("layout/view_receive_payment_other_info_0", R.layout.view_receive_payment_other_info);
      sKeys.put("layout/view_receive_payment_subtotal_0", R.layout.view_receive_payment_subtotal);
      sKeys.put("layout/view_sales_detail_toolbar_0", R.layout.view_sales_detail_toolbar);
      // Keys from here to the end belong to layouts numbered 51 to 65, the ones built by
      // createBindingSecondGroup.
      sKeys.put("layout/view_sales_invoice_info_0", R.layout.view_sales_invoice_info);
      sKeys.put("layout/view_sales_invoice_other_info_0", R.layout.view_sales_invoice_other_info);
      sKeys.put("layout/view_sales_invoice_product_0", R.layout.view_sales_invoice_product);
      sKeys.put("layout/view_sales_invoice_subtotal_0", R.layout.view_sales_invoice_subtotal);
      sKeys.put("layout/view_sales_other_info_detail_0", R.layout.view_sales_other_info_detail);
      sKeys.put("layout/view_sales_quote_info_0", R.layout.view_sales_quote_info);
      sKeys.put("layout/view_sales_quote_other_info_0", R.layout.view_sales_quote_other_info);
      sKeys.put("layout/view_sales_quote_product_0", R.layout.view_sales_quote_product);
      sKeys.put("layout/view_sales_quote_subtotal_0", R.layout.view_sales_quote_subtotal);
      sKeys.put("layout/view_sales_transaction_detail_0", R.layout.view_sales_transaction_detail);
      sKeys.put("layout/view_send_payment_info_0", R.layout.view_send_payment_info);
      sKeys.put("layout/view_send_payment_other_info_0", R.layout.view_send_payment_other_info);
      sKeys.put("layout/view_shipping_info_0", R.layout.view_shipping_info);
      sKeys.put("layout/view_subtotal_detail_0", R.layout.view_subtotal_detail);
      // Last of the 65 keys. The set of layouts here must match the 65 entries in layoutIds for
      // the two directions of lookup to agree.
      sKeys.put("layout/view_tag_info_0", R.layout.view_tag_info);
    }
  }
}
