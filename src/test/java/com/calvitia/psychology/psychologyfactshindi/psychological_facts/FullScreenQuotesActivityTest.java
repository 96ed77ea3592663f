/*
 * Drives the full-screen fact viewer through its intent extras and checks navigation, copy, save
 * and share, both online and offline. The start helper sets connectivity before the activity is
 * built. A null active network makes ConnectionChecker.isConnected false, and copy and save then
 * act without any ad dialog. Assertions read the clipboard, the activity's public imageFile and
 * imagePath fields, the latest dialog and the intents the activity started.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenQuotesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private FullScreenQuotesActivity start(boolean online, int position) {
        if (!online) {
            // Clearing the active network is enough to count as offline; online runs keep
            // Robolectric's default connected network.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // The status extra is the text shown for the tapped fact, category 0 picks the asset, and
        // status_clicked_position is the tapped index.
        Intent intent = new Intent(app, FullScreenQuotesActivity.class)
                .putExtra("status", "tapped fact")
                .putExtra("category_position", 0)
                .putExtra("status_clicked_position", position);
        FullScreenQuotesActivity activity = Robolectric.buildActivity(FullScreenQuotesActivity.class, intent).setup().get();
        // Idling runs the ad loads and other posted work, so the activity is settled when it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String clip() {
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Returns null when nothing has been copied yet, which the online copy test relies on.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    private static String fact(FullScreenQuotesActivity activity, int i) {
        return activity.facts.get(i).text;
    }

    private static String shown(FullScreenQuotesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean written(String path) {
        // A path counts as written only when its file exists and is non-empty.
        return path != null && new File(path).length() > 0;
    }

    @Test
    public void arrowsStepThroughTheCategoryAndStopAtBothEnds() {
        FullScreenQuotesActivity activity = start(true, 0);
        // At index 0 the extra's text is shown, and the counter is one-based: index 0 of 4 facts
        // reads 1 of 4.
        assertEquals("tapped fact", shown(activity, R.id.txt_suvichar));
        assertEquals("1 of 4", shown(activity, R.id.lbl_count));

        // Left at the first fact changes nothing.
        activity.findViewById(R.id.iv_left_arrow).performClick();
        assertEquals("1 of 4", shown(activity, R.id.lbl_count));
        assertEquals("tapped fact", shown(activity, R.id.txt_suvichar));

        activity.findViewById(R.id.iv_right_arrow).performClick();
        assertEquals("2 of 4", shown(activity, R.id.lbl_count));
        assertEquals(fact(activity, 1), shown(activity, R.id.txt_suvichar));
        // Confirms that the second fact comes from category 0's asset rather than from the extra.
        assertTrue(fact(activity, 1).startsWith("तनाव में"));

        // From 2 of 4, three right taps go to 3, then 4, then stay at 4, so the right end stops as
        // well.
        activity.findViewById(R.id.iv_right_arrow).performClick();
        activity.findViewById(R.id.iv_right_arrow).performClick();
        activity.findViewById(R.id.iv_right_arrow).performClick();
        assertEquals("4 of 4", shown(activity, R.id.lbl_count));
        assertEquals(fact(activity, 3), shown(activity, R.id.txt_suvichar));

        activity.findViewById(R.id.iv_left_arrow).performClick();
        assertEquals("3 of 4", shown(activity, R.id.lbl_count));
        assertEquals(fact(activity, 2), shown(activity, R.id.txt_suvichar));

        // The back arrow finishes the activity.
        activity.findViewById(R.id.ic_back_arrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineCopiesAndSavesAtOnce() {
        FullScreenQuotesActivity activity = start(false, 1);
        // Offline, copy puts the fact on the clipboard without any dialog.
        activity.findViewById(R.id.iv_copy).performClick();
        assertEquals(fact(activity, 1), clip());
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.iv_download).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // Offline, save fills both imageFile and imagePath at once, with no idling, inside
        // Pictures/SampleQuoteStudio.
        assertTrue(written(activity.imageFile.getPath()));
        assertTrue(written(activity.imagePath));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleQuoteStudio");
        assertEquals(dir, new File(activity.imagePath).getParentFile());
    }

    @Test
    public void onlineCopyWaitsForTheRewardedAd() {
        FullScreenQuotesActivity activity = start(true, 2);
        // Online, copy only opens the ad dialog; the clipboard stays empty until the watch button
        // is used.
        activity.findViewById(R.id.iv_copy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(clip());

        dialog.findViewById(R.id.btn_watch).performClick();
        // The fact reaches the clipboard and the dialog closes only after the looper has idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fact(activity, 2), clip());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onlineSaveAfterTheAdsRewardOrAtOnceWithoutAnAd() {
        FullScreenQuotesActivity activity = start(true, 0);
        // The rest of this test needs the interstitial to have loaded during start.
        assertNotNull(activity.interstitialAd);
        activity.findViewById(R.id.iv_download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(activity.imageFile);

        // Accepting dismisses the dialog and writes imageFile at once; imagePath is set only after
        // the looper runs queued work.
        dialog.findViewById(R.id.acceptButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(written(activity.imageFile.getPath()));
        assertNull(activity.imagePath);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(written(activity.imagePath));

        // In the second round the ad is removed after the dialog opens, so accepting must save and
        // set imagePath without any idling.
        activity.imagePath = null;
        activity.findViewById(R.id.iv_download).performClick();
        dialog = ShadowDialog.getLatestDialog();
        activity.interstitialAd = null;
        dialog.findViewById(R.id.acceptButton).performClick();
        assertTrue(written(activity.imagePath));
    }

    @Test
    public void shareAsksForStorageThenSendsTheImageInAChooser() throws Exception {
        FullScreenQuotesActivity activity = start(true, 0);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.iv_share).performClick();
        // Without storage permission, the share button requests WRITE_EXTERNAL_STORAGE with
        // request code 200, and whatever it starts is not a chooser.
        assertEquals(200, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
        assertNotEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric keeps Pictures outside external storage, and FileProvider caches roots across tests.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        activity.findViewById(R.id.iv_share).performClick();
        // With the permission granted, the image goes out in an ACTION_SEND chooser as a content
        // URI whose authority is the package name.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName(), uri.getAuthority());
    }
}
