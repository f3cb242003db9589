/*
 * Binds a language row's text view and the two dialog strings its click handler formats, reading
 * the strings through the row view's context.
 */
package id.jurnal.mobile.views.options.language;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class LanguageAdapter$LanguageHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.LanguageHolder target;

  public LanguageAdapter$LanguageHolder_ViewBinding(LanguageAdapter.LanguageHolder target, View source) {
    this.target = target;

    // Fails with an exception naming tvLanguage if the row layout lacks a TextView with that id.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);

    Resources res = source.getContext().getResources();

    target.messageLanguageTitle = res.getString(R.string.message_language_title);
    target.messageLanguageDescription = res.getString(R.string.message_language_description);
  }

  @Override
  public void unbind() {
    LanguageAdapter.LanguageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvLanguage = null;
  }
}
