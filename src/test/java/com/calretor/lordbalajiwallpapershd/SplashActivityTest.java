/*
 * Checks that the launcher intent resolves to SplashActivity. On open, that activity shows its
 * loading overlay and hides it once the interstitial fails. After a further wait with no looper
 * idling, it finishes and starts HomeActivity. A second test checks that back leaves the splash in
 * place.
 */
package com.calretor.lordbalajiwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsOverlayThenOpensHomeAfterFailedAd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the manifest, so the test fails if another activity
        // becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Only create runs, which is enough to see the overlay as onCreate leaves it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pb).getVisibility());

        // Idling delivers the posted ad failure; the overlay must hide, yet HomeActivity must not
        // start at that point.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, splash.findViewById(R.id.rl).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The loop polls without idling the looper, so the finish must come from work that runs by
        // itself in real time; it waits at most about 10 seconds.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnSplashDoesNothing() {
        // setup runs the full lifecycle before back is pressed.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
