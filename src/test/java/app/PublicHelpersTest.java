/*
 * Exercises small helpers directly under Robolectric. It covers the package lookup's instant-app
 * check for the app's own calling uid and a foreign one, and the tint helper's rule on when a
 * drawable is mutated. It also covers the dialog cancel listener and which states the settings
 * listener accepts. The calling uid and the shared static are set explicitly before each check, so
 * no result depends on an earlier one.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

import app.drawable.DrawableTintHelper;
import app.handlers.DialogCancelClickListener;
import app.handlers.SettingsChangeListener;
import app.pkginfo.PackageLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class PublicHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void callerIsInstantAppForThisProcessAndForOtherCallers() throws Exception {
        PackageLookup lookup = new PackageLookup(app);
        assertEquals(app.getPackageName(), lookup.getApplicationInfo(0, app.getPackageName()).packageName);
        assertEquals(app.getPackageName(), lookup.getPackageInfo(0, app.getPackageName()).packageName);
        // The app's own uid maps to the app's own package, so the answer follows that package's
        // instant flag: false at first, true once PRIVATE_FLAG_INSTANT is set in the shadow's live
        // package info.
        ShadowBinder.setCallingUid(Process.myUid());
        assertFalse(lookup.isCallerInstantApp());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(lookup.isCallerInstantApp());

        // A uid with no package name gives false rather than an error.
        ShadowBinder.setCallingUid(4321);
        assertFalse(lookup.isCallerInstantApp()); // no package name for that uid
        PackageInfo other = new PackageInfo();
        other.packageName = "other.app";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "other.app";
        other.applicationInfo.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT;
        // Installing an instant package and mapping the same uid to its name makes that uid count
        // as an instant caller.
        shadowOf(app.getPackageManager()).installPackage(other);
        shadowOf(app.getPackageManager()).setNameForUid(4321, "other.app");
        assertTrue(lookup.isCallerInstantApp());
    }

    @Test
    public void tintDrawableMutatesOnlyWithTintList() {
        // A null drawable comes back as null.
        assertNull(DrawableTintHelper.tintDrawable(null, ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN));
        Drawable plain = app.getDrawable(R.drawable.ic_copy);
        // With no tint list, the very same drawable is returned and the resource's shared constant
        // state stays untouched.
        assertSame(plain, DrawableTintHelper.tintDrawable(plain, null, null));
        assertSame(plain.getConstantState(), app.getDrawable(R.drawable.ic_copy).getConstantState());
        Drawable tinted = DrawableTintHelper.tintDrawable(plain, ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN);
        // With a tint list, the result no longer shares the constant state of a freshly loaded
        // copy. So the tint went onto a mutated drawable, and other users of the resource stay
        // untinted.
        assertNotSame(tinted.getConstantState(), app.getDrawable(R.drawable.ic_copy).getConstantState());
    }

    @Test
    public void cancelListenerCancelsTheDialog() {
        Dialog dialog = new Dialog(Robolectric.buildActivity(MainActivity.class).setup().get());
        boolean[] cancelled = {false};
        // A one-element array lets the lambda record that the callback ran.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.show();
        new DialogCancelClickListener().onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The cancel callback arrives through a posted message, so the looper is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsStatesOneToThreeSetTheSharedInstance() {
        // create() alone is enough here; the listener only needs the activity instance.
        SettingsChangeListener listener = new SettingsChangeListener(Robolectric.buildActivity(MainActivity.class).create().get());
        for (int state : new int[]{0, 4}) {
            // The shared field is reset before every call so each state is judged on its own;
            // states 0 and 4 must leave it null.
            x6.a_2.g = null;
            listener.a(state);
            assertNull(x6.a_2.g);
        }
        for (int state = 1; state <= 3; state++) {
            // States 1, 2 and 3 must each store an instance whose e is 2.
            x6.a_2.g = null;
            listener.a(state);
            assertEquals(2, x6.a_2.g.e);
        }
    }
}
