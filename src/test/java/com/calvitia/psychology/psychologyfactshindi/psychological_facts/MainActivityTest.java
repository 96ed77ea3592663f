/*
 * Builds MainActivity fully for each test and checks the category list and the native ad and
 * banner margins online and offline. It also checks the exit dialog and both buttons of the rate
 * invitation. Connectivity is set before start, so the ad flows see it from the beginning. The
 * main looper is idled after start so that ad callbacks have run before any assertion.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.NativeAdSetup;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling delivers the ad and initialisation callbacks queued during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTenCategoriesAndTapOpensSecondActivity() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv_categories);
        String[] titles = activity.getResources().getStringArray(R.array.category_titles);
        assertEquals(10, titles.length);
        assertEquals(10, list.getAdapter().getItemCount());
        // More than one row must be laid out so the title check covers several positions.
        assertTrue(list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tvText);
            // Rows are matched by adapter position rather than child index, so each row is
            // compared with the right title even when the list is offset.
            assertEquals(titles[list.getChildAdapterPosition(row)], title.getText().toString());
        }
        View row = list.getChildAt(list.getChildCount() - 1);
        int position = list.getChildAdapterPosition(row);
        // Clicking the last laid-out row checks that a position other than the first reaches the
        // intent unchanged.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("category_position", -1));
        assertNotNull(intent.getStringExtra("category"));
    }

    @Test
    public void onlineShowsNativeAdAndBannerMargins() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.nativeAdLayout.getVisibility());
        assertNotNull(activity.nativeAdLayout.getNativeAd());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.bannerContainer.getLayoutParams();
        // Online, the banner container gets a top margin of 30 and a bottom margin of 10.
        assertEquals(30, params.topMargin);
        assertEquals(10, params.bottomMargin);
        // The ad that NativeAdSetup loads once the SDK is initialised is bound too.
        activity.nativeAdLayout.setNativeAd(null);
        MobileAds.initialize(activity, new NativeAdSetup(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.nativeAdLayout.getNativeAd());
    }

    @Test
    public void offlineHidesNativeAdAndZeroesBannerMargins() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app offline for the activity started next.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals(View.GONE, activity.nativeAdLayout.getVisibility());
        assertNull(activity.nativeAdLayout.getNativeAd());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.bannerContainer.getLayoutParams();
        // Offline, both margins are zero and the native ad stays hidden and unbound.
        assertEquals(0, params.topMargin);
        assertEquals(0, params.bottomMargin);
    }

    @Test
    public void backShowsExitDialogWithCancelAndExit() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running and back can open the
        // dialog again.
        activity.dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.btn_exit).performClick();
        // Exit finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateInvitationClosesOrFallsBackToStorePage() {
        // The invitation shows on every start, so each button is tested on its own activity.
        MainActivity closed = start();
        assertTrue(closed.popupDialog.isShowing());
        closed.popupDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(closed.popupDialog.isShowing());

        MainActivity activity = start();
        assertTrue(activity.popupDialog.isShowing());
        // Rate dismisses the invitation before the review flow is requested.
        activity.popupDialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(activity.popupDialog.isShowing());
        // No Play Store here: the review request fails and its listener runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        TextView title = rate.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.rate_app_title), title.getText().toString());
        // The fallback dialog's positive button opens the store page through a market URI built
        // from the package name.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }
}
