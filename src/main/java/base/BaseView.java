/*
 * Four callbacks marking the start, error, success and completion of a load.
 */
package base;

public interface BaseView {
    void onLoadStart();

    void onLoadError();

    void onLoadSuccess();

    void onLoadComplete();
}
