/*
 * View contract for the contact screen that adds nothing to DetachableView.
 */
package app.contact.presenter;

import app.base.DetachableView;

public interface ContactView extends DetachableView {
}
