package util;

import android.os.Build;

public final class NetworkUtil {
    /**
     * PackageManager.isInstantApp and its by-name form exist from API 26 (O).
     */
    public static boolean isSupported() {
        // Compares the running device's API level, not the app's target level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
