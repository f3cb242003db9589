/*
 * View type for the app info screen; it adds nothing to DetachableView.
 */
package app.appinfo;

import app.base.DetachableView;

public abstract interface AppInfoView extends DetachableView {}
