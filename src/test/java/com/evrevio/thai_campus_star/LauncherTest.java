/*
 * Launches MainActivity, waits for the feed page to lay out its three profiles and checks their
 * order. It then taps the second cell and checks that a DetailActivity intent carrying that
 * profile was started.
 */
package com.evrevio.thai_campus_star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentCenter;
import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.utilsHandle.ConstantIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends StubServerTest {

    @Test
    public void feedShowsGroupSixAndOpensTappedProfile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView feed = page(activity, RecyclerViewFragmentCenter.class);
        // A holder at position 2 exists only once all three cells have been laid out after the
        // asynchronous feed answer.
        waitFor(() -> feed.findViewHolderForAdapterPosition(2) != null);
        EvreVioAdapterCenter adapter = (EvreVioAdapterCenter) feed.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals("fah.siriporn", adapter.movies.get(0).username);
        assertEquals("praew.nat", adapter.movies.get(2).username);

        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records started intents instead of opening the screen, so the intent is read
        // back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mild.kanya", ((FeedDataModel) intent.getSerializableExtra(ConstantIntent.MODEL_DETAIL_OBJ)).username);
    }
}
