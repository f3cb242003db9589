/*
 * Marker interface extending DetachableView, declaring no methods of its own.
 */
package app.history;

import app.base.DetachableView;

public interface HistoryView extends DetachableView {
}
