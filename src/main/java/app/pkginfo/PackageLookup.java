/*
 * Wraps a Context's PackageManager for package lookups and decides whether the app behind the
 * current binder call is an instant app.
 */
package app.pkginfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import util.NetworkUtil;

public final class PackageLookup {
    public final Context context;

    public PackageLookup(Context context) {
        this.context = context;
    }

    /**
     * The arguments run flags first, then package name, which is the reverse of PackageManager's
     * order. An unknown package throws NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // Outside a binder transaction the calling uid equals this process's uid, so the answer
        // comes from ConnectionChecker with the local context.
        if (Binder.getCallingUid() == Process.myUid()) {
            return ConnectionChecker.isInstantApp(this.context);
        }
        String packageName;
        // The result is false when NetworkUtil.isSupported() is false or when the uid maps to no
        // package name.
        if (!NetworkUtil.isSupported() || (packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return this.context.getPackageManager().isInstantApp(packageName);
    }
}
