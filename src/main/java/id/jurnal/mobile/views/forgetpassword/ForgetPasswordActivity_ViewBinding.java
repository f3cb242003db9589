/*
 * Assigns the forgotten-password activity's toolbar from the layout and resolves its title string
 * from the root view's context. The lookup throws if the ID is missing or the view is not a
 * Toolbar. A single unbind clears the toolbar field and leaves the title string set.
 */
package id.jurnal.mobile.views.forgetpassword;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.toolbarForgetPassword = Utils.findRequiredViewAsType(source, R.id.toolbar_forgetpassword, "field 'toolbarForgetPassword'", Toolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.menuForgetPassword = res.getString(R.string.menu_forgetpassword);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForgetPassword = null;
  }
}
