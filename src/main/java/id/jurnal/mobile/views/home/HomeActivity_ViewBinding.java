/*
 * Fills HomeActivity's fields from a layout: twenty-three views found by id, then one int array
 * and nine strings read from the resources of the source view's context. unbind clears only the
 * view fields and the link to the activity; the resource values stay on the activity. A binding
 * can be unbound only once.
 */
package id.jurnal.mobile.views.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  public HomeActivity target;

  /**
   * All binding happens in the constructor, so the layout holding every id below must already be
   * inflated under source.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class. A
    // missing id or a view of another type stops binding with an exception naming the field, so
    // the layout must keep all of these ids with matching types.
    target.clHome = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'clHome'", CoordinatorLayout.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.dlHome = Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'dlHome'", DrawerLayout.class);
    target.nvHome = Utils.findRequiredViewAsType(source, R.id.nv_home, "field 'nvHome'", NavigationView.class);
    target.linTrialStatus = Utils.findRequiredViewAsType(source, R.id.linTrialStatus, "field 'linTrialStatus'", LinearLayout.class);
    target.txvStatus = Utils.findRequiredViewAsType(source, R.id.txvStatus, "field 'txvStatus'", TextView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    target.imgNotif = Utils.findRequiredViewAsType(source, R.id.imgNotif, "field 'imgNotif'", ImageView.class);
    target.imgChevron = Utils.findRequiredViewAsType(source, R.id.imgChevron, "field 'imgChevron'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The view at this id must be a CircleImageView from the de.hdodenhof library, not a plain
    // ImageView.
    target.civNavigationProfile = Utils.findRequiredViewAsType(source, R.id.civ_navigation_profile, "field 'civNavigationProfile'", CircleImageView.class);
    target.tvNavigationCompany = Utils.findRequiredViewAsType(source, R.id.tv_navigation_company, "field 'tvNavigationCompany'", TextView.class);
    target.tvNavigationUser = Utils.findRequiredViewAsType(source, R.id.tv_navigation_user, "field 'tvNavigationUser'", TextView.class);
    target.ivNavigationSwitch = Utils.findRequiredViewAsType(source, R.id.iv_navigation_switch, "field 'ivNavigationSwitch'", ImageView.class);
    target.rlMenuNavigation = Utils.findRequiredViewAsType(source, R.id.rl_menu_navigation, "field 'rlMenuNavigation'", RelativeLayout.class);
    target.rlOptionGear = Utils.findRequiredViewAsType(source, R.id.rl_option_gear, "field 'rlOptionGear'", RelativeLayout.class);
    target.nsvCompanyList = Utils.findRequiredViewAsType(source, R.id.nsv_company_list, "field 'nsvCompanyList'", NestedScrollView.class);
    target.llMenuList = Utils.findRequiredViewAsType(source, R.id.ll_menu_list, "field 'llMenuList'", LinearLayout.class);
    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'rvMenuList'", RecyclerView.class);
    target.llCompanyList = Utils.findRequiredViewAsType(source, R.id.ll_company_list, "field 'llCompanyList'", LinearLayout.class);
    target.rvCompanyList = Utils.findRequiredViewAsType(source, R.id.rv_company_list, "field 'rvCompanyList'", RecyclerView.class);
    target.rvMenuExpand = Utils.findRequiredViewAsType(source, R.id.rv_menu_expand, "field 'rvMenuExpand'", RecyclerView.class);
    target.tvShowMoreCompany = Utils.findRequiredViewAsType(source, R.id.tv_show_more_company, "field 'tvShowMoreCompany'", TextView.class);
    // Resources come from the source view's context, so they follow that context's configuration,
    // such as its language.
    Context context = source.getContext();
    Resources res = context.getResources();
    // optionsOrder holds the side_menu integer array in its resource order.
    target.optionsOrder = res.getIntArray(R.array.side_menu);
    // Each string is read once at bind time and stored as a plain value; it does not follow later
    // configuration changes while this binding lives.
    target.messageLogoutTitle = res.getString(R.string.message_logout_title);
    target.messageLogoutDescription = res.getString(R.string.message_logout_description);
    target.messagePleaseWait = res.getString(R.string.message_pleasewait);
    target.errorUnknown = res.getString(R.string.error_unknown);
    target.mExpired = res.getString(R.string.expired);
    target.errorWentWrong = res.getString(R.string.went_wrong);
    target.showMore = res.getString(R.string.show_more);
    target.showLess = res.getString(R.string.show_less);
    target.textPackageTrialLeft = res.getString(R.string.package_trial_left);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method clear this.target before nulling the
    // activity's fields.
    HomeActivity target = this.target;
    // A second unbind throws IllegalStateException rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared; the resource-derived fields set in the constructor keep their
    // values.
    target.clHome = null;
    target.toolbarHome = null;
    target.dlHome = null;
    target.nvHome = null;
    target.linTrialStatus = null;
    target.txvStatus = null;
    target.ivNotification = null;
    target.imgNotif = null;
    target.imgChevron = null;
    target.rlToolbar = null;
    target.civNavigationProfile = null;
    target.tvNavigationCompany = null;
    target.tvNavigationUser = null;
    target.ivNavigationSwitch = null;
    target.rlMenuNavigation = null;
    target.rlOptionGear = null;
    target.nsvCompanyList = null;
    target.llMenuList = null;
    target.rvMenuList = null;
    target.llCompanyList = null;
    target.rvCompanyList = null;
    target.rvMenuExpand = null;
    target.tvShowMoreCompany = null;
  }
}
