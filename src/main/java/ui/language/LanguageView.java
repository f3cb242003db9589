/*
 * The language screen implements this so the presenter can recreate it after a locale change.
 */
package ui.language;

import app.base.DetachableView;

public interface LanguageView extends DetachableView {

    void recreateActivity();
}
