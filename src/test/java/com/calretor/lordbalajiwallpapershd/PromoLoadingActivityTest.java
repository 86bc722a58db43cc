/*
 * Checks PromoLoadingActivity: four views share one endlessly repeating animation, and buttons
 * open store pages for two other apps and for this one. It also checks a button that returns to
 * HomeActivity, an exit to the device home screen, and a back key that is ignored. tap clicks a
 * view and returns the intent that click started.
 */
package com.calretor.lordbalajiwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.Animation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoLoadingActivityTest {
    private PromoLoadingActivity promo;

    @Before
    public void openPromo() {
        promo = Robolectric.buildActivity(PromoLoadingActivity.class).setup().get();
    }

    /**
     * Because getNextStartedActivity removes what it returns, successive taps in one test each see
     * only their own intent, or null if none started.
     */
    private Intent tap(int id) {
        promo.findViewById(id).performClick();
        return shadowOf(promo).getNextStartedActivity();
    }

    @Test
    public void fourViewsBlinkTogether() {
        Animation blink = promo.findViewById(R.id.text_allgod).getAnimation();
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
        // assertSame requires the very same Animation object, so all four views blink in step.
        assertSame(blink, promo.findViewById(R.id.text_back).getAnimation());
        assertSame(blink, promo.findViewById(R.id.button_love).getAnimation());
        assertSame(blink, promo.findViewById(R.id.button_back).getAnimation());
    }

    @Test
    public void buttonsOpenStoreAddressesAndHome() {
        assertEquals("https://play.google.com/store/apps/details?id=com.calretor.allgodwallpapershdnew&hl=en",
                tap(R.id.button_love).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.calretor.lordhanumanwallpapershd&hl=en",
                tap(R.id.button_back).getDataString());
        Intent rate = tap(R.id.rate_button);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.calretor.lordbalajiwallpapershd&hl=en",
                rate.getDataString());
        // button_no must start HomeActivity by explicit component.
        assertEquals(HomeActivity.class.getName(), tap(R.id.button_no).getComponent().getClassName());
    }

    @Test
    public void exitStartsHomeScreenAndFinishes() {
        Intent home = tap(R.id.button_exit);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // assertEquals on getFlags demands exactly FLAG_ACTIVITY_NEW_TASK; adding any other flag
        // fails it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(promo.isFinishing());
    }

    @Test
    public void backDoesNothing() {
        // Back must neither finish the activity nor start another one.
        promo.onBackPressed();
        assertFalse(promo.isFinishing());
        assertNull(shadowOf(promo).getNextStartedActivity());
    }
}
