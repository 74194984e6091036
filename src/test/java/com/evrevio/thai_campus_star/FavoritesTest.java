/*
 * Opens the launcher, takes the favourites page grid and checks that it starts empty. It then adds
 * two favourites from their profile screens and waits until the grid holds both, with the second
 * added at index 1.
 */
package com.evrevio.thai_campus_star;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentRight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends StubServerTest {

    @Test
    public void addedFavoritesShowOnFavoritesPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView favorites = page(main, RecyclerViewFragmentRight.class);
        assertEquals(0, favorites.getAdapter().getItemCount());

        // Toasts are reset after each add so the wait for the second profile cannot match the
        // first one's toast.
        for (String username : new String[] {"fah.siriporn", "mild.kanya"}) {
            DetailActivityTest.open(profile(username)).textEditProfile.performClick();
            waitFor(() -> "Add new favorite success.".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        // The grid fills through an asynchronous refresh, hence the wait instead of a direct
        // check.
        waitFor(() -> favorites.getAdapter().getItemCount() == 2);
        assertEquals("mild.kanya", ((SwipeRecyclerViewAdapter) favorites.getAdapter()).favorites.get(1).username);
    }
}
