/*
 * Checks reachability in two ways. checkConnection wraps a TCP connect to the API host in a Single
 * that emits null when the connect succeeds and fails with NotConnectedException otherwise.
 * isNetworkConnected only asks the ConnectivityManager whether the active network is connected.
 * The connect runs on the thread that subscribes and blocks it until it succeeds or times out.
 */
package app.core;

import di.NetworkModule;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.net.URI;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Callable;

import rx.Single;
import rx.functions.Func1;

public final class ConnectionChecker {

    public static Single<Void> checkConnection() {

        return Single.fromCallable
                (
                        new Callable<Boolean>() {
                            @Override
                            public Boolean call() throws Exception {
                                // The API's host, with a 30000 ms (30 s) timeout. The thread
                                // running the callable blocks for up to that long.
                                URI api = URI.create(NetworkModule.host("https://api.app.example/"));
                                // A URI without an explicit port gives getPort() == -1, so 443 is
                                // used; for the default host the check connects to port 443.
                                return isHostReachable(api.getHost(), api.getPort() != -1 ? api.getPort() : 443, 30000);
                            }
                        })
                .map
                        (
                                new Func1<Boolean, Void>() {
                                    @Override
                                    public Void call(Boolean aBoolean) {
                                        if (!aBoolean) {
                                            // Throwing inside map makes RxJava deliver the error
                                            // through onError, where the subscribers here map it
                                            // to the "Check your connection" text.
                                            throw new NotConnectedException("not connected");
                                        }
                                        return null;
                                    }
                                }
                        );

    }

    public static boolean isHostReachable(String host, int port, int timeout) {

        Socket socket = new Socket();
        boolean connected = false;

        try {
            socket.connect(new InetSocketAddress(host, port), timeout);
            // A refused or timed-out connect lands in the catch and yields false; the finally
            // block closes the socket on both paths.
            connected = socket.isConnected();

        } catch (IOException e) {
            connected = false;
        } finally {
            try {
                socket.close();
            } catch (IOException e) {

            }
        }

        return connected;
    }

    public boolean isNetworkConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Any exception, such as a missing ConnectivityManager or no active network, yields
            // false.
            return cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            return false;
        }
    }

}
