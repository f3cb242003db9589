/*
 * Lets the user review and edit a list of chosen products, then hands the list back to the caller
 * as an activity result. newIntent packs the products, a warehouse and mode flags into the intent.
 * initViews injects dependencies and attaches the presenter. It then unpacks the extras into the
 * products list that the adapter is built over, and asks the presenter for company taxes and,
 * unless opened from a quote, for warehouse stock. Presenter callbacks fill taxes and
 * stockByProductId, and applyStockLimits sets each product's notEnoughStock and initQuantity from
 * that stock. Products added through the selection screen arrive in onActivityResult, and
 * returnData sends the list and warehouse back only when the adapter reports every row valid.
 */
package id.jurnal.mobile.views.products.editselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.core.CurrencyFormatter;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.UiUtils;
import di.ActivityModule;
import injection.DaggerAppComponent;
import org.parceler.Parcels;
import selverix.SelveRixPresenter;
import selverix.SelveRixView;
import listener.ScreenListener;
import app.editselect.ui.EditSelectedProductAdapter;
import app.editselect.ui.EditSelectedProductListener;
import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.views.tax.NewSelectTaxBottomSheet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditSelectedProductActivity extends BaseActivity implements SelveRixView, EditSelectedProductListener,
        ScreenListener {

    @BindView(R.id.lnToolbar) LinearLayout lnToolbar;
    @BindView(R.id.rvProduct) RecyclerView rvProduct;
    @BindView(R.id.flAddAnotherProduct) FrameLayout flAddAnotherProduct;

    @Inject public SelveRixPresenter presenter;
    @Inject public UiUtils dialogHelper;
    @Inject public UiUtils dataSource;
    @Inject public IntentLauncher navigator;
    @Inject public LocalDataStore session;
    @Inject public CurrencyFormatter dependencies;

    public EditSelectedProductAdapter adapter;
    public final ArrayList<Product> products = new ArrayList<>();
    public final List<Tax> taxes = new ArrayList<>();
    /**
     * Row whose tax is being edited. It stays -1 until onTaxClick sets it, and onTaxSelected and
     * onTaxChanged index with it, so both expect an earlier onTaxClick.
     */
    public int selectedIndex = -1;
    public boolean fromOrder = false;
    public boolean fromQuote = false;
    public boolean isPurchase = false;
    public boolean isEdit = false;
    public Warehouse selectedWarehouse;
    /**
     * Available stock keyed by product id, holding only products that track inventory. It is null
     * until the first stock response, so applyStockLimits does nothing before then.
     */
    public SparseArray<Float> stockByProductId;

    /**
     * The extra keys written here are the ones readIntentExtras reads back. Each product is
     * wrapped on its own with Parcels so the list can travel as Parcelables.
     */
    public static Intent newIntent(Context context, List<Product> products, Boolean fromOrder, Boolean fromQuoteList, Warehouse warehouse,
                                   boolean isPurchase, boolean isEdit) {
        Intent intent = new Intent(context, EditSelectedProductActivity.class);
        intent.putExtra("from_order", fromOrder);
        intent.putExtra("from_quote", fromQuoteList);
        intent.putExtra("is_purchase", isPurchase);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("warehouse", Parcels.wrap(warehouse));
        ArrayList<Parcelable> parcelableArrayList = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            parcelableArrayList.add(Parcels.wrap(products.get(i)));
        }
        intent.putParcelableArrayListExtra("product_list", parcelableArrayList);
        return intent;
    }

    /**
     * Tax picked in the bottom sheet opened by onTaxClick. It is set on the product's sellTax,
     * which returnData sends back, and on the adapter row.
     */
    @Override
    public void onTaxSelected(Tax tax) {
        Product singleProduct = products.get(selectedIndex);
        singleProduct.sellTax = tax;
        adapter.updateLineTax(selectedIndex, tax);
    }

    @Override
    public void onSingleTaxResult(SingleTaxResponse response) {
        onTaxSelected(ExpenseMapper.toTax(response.tax));
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dataSource;
    }

    @Override
    public String getCompanyId() {
        return EditSelectedProductActivity.class.getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_selected_product;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public View getHeaderView() {
        return lnToolbar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: injection supplies the presenter and the formatter given to the adapter.
        // The presenter must be attached before readIntentExtras triggers a stock request, and the
        // tax load comes last.
        injectDependencies();
        attachPresenter();
        readIntentExtras();
        loadTaxes();
    }

    @Override
    public List<Tax> getTaxes() {
        return taxes;
    }

    @Override
    public void onTaxClick(int position) {
        this.selectedIndex = position;
        DialogFragment fragment;
        // The sheet receives the row's current line tax id, or -1 when the row has no line tax or
        // its id is null.
        if (products.get(position).lineTax != null && products.get(position).lineTax.id != null) {
            fragment = NewSelectTaxBottomSheet.newInstance(products.get(position).lineTax.id, true);
        } else {
            fragment = NewSelectTaxBottomSheet.newInstance(-1, true);
        }
        fragment.show(getSupportFragmentManager(), NewSelectTaxBottomSheet.class.getName());
    }

    public final void addProduct(Intent intent) {
        Log.d(EditSelectedProductActivity.class.getSimpleName(), "EditSelectedProductActivity: " + "addProduct");
        Product product = Parcels.unwrap(intent.getParcelableExtra("select_product"));
        // A result whose product unwraps to null is ignored.
        if (product == null) return;
        adapter.addProduct(product);
        // Scrolls to the last index of the products list, the same list instance the adapter was
        // constructed with.
        rvProduct.scrollToPosition(products.size() - 1);
        // Outside quote mode, the warehouse returned with the product replaces selectedWarehouse,
        // and stock is fetched again for the whole list.
        if (!fromQuote) {
            selectedWarehouse = Parcels.unwrap(intent.getParcelableExtra("warehouse"));
            loadStockIfNeeded();
        }
    }

    public final void applyStockLimits() {
        if (stockByProductId == null) return;
        // Flags products whose quantity exceeds the stock available in the selected warehouse
        for (int i = 0; i < products.size(); i++) {
            Product singleProduct = products.get(i);
            BigDecimal qty = BigDecimal.ZERO;
            // Quantity already on the line (editQuantity) counts toward availability only when the
            // product's warehouse matches the selected one. With no selected warehouse the id
            // compared is 0.
            int warehouseId = selectedWarehouse != null ? selectedWarehouse.getId() : 0;
            if (warehouseId == singleProduct.warehouse) {
                qty = (singleProduct.editQuantity != null) ? singleProduct.editQuantity : BigDecimal.ZERO;
            }
            // Products missing from the map, such as those not tracking inventory, keep their
            // current flags. Example: stock 3 plus editQuantity 2 in the same warehouse, against
            // quantity 6, gives 3 + 2 = 5 < 6, so notEnoughStock is true; with quantity 5 it is
            // false.
            if (stockByProductId.get(singleProduct.id) != null) {
                Float stockQty = stockByProductId.get(singleProduct.id);
                boolean notEnough = stockQty == null ||
                        BigDecimal.valueOf(stockQty).add(qty).compareTo(BigDecimal.valueOf(singleProduct.quantity)) < 0;
                products.get(i).notEnoughStock = notEnough;
                if (stockQty != null) {
                    products.get(i).initQuantity = BigDecimal.valueOf(stockQty);
                }
            }
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * Quote mode never loads stock, so stockByProductId stays null there and no stock flags are
     * set.
     */
    public final void loadStockIfNeeded() {
        if (fromQuote) return;
        fetchStock();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Inside this class it is reached only through the confirm action of the dialog in
     * onProductRemove.
     */
    public final void removeProduct(int targetIndex) {
        adapter.removeProduct(targetIndex);
    }

    @OnClick(R.id.ivClose)
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped.
        if (resultCode == RESULT_OK && data != null) {
            // 304 (sales) and 313 (purchase) match the request codes passed in selectAnotherProduct.
            if (requestCode == 304 || requestCode == 313) {
                addProduct(data);
            }
        }
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @OnClick(R.id.tvSave)
    public void returnData() {
        // While any row fails the adapter's check, nothing is returned and the screen stays open.
        if (!adapter.areAllValid()) {
            return;
        }
        Intent data = new Intent();
        ArrayList<Parcelable> parcelableArrayList = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            parcelableArrayList.add(Parcels.wrap(products.get(i)));
        }
        Bundle bundle = new Bundle();
        // The list goes back under "select_product" together with selectedWarehouse, which
        // addProduct may have replaced.
        bundle.putParcelableArrayList("select_product", parcelableArrayList);
        bundle.putParcelable("warehouse", Parcels.wrap(selectedWarehouse));
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.flAddAnotherProduct)
    public void selectAnotherProduct() {
        // Uses a request code that onActivityResult checks: 313 for a purchase, 304 for sales. The
        // last flag is the inverse of fromQuote.
        navigator.startProductSelectWithWarehouse(this, isPurchase ? 313 : 304, selectedWarehouse,
                this.fromOrder, !this.fromQuote);
    }

    public final void fetchStock() {
        // With an empty list no request is made, so stockByProductId keeps its earlier value.
        if (products.isEmpty()) return;
        // Builds a comma-separated id list with a trailing comma; for example, ids 7 and 12 give
        // "7,12,". The warehouse id is sent as a string, or null when no warehouse is selected.
        StringBuilder builder = new StringBuilder();
        for (Product singleProduct : products) {
            builder.append(singleProduct.id);
            builder.append(",");
        }
        presenter.loadProductStock(builder.toString(),
                selectedWarehouse == null ? null : String.valueOf(selectedWarehouse.id));
    }

    public final void loadTaxes() {
        presenter.loadCompanyTax(0, "", "tax");
    }

    public final void readIntentExtras() {
        fromOrder = getIntent().getBooleanExtra("from_order", false);
        fromQuote = getIntent().getBooleanExtra("from_quote", false);
        isPurchase = getIntent().getBooleanExtra("is_purchase", false);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        // getExtras() is dereferenced directly, so the intent must carry extras, as one built by
        // newIntent does.
        selectedWarehouse = Parcels.unwrap(getIntent().getExtras().getParcelable("warehouse"));
        // The add-another-product frame is hidden only when the screen was opened from an order
        // and not from a quote. Quote mode shows it regardless of fromOrder.
        if (fromQuote) {
            flAddAnotherProduct.setVisibility(View.VISIBLE);
        } else {
            flAddAnotherProduct.setVisibility(fromOrder ? View.GONE : View.VISIBLE);
        }

        ArrayList<Parcelable> parcelableArrayList = getIntent().getParcelableArrayListExtra("product_list");
        // With no products in the extras, an empty list is used. The adapter is still created and
        // fetchStock makes no stock request.
        if (parcelableArrayList == null) parcelableArrayList = new ArrayList<>();
        for (int i = 0; i < parcelableArrayList.size(); i++) {
            Product singleProduct = Parcels.unwrap(parcelableArrayList.get(i));
            // Entries that unwrap to null are skipped, so products can end up shorter than the
            // extra list.
            if (singleProduct != null) {
                products.add(singleProduct);
            }
        }
        // The adapter gets the same products list that returnData, applyStockLimits and fetchStock
        // read.
        adapter = new EditSelectedProductAdapter(dependencies, products, fromOrder,
                fromQuote, isPurchase, isEdit, this);
        rvProduct.setAdapter(adapter);

        // Stock is requested only after the list is filled, because fetchStock sends the ids of
        // these products.
        loadStockIfNeeded();
    }

    private void removeProductAt(int index) {
        removeProduct(index);
    }

    @Override
    public void onProductRemove(int position) {
        // No dialog is shown while the activity is finishing. The row is removed only if the user
        // picks the confirm action.
        if (isFinishing()) return;
        dialogHelper.createActionDialog(this, getString(R.string.remove_product_title),
                getString(R.string.remove_product_message),
                getString(R.string.remove),
                getString(R.string.cancel),
                () -> removeProductAt(position)).show();
    }

    @Override
    public void onCompanyTaxResult(CompanyTaxResponse response) {
        // Each company tax is converted with ExpenseMapper and appended to taxes. The list is not
        // cleared here, and within this class only initViews requests it.
        for (LineTax companyTax : response.companyTaxes) {
            taxes.add(ExpenseMapper.toTax(companyTax));
        }
    }

    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onTaxChanged(boolean isChecked, Tax tax) {
        // Unlike onTaxSelected, only the adapter row at selectedIndex is updated; the product's
        // sellTax is left as it was.
        adapter.updateLineTax(selectedIndex, tax);
    }

    @Override
    public void onProductWarehouseResult(ProductPerWarehouseResponse response) {

        List<ProductPerWarehouseResponse.Products> productsInWarehouse = response.products;
        // A new map replaces any earlier one, and only products that track inventory are entered,
        // so untracked products are never flagged.
        this.stockByProductId = new SparseArray<>();
        for (ProductPerWarehouseResponse.Products iter : productsInWarehouse) {
            ProductPerWarehouseResponse.Product p = iter.product;
            int pId = p.id;
            if (p.trackInventory) {
                stockByProductId.put(pId, p.quantity);
            }
        }
        // Flags are set on the shared list first, and then the list is passed to the adapter
        // again.
        applyStockLimits();
        adapter.setProducts(products);
    }

}
