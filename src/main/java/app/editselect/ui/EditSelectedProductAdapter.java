/*
 * Shows a list of product lines in a RecyclerView and lets the user edit each line's quantity,
 * unit price, discount percentage, description and tax. Each ProductViewHolder binds one Product
 * and writes edits straight back into that object: quantity, price, discount, total, and the
 * isValid and notEnoughStock flags. The caller therefore sees the edits in the list it passed in.
 * Four mode flags fixed at construction (sales, purchase, return, edit) decide which fields are
 * editable, how low quantity may go, which price is used and which stock check runs. Delete and
 * tax taps go out by position through EditSelectedProductListener, and areAllValid reads the flags
 * the holders leave behind.
 */
package app.editselect.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;

import java.math.BigDecimal;
import java.util.List;

import app.core.DecimalFormatter;
import app.core.DecimalUtils;
import app.core.CurrencyFormatter;
import app.core.ValueChecks;
import ui.CurrencyTextWatcher;

public class EditSelectedProductAdapter extends RecyclerView.Adapter<EditSelectedProductAdapter.ProductViewHolder> {

    private static final String TAG = EditSelectedProductAdapter.class.getSimpleName();

    /**
     * Mode flags read by every holder; sales mode takes precedence over return mode wherever both
     * are tested.
     */
    private final boolean isSalesMode;
    private final boolean isPurchaseMode;
    private final boolean isReturnMode;
    private final boolean isEditMode;
    private final CurrencyFormatter numberFormatter;
    private final EditSelectedProductListener listener;
    /**
     * Not final because setProducts swaps it; addProduct and removeProduct change the list object
     * itself, which is the caller's own list.
     */
    private List<Product> products;

    /**
     * The Boolean arguments are unboxed into primitive fields, so passing null for any of them
     * throws NullPointerException here.
     */
    public EditSelectedProductAdapter(CurrencyFormatter numberFormatter, List<Product> products,
            Boolean isReturnMode, Boolean isSalesMode, Boolean isPurchaseMode, Boolean isEditMode,
            EditSelectedProductListener listener) {
        this.listener = listener;
        this.products = products;
        this.isReturnMode = isReturnMode;
        this.isSalesMode = isSalesMode;
        this.numberFormatter = numberFormatter;
        this.isPurchaseMode = isPurchaseMode;
        this.isEditMode = isEditMode;
    }

    /**
     * The incoming quantity is always overwritten with 1; the new row goes at the end, e.g. a list
     * of 3 notifies insertion at index 3.
     */
    public void addProduct(Product product) {
        product.quantity = 1f;
        products.add(product);
        notifyItemInserted(products.size() - 1);
    }

    /**
     * Only reads the isValid flags that setProductData, validatePrice and validateStock set while
     * rows are bound or edited, so a row that was never bound keeps the flag it arrived with; an
     * empty list yields true.
     */
    public boolean areAllValid() {
        for (int i = 0; i < getItemCount(); i++) {
            Product product = products.get(i);
            if (!product.isValid) {
                return false;
            }
        }
        return true;
    }

    /**
     * Out-of-range positions, including RecyclerView.NO_POSITION (-1) and size(), are ignored
     * without error.
     */
    public void removeProduct(int position) {
        if (getItemCount() != 0 && position >= 0 && position < getItemCount()) {
            products.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "EditSelected onCreate");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_selected_product, parent, false);

        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Log.d(TAG, "EditSelected position: " + position);

        // Holders are recycled between rows, so bind must reset every view and listener from the
        // given product.
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Replaces the list reference and redraws every row; later adds and removes act on this new
     * list.
     */
    public void setProducts(List<Product> products) {
        this.products = products;

        notifyDataSetChanged();
    }

    /**
     * The position must index an existing line; redrawing that row lets bindTax show the new tax
     * name and rate.
     */
    public void updateLineTax(int selectedTaxLinePosition, Tax selectedLineTax) {
        products.get(selectedTaxLinePosition).lineTax = selectedLineTax;
        notifyItemChanged(selectedTaxLinePosition);
    }

