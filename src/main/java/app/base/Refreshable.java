/*
 * Single callback that components use to reload their content on request.
 */
package app.base;

public interface Refreshable {
  void onRefresh();
}
