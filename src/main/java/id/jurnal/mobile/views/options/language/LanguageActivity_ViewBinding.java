/*
 * Connects LanguageActivity's toolbar, list, title string and language array to the inflated
 * layout and its resources, and clears the views on unbind.
 */
package id.jurnal.mobile.views.options.language;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.toolbarlanguage = Utils.findRequiredViewAsType(source, R.id.toolbar_language, "field 'toolbarlanguage'", Toolbar.class);
    target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);

    // Resources come from the source view's context, so the title and array are read in that
    // context's current configuration and locale.
    Resources res = source.getContext().getResources();

    target.languages = res.getStringArray(R.array.languages);
    target.textLanguage = res.getString(R.string.text_language);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Throws on a second unbind. The array and string fields are left in place, and only the two
    // views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarlanguage = null;
    target.rvLanguage = null;
  }
}
