/*
 * attach and detach take a LoadingView and, having empty bodies, do nothing.
 */
package app.returns.loading;

public final class LoadingBinder {

	public static void attach(LoadingView host) {}

	public static void detach(LoadingView host) {}

}