    /**
     * Holds one row's views plus the Product currently shown. Every handler reads and writes that
     * product field, so bind must set it before any listener can fire.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private final TextView productNameView;
        private final TextView taxView;
        private final TextView stockErrorView;
        private final EditText unitPriceEdit;
        private final EditText descriptionEdit;
        private final EditText discountEdit;
        private final EditText quantityEdit;
        private final TextView unitView;
        private final ImageView minusButton;
        private final ImageView plusButton;
        private final ImageView deleteButton;
        private final Context context;
        private final BubbleLayout priceErrorBubble;
        private final BubbleLayout discountErrorBubble;
        private final View unitPriceClickView;

        private Product product;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            productNameView = itemView.findViewById(R.id.tvProductName);
            taxView = itemView.findViewById(R.id.tvTax);
            stockErrorView = itemView.findViewById(R.id.tvStockError);
            unitPriceEdit = itemView.findViewById(R.id.edtUnitPrice);
            descriptionEdit = itemView.findViewById(R.id.edtDescription);
            discountEdit = itemView.findViewById(R.id.edtDiscount);
            quantityEdit = itemView.findViewById(R.id.edtQuantity);
            unitView = itemView.findViewById(R.id.tvUnit);
            minusButton = itemView.findViewById(R.id.ivMinus);
            plusButton = itemView.findViewById(R.id.ivPlus);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            priceErrorBubble = itemView.findViewById(R.id.blSelectedProductPriceError);
            discountErrorBubble = itemView.findViewById(R.id.blSelectedProductDiscountError);
            unitPriceClickView = itemView.findViewById(R.id.vUnitPriceClick);
        }

        /**
         * The decrement is not bounded here; updateQuantityView disables the minus button at the
         * lower limit so this cannot be clicked past it. Redrawing also revalidates and recomputes
         * the total.
         */
        private void onMinusClick(View view) {
            product.quantity -= 1f;
            updateQuantityView();
            try {
                quantityEdit.setSelection(quantityEdit.length());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() == null ? "Unknown message" : e.getMessage());
            }
        }

        /**
         * Plus has no upper limit; going over stock is only reported afterwards by validateStock.
         */
        private void onPlusClick(View view) {
            product.quantity += 1f;
            updateQuantityView();
            try {
                quantityEdit.setSelection(quantityEdit.length());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() == null ? "Unknown message" : e.getMessage());
            }
        }

        /**
         * The position is checked because a holder being removed or rebound reports NO_POSITION,
         * which the listener must not receive.
         */
        private void onDeleteClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onProductRemove(getAdapterPosition());
        }

        private void onTaxClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onTaxClick(getAdapterPosition());
        }

        /**
         * Runs on both gaining and losing focus; the watcher is only attached on gain. Typed text
         * is read with dots as thousands separators and a comma as the decimal mark, e.g.
         * "1.234,5" becomes "1234.5" and then 1234.5f.
         */
        private void onQuantityFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                showKeyboard(quantityEdit);
                quantityEdit.addTextChangedListener(new CurrencyTextWatcher(quantityEdit) {
                    @Override public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        Log.d(TAG, "Quantity changed 1: " + s.toString());
                        stockErrorView.setVisibility(View.GONE);
                        // Outside return mode, empty text or "0" sets quantity to 1 without
                        // changing the field text, and minus is disabled. In return mode "0" falls
                        // through and parses to 0.
                        if (!isReturnMode && (s.length() == 0 || s.toString().equals("0"))) {
                            product.quantity = 1f;
                            minusButton.setImageResource(R.drawable.ic_disabled_counter_38dp);
                            minusButton.setEnabled(false);
                        } else if (s.length() >= 1) {
                            try {
                                product.quantity =
                                        Float.valueOf(s.toString().replaceAll("\\.", "").replace(",", "."));
                                // Outside return mode, or in sales mode, minus is enabled for any
                                // parsed value; in return-only mode it needs at least 1 so a
                                // decrement cannot go below 0.
                                boolean canDecrease = isSalesMode || !isReturnMode || product.quantity >= 1;
                                minusButton.setImageResource(canDecrease
                                        ? R.drawable.ic_enable_counter_38dp
                                        : R.drawable.ic_disabled_counter_38dp);
                                minusButton.setEnabled(canDecrease);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Log.d(TAG, "Quantity changed 2: " + product.quantity);
                        Log.d(TAG, "Quantity changed 3: " + s.length());
                        // false keeps the price error bubble hidden while the user is typing
                        // instead of popping it up.
                        validatePrice(false);
                        calculateTotal();
                    }
                });
            }
            // Rewrites the field from product.quantity, so on leaving the field the text shows the
            // value actually stored, e.g. an empty field shows 1 again.
            updateQuantityView();
            try {
                quantityEdit.setSelection(quantityEdit.length());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() == null ? "Unknown message" : e.getMessage());
            }
        }

        /**
         * Copies each edit into product.description, so the line keeps the text even if the row is
         * never rebound.
         */
        private void onDescriptionFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                descriptionEdit.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override public void afterTextChanged(Editable s) {
                        product.description = s.toString();
                    }
                });
            }
        }

        private void onDiscountFocusChange(View view, boolean hasFocus) {
            updateQuantityView();
            if (hasFocus) {
                // After each change the caret goes back to the end, then the total and validity
                // are recomputed from the new discount text.
                discountEdit.addTextChangedListener((new CurrencyTextWatcher(discountEdit) {
                    @Override public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        discountEdit.setSelection(discountEdit.length());
                        calculateTotal();
                        validatePrice(false);
                    }
                }));

                String discountText = discountEdit.getText().toString();

                // If the caret sits one place before the end, it is moved back two from the end:
                // length 4 with the caret at 3 gives 2. For a one-character text, length - 2 is
                // -1, which throws and is only logged.
                if (discountText.length() > 0
                        && discountEdit.getSelectionEnd() == discountText.length() - 1) {
                    try {
                        discountEdit.setSelection(discountEdit.length() - 2);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage() == null ? "Unknown message" : e.getMessage());
                    }
                }
            }
        }

        /**
         * The watcher recomputes the total first, so calculateTotal has already written the new
         * price into the product before validatePrice checks it.
         */
        private void onUnitPriceFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                unitPriceEdit.addTextChangedListener(new CurrencyTextWatcher(unitPriceEdit) {
                    @Override public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        calculateTotal();
                        validatePrice(false);
                    }
                });
            }
            updateQuantityView();
        }

        private void bindNameAndDescription() {
            productNameView.setText(product.name);
            descriptionEdit.setText(product.description);
            descriptionEdit.setOnFocusChangeListener(this::onDescriptionFocusChange);
        }

        /**
         * A zero discount shows as an empty field, which calculateTotal reads back as zero. Dots
         * become commas because calculateTotal drops dots: "12.5" left as is would be read back as
         * 125.
         */
        private void bindDiscount() {
            if (ValueChecks.isNonZero(product.discount)) {
                String formattedDiscount =
                        DecimalUtils.formatDecimal(product.discount).replaceAll("\\.", ",");
                discountEdit.setText(formattedDiscount);
            } else {
                discountEdit.setText("");
            }
            discountEdit.setOnFocusChangeListener(this::onDiscountFocusChange);
        }

        @SuppressLint("SetTextI18n")
        private void bindTax() {
            CurrencyFormatter currencyFormatter = new CurrencyFormatter();
            // A tax counts as chosen only if it has an id. Otherwise the grey "select tax" prompt
            // is shown.
            if (product.lineTax != null && product.lineTax.id != null) {
                String taxTitle =
                        product.lineTax.name + " " + currencyFormatter.formatTwoDecimals(product.lineTax.rate) + "%";
                taxView.setText(taxTitle.replaceAll("\\.", ","));
                taxView.setTextColor(ContextCompat.getColor(context, R.color.black_21));
            } else {
                taxView.setTextColor(ContextCompat.getColor(context, R.color.grey_77));
                taxView.setText(R.string.select_tax);
            }
        }

        @SuppressLint("SetTextI18n")
        private void bindUnitPrice() {
            // The same field shows the buy price in purchase mode and the sell price otherwise;
            // calculateTotal writes the edited value back to the same property by the same rule.
            if (isPurchaseMode) {
                unitPriceEdit.setText(CurrencyFormatter.groupThousands(DecimalUtils.formatDecimal(
                        product.buyPricePerUnit).replaceAll("\\.", ",")));
            } else {
                unitPriceEdit.setText(CurrencyFormatter.groupThousands(DecimalUtils.formatDecimal(
                        product.sellPricePerUnit).replaceAll("\\.", ",")));
            }
            unitPriceEdit.setOnFocusChangeListener(this::onUnitPriceFocusChange);
        }

        /**
         * setProductData guarantees quantity is non-null at bind, so the view branch runs then.
         * calculateTotal runs in every case and reads the price and discount from their fields.
         */
        private void updateQuantityView() {
            if (product.quantity != null) {
                float currentQuantity = product.quantity;
                unitView.setText(product.unitName);
                if (!DecimalFormatter.formatDecimal(currentQuantity)
                        .replaceAll("\\.", ",")
                        .isEmpty()) {
                    quantityEdit.setText(CurrencyFormatter.groupThousands(DecimalFormatter.formatDecimal(
                            Float.valueOf(currentQuantity)).replaceAll("\\.", ",")));
                }
                // true means a missing price shows its error bubble during binding.
                validatePrice(true);
                // Return lines may go down to zero; other lines keep at least one unit.
                if (!isSalesMode && isReturnMode) {
                    // Minus is enabled only when one whole unit can be taken away without going
                    // below zero.
                    if (currentQuantity >= 1) {
                        minusButton.setImageResource(R.drawable.ic_enable_counter_38dp);
                        minusButton.setEnabled(true);
                    } else {
                        minusButton.setImageResource(R.drawable.ic_disabled_counter_38dp);
                        minusButton.setEnabled(false);
                    }
                } else {
                    // The second test follows from the first, so minus is disabled for any
                    // quantity below 2. For example, 1.5 is disabled while 2 is enabled, so
                    // clicking never leaves a normal line under 1.
                    if (currentQuantity < 2 && currentQuantity - 1 <= 1) {
                        minusButton.setImageResource(R.drawable.ic_disabled_counter_38dp);
                        minusButton.setEnabled(false);
                    } else {
                        minusButton.setImageResource(R.drawable.ic_enable_counter_38dp);
                        minusButton.setEnabled(true);
                    }
                }
            }
            calculateTotal();
        }

        /**
         * Starts from valid and clears it on a missing price or an unreadable discount.
         * validateStock then runs only if both checks pass. Error bubbles appear only when
         * isOnBind is true; while typing they are just hidden.
         */
        private void validatePrice(boolean isOnBind) {
            product.isValid = true;

            if (unitPriceEdit.getText() == null
                    || unitPriceEdit.getText().toString().equals("Rp")
                    || unitPriceEdit.getText().toString().equals("")) {
                if (isOnBind) {
                    showError(priceErrorBubble, context.getString(R.string.no_product_price));
                } else {
                    priceErrorBubble.setVisibility(View.GONE);
                }
                product.isValid = false;
            } else {
                priceErrorBubble.setVisibility(View.GONE);
                try {
                    float discount = Float.parseFloat(DecimalUtils.formatDecimal(product.discount));
                    // The discount is a percentage; out-of-range values are reset to 100.
                    if (discount < 0 || discount > 100) {
                        // Returns before validateStock, leaving isValid true. Setting the text
                        // also fires any discount watcher on this field, which recomputes the
                        // total with 100.
                        discountEdit.setText("100");
                        return;
                    } else {
                        discountErrorBubble.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any failure reading product.discount as a number marks the line invalid and
                    // skips the stock check.
                    if (isOnBind) {
                        showError(discountErrorBubble, context.getString(R.string.invalid_value));
                    } else {
                        discountErrorBubble.setVisibility(View.GONE);
                    }
                    product.isValid = false;
                    return;
                }
                validateStock();
            }
        }

        private void setQuantityFocusListener() {
            quantityEdit.setOnFocusChangeListener(this::onQuantityFocusChange);
        }

        private void setClickListeners() {
            minusButton.setOnClickListener(this::onMinusClick);
            plusButton.setOnClickListener(this::onPlusClick);
            deleteButton.setOnClickListener(this::onDeleteClick);
            taxView.setOnClickListener(this::onTaxClick);
        }

        /**
         * Resets isValid, so a line that reaches here is invalid only through the return-quantity
         * check.
         */
        private void validateStock() {
            product.isValid = true;

            if (isSalesMode) {
                return;
            }

            // Return lines are limited by remainingQuantity; if either value is null the check
            // passes.
            if (isReturnMode) {
                if (product.quantity != null
                        && product.remainingQuantity != null
                        && product.quantity > product.remainingQuantity) {
                    stockErrorView.setText(R.string.quantity_from_order);
                    stockErrorView.setVisibility(View.VISIBLE);
                    product.isValid = false;
                } else {
                    stockErrorView.setVisibility(View.GONE);
                }
            } else {
                // Reads the field text rather than product.quantity. The limit is editQuantity in
                // edit mode and initQuantity otherwise, and a null limit counts as 0. Going over
                // only sets notEnoughStock and never clears isValid. For example, 5 entered
                // against a limit of 3 shows the error only if the product tracks inventory and
                // the mode is not purchase.
                BigDecimal enteredQuantity = DecimalUtils.parseDecimal(quantityEdit.getText().toString());
                BigDecimal stockQuantity = isEditMode ? product.editQuantity : product.initQuantity;
                boolean isQuantityMoreThanStock =
                        enteredQuantity.compareTo(stockQuantity == null ? BigDecimal.ZERO : stockQuantity) > 0;

                if (!isPurchaseMode && isQuantityMoreThanStock && product.trackInventory) {
                    product.notEnoughStock = true;
                    stockErrorView.setText(R.string.not_enough_stock);
                    stockErrorView.setVisibility(View.VISIBLE);
                } else {
                    product.notEnoughStock = false;
                    stockErrorView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Parses the price field by removing dot thousands separators and turning the comma into a
         * decimal point, e.g. "12.500,5" becomes "12500.5". It stores the price for the current
         * mode and multiplies it by quantity. It then subtracts applyPercent of the discount field
         * from the total. The product's total and formatted total are left for the caller to read.
         */
        private void calculateTotal() {
            BigDecimal total;
            String buyPrice = unitPriceEdit.getText()
                    .toString()
                    .replaceAll("\\.", "")
                    .replace(",", ".");
            if (isPurchaseMode) {
                product.buyPricePerUnit = DecimalUtils.parseDecimal(buyPrice);
                // A float quantity such as 2f is parsed from its string "2.0", so the product uses
                // decimal arithmetic from that point on.
                total = product.buyPricePerUnit.multiply(DecimalUtils.parseDecimal(product.quantity.toString()));
            } else {
                product.sellPricePerUnit = DecimalUtils.parseDecimal(buyPrice);
                total = product.sellPricePerUnit.multiply(DecimalUtils.parseDecimal(product.quantity.toString()));
            }

            String discountString =
                    discountEdit.getText().toString().replaceAll("\\.", "").replace(",", ".");
            // An empty discount field stores a zero discount and leaves the total unchanged.
            if (!discountString.equals("")) {
                product.discount = DecimalUtils.parseDecimal(discountString);
                total = total.subtract(DecimalUtils.applyPercent(total,
                        DecimalUtils.parseDecimal(discountString)));
            } else {
                product.discount = BigDecimal.ZERO;
            }
            product.total = total;

            product.totalCurrencyFormat = numberFormatter.formatIdrMoney(total);
        }

        /**
         * If the input method service is missing, the method returns without showing the keyboard.
         */
        private void showKeyboard(EditText editText) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        /**
         * Only a bubble whose first child is a TextView can show a message; otherwise nothing
         * becomes visible.
         */
        private void showError(BubbleLayout bubbleLayout, String message) {
            if (bubbleLayout == null || bubbleLayout.getChildCount() == 0) return;

            View childView = bubbleLayout.getChildAt(0);

            if (!(childView instanceof TextView)) return;

            TextView textView = (TextView) childView;
            textView.setText(message);
            bubbleLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Tax, discount and price are editable except on non-sales return lines. Delete is always
         * shown in sales mode. Otherwise it is hidden for return mode or for lines that already
         * have a return line.
         */
        private void updateEnabledState() {
            taxView.setEnabled(isSalesMode || !isReturnMode);
            discountEdit.setEnabled(isSalesMode | !isReturnMode);
            unitPriceEdit.setEnabled(isSalesMode || !isReturnMode);

            if (isSalesMode) {
                deleteButton.setVisibility(View.VISIBLE);
            } else if (isReturnMode || product.hasReturnLine) {
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Marks the line valid and clears notEnoughStock in sales or purchase mode. A null or
         * non-positive quantity becomes 1, except that exactly 0 is kept in return mode; for
         * example, -2 in return mode becomes 1.
         */
        private void setProductData(Product product) {

            this.product = product;
            this.product.isValid = true;

            if (isSalesMode || isPurchaseMode) {
                this.product.notEnoughStock = false;
            }

            if (this.product.quantity == null || this.product.quantity <= 0) {
                if (this.product.quantity != null
                        && this.product.quantity == 0
                        && isReturnMode) {
                    this.product.quantity = 0f;
                } else {
                    this.product.quantity = 1f;
                }
            }
        }

        /**
         * setProductData must run first because every later step reads product.quantity.
         */
        public void bind(Product product) {
            Log.d(TAG, "EditSelectedProductAdapter: binding");
            setProductData(product);
            updateEnabledState();
            bindNameAndDescription();
            // a price watcher left on a reused row writes that row's discount text into the line: it keeps its own
            BigDecimal discount = product.discount;
            bindUnitPrice();
            product.discount = discount;
            bindDiscount();
            bindTax();
            // Runs after price and discount are written, since it validates and totals from their
            // field text.
            updateQuantityView();
            setQuantityFocusListener();
            calculateTotal();
            // Click listeners are reattached on each bind so a recycled row's buttons act on the
            // newly bound product.
            setClickListeners();
        }
    }
}
