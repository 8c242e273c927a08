/*
 * Robolectric test that the app's launcher entry is SplashScreenOne and that the splash starts
 * MainActivity and finishes itself at exactly six seconds. It advances the paused main looper's
 * clock by hand to check both sides of that boundary.
 */
package com.evvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenOneTest {

    @Test
    public void launcherOpensMainActivityAfterSixSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evvevel");
        assertEquals(SplashScreenOne.class.getName(), launch.getComponent().getClassName());

        // The start time is read before setup, so the delay counts from creation, and the idle
        // amount subtracts clock time already spent, leaving total elapsed at 5999 ms.
        long start = SystemClock.uptimeMillis();
        SplashScreenOne splash = Robolectric.buildActivity(SplashScreenOne.class, launch).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 5999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 6000 ms, the earliest moment the handoff is allowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
