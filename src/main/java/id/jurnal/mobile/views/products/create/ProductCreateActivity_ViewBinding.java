/*
 * Fills ProductCreateActivity's form view fields and some string fields when constructed, and sets
 * the view fields back to null on unbind. Views are looked up by id under the given source view,
 * and the quoted field name is used in the error text if a required view is missing or of another
 * type. Strings are read once from the source view's resources. After unbind the activity's view
 * fields are null until a new binding is made.
 */
package id.jurnal.mobile.views.products.create;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

public class ProductCreateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null means unbind has already run.
   */
  public ProductCreateActivity productCreateActivity;

  public ProductCreateActivity_ViewBinding(ProductCreateActivity target, View source) {
    this.productCreateActivity = target;

    // Toolbar, name, code and unit views are all required lookups, so the layout must contain each
    // of these ids.
    target.tbCreateProduct = Utils.findRequiredViewAsType(source, R.id.toolbar_create, "field 'tbCreateProduct'", Toolbar.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_create_product_name, "field 'etProductName'", EditText.class);
    target.etProductCode = Utils.findRequiredViewAsType(source, R.id.et_create_product_code, "field 'etProductCode'", EditText.class);
    // The three account text views belong to the track, sell and buy sections bound further down.
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_create_product_unit, "field 'tvProductUnit'", TextView.class);
    target.tvTrackAccount = Utils.findRequiredViewAsType(source, R.id.tv_select_track_account, "field 'tvTrackAccount'", TextView.class);
    target.tvSellAccount = Utils.findRequiredViewAsType(source, R.id.tv_select_sell_account, "field 'tvSellAccount'", TextView.class);
    target.tvBuyAccount = Utils.findRequiredViewAsType(source, R.id.tv_select_buy_account, "field 'tvBuyAccount'", TextView.class);
    // The price fields are typed as TextInputEditText, so the layout must use that class or a
    // subclass at these ids, or the typed lookup fails.
    target.tietSellPrice = Utils.findRequiredViewAsType(source, R.id.tiet_create_product_sell_price, "field 'tietSellPrice'", TextInputEditText.class);
    target.tietBuyPrice = Utils.findRequiredViewAsType(source, R.id.tiet_create_product_buy_price, "field 'tietBuyPrice'", TextInputEditText.class);
    // Buy, sell and track each get two switches, one under the plain id and one under a dummy id,
    // and the layout must contain all six.
    target.sBuy = Utils.findRequiredViewAsType(source, R.id.s_create_product_buy, "field 'sBuy'", SwitchCompat.class);
    target.sSell = Utils.findRequiredViewAsType(source, R.id.s_create_product_sell, "field 'sSell'", SwitchCompat.class);
    target.sTrack = Utils.findRequiredViewAsType(source, R.id.s_create_product_track, "field 'sTrack'", SwitchCompat.class);
    target.sDummyBuy = Utils.findRequiredViewAsType(source, R.id.s_dummy_create_product_buy, "field 'sDummyBuy'", SwitchCompat.class);
    target.sDummySell = Utils.findRequiredViewAsType(source, R.id.s_dummy_create_product_sell, "field 'sDummySell'", SwitchCompat.class);
    target.sDummyTrack = Utils.findRequiredViewAsType(source, R.id.s_dummy_create_product_track, "field 'sDummyTrack'", SwitchCompat.class);
    // Containers for the unit row and for each section's detail, account and tax rows; track has a
    // detail and account row but no tax row.
    target.prlUnit = Utils.findRequiredViewAsType(source, R.id.prl_create_product_unit, "field 'prlUnit'", PercentRelativeLayout.class);
    target.prlBuy = Utils.findRequiredViewAsType(source, R.id.prl_create_product_buy_detail, "field 'prlBuy'", PercentRelativeLayout.class);
    target.llBuyAccount = Utils.findRequiredViewAsType(source, R.id.ll_create_product_buy_account, "field 'llBuyAccount'", LinearLayout.class);
    target.llBuyTax = Utils.findRequiredViewAsType(source, R.id.ll_create_product_buy_tax, "field 'llBuyTax'", LinearLayout.class);
    target.prlSell = Utils.findRequiredViewAsType(source, R.id.prl_create_product_sell_detail, "field 'prlSell'", PercentRelativeLayout.class);
    target.llSellAccount = Utils.findRequiredViewAsType(source, R.id.ll_create_product_sell_account, "field 'llSellAccount'", LinearLayout.class);
    target.llSellTax = Utils.findRequiredViewAsType(source, R.id.ll_create_product_sell_tax, "field 'llSellTax'", LinearLayout.class);
    target.prlTrack = Utils.findRequiredViewAsType(source, R.id.prl_create_product_track_detail, "field 'prlTrack'", PercentRelativeLayout.class);
    target.llTrackAccount = Utils.findRequiredViewAsType(source, R.id.ll_create_product_track_account, "field 'llTrackAccount'", LinearLayout.class);
    // Tax text views exist only for sell and buy, matching the tax rows above.
    target.tvSellTax = Utils.findRequiredViewAsType(source, R.id.tv_select_sell_tax, "field 'tvSellTax'", TextView.class);
    target.tvBuyTax = Utils.findRequiredViewAsType(source, R.id.tv_select_buy_tax, "field 'tvBuyTax'", TextView.class);
    target.etProductDescription = Utils.findRequiredViewAsType(source, R.id.et_create_product_description, "field 'etProductDescription'", EditText.class);
    target.tvUploadPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_photo_title, "field 'tvUploadPhotoTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create_product, "field 'btnSubmit'", Button.class);
    target.btnTopSubmit = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnTopSubmit'", Button.class);
    target.btnSubmitNew = Utils.findRequiredViewAsType(source, R.id.btn_create_new_product, "field 'btnSubmitNew'", Button.class);
    // Category list, its container and the add-category label, followed by the outer layouts of
    // the buy, sell and track sections.
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_create_product_buy_layout, "field 'rlBuy'", RelativeLayout.class);
    target.rlSell = Utils.findRequiredViewAsType(source, R.id.rl_create_product_sell_layout, "field 'rlSell'", RelativeLayout.class);
    target.rlTrack = Utils.findRequiredViewAsType(source, R.id.rl_create_product_track_layout, "field 'rlTrack'", RelativeLayout.class);
    target.tvAddCategories = Utils.findRequiredViewAsType(source, R.id.tv_add_categories, "field 'tvAddCategories'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_insert_title, "field 'tvTitle'", TextView.class);
    // Photo area: an empty-state layout, a layout for an added photo, and the image view with its
    // delete icon.
    target.llEmptyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_empty_photo, "field 'llEmptyPhoto'", LinearLayout.class);
    target.rlAddedPhoto = Utils.findRequiredViewAsType(source, R.id.rl_added_photo, "field 'rlAddedPhoto'", RelativeLayout.class);
    target.ivDeleteProductImage = Utils.findRequiredViewAsType(source, R.id.iv_delete_product_image, "field 'ivDeleteProductImage'", ImageView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    // The error bubble uses the BubbleLayout type from com.daasuu.bl, so the layout must declare
    // that class at this id.
    target.blCreateProductError = Utils.findRequiredViewAsType(source, R.id.blCreateProductError, "field 'blCreateProductError'", BubbleLayout.class);

    // Strings are resolved through the source view's context, so they come from the same resources
    // the layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Each string is copied once here; these fields keep the text from bind time until a new
    // binding is made.
    target.createProduct = res.getString(R.string.create_product);
    target.updateProduct = res.getString(R.string.update_product);
    target.creatingProduct = res.getString(R.string.creating_product);
    target.updatingProduct = res.getString(R.string.updating_product);
    target.emptyProductName = res.getString(R.string.empty_product_name);
    target.updateText = res.getString(R.string.update);
  }

  @Override
  public void unbind() {
    ProductCreateActivity target = productCreateActivity;
    // Guards against a second unbind; it works because productCreateActivity is set to null right
    // after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so any later unbind call hits the guard above.
    productCreateActivity = null;

    // Each view field bound in the constructor is nulled here in the same order; the string fields
    // are left unchanged.
    target.tbCreateProduct = null;
    target.etProductName = null;
    target.etProductCode = null;
    target.tvProductUnit = null;
    target.tvTrackAccount = null;
    target.tvSellAccount = null;
    target.tvBuyAccount = null;
    target.tietSellPrice = null;
    target.tietBuyPrice = null;
    target.sBuy = null;
    target.sSell = null;
    target.sTrack = null;
    target.sDummyBuy = null;
    target.sDummySell = null;
    target.sDummyTrack = null;
    target.prlUnit = null;
    target.prlBuy = null;
    target.llBuyAccount = null;
    target.llBuyTax = null;
    target.prlSell = null;
    target.llSellAccount = null;
    target.llSellTax = null;
    target.prlTrack = null;
    target.llTrackAccount = null;
    target.tvSellTax = null;
    target.tvBuyTax = null;
    target.etProductDescription = null;
    target.tvUploadPhotoTitle = null;
    target.btnSubmit = null;
    target.btnTopSubmit = null;
    target.btnSubmitNew = null;
    target.rvCategories = null;
    target.rlCategory = null;
    target.rlBuy = null;
    target.rlSell = null;
    target.rlTrack = null;
    target.tvAddCategories = null;
    target.tvTitle = null;
    target.llEmptyPhoto = null;
    target.rlAddedPhoto = null;
    target.ivDeleteProductImage = null;
    target.ivProductImage = null;
    // A view binding added to the constructor needs a matching null here, or the activity keeps a
    // reference to the old view after unbind.
    target.blCreateProductError = null;
  }
}
