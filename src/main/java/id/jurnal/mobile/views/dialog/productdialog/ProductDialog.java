/*
 * Edits one product line of a sales or purchase document. It fills quantity, price, discount,
 * description and tax from a Product, checks the input on save, writes the results back into that
 * same Product, and reports it with its position to a ProductListener. initViews runs setup in
 * order: injection, the confirm callback, the listener lookup, read-only and visibility rules, a
 * default tax when the line has none, filling the fields, and wiring the buttons. product, mode,
 * taxes and the flags are read directly during that setup, so they must be set first. Removing the
 * line goes through a confirm dialog whose confirmation arrives in onConfirmed.
 */
package id.jurnal.mobile.views.dialog.productdialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.di.DialogComponents;
import app.di.DialogInjector;

import di.FragmentActivityModule;

import app.base.BaseDialogFragment;

import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.main.MainApplication;

import app.presenter.dialog.ConfirmDialogHelper;
import app.presenter.dialog.ConfirmListener;
import app.presenter.dialog.ProductListener;

import core.LocalDataStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ProductDialog extends BaseDialogFragment
    implements ConfirmListener {

  @BindView(R.id.tv_product_dialog_name)
  TextView tvProductName;

  @BindView(R.id.et_product_description)
  EditText etDescription;

  @BindView(R.id.tv_product_code)
  TextView tvProductCode;

  @BindView(R.id.tv_product_unit)
  TextView tvProductUnit;

  @BindView(R.id.et_no_of_product)
  EditText etQuantity;

  @BindView(R.id.et_product_price)
  EditText etPrice;

  @BindView(R.id.sp_product_tax)
  AppCompatSpinner spTax;

  @BindView(R.id.et_product_discount)
  EditText etDiscount;

  @BindView(R.id.prl_select_product_details_discount)
  PercentRelativeLayout prlDiscount;

  @BindView(R.id.iv_plus)
  ImageView ivPlus;

  @BindView(R.id.iv_minus)
  ImageView ivMinus;

  @BindView(R.id.btn_remove_item)
  Button btnRemoveItem;

  @BindView(R.id.btn_product_save)
  TextView btnSave;

  @BindView(R.id.btn_product_cancel)
  TextView btnCancel;

  @BindView(R.id.blNumberProductError)
  BubbleLayout blNumberProductError;

  @BindView(R.id.blProductPriceError)
  BubbleLayout blProductPriceError;

  @BindView(R.id.blProductDiscountError)
  BubbleLayout blProductDiscountError;

  @BindString(R.string.select_product_details)
  String menuInvoice;

  @BindString(R.string.invalid_quantity)
  String invalidQty;

  /**
   * The line being edited. saveProduct changes this object in place and then passes it to the
   * listener.
   */
  public Product product;
  /**
   * Compared with "sales" and "purchase" through equals, so it must be non-null. Any value other
   * than "sales" uses buy prices in saveProduct and populateFields.
   */
  public String mode;
  public int position;
  public ProductListener listener;
  public Tax selectedTax;
  /**
   * The candidate taxes. The spinner entries and findTaxById both read this list, so it must be
   * filled before initViews.
   */
  public List<Tax> taxes = new ArrayList<Tax>();

  public boolean isReadOnly;
  /**
   * When true, save rejects any quantity above the product's remaining quantity.
   */
  public boolean isFromOrder;
  public boolean isSaveHidden;
  public boolean isRemoveHidden;
  public DialogInjector component;

  public CurrencyFormatter numberFormatter;
  public ConfirmDialogHelper confirmDialogHelper;
  public LocalDataStore localDataStore;
  public UiUtils uiUtils;

  /**
   * Called through the confirm helper after the user agrees to delete. It reports the removal with
   * the same position and then closes the dialog.
   */
  @Override
  public void onConfirmed() {
    listener.onProductRemoved(product, position);
    closeDialog();
  }

  /**
   * Runs first in initViews. Fields used later, such as confirmDialogHelper, localDataStore,
   * uiUtils and numberFormatter, are not assigned anywhere else in this class.
   */
  public void initComponent() {
    component = DialogComponents.builder().appComponent(MainApplication.getAppComponent())
        .fragmentActivityModule(new FragmentActivityModule(requireActivity())).build();
    getComponent().injectProductDialog(this);
  }

  public void attachPresenter() {
    confirmDialogHelper.setCallback(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_product_dialog;
  }

  /**
   * Checks the company of the signed-in user. The discount row is only hidden, so saveProduct
   * still reads etDiscount, which stays blank unless the product already had a discount.
   */
  public final void hideDiscountIfDisabled() {
    int companyId = localDataStore.getUser().getCompanyId();
    if (!localDataStore.getCompanyDetail(companyId).isDiscountLinesSale())
      prlDiscount.setVisibility(View.GONE);
  }

  /**
   * Each condition below only ever hides a button, so any one of them is enough. A product with a
   * return line loses both save and remove whatever the flags say.
   */
  public final void applyViewState() {
    if (isReadOnly) {
      etPrice.setEnabled(false);
      // Removing the key listener as well as disabling the field blocks typing into it.
      etPrice.setKeyListener(null);

      etDiscount.setEnabled(false);
      etDiscount.setKeyListener(null);
    }
    // Passes the inverse of isReadOnly, so locked fields get the muted colour.
    uiUtils.applyMutedTextColor(getContext(), etPrice, !isReadOnly);
    uiUtils.applyMutedTextColor(getContext(), etDiscount, !isReadOnly);
    if (isReadOnly)
      btnRemoveItem.setVisibility(View.GONE);
    if (isSaveHidden)
      btnSave.setVisibility(View.GONE);
    if (product.isHasReturnLine()) {
      btnRemoveItem.setVisibility(View.GONE);
      btnSave.setVisibility(View.GONE);
    }
    if (isRemoveHidden)
      btnRemoveItem.setVisibility(View.GONE);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    initComponent();
    attachPresenter();

    // The hosting context must implement ProductListener; otherwise this cast throws
    // ClassCastException.
    listener = (ProductListener) getContext();
    applyViewState();
    hideDiscountIfDisabled();

    // A tax object with a null id counts as no tax, so the default from the product's sell or buy
    // tax id replaces it.
    if (product.getLineTax() == null || product.getLineTax().getId() == null)
      setDefaultTax();

    populateFields();
    setupSaveButton();
    setupDeleteButton();

    ivMinus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The TextWatcher below keeps the field non-empty, but non-numeric text still throws here.
        // Values of one or more drop by one; anything below one snaps to 0.
        BigDecimal qty = new BigDecimal(etQuantity.getText().toString());
        if (qty.compareTo(BigDecimal.ONE) >= 0)
          qty = qty.subtract(BigDecimal.ONE);
        else
          qty = BigDecimal.ZERO;

        // BigDecimal.equals also compares scale. "1" minus one gives 0 at scale 0, which matches
        // ZERO and shows "0.00". "1.00" minus one gives 0.00 at scale 2, which does not match and
        // goes through formatDecimal instead. "0.5" falls to the else branch above and becomes
        // ZERO.
        if (qty.equals(BigDecimal.ZERO))
          etQuantity.setText("0.00");
        else
          etQuantity.setText(DecimalUtils.formatDecimal(qty));
      }
    });

    ivPlus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Text that is not a number throws NumberFormatException here. For example, "2.5" becomes
        // 3.5 before formatting.
        BigDecimal qty = new BigDecimal(etQuantity.getText().toString());
        qty = qty.add(BigDecimal.ONE);
        String total = DecimalUtils.formatDecimal(qty);
        etQuantity.setText(total);
      }
    });

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        closeDialog();
      }
    });

    etQuantity.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text is replaced with "0" and the cursor moves to the end. The setText call
        // re-enters this watcher, but the text is no longer empty, so it does not loop.
        if (s.toString().equals("")) {
          etQuantity.setText("0");
          etQuantity.setSelection(etQuantity.getText().length());
        }
      }
    });
  }

  /**
   * A linear search that returns the first tax with a matching id, or null when none matches.
   */
  public final Tax findTaxById(int id) {
    for (Tax tax : taxes) {
      if (tax.getId() == id)
        return tax;
    }
    return null;
  }

  /**
   * An id that is not in taxes sets the line tax to null. A mode other than "sales" or "purchase",
   * or a missing tax id, leaves the line tax unchanged.
   */
  public final void setDefaultTax() {
    if (mode.equals("sales") && product.getSellTaxId() != null)
      product.setLineTax(findTaxById(product.getSellTaxId()));
    else if (mode.equals("purchase") && product.getBuyTaxId() != null)
      product.setLineTax(findTaxById(product.getBuyTaxId()));
  }

  /**
   * Reached only after the save button's checks pass. Quantity is parsed twice: as a float for
   * inputQuantity and as a decimal for the total. For example, price 15000 and quantity "2" give a
   * total of 30000 before discount.
   */
  public void saveProduct() {
    BigDecimal total;
    String taxName;

    // Set quantity
    product.setInputQuantity(Float.valueOf(etQuantity.getText().toString()));

    // Set Unit price
    if (mode.equals("sales")) {
      product.setSellPricePerUnit(DecimalUtils.parseDecimal(etPrice.getText().toString()));
      total = product.getSellPricePerUnit().multiply(DecimalUtils.parseDecimal(etQuantity.getText().toString()));
    } else {
      product.setBuyPricePerUnit(DecimalUtils.parseDecimal(etPrice.getText().toString()));
      total = product.getBuyPricePerUnit().multiply(DecimalUtils.parseDecimal(etQuantity.getText().toString()));
    }

    //Count Discount
    if (!etDiscount.getText().toString().equals("")) {
      product.setDiscount(DecimalUtils.parseDecimal(etDiscount.getText().toString()));
      // The discount text is treated as a percent of the pre-discount total; the amount from
      // applyPercent is subtracted from that total.
      BigDecimal totalDiscount = DecimalUtils.applyPercent(total, DecimalUtils.parseDecimal(etDiscount.getText().toString()));
      total = total.subtract(totalDiscount);
    } else {
      product.setDiscount(BigDecimal.ZERO);
    }

    // A blank description keeps the product's existing description instead of clearing it.
    if (!etDescription.getText().toString().equals(""))
      product.setDescription(etDescription.getText().toString());

    // Set total
    product.setTotal(total);
    product.setTotalCurrencyFormat(numberFormatter.formatIdrMoney(total));

    // Set tax
    if (!spTax.getSelectedItem().toString().equals(getResources().getString(R.string.select_tax))) {
      for (Tax tax : taxes) {
        String[] taxFullName = spTax.getSelectedItem().toString().split("\\s+");
        taxName = TextUtils.join(" ", Arrays.copyOfRange(taxFullName, 0, taxFullName.length - 2));
        if (tax.getName().equals(taxName)) {
          product.setLineTax(tax);
          break;
        }
      }
    } else {
      product.setLineTax(null);
    }
    listener.onProductSelected(product, position);
    closeDialog();
  }

  /**
   * A quantity of zero or less shows "1". A zero discount leaves the discount field blank, and
   * saveProduct stores a blank discount as zero.
   */
  public final void populateFields() {
    tvProductName.setText(product.getName());
    etDescription.setText(product.getDescription());

    tvProductCode.setText(product.getProductCode());

    if (mode.equals("sales"))
      etPrice.setText(DecimalUtils.formatDecimal(product.getSellPricePerUnit()));
    else
      etPrice.setText(DecimalUtils.formatDecimal(product.getBuyPricePerUnit()));

    // Must be set before setupTaxSpinner, which reads it to add and select the current tax.
    selectedTax = product.getLineTax();
    setupTaxSpinner();

    // set text quantity, check if quantity already set
    if (product.getInputQuantity() > 0) {
      etQuantity.setText(numberFormatter.formatTwoDecimals(product.getInputQuantity()));
    } else {
      etQuantity.setText("1");
    }
    if (product.getUnitName() != null)
      tvProductUnit.setText(product.getUnitName());

    // initDiscount
    if (ValueChecks.isNonZero(product.getDiscount())) {
      etDiscount.setText(DecimalUtils.formatDecimal(product.getDiscount()));
    }
  }

  /**
   * The "select tax" placeholder is always entry 0, and saveProduct treats it as no tax. Labels
   * are de-duplicated, and the line's current tax is appended if it is not in taxes, so
   * getPosition below always finds it. With no current tax, the spinner stays on the placeholder.
   */
  public void setupTaxSpinner() {
    List<String> formattedTaxes = new ArrayList<String>();
    formattedTaxes.add(getResources().getString(R.string.select_tax));
    for (Tax tax : taxes) {
      // This label format must stay in step with the token parsing in saveProduct.
      String formattedTax = tax.getName() + " " + tax.getRate() + " %";
      if (!formattedTaxes.contains(formattedTax))
        formattedTaxes.add(formattedTax);
    }

    if (selectedTax != null) {
      String formattedExistingTax = selectedTax.getName() + " " + selectedTax.getRate() + " %";
      if (!formattedTaxes.contains(formattedExistingTax))
        formattedTaxes.add(selectedTax.getName() + " " + selectedTax.getRate() + " %");
    }

    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, formattedTaxes);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spTax.setAdapter(adapter);

    if (selectedTax != null)
      spTax.setSelection(adapter.getPosition(selectedTax.getName() + " " + selectedTax.getRate() + " %"));
  }

  /**
   * Every check runs and shows its own error bubble before the single decision at the end, so the
   * user sees all problems at once.
   */
  public final void setupSaveButton() {
    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        boolean isSaveValid = true;

        if (etQuantity.getText().toString().equals("")) {
          isSaveValid = false;
          setBubbleText(blNumberProductError, getResources().getString(R.string.no_product_quantity));
        } else {
          try {
            float inputQty = Float.valueOf(etQuantity.getText().toString());
            // Orders cap the quantity at the remaining quantity, e.g. 5 remaining and input 6 is
            // rejected.
            if (isFromOrder && inputQty > product.getRemainingQuantity()) {
              isSaveValid = false;
              setBubbleText(blNumberProductError, getResources().getString(R.string.quantity_from_order));
            }

            // In sales mode a quantity above the initial stock only flags notEnoughStock; it does
            // not block the save.
            if (mode.equals("sales")) {
              BigDecimal inputQtyBigDecimal = DecimalUtils.parseDecimal(etQuantity.getText().toString());
              BigDecimal productQuantityBd = product.getInitQuantity();

              if (inputQtyBigDecimal.compareTo(productQuantityBd) > 0) {
                product.setNotEnoughStock(true);
              } else {
                product.setNotEnoughStock(false);
              }
            }

          } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            isSaveValid = false;
            setBubbleText(blNumberProductError, invalidQty);
          }
        }

        if (etPrice.getText().toString().equals("")) {
          isSaveValid = false;
          setBubbleText(blProductPriceError, getResources().getString(R.string.no_product_price));
        }

        if (!etDiscount.getText().toString().equals("")) {
          try {
            // The discount must lie from 0 to 100 inclusive. Text that Float cannot parse gives
            // the same error.
            if (Float.parseFloat(etDiscount.getText().toString()) < 0 ||
                Float.parseFloat(etDiscount.getText().toString()) > 100) {
              isSaveValid = false;
              setBubbleText(blProductDiscountError, getResources().getString(R.string.invalid_discount));
            }
          } catch (NumberFormatException e) {
            isSaveValid = false;
            setBubbleText(blProductDiscountError, getResources().getString(R.string.invalid_discount));
          }
        }

        if (isSaveValid)
          saveProduct();

      }
    });
  }

  /**
   * The confirm dialog reports acceptance through the callback set in attachPresenter, which leads
   * to onConfirmed.
   */
  public void setupDeleteButton() {
    btnRemoveItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Show confirm dialog
        confirmDialogHelper.createConfirmDialog(getContext(), getResources().getString(R.string.delete_product_title),
                getResources().getString(R.string.delete_product_message)).show();
      }
    });
  }

  @Override
  public void onDestroyView() {
    // Clears the confirm callback when the views go away, not only on detach, so the helper stops
    // holding this dialog once its views are gone.
    onDetach();
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The null check covers a detach that happens before initComponent has run.
    if (ValueChecks.isNotNull(confirmDialogHelper))
      confirmDialogHelper.clearCallback();
  }

  public DialogInjector getComponent() {
    return component;
  }
}
