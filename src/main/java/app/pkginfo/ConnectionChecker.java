package app.pkginfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import util.NetworkUtil;

public final class ConnectionChecker {
    /**
     * True when the device has a connected network; the ad offers depend on it.
     */
    public static boolean isConnected(Context context) {
        // getSystemService can only return null for an unknown service name, and this name is a
        // platform constant, so the cast result is used unchecked.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, and that counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when this app runs as an instant app; always false before API 26.
     */
    public static boolean isInstantApp(Context context) {
        // The API check comes first, so isInstantApp is never called below API 26, where it
        // doesn't exist.
        return NetworkUtil.isSupported() && context.getPackageManager().isInstantApp();
    }
}
