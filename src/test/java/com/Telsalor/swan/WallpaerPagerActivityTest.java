/*
 * Opens the pager screen with a fixed five-URL list and an optional start position, then checks
 * the start page, swiping, clamping, the back row and the checks shared with SecongPageTest. open
 * idles the main looper after setup so posted ad answers and image requests run before any
 * assertion.
 */
package com.Telsalor.swan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {
    private static final ArrayList<String> LIST = new ArrayList<>(List.of(
            "https://images.example/a.jpg", "https://images.example/b.jpg", "https://images.example/c.jpg",
            "https://images.example/d.jpg", "https://images.example/e.jpg"));

    /**
     * A null pos leaves the extra out entirely, which is how the tests reach the screen's default
     * start page.
     */
    private static WallpaerPagerActivity open(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", LIST);
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    @Test
    public void opensAtTheGivenPageAndSwipesToTheNext() {
        ViewPager viewPager = open(2).findViewById(R.id.viewPager);
        assertEquals(LIST.size(), viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        // Child 0 is whichever page was added first; only that it carries a placeholder drawable
        // is checked.
        assertNotNull(((ImageView) viewPager.getChildAt(0)).getDrawable());

        viewPager.beginFakeDrag();
        // Dragging left by 80% of the width passes half a page, so releasing settles on the next
        // page, 3.
        viewPager.fakeDragBy(-viewPager.getWidth() * 0.8f);
        viewPager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, viewPager.getCurrentItem());
    }

    @Test
    public void positionPastTheEndIsClampedAndAMissingOneOpensTheFirst() {
        // Position 40 in a five-item list must land on the last page, index 4, and no extra at all
        // must mean index 0.
        assertEquals(LIST.size() - 1, ((ViewPager) open(40).findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(0, ((ViewPager) open(null).findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backReturnsToTheGrid() {
        // Tapping the back row must finish the pager, which returns to the grid beneath it.
        WallpaerPagerActivity pager = open(1);
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        SecongPageTest.assertOpensTheDeveloperPage(open(1), R.id.textButton2);
    }

    @Test
    public void bannerIsSetUpAndItsSpaceReserved() {
        SecongPageTest.assertBannerSetUpWithItsSpace(open(0), R.id.spaceAdFullWallpaper);
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBannerFrame() {
        SecongPageTest.assertInsetsPad(open(0), R.id.textMore2, R.id.frame2);
    }
}
