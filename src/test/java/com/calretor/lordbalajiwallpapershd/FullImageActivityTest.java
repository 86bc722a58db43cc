/*
 * Drives FullImageActivity to check its pager of 60 images, setting the shown page as wallpaper,
 * and sharing that page as a file written to external storage. Each test opens the activity at one
 * position and then swipes to another with setCurrentItem before tapping. The assertions therefore
 * show that the buttons act on the page now on screen, not on the opening "id". sharedAfterTap
 * unwraps the chooser so both share tests can inspect the inner send intent.
 */
package com.calretor.lordbalajiwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    /**
     * Puts the position in the int extra "id"; setup runs create, start and resume, so the views
     * exist before any findViewById.
     */
    private FullImageActivity open(int id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    private Intent sharedAfterTap(FullImageActivity full) {
        full.findViewById(R.id.share).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("*/*", send.getType());
        return send;
    }

    @Test
    public void pagerOpensAtTappedImageAndSwipes() {
        ViewPager pager = (ViewPager) open(12).findViewById(R.id.image_view);
        assertEquals(60, pager.getAdapter().getCount());
        assertEquals(12, pager.getCurrentItem());
        pager.setCurrentItem(13);
        assertEquals(13, pager.getCurrentItem());
    }

    @Test
    public void setAsWallpaperSetsCurrentPageScaledToDisplay() {
        FullImageActivity full = open(3);
        ((ViewPager) full.findViewById(R.id.image_view)).setCurrentItem(6);
        full.findViewById(R.id.setas).performClick();

        // The shadow keeps the bitmap last given for the system flag; its size must match the
        // display, so the source image was scaled rather than set as is.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(full)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics metrics = full.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, wallpaper.getWidth());
        assertEquals(metrics.heightPixels, wallpaper.getHeight());
        // Follows the scaled bitmap back to the bitmap it was made from, then to that bitmap's
        // drawable; page index 6 must give lord7.
        assertEquals(R.drawable.lord7, shadowOf(shadowOf(wallpaper).getCreatedFromBitmap()).getCreatedFromResId());
        assertEquals("Wallpaper Set Successfully!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesAndSendsTheSwipedToPage() {
        FullImageActivity full = open(4);
        ((ViewPager) full.findViewById(R.id.image_view)).setCurrentItem(9);
        Intent send = sharedAfterTap(full);

        // Page index 9 must be written as god9.PNG in the storage root, and that same file's Uri
        // must be the stream shared.
        File written = new File(Environment.getExternalStorageDirectory(), "god9.PNG");
        assertTrue(written.length() > 0);
        assertEquals(Uri.fromFile(written), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareStopsWhenWriteFails() {
        // A directory in place of page 2's image file makes the write fail; mkdirs returns true
        // only if it created it.
        File blocked = new File(Environment.getExternalStorageDirectory(), "god2.PNG");
        assertTrue(blocked.mkdirs());
        FullImageActivity full = open(2);
        full.findViewById(R.id.share).performClick();
        assertNull(shadowOf(full).getNextStartedActivity());
        assertEquals("Sharing Failed!!", ShadowToast.getTextOfLatestToast());
    }
}
