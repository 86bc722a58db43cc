/*
 * Checks that GridImageActivity lists 60 thumbnails and sizes each to a third of the display width
 * by half of it. It also checks that a tap opens FullImageActivity at the tapped position and that
 * back returns to HomeActivity. Thumbnails arrive asynchronously, so the test polls before
 * measuring.
 */
package com.calretor.lordbalajiwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridImageActivityTest {

    @Test
    public void gridShowsSixtyResizedThumbnailsAndOpensTappedOne() throws Exception {
        GridImageActivity grid = Robolectric.buildActivity(GridImageActivity.class).setup().get();
        GridView view = (GridView) grid.findViewById(R.id.grid_view);
        ListAdapter adapter = view.getAdapter();
        assertEquals(60, adapter.getCount());

        int width = grid.getWindowManager().getDefaultDisplay().getWidth();
        // With no view to reuse, the adapter builds a fresh cell whose first drawable is a
        // placeholder that the real thumbnail later replaces.
        ImageView cell = (ImageView) adapter.getView(59, null, view);
        Drawable placeholder = cell.getDrawable();
        Drawable shown = placeholder;
        // The loop sleeps real time, then idles the main looper so posted results run, for at most
        // 100 rounds until the drawable changes; if it never does, the cast below fails.
        for (int i = 0; i < 100 && shown == placeholder; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            shown = cell.getDrawable();
        }
        Bitmap thumbnail = ((BitmapDrawable) shown).getBitmap();
        // On a 480-pixel-wide display, for example, the thumbnail must be 160 by 240.
        assertEquals(width / 3, thumbnail.getWidth());
        assertEquals(width / 2, thumbnail.getHeight());
        // Grid position 59 must come from lord60.
        assertEquals(R.drawable.lord60, shadowOf(shadowOf(thumbnail).getCreatedFromBitmap()).getCreatedFromResId());

        // The started intent must carry the tapped position 7 as the "id" extra, the same extra
        // FullImageActivityTest passes in.
        view.performItemClick(null, 7, 7);
        Intent full = shadowOf(grid).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(7, full.getIntExtra("id", -1));

        grid.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }
}
