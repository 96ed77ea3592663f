/*
 * One Robolectric test checks that SplashActivity sizes its two texts from the screen's real width
 * in pixels. It then checks that, after a delay measured from creation, the activity opens
 * MainActivity and finishes.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void sizesTextsFromScreenWidthThenOpensMainScreenAfterDelay() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long created = SystemClock.uptimeMillis();
        Point size = new Point();
        splash.getWindowManager().getDefaultDisplay().getRealSize(size);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, splash.getResources().getDisplayMetrics());
        // Sizes are percentages of the width in sp: a 320-pixel width gives 14.4 and 6.4, each
        // multiplied by the pixels per sp.
        assertEquals(4.5f * size.x / 100 * sp, splash.txt_1.getTextSize(), 0.01);
        assertEquals(2f * size.x / 100 * sp, splash.txt_2.getTextSize(), 0.01);

        // Idles until 4499 ms after start. Because created is never before start, that is at most
        // 4499 ms after creation, so the 4500 ms delay has not fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4499 - created));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Idles on to 4500 ms after creation. With start 0 and created 30, the first idle ran 4469
        // ms to reach 4499, and this one runs 31 ms to reach 4530.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4500 - SystemClock.uptimeMillis()));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
