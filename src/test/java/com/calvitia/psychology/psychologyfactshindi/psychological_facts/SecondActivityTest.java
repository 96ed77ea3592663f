/*
 * Robolectric tests drive SecondActivity's fact list for category 2 and check each row action
 * against the love_fact.json asset, the clipboard, a Pictures folder, shown dialogs, toasts and
 * started intents. Every test starts through firstRow, which can first clear the active network so
 * the ad stubs report failures and the activity takes its offline paths. firstRow then builds the
 * activity and drains the main looper so that the posted ad callbacks have run. Online copy and
 * save go through a dialog and a rewarded ad whose callbacks are posted, so those tests check that
 * nothing happens until the looper is idled again.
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
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SecondActivity activity;

    /**
     * Feeds fixed JSON in place of the asset. Entry 2 has no fact, so badEntryKeepsFactsBeforeIt
     * expects parsing to stop there, keeping entry 1 and never reaching entry 3.
     */
    public static class BadEntryActivity extends SecondActivity {
        @Override
        public String readFactsFile() {
            return "{\"data\":[{\"id\":\"1\",\"fact\":\"a\"},{\"id\":\"2\"},{\"id\":\"3\",\"fact\":\"c\"}]}";
        }
    }

    private View firstRow(Class<? extends SecondActivity> type, boolean online) {
        if (!online) {
            // Clearing the active network makes the ad stubs' connectivity check return false,
            // because Robolectric's shadow otherwise reports a connected network.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // Position 2 is the category whose rows the tests compare with love_fact.json.
        Intent intent = new Intent(app, type).putExtra("category_position", 2);
        activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted during setup, such as ad load callbacks; without this idle they
        // have not run yet when the assertions start.
        idle();
        // Row 0 holds the first fact, and every action test clicks its buttons.
        return activity.recyclerView.getChildAt(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONArray loveFacts() throws Exception {
        return new JSONObject(new String(app.getAssets().open("love_fact.json").readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
    }

    private String firstFact() throws Exception {
        return loveFacts().getJSONObject(0).getString("fact");
    }

    private String clip() {
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Null means nothing has been copied yet, which the online copy test checks before it
        // idles the looper.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    private File[] savedImages() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleQuoteStudio");
        File[] files = dir.listFiles();
        // A folder that does not exist yet gives an empty array, so the count is 0 before the
        // first save.
        return files == null ? new File[0] : files;
    }

    @Test
    public void listsCategoryFactsAndUpArrowFinishes() throws Exception {
        View row = firstRow(SecondActivity.class, true);
        // The asset must hold more than one fact, so the equal count below shows that more than a
        // single row is listed.
        assertTrue(loveFacts().length() > 1);
        assertEquals(loveFacts().length(), activity.recyclerView.getAdapter().getItemCount());
        assertEquals(firstFact(), ((TextView) row.findViewById(R.id.tv_fact)).getText().toString());
        assertNotNull(activity.interstitialAd);
        // The up arrow arrives as the home menu item, and handling it finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badEntryKeepsFactsBeforeIt() {
        firstRow(BadEntryActivity.class, true);
        assertEquals(1, activity.facts.size());
        assertEquals("a", activity.facts.get(0).text);
    }

    @Test
    public void copyOfflineCopiesAtOnce() throws Exception {
        firstRow(SecondActivity.class, false).findViewById(R.id.iv_copy).performClick();
        assertEquals(firstFact(), clip());
    }

    @Test
    public void copyOnlineCopiesAfterRewardedAd() throws Exception {
        firstRow(SecondActivity.class, true).findViewById(R.id.iv_copy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Watching starts the rewarded ad, whose callbacks the stub only posts, so the clipboard
        // stays empty until the next idle.
        dialog.findViewById(R.id.btn_watch).performClick();
        assertNull(clip());
        idle();
        assertEquals(firstFact(), clip());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveOfflineWritesImage() {
        firstRow(SecondActivity.class, false).findViewById(R.id.iv_download).performClick();
        assertEquals(1, savedImages().length);
    }

    @Test
    public void saveOnlineWritesImageAndRewardReportsIt() {
        firstRow(SecondActivity.class, true).findViewById(R.id.iv_download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.acceptButton).performClick();
        // The image is written as soon as the dialog is accepted, while the toast waits for the
        // posted ad callbacks.
        assertEquals(1, savedImages().length);
        assertNull(ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("Image Save in the Gallary", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRequestsPermissionThenSendsImageThroughFileProvider() throws Exception {
        View share = firstRow(SecondActivity.class, true).findViewById(R.id.iv_share);
        share.performClick();
        // Without the storage permission, the first click only asks for it with request code 200
        // and writes no image.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, savedImages().length);
        // Drops the intents started so far, so the next read returns the chooser from the second
        // click.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric keeps Pictures outside the storage root, and FileProvider caches roots across tests.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image goes out as a content URI under an authority equal to the package name,
        // not as a file path.
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName(), uri.getAuthority());
    }

    @Test
    public void fullScreenOpensTappedFact() throws Exception {
        firstRow(SecondActivity.class, true).findViewById(R.id.iv_fullscreen).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenQuotesActivity.class.getName(), intent.getComponent().getClassName());
        // The extras carry the fact text, the unchanged category and the tapped row's index, which
        // is 0 for the first row.
        assertEquals(firstFact(), intent.getStringExtra("status"));
        assertEquals(2, intent.getIntExtra("category_position", -1));
        assertEquals(0, intent.getIntExtra("status_clicked_position", -1));
    }
}
