/*
 * Checks HomeActivity's three labelled buttons and banner, its share and rate intents, and what
 * happens when the wallpapers button or the back key is used. Both actions show the loading
 * overlay and load an interstitial, then move on once that load fails. The InterstitialAd shown
 * here posts its failure to the main looper, so the overlay is visible right after the action and
 * gone only after idling runs that post. @Before builds a fresh activity, so each test starts with
 * an empty queue of started intents.
 */
package com.calretor.lordbalajiwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsButtonsAndBanner() {
        assertEquals("Wallpapers", ((Button) home.findViewById(R.id.image_bar)).getText().toString());
        assertEquals("Share", ((Button) home.findViewById(R.id.share_button)).getText().toString());
        assertEquals("Rate", ((Button) home.findViewById(R.id.rate_button)).getText().toString());
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        // The overlay rl must start hidden; later tests rely on it turning visible only on an
        // action.
        assertEquals(View.GONE, home.findViewById(R.id.rl).getVisibility());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        home.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("sharing the app", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared link uses http and no hl parameter, while the rate button below uses https
        // with hl=en.
        assertEquals("http://play.google.com/store/apps/details?id=com.calretor.lordbalajiwallpapershd",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreAddress() {
        home.findViewById(R.id.rate_button).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calretor.lordbalajiwallpapershd&hl=en",
                rate.getDataString());
    }

    @Test
    public void wallpapersShowsOverlayThenOpensGridWhenAdFails() {
        home.findViewById(R.id.image_bar).performClick();
        // The click alone only shows overlay and spinner; no activity is started until the ad
        // result arrives.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.pb).getVisibility());

        // Idling runs the posted load failure, whose handling must hide both views and then start
        // the grid.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.pb).getVisibility());
        assertEquals(GridImageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsOverlayThenOpensPromoWhenAdFails() {
        // Back must not leave directly but show the overlay and wait on the ad like the wallpapers
        // button.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.rl).getVisibility());
        assertEquals(PromoLoadingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
